/*
 * Shows a user's published items as rows with a rounded avatar, name, time and title, using a
 * fixed row layout.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.UserPublishList;

public class CommonConcernBrowseAdapter extends BaseQuickAdapter<UserPublishList.ListBean, BaseViewHolder> {

    public CommonConcernBrowseAdapter() {
        super(R.layout.item_common_concern_browse);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPublishList.ListBean item) {
        ImageView image = helper.getView(R.id.image);
        // A null or empty avatar URL is turned into an empty string before loading.
        String string = TextUtils.isEmpty(item.getHeadPic()) ? "" : item.getHeadPic();
        // No error or placeholder image is set here, unlike the comment adapters, so a failed load
        // leaves the image view without an avatar.
        Glide.with(mContext).load(string).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))).into(image);
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.title, item.getTitle());

    }
}
