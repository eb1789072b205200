/*
 * Binds detail rows in a striped table, writing the user id, amount and nickname into views with
 * ids time, status and nick_name. Alternate rows get a light background.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsDateilBean;

public class PromotionalRecordsDateilAdapter extends BaseQuickAdapter<PromotionalRecordsDateilBean.ListBean, BaseViewHolder> {


    public PromotionalRecordsDateilAdapter() {
        super(R.layout.item_promotional_records_dateil);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionalRecordsDateilBean.ListBean item) {
        helper.setText(R.id.time, item.getUserId() + "");
        helper.setText(R.id.status, item.getAmount() + "");
        helper.setText(R.id.nick_name, item.getNickname());
        LinearLayout ll_my_promote_one = helper.getView(R.id.ll_my_my_promote_one);
        // Position 0 gives (0 + 1) % 2 = 1, so the first row is white and position 1 gets
        // color_fa. Both branches set a colour, so recycled rows never keep a stale stripe.
        if ((helper.getLayoutPosition() + 1) % 2 == 0) {
            ll_my_promote_one.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.color_fa));
        } else {
            ll_my_promote_one.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.white));
        }

    }

}
