/*
 * Shows one web advert title per row in item_text_list_advert.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;

public class DetailTextListAdvertAdapter extends BaseQuickAdapter<CommAdvertBean.AdvertListBean.WebListBean,BaseViewHolder> {
    public DetailTextListAdvertAdapter() {
        super(R.layout.item_text_list_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommAdvertBean.AdvertListBean.WebListBean item) {
        TextView tv = (TextView) helper.getView(R.id.tvAdvertTitle);
        // Joining with "" turns the value into a String, so a null title appears as the text null.
        tv.setText(item.getWebTitle()+"");
    }
}
