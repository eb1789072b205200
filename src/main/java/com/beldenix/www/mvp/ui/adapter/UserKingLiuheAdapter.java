/*
 * Binds a user's recommendation rows: title, type name, time, a button label that depends on
 * purchase, and a result icon. The button is a child click handled by the host. Subclasses reuse
 * convert with another layout through the package-private constructor.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.UserLotteryRecommendBean;

/**
 * 用户主页的心水列表; "去查看"按钮(tvGoShow)作为子控件点击
 */
public class UserKingLiuheAdapter extends BaseQuickAdapter<UserLotteryRecommendBean.ListBean, BaseViewHolder> {
    int recordType;

    public UserKingLiuheAdapter(int recordType) {
        this(R.layout.item_user_king_liuhe, recordType);
    }

    /**
     * The public constructor passes the default layout here; subclasses pass their own.
     */
    UserKingLiuheAdapter(int layoutResId, int recordType) {
        super(layoutResId);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLotteryRecommendBean.ListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle() + "");
        helper.setText(R.id.tvTypeName, item.getTypeName() + "");
        helper.setText(R.id.tvCreateTime, item.getCreateTime() + "");
        // needPurchase 1 shows the price, e.g. amount 8 gives "8元". Any other value shows "去查看".
        helper.setText(R.id.tvGoShow, item.getNeedPurchase() == 1 ? item.getAmount() + "元" : "去查看");
        helper.addOnClickListener(R.id.tvGoShow);
        ImageView ivLotteryStatus = helper.getView(R.id.ivLotteryStatus);
        // Result 0 hides the icon, 1 shows status_1, and any other nonzero value shows status_2.
        // Visibility is set in both branches because rows are recycled.
        if (item.getResult() == 0) {
            ivLotteryStatus.setVisibility(View.GONE);
        } else {
            ivLotteryStatus.setVisibility(View.VISIBLE);
            ivLotteryStatus.setImageResource(item.getResult() == 1
                    ? R.mipmap.taoliao_lottery_status_1 : R.mipmap.taoliao_lottery_status_2);
        }
    }
}
