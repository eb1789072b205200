/*
 * Binds recharge or withdrawal record rows, with recordType set at construction deciding which
 * fields fill the name and order views. Type 1 shows the trade type name and order number with the
 * icon hidden. Any other type shows amount and channel with the icon visible. The status label is
 * coloured from the record's status colour code.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.RechargeWithdrawRecordBean;

public class RechargeWithdrawAdapter extends BaseQuickAdapter<RechargeWithdrawRecordBean.ListBean, BaseViewHolder> {

    int recordType;
    public RechargeWithdrawAdapter(int recordType) {
        super(R.layout.item_recharge_withdraw);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeWithdrawRecordBean.ListBean item) {
        TextView status = helper.getView(R.id.status);
        ImageView iv1 = helper.getView(R.id.iv1);
        helper.setText(R.id.time, item.getCreateTime());
        status.setText(item.getStatusName());
        // Icon visibility is set in both branches, so recycled rows switching type stay
        // consistent.
        if (recordType == 1) {
            helper.setText(R.id.name, item.getTradeTypeName());
            helper.setText(R.id.order, item.getOrderNo());
            iv1.setVisibility(View.GONE);
        }else {
            helper.setText(R.id.name, item.getAmount());
            helper.setText(R.id.order, item.getChannel());
            iv1.setVisibility(View.VISIBLE);
        }

        // Text colour and background are reset first; the background is only set for colour 0.
        // Unlisted colours keep the default grey.
        status.setTextColor(Color.parseColor("#434343"));
        // Resource id 0 removes the background, which clears a shape left over from a recycled row
        // that had code 0.
        status.setBackgroundResource(0);
       // Codes 0 to 3 each get their own text colour, and only code 0 also gets the shape
       // background. Code 2, for example, ends with color_aca9ac text and no background.
       switch (item.getStatusColor()){
           case 2:
               status.setTextColor(mContext.getResources().getColor(R.color.color_aca9ac));
               break;
           case 0:
               status.setBackgroundResource(R.drawable.shape_account_shz_bg);
               status.setTextColor(Color.parseColor("#0b8e40"));
               break;
           case 1:
               status.setTextColor(mContext.getResources().getColor(R.color.tv2));
               break;
           case 3:
               status.setTextColor(mContext.getResources().getColor(R.color.color_ff4200));
               break;

       }

    }
}
