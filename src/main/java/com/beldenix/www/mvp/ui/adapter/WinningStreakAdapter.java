/*
 * Binds a winning-streak ranking row: avatar, nickname, longest streak, win rate, and a buy or
 * view label. The label is a child click whose handling the host owns.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.ArticleMarketRankBean;

/**
 * 连胜榜; 购买/查看按钮(tvShowPay)作为子控件点击
 */
public class WinningStreakAdapter extends BaseQuickAdapter<ArticleMarketRankBean, BaseViewHolder> {
    int recordType;

    public WinningStreakAdapter(int recordType) {
        super(R.layout.item_winning_streak);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketRankBean item) {
        ImageView ivUserImg = helper.getView(R.id.iv_user_img);
        // The center crop comes first, then corners of radius 90 pixels are rounded on the cropped
        // image. The error and placeholder images cover a missing avatar.
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(ivUserImg);
        helper.setText(R.id.tv_user_nick_name, item.getNickname() + "");
        // For example, a count of 7 shows "最大连胜:7".
        helper.setText(R.id.tvMaxLotteryConsecutiveCount, "最大连胜:" + item.getMaxLotteryConsecutiveCount());
        // The rate is shown as returned with a percent sign, e.g. 62.5 gives "62.5%".
        helper.setText(R.id.tvWinRate, item.getWinRate() + "%");
        // needPurchase 1 shows the price, e.g. 10 gives "10元". Any other value shows "查看".
        helper.setText(R.id.tvShowPay, item.getNeedPurchase() == 1 ? item.getAmount() + "元" : "查看");
        helper.addOnClickListener(R.id.tvShowPay);
    }
}
