/*
 * Binds account transaction rows: trade type, status badge, time, available balance, signed
 * amount, review note and a voucher link. convert fills the text fields and styles the badge
 * through getStatusColor. It colours the amount by its sign and shows the review note for status
 * "2". The voucher link is shown only when a transfer image exists; tapping it opens
 * PhotoViewActivity with that image's file path.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.AccountRecordBean;
import com.beldenix.www.mvp.ui.activity.PhotoViewActivity;

/**
 * 明细列表
 */
public class MineAccountAdapter extends BaseQuickAdapter<AccountRecordBean.ListBean, BaseViewHolder> {

    public MineAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccountRecordBean.ListBean item) {

        TextView status = helper.getView(R.id.trade_type);
        TextView time = helper.getView(R.id.time);
        TextView money = helper.getView(R.id.money);
        TextView showMoney = helper.getView(R.id.show_money);
        TextView yvjian = helper.getView(R.id.yvjian);
        TextView stradeTypeName = helper.getView(R.id.stradeTypeName);
        TextView tvCheckVoucher = helper.getView(R.id.tvCheckVoucher);
        stradeTypeName.setText(item.getTradeTypeName());
        status.setText(item.getStatusName() + "");
        time.setText(item.getCreateTime());
        money.setText(item.getAvailableBalance());

        getStatusColor(status, item.getStatusColor());
        // The sign is read from the text. For example, "100" becomes "+100" in orange, while "-50"
        // is shown unchanged in dark grey.
        if (item.getAmount().indexOf("-") == -1) {// 没有搜索到"-",amount为正值
            showMoney.setText("+" + item.getAmount());
            showMoney.setTextColor(Color.parseColor("#FF4200"));
        } else {// 包含,负值
            showMoney.setText(item.getAmount());
            showMoney.setTextColor(Color.parseColor("#434343"));
        }
        // Statuses "0" and "1" hide the review note; status "2" shows it with the verify result
        // appended.
        if (item.getStatus().equals("0")) {
            yvjian.setVisibility(View.GONE);
        } else if (item.getStatus().equals("1")) {
            yvjian.setVisibility(View.GONE);
        } else if (item.getStatus().equals("2")) {
            yvjian.setVisibility(View.VISIBLE);
            yvjian.setText("审核意见：" + item.getVerifyResult());
        }
        // Hiding the link when there is no transfer image means the click handler, which reads
        // getTransferImg().getFilePath(), only runs on rows that have one.
        if (item.getTransferImg() == null) {
            tvCheckVoucher.setVisibility(View.GONE);
        } else {
            tvCheckVoucher.setVisibility(View.VISIBLE);
        }
        tvCheckVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                // The image path is sent to PhotoViewActivity under the "url" extra key.
                intent.putExtra("url", "" + item.getTransferImg().getFilePath());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Maps a colour code to a badge style. Codes 1, 2 and 3 each get their own background with
     * white text; any other code gets shape_account_shz_bg with blue text.
     */
    private void getStatusColor(TextView tv, int status) {
        // White is set first because a recycled row may still have the blue text set by the
        // default case.
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        switch (status) {
            case 1:
                tv.setBackgroundResource(R.drawable.shape_account_4aa9fd_bg);
                break;
            case 2:
                tv.setBackgroundResource(R.drawable.shape_account_aca9ac_bg);
                break;
            case 3:
                tv.setBackgroundResource(R.drawable.shape_account_lqhb_bg);
                break;
            default:
                tv.setBackgroundResource(R.drawable.shape_account_shz_bg);
                tv.setTextColor(Color.parseColor("#2389E9"));
                break;
        }
    }
}
