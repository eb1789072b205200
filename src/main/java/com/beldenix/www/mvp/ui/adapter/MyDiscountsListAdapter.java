/*
 * Shows a list of promotion images, one per row. Glide loads each item's image path into
 * ivDiscountsImg, showing ic_placeholder while loading and ic_error if the load fails.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.MyDiscountsListBean;

/**
 * 我的优惠
 */
public class MyDiscountsListAdapter extends BaseQuickAdapter<MyDiscountsListBean.AdvertListBean, BaseViewHolder> {

    public MyDiscountsListAdapter() {
        super(R.layout.item_discounts_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyDiscountsListBean.AdvertListBean item) {
        ImageView ivImage = helper.getView(R.id.ivDiscountsImg);
        Glide.with(mContext).load(item.getImgPath()).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(ivImage);
    }
}
