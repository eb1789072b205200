/*
 * Lists chat rooms with avatar, room name, last tip, time and an unread badge. Rows are drawn in
 * convert from each overview bean. refresh swaps in a whole new list, while refreshItem adds one
 * unread message to a single row and redraws only that row. Avatars load through one Glide manager
 * with shared placeholder and error options.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;

import java.util.List;

/**
 * 说        明： 聊天室 群组列表适配
 */
public class ChattingListAdapter extends BaseQuickAdapter<ChatMessagesOverviewBean.MessageOverviewBean, BaseViewHolder> {

    private Context mLocalContext;

    private RequestOptions mRequestOption;

    private RequestManager mGlideManager;

    public ChattingListAdapter(Context context, int layoutResId, List<ChatMessagesOverviewBean.MessageOverviewBean> data) {
        super(layoutResId, data);
        this.mLocalContext = context;
        mRequestOption = new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher);
        // Created here, and recreated lazily by getGlide if it is ever null.
        mGlideManager = Glide.with(context);
    }

    public void refresh(List<ChatMessagesOverviewBean.MessageOverviewBean> data) {
        // The adapter keeps the given list itself and redraws every row.
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Adds one to the stored unread count of the row at this position, then redraws only that row
     * so its badge updates.
     */
    public void refreshItem(int position) {

        ChatMessagesOverviewBean.MessageOverviewBean oldData = getItem(position);

        // The count is changed only when the position is within the item count and a bean exists
        // there.
        if (position < getItemCount() && oldData != null) {
            oldData.setNotReadCount(oldData.getNotReadCount() + 1);
        }

        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessagesOverviewBean.MessageOverviewBean item) {
        String hxId = item.getChatRoomName();
        String headPic = item.getHeadPic();
        String content = item.getTip();
        int notReadCount = item.getNotReadCount();
        item.getRecord();
        // An empty or null create time is shown as an empty string.
        String time = !TextUtils.isEmpty(item.getCreateTime()) ? item.getCreateTime() : "";

        ImageView iv = helper.getView(R.id.riv_group_avatar);
        TextView tv_new_message_count = helper.getView(R.id.tv_new_message_num);

        ((TextView) helper.getView(R.id.tv_chatting_content)).setText(content);
        helper.setText(R.id.tv_group_name, hxId);
        helper.setText(R.id.tv_chat_time, time);

        getGlide().load(headPic).apply(mRequestOption).into(iv);

        // The badge is hidden when there are no unread messages, e.g. a count of 0 or below.
        tv_new_message_count.setVisibility(notReadCount > 0 ? View.VISIBLE : View.GONE);
        String countStr = notReadCount + "";
        // Counts above 99 are capped in the text, so 150 shows "99+" while 5 shows "5".
        tv_new_message_count.setText(notReadCount > 99 ? "99+" : countStr);

    }

    /**
     * Returns the shared manager, building it from the stored context if it is null.
     */
    private RequestManager getGlide() {
        if (null == mGlideManager) {
            mGlideManager = Glide.with(mLocalContext);
        }
        return mGlideManager;
    }

}
