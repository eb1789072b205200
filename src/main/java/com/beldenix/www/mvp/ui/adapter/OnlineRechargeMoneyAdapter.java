/*
 * Shows recharge amounts as text tiles and highlights the one stored as the current selection. The
 * selection is matched by reference, so callers must pass an instance taken from the adapter's own
 * data. Setting it does not redraw anything, so callers refresh the list afterwards to move the
 * highlight.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.OnlineRechargeListBean;

public class OnlineRechargeMoneyAdapter extends BaseQuickAdapter<OnlineRechargeListBean, BaseViewHolder> {

    private OnlineRechargeListBean listBean;
    /**
     * The caller supplies the layout, which must contain a TextView with id tvMoneyText.
     */
    public OnlineRechargeMoneyAdapter(int res) {
        super(res);
    }

    public OnlineRechargeListBean getListBean() {
        return listBean;
    }

    public void setListBean(OnlineRechargeListBean listBean) {
        this.listBean = listBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineRechargeListBean item) {

        TextView tvMoneyText = helper.getView(R.id.tvMoneyText);
        tvMoneyText.setText(item.getAmount() + "");
        // This is an identity comparison, not equals. An equal-looking bean from another list
        // stays unselected, and both branches set colours so recycled tiles lose an old highlight.
        if (listBean == item) {
            tvMoneyText.setTextColor(mContext.getResources().getColor(R.color.white));
            tvMoneyText.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_5);
        } else {
            tvMoneyText.setTextColor(mContext.getResources().getColor(R.color.color_b5b5b5));
            tvMoneyText.setBackgroundResource(R.drawable.bac_1dp_ffffff_and_b5b5b5__corner_5);
        }
    }

}
