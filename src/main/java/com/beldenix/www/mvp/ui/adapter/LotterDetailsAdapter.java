/*
 * Declares a list adapter for LotteryeDetailBean items using a layout chosen by the caller.
 * convert writes nothing, so each row shows its layout as inflated.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.mvp.model.bean.LotteryeDetailBean;

public class LotterDetailsAdapter extends BaseQuickAdapter<LotteryeDetailBean, BaseViewHolder> {

    public LotterDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryeDetailBean item) {
    }
}
