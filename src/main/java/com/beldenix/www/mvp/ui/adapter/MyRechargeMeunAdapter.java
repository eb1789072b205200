/*
 * Fills recharge menu rows with a name, a description and an image loaded through Glide, and shows
 * the divider line under every row except the one bound to the list's last item.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.RechargeMenuBean;

public class MyRechargeMeunAdapter extends BaseQuickAdapter<RechargeMenuBean, BaseViewHolder> {
    public MyRechargeMeunAdapter() {
        super(R.layout.item_rechang_menu_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeMenuBean item) {
        // Appending "" makes the value a String for setText, so a null name appears as the text
        // null.
        helper.setText(R.id.tvItemName, item.getName() + "");
        helper.setText(R.id.tvItemDescription, item.getDescription() + "");
        View line = helper.getView(R.id.vLine);
        ImageView ivItemImg = helper.getView(R.id.ivItemImg);
        Glide.with(mContext).load(item.getImgPath()).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(ivItemImg);
        // The data is never empty while a row is bound, so the last index is at least 0.
        int lastItemPosition = getData().size() - 1;
        RechargeMenuBean rechargeMenuBean = getData().get(lastItemPosition);
        // This is a reference comparison: the divider is hidden only when this row holds the same
        // object as the list's last element.
        if (rechargeMenuBean == item) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
