/*
 * Draws one reply in a comment thread: avatar, name line, content, time and like state. A reply
 * aimed at another user gets a rich HTML name line built in convert, while a plain reply shows
 * only the nickname. Taps on the name, like icon and like count go to the base adapter's
 * child-click listener.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SizeLabel;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;

import java.util.List;

public class CommentChildAdapter extends BaseQuickAdapter<SubCommentListBean, BaseViewHolder> {

    /**
     * Builds the adapter with its initial rows.
     */
    public CommentChildAdapter(int layoutResId, List<SubCommentListBean> data) {
        super(layoutResId,data);
    }

    /**
     * Builds an empty adapter whose rows are supplied later.
     */
    public CommentChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubCommentListBean item) {
        ImageView title_iv1 = helper.getView(R.id.title_iv1);
        TextView user_name = helper.getView(R.id.user_name);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView zanNum = helper.getView(R.id.zan_num);
        ExpandableTextView comment_content = helper.getView(R.id.comment_content);
        TextView time = helper.getView(R.id.time);

        time.setText(item.getCreateTime());
        comment_content.setContent(item.getContent());

        // Appending an empty string turns the like count into text.
        zanNum.setText(item.getThumbUpCount() + "");

        String string = "";

        // A user VIP flag of 1 picks the first font color, and any other value picks the second.
        // The same rule is applied to the target user on the next line.
        String nameItemStr =  item.getUserVip() == 1 ? "<font color='#d81e06'>" : "<font color='#560505'>";

        String toUser =  item.getToUserVip() == 1 ? "<font color='#d81e06'>" : "<font color='#560505'>";
        // A non-empty target user id marks this as a reply to someone, which switches the name
        // line to the rich HTML form.
        if (!TextUtils.isEmpty(item.getToUserId())) {
            string = item.getNickname() != null ? item.getNickname() : "";

            // The HTML puts the nickname in its VIP color, then a line break and "@", the target
            // nickname in its VIP color, the content, and the create time in small text.
            // SizeLabel(30) is passed as the tag handler.
            user_name.setText(Html.fromHtml(
                    nameItemStr + item.getNickname() + "</font>"
                            + "<font color='#333333'>" + " <br/>" + "@</font>"
                            + toUser + item.getToNickname() + "</font>"
                            + "</font>"
                            + "<font color='#434343'>" + " " + item.getContent() + "</font>"
                            + "</font>"
                            + "<font color='#a9a9a9'>" + "<small>" + "    " + item.getCreateTime() + "</small>" + "</font>",
                    null, new SizeLabel(30)));
            // Both branches end with the avatar URL in this variable, which the Glide call below
            // loads.
            string = item.getHeadPic();
        } else {
            user_name.setText(item.getNickname());
            string = item.getHeadPic();
        }
        // These three views report taps through the adapter's child-click listener, so the host
        // can tell name, icon and count taps apart by view id.
        helper.addOnClickListener(R.id.user_name);
        helper.addOnClickListener(R.id.iv_zan);
        helper.addOnClickListener(R.id.zan_num);

        // The avatar is circle-cropped and then center-cropped. If the load fails, the default
        // user icon is shown.
        Glide.with(mContext).load(string).apply(new RequestOptions().transforms(new CircleCrop(),new CenterCrop()).error(R.mipmap.ic_user_normal)).into(title_iv1);

        // A thumb-up value of 1 shows the liked icon, and any other value shows the unliked one.
        if (item.getThumbUp() == 1) {
            iv_zan.setBackgroundResource(R.mipmap.ic_zan_yes);
        } else {
            iv_zan.setBackgroundResource(R.mipmap.ic_zan_no);
        }
    }
}
