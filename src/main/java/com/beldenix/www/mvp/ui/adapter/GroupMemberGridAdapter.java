/*
 * Shows group members as a grid of avatars, in which some cells are action cells rather than
 * people. An action code of 0 marks a member cell; any other code draws a fixed icon with no name.
 * In special size mode, getItemCount caps the grid at ten cells, and the rest of the list is never
 * bound.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.RoundAngleImageView;
import com.beldenix.www.mvp.model.bean.UserBean;

import java.util.List;

public class GroupMemberGridAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private RequestManager mGlideManager;
    private RequestOptions mOption;
    /**
     * Off by default. When true, at most ten cells are reported to the list.
     */
    private boolean mSpecialSizeMode;


    public GroupMemberGridAdapter(Activity activity, int layoutResId, List<UserBean> lists) {
        super(layoutResId, lists);
        mGlideManager = Glide.with(activity);
        mOption = new RequestOptions()
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round);
    }

    public void refresh(List<UserBean> lists) {
        mData = lists;
        // Rebinds all cells against the new list reference.
        notifyDataSetChanged();
    }

    /**
     * 显示的item个数可以不同，默认显示所有item。mSpecialSizeMode=true，
     * 最多显示10个
     */
    public void setMode(boolean mode) {
        // Does not notify the adapter itself, so a new cap takes effect only at the next refresh
        // or notify call.
        mSpecialSizeMode = mode;
    }

    @Override
    public int getItemCount() {
        // For example, with 15 members in special mode the grid shows 10 cells; with 8 members it
        // shows all 8.
        if (mSpecialSizeMode && super.getItemCount() > 10) {
            return 10;
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        RoundAngleImageView avatarView = helper.getView(R.id.riv_member_avatar);
        int type = item.getActionCode();

        if (type == 0) {
            helper.setText(R.id.tv_member_nickname, item.getNickname());
            // Clears any action icon that a recycled cell may still carry as its background,
            // before the avatar loads.
            avatarView.setBackgroundResource(0);
            loadImage(avatarView, item.getHeadPic());
        } else {
            helper.setText(R.id.tv_member_nickname, "");
            // Cancels any pending avatar load for this recycled view, so a late result cannot
            // cover the action icon, and then empties the image.
            mGlideManager.clear(avatarView);
            avatarView.setImageBitmap(null);
            if (type == 1) {
                // Code 1 shows icon_gray_add; every other nonzero code shows
                // icon_gray_minus_circle.
                avatarView.setBackgroundResource(R.mipmap.icon_gray_add);
            } else {
                avatarView.setBackgroundResource(R.mipmap.icon_gray_minus_circle);
            }
        }
    }


    private void loadImage(ImageView iv, String url) {
        mGlideManager.load(url).apply(mOption).into(iv);
    }
}
