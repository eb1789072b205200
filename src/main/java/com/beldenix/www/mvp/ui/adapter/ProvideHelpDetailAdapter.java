/*
 * Binds help-detail rows showing creation time, invite code, helped user's nickname and acquired
 * money. The backgrounds alternate in the same striped pattern as the other detail tables.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.activity.ProvideHelpDetailBean;

public class ProvideHelpDetailAdapter extends BaseQuickAdapter<ProvideHelpDetailBean, BaseViewHolder> {


    public ProvideHelpDetailAdapter() {
        super(R.layout.item_provide_help_detail);


    }

    @Override
    protected void convert(BaseViewHolder helper, ProvideHelpDetailBean item) {
        helper.setText(R.id.tvCreateTime, item.getCreateTime() );
        helper.setText(R.id.tvInviteCode, item.getInviteCode() );
        helper.setText(R.id.tvNickName, item.getHelpedNickName() );
        // The money gets a yuan sign and a space as a prefix, so 12.5 renders as "¥ 12.5".
        helper.setText(R.id.tvGetMonry, "¥ " + item.getAcquiredMoney() );
        LinearLayout ll_my_promote_one = helper.getView(R.id.ll_my_my_promote_one);
        // Layout position 0 gives (0 + 1) % 2 = 1, so even positions are white and odd ones
        // color_fa. Both branches set a colour so recycled rows are restyled.
        if ((helper.getLayoutPosition() +1) % 2 == 0) {
            ll_my_promote_one.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.color_fa));
        } else {
            ll_my_promote_one.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.white));
        }

    }


}
