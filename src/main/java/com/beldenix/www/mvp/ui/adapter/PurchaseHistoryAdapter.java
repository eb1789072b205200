/*
 * Binds purchase record rows with amount, title, type name and creation time, plus a result badge
 * image chosen from the record's result code.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ListMarketArticlePurchaseRecordBean;

public class PurchaseHistoryAdapter extends BaseQuickAdapter<ListMarketArticlePurchaseRecordBean, BaseViewHolder> {

    int recordType;
    public PurchaseHistoryAdapter(int recordType) {
        super(R.layout.item_purchase_history_adapter);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListMarketArticlePurchaseRecordBean item) {
        ImageView ivLotteryStatus = helper.getView(R.id.ivLotteryStatus);
        // Concatenating with an empty string turns the amount into a CharSequence, so the text
        // overload of setText is used.
        helper.setText(R.id.tvGoShow, item.getAmount() + "");
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTypeName, item.getTypeName());
        helper.setText(R.id.tvCreateTime, item.getCreateTime());

        // Result 0 hides the badge, 1 shows the first badge image and any other value shows the
        // second. Visibility is set on both paths, so a recycled row that showed a badge hides it
        // again.
        if (item.getResult() == 0) {
            ivLotteryStatus.setVisibility(View.GONE);
        }else {
            ivLotteryStatus.setVisibility(View.VISIBLE);
            if (item.getResult() == 1) {
                ivLotteryStatus.setImageResource(R.mipmap.taoliao_lottery_status_1);
            }else {
                ivLotteryStatus.setImageResource(R.mipmap.taoliao_lottery_status_2);
            }
        }
    }
}
