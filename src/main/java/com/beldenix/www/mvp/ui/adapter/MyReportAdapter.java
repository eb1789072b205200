/*
 * Fills report rows with title, report time, lottery type name and description, and shows a fixed
 * pending text while the status is 0, or the stored result once it is anything else.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.MyReportBean;

public class MyReportAdapter extends BaseQuickAdapter<MyReportBean, BaseViewHolder> {

    /**
     * Stored by the constructor for the adapter's lifetime.
     */
    int recordType;

    public MyReportAdapter(int recordType) {
        super(R.layout.item_my_report_adapter);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReportBean item) {
        helper.setText(R.id.title, item.getTitle() + "");
        helper.setText(R.id.tvCreateTime, "举报时间：" + item.getCreateTime());
        helper.setText(R.id.tvLotteryType, item.getLotteryTypeName() + "");
        helper.setText(R.id.content, item.getDescription() + "");
        // Only status 0 gets the pending text; any other status, including unexpected values,
        // shows getResult.
        if (item.getStatus()==0){
            helper.setText(R.id.tvResult,"正在审核中...");
        }else {
            helper.setText(R.id.tvResult,item.getResult() + "");
        }
    }
}
