/*
 * Fills each punishment record row with nickname, reason, punishment and time, plus the avatar
 * drawn as a circle. The avatar is registered as a child click, so the host receives avatar taps
 * with the row position.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.forum.ForumBlackRoomBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 小黑屋违规示例; 点头像进入该用户主页
 */
public class BlackRoomAdapter extends BaseQuickAdapter<ForumBlackRoomBean, BaseViewHolder> {

    public BlackRoomAdapter() {
        super(R.layout.item_black_room_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumBlackRoomBean item) {
        // Each "+ \"\"" shows a null field as the text "null".
        helper.setText(R.id.tvNickName, item.getNickname() + "");
        helper.setText(R.id.tvReason, item.getReason() + "");
        helper.setText(R.id.tvPunish, item.getPunish() + "");
        helper.setText(R.id.tvCreateTime, item.getCreateTime() + "");
        helper.addOnClickListener(R.id.headPic);
        ImageView headPic = helper.getView(R.id.headPic);
        // The placeholder shows while loading, the error image replaces a failed or unloadable
        // url, and circleCrop crops to a circle.
        Glide.with(mContext).load(item.getHeadPic())
                .apply(new RequestOptions().circleCrop().error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header))
                .into(headPic);
    }
}
