/*
 * Binds received red envelope records: user name, amount with a yuan suffix, and creation time.
 * The caller supplies the layout, which must contain views with ids name, money and time.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.SendRecordBean;

public class ReceiveRedEnvelopeAdapter extends BaseQuickAdapter<SendRecordBean.ListBean, BaseViewHolder> {
    public ReceiveRedEnvelopeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendRecordBean.ListBean item) {
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.money, item.getAmount()+"元");
        helper.setText(R.id.time, item.getCreateTime());
    }
}
