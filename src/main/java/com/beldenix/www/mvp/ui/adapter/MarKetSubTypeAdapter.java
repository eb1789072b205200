/*
 * Shows a plain list of strings, one per row, each set as the text of tv1. The recordType passed
 * to the constructor is kept on the adapter.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;

public class MarKetSubTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    int recordType;

    public MarKetSubTypeAdapter(int recordType) {
        super(R.layout.item_market_sub_type);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.tv1, item);
    }
}
