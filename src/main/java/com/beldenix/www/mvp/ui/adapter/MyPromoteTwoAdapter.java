/*
 * Shows second-level records as rows with a time, a status name, the record's nickname and the
 * first-level nickname, striped in two alternating background colors.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;

public class MyPromoteTwoAdapter extends BaseQuickAdapter<MyPromoteBean.SecondLevelListBean, BaseViewHolder> {
    public MyPromoteTwoAdapter() {
        super(R.layout.item_my_promote_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPromoteBean.SecondLevelListBean item) {
        helper.setText(R.id.time,item.getCreateTime());
        helper.setText(R.id.status,item.getStatusName());
        helper.setText(R.id.nick_name,item.getNickname());
        // The first-level nickname goes into its own view next to the record's own nickname.
        helper.setText(R.id.nick_name_two,item.getFirstNickname());
        LinearLayout mRecordLinearLayout = helper.getView(R.id.ll_my_my_promote_two);
        // Position 0 gives 1 % 2 = 1 and a white row, position 1 gives 2 % 2 = 0 and a color_fa
        // row, and the pattern repeats.
        if ((helper.getLayoutPosition()+1) % 2 == 0) {
            mRecordLinearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.color_fa));
        } else {
            mRecordLinearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.white));
        }

    }
}
