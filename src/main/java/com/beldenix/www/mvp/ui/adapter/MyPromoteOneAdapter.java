/*
 * Shows first-level records as rows with a time, a status name and a nickname, and paints
 * alternate rows in two background colors so the list reads as stripes.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;

public class MyPromoteOneAdapter extends BaseQuickAdapter<MyPromoteBean.FirstLevelListBean, BaseViewHolder> {
    public MyPromoteOneAdapter() {
        super(R.layout.item_my_promote_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPromoteBean.FirstLevelListBean item) {
        helper.setText(R.id.time,item.getCreateTime());
        helper.setText(R.id.status,item.getStatusName());
        helper.setText(R.id.nick_name,item.getNickname());
        LinearLayout mRecordLinearLayout = helper.getView(R.id.ll_my_my_promote_one);
        // Layout positions 0, 2, 4 give an odd sum and get white, while 1, 3, 5 get color_fa; the
        // position is the RecyclerView's, so any header view shifts the pattern.
        if ((helper.getLayoutPosition()+1) % 2 == 0) {
            mRecordLinearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.color_fa));
        } else {
            mRecordLinearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.white));
        }

    }
}
