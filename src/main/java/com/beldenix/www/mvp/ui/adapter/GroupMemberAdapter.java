/*
 * Lists group members with an optional check indicator and a first-letter section header. Each row
 * compares its nickname's first letter with the row above it, so the header appears only where the
 * letter changes. That works only when the data is ordered by first letter. refresh swaps the list
 * and rebinds all rows; the avatar loads go through a Glide manager tied to the activity.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.RoundAngleImageView;
import com.beldenix.www.mvp.model.bean.UserBean;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * Created from the activity, so Glide ties these requests to that activity's lifecycle.
     */
    private RequestManager mGlideManager;
    private RequestOptions mOption;
    /**
     * Set only in the constructor. When true, every row shows a check indicator that follows each
     * member's checked value.
     */
    private boolean isDelete;

    public GroupMemberAdapter(Activity activity, int layoutResId, List<UserBean> lists, boolean isDelete) {
        super(layoutResId, lists);
        mGlideManager = Glide.with(activity);
        mOption = new RequestOptions()
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round);
        this.isDelete = isDelete;
    }

    public void refresh(List<UserBean> lists) {
        // Swaps the backing list reference rather than copying it, then rebinds every row.
        mData = lists;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

        RoundAngleImageView avatarView = helper.getView(R.id.riv_member_avatar);
        View checkView = helper.getView(R.id.v_check_view);
        TextView letterView = helper.getView(R.id.tv_member_first_letter);

        if (isDelete) {
            checkView.setVisibility(View.VISIBLE);
            // A checked value of 1 shows the filled circle; anything else shows the empty one.
            int resId = item.getChecked() == 1 ? R.drawable.ic_check_circle_blue : R.drawable.ic_radio_button_unchecked;
            checkView.setBackgroundResource(resId);
        } else {
            checkView.setVisibility(View.GONE);
        }

        int pos = helper.getAdapterPosition();
        // A header is shown on the first row and wherever the letter changes. For Amy, Alan, Bob,
        // the header A appears on Amy, is hidden on Alan, and B appears on Bob.
        if (pos != 0 && FirstLetterUtil.getFirstLetter(getData().get(pos - 1).getNickname()).equals(FirstLetterUtil.getFirstLetter(item.getNickname()))) {
            letterView.setVisibility(View.GONE);
        } else {
            letterView.setVisibility(View.VISIBLE);
            // When the first-letter helper returns "{" for a nickname, the header shows # instead.
            if ("{".equals(FirstLetterUtil.getFirstLetter(item.getNickname()))) {
                letterView.setText("#");
            } else {
                letterView.setText(FirstLetterUtil.getFirstLetter(item.getNickname()));
            }
        }

        loadImage(avatarView, item.getHeadPic());
        helper.setText(R.id.tv_member_nickname, item.getNickname());
    }


    private void loadImage(ImageView iv, String url) {
        // Every avatar uses the same launcher icon as its placeholder and error image.
        mGlideManager.load(url).apply(mOption).into(iv);
    }
}
