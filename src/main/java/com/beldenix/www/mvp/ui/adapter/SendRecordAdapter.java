/*
 * Binds sent red envelope records: amount with a yuan suffix, claimed count over total count, and
 * creation time, in a layout the caller supplies.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.SendRecordBean;

public class SendRecordAdapter extends BaseQuickAdapter<SendRecordBean.ListBean, BaseViewHolder> {
    public SendRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendRecordBean.ListBean item) {
        helper.setText(R.id.money, item.getAmount()+"元");
        // Three received out of ten renders as 领完3/10个.
        helper.setText(R.id.count, "领完"+item.getReceivedCount()+"/"+item.getTotalCount()+"个");
        helper.setText(R.id.time, item.getCreateTime());
    }
}
