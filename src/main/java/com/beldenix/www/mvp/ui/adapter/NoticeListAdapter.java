/*
 * Fills notice rows with sender name, time and content, and greys out the name and content of
 * notices whose read flag is 1.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.NoticeListBean;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeListBean.ListBean, BaseViewHolder> {
    public NoticeListAdapter() {
        super(R.layout.item_notice_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.ListBean item) {
        helper.setText(R.id.name,item.getUsername());
        helper.setText(R.id.time,item.getCreateTime());
        helper.setText(R.id.content,item.getContent());
        // A read flag of 1 gives the lighter grey; every other value, unread or unexpected, gives
        // the darker color.
        int textColor = Color.parseColor(1 == item.getRead() ? "#A9A9A9" : "#434343");
        helper.setTextColor(R.id.content,textColor);
        // The time view keeps its layout color in both cases.
        helper.setTextColor(R.id.name,textColor);

    }
}
