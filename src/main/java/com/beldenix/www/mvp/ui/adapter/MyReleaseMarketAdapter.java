/*
 * Fills rows of published market articles: the title, the lottery type name, the price, the view
 * count and the publish time. The verify status picks the status text, its color and whether the
 * reason view shows. The article type picks the label text and background of the type icon. Taps
 * on the reason view are reported through the item-child click callback.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.mvp.model.bean.MyPublishBean;

public class MyReleaseMarketAdapter extends BaseQuickAdapter<MyPublishBean.ListBean, BaseViewHolder> {
    public MyReleaseMarketAdapter() {
        super(R.layout.item_my_release_market);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPublishBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        TextView content = helper.getView(R.id.content);
        TextView state = helper.getView(R.id.state);
        TextView reason = helper.getView(R.id.reason);
        TextView tvJiaGe = helper.getView(R.id.tvJiaGe);
        TextView tvTypeIcon = helper.getView(R.id.tvTypeIcon);
        // Registered on every row, though the reason view is visible only for status "2", so it
        // can only be tapped then.
        helper.addOnClickListener(R.id.reason);
        name.setText(item.getTitle());
        // The numeric lottery type is turned into a String before the lookup, so 3 is passed as
        // "3".
        helper.setText(R.id.tvLotteryType, Utils.getLotteryTypeName(item.getLotteryType() + ""));
        // The amount sits between fixed text, so an amount of 10 shows as 价格：10元.
        tvJiaGe.setText("价格：" + item.getAmount() + "元");
        content.setText("查看数：" + item.getClickCount());
        time.setText(item.getPublishTime());
        String verifyStatus = item.getVerifyStatus();
        // A missing status is treated as "1", so the row shows the success text in green.
        if (verifyStatus == null) {
            verifyStatus = "1";
        }
        // A value other than "0", "1" or "2" matches no case, so the state text, its color and the
        // reason visibility stay as a previous bind left them.
        switch (verifyStatus) {
            case "0":
                reason.setVisibility(View.GONE);
                state.setText("审核中");
                state.setTextColor(Color.parseColor("#434343"));
                break;
            case "1":
                reason.setVisibility(View.GONE);
                state.setText("审核成功");
                state.setTextColor(Color.parseColor("#0B8E40"));
                break;
            case "2":
                reason.setVisibility(View.VISIBLE);
                state.setText("审核失败");
                state.setTextColor(Color.parseColor("#FF0000"));
                break;
        }

        // Types 8, 10, 11 and 12 use the mipmap background; all other known types and the default
        // use the rounded drawable.
        switch (item.getMarketArticleType()) {
            case 1:
                tvTypeIcon.setText("特肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 2:
                tvTypeIcon.setText("特码");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 3:
                tvTypeIcon.setText("单双");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 4:
                tvTypeIcon.setText("一肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 5:
                tvTypeIcon.setText("大小");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 6:
                tvTypeIcon.setText("波色");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 7:
                tvTypeIcon.setText("连肖");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 8:
                tvTypeIcon.setText("特肖");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 9:
                tvTypeIcon.setText("一尾");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
            case 10:
                tvTypeIcon.setText("肖");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 11:
                tvTypeIcon.setText("特尾");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;
            case 12:
                tvTypeIcon.setText("尾");
                tvTypeIcon.setBackgroundResource(R.mipmap.lsgjb_sts);
                break;

            // Any type outside 1 to 12 shows the fixed fallback label on the standard background.
            default:
                tvTypeIcon.setText("未知");
                tvTypeIcon.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_3);
                break;
        }

    }
}
