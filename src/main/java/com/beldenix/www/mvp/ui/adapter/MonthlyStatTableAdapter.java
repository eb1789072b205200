/*
 * Binds monthly promotion table rows (month, total invites, available invites, amount) and stripes
 * the row backgrounds by position.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.MonthlyStatBean;

public class MonthlyStatTableAdapter extends BaseQuickAdapter<MonthlyStatBean.TableBean, BaseViewHolder> {

    public MonthlyStatTableAdapter() {
        super(R.layout.item_monthly_stat_table);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MonthlyStatBean.TableBean item) {
        helper.setText(R.id.time, item.getMonth());
        // Counts and amounts are turned into strings with "" so that the text overload of setText
        // is used.
        helper.setText(R.id.generalizeSum, "" + item.getTotalInviteCount());
        helper.setText(R.id.userSum, "" + item.getAvailableInviteCount());
        helper.setText(R.id.monrySum, "" + item.getAmount());

        LinearLayout llMyMyPromoteOne = helper.getView(R.id.ll_my_my_promote_one);
        // Positions start at zero, so adding one makes the first row odd: position 0 is white,
        // position 1 gets color_fa, position 2 is white again.
        int itemCount = helper.getLayoutPosition();
        itemCount = itemCount + 1;
        if (itemCount % 2 == 0) {
            llMyMyPromoteOne.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.color_fa));
        } else {
            llMyMyPromoteOne.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.white));
        }
    }
}
