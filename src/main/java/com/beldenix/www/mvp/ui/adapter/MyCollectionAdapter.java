/*
 * Binds saved-picture rows with the picture name, creation time, the picture itself, and a
 * platform label taken from the lottery type.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.MyCollectionBean;

/**
 * 我的收藏
 */
public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean.ListBean, BaseViewHolder> {

    public MyCollectionAdapter() {
        super(R.layout.item_my_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCollectionBean.ListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.image);
        helper.setText(R.id.text, item.getPictureName());
        helper.setText(R.id.time, item.getCreateTime());
        // A null or empty picture URL is passed to Glide as "", so the load call always gets a
        // string.
        String imageUrl = "";
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            imageUrl = item.getPictureUrl();
        }
        Glide.with(mContext).load(imageUrl).into(imageView);
        TextView platform = (TextView) helper.getView(R.id.platform);
        // The numeric lottery type is turned into a string and mapped to a display name by
        // Utils.getLotteryTypeName.
        platform.setText(Utils.getLotteryTypeName("" + item.getLotteryType()));
    }
}
