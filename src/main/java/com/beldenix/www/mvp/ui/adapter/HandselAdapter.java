/*
 * Declares a list adapter over plain strings whose row layout and initial data are both supplied
 * by the caller.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HandselAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HandselAdapter(int layoutId, List<String> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
