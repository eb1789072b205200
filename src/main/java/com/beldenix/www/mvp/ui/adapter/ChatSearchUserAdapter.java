/*
 * Shows searched users as rows with an avatar, a nickname and an invite button, for picking users
 * to invite to a chat. The Glide request manager and one shared set of request options are built
 * once in the constructor and reused for every row. The invite state comes from each bean's
 * status, and taps on the operate area are reported through the base adapter's child-click
 * listener.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.UserBean;

import java.util.List;

public class ChatSearchUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private RequestManager mGlideManager;
    private RequestOptions mOptions;

    public ChatSearchUserAdapter(Activity activity, int layoutResId, List<UserBean> data) {
        super(layoutResId, data);
        // Tied to the activity, so image loads follow that activity's lifecycle.
        mGlideManager = Glide.with(activity);
        // The same options object is applied to every avatar, so the launcher icon is shown while
        // loading and again when a load fails.
        mOptions = new RequestOptions().error(R.mipmap.ic_launcher_round).placeholder(R.mipmap.ic_launcher_round);
    }

    public void refresh(List<UserBean> data) {
        // The adapter now reads rows from the passed list itself, then redraws everything.
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean bean) {
        // Registers the operate area so its taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.fl_operate_event);

        View view = helper.getView(R.id.fl_operate_event);

        ImageView header = (ImageView) helper.getView(R.id.riv_member_avatar);
        loadImage(header, bean.getHeadPic());

        helper.setText(R.id.tv_member_nickname, bean.getNickname());

        ImageView operateView = helper.getView(R.id.v_invite_member);

        // status -1: the user can still be invited
        boolean isInvited = bean.getStatus() == -1;
        // A disabled area takes no taps, so only users with status -1 can be invited. Any other
        // status shows the gray check icon instead of the blue add icon.
        view.setEnabled(isInvited);
        operateView.setImageResource(isInvited ? R.mipmap.icon_add_blue_circle : R.mipmap.icon_gray_correct_circle);
    }

    /**
     * Loads one avatar with the shared manager and options.
     */
    private void loadImage(ImageView imageView, String imgPath) {
        mGlideManager
                .load(imgPath)
                .apply(mOptions)
                .into(imageView);
    }
}
