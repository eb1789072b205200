/*
 * Loads each picture of a published item into the image view of its grid row, with a placeholder
 * while loading and an error image on failure.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.MyPublishDetailBean;

public class MyReleaseDetailAdapter extends BaseQuickAdapter<MyPublishDetailBean.PictureListBean, BaseViewHolder> {
    public MyReleaseDetailAdapter() {
        super(R.layout.item_my_release_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishDetailBean.PictureListBean item) {
        ImageView mImageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getImageUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(mImageView);
    }
}
