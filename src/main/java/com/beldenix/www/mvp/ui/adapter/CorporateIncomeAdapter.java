/*
 * Binds payment-channel entries into recharge_centre_item_layout rows. Each row shows the bank
 * name, the amount-limit text and a circle-cropped logo loaded through Glide.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;

public class CorporateIncomeAdapter extends BaseQuickAdapter<CorporateIncomeBean, BaseViewHolder> {

    public CorporateIncomeAdapter() {
        super(R.layout.recharge_centre_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CorporateIncomeBean item){
        ImageView imageView=baseViewHolder.getView(R.id.image);
        TextView name=baseViewHolder.getView(R.id.name);
        TextView monrySum =baseViewHolder.getView(R.id.monrySum);
        name.setText(item.getBankName());
        monrySum.setText(item.getAmountLimit());
        // A null or empty logo becomes "" so Glide always gets a string. The same default image is
        // used as both the placeholder and the error image, so a missing logo looks like one still
        // loading.
        String headPic=TextUtils.isEmpty(item.getBankLogo()) ? "" : item.getBankLogo();
        RequestOptions options = new RequestOptions().error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_user_normal).circleCrop();
        Glide.with(mContext).load(headPic).apply(options).into(imageView);



    }
}
