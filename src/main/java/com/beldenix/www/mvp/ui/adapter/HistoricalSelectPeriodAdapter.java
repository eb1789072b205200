/*
 * Lists selectable periods from ChampionNumberListBean entries, showing each title. The entry
 * whose number equals the stored period is coloured color_0b8e40. Callers change the period
 * through setPeriod and refresh the adapter so the rows recolour.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ChampionNumberListBean;

public class HistoricalSelectPeriodAdapter extends BaseQuickAdapter<ChampionNumberListBean, BaseViewHolder> {
    public HistoricalSelectPeriodAdapter() {
        super(R.layout.item_select_detail_peroid);
    }

    /**
     * Starts at 0, so until setPeriod is called, only an entry numbered 0 would be highlighted.
     */
    private int period = 0;

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChampionNumberListBean item) {
        TextView name = (TextView) helper.getView(R.id.name);
        if (period == item.getNumber()) {
            name.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        } else {
            name.setTextColor(Color.parseColor("#333333"));
        }
        name.setText(item.getTitle());
    }
}
