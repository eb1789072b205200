/*
 * Binds draw-record rows. Each row shows a year, a period label and a vertical list of detail
 * lines that are built at bind time inside the tj_ll container. convert fills the fixed header
 * views, then passes the row's detail list to addView. addView clears the container's previous
 * children and creates one styled TextView for each detail entry.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;

import java.util.List;

public class LotteryVideoAdapter extends BaseQuickAdapter<LastLotteryRecordBean.RecommendListBean, BaseViewHolder> {

    public LotteryVideoAdapter() {
        super(R.layout.item_lottery_video);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final LastLotteryRecordBean.RecommendListBean item) {
        List<LastLotteryRecordBean.RecommendListBean.DetailListBean> ksList = item.getDetailList();
        TextView year = (TextView) helper.getView(R.id.year);
        TextView period = (TextView) helper.getView(R.id.period);

        // Concatenating with "" turns the value into a string, so the CharSequence setText is used
        // instead of the int overload, which expects a string resource id.
        year.setText(item.getYear() + "");
        // Wraps the period number in the label; for example, period 58 is shown as "第58期".
        period.setText("第" + item.getPeriod() + "期");

        LinearLayout ll_tj = (LinearLayout) helper.getView(R.id.tj_ll);
        addView(ksList, ll_tj);
    }

    /**
     * Rows are recycled, so old lines are cleared before new ones are added; a null or empty list
     * leaves the container empty.
     */
    private void addView(List<LastLotteryRecordBean.RecommendListBean.DetailListBean> ksList, LinearLayout ll_tj) {
        ll_tj.removeAllViews();
        if (ksList != null && !ksList.isEmpty()) {
            for (int i = 0; i < ksList.size(); i++) {
                TextView textView = new TextView(mContext);
                // A right value of 1 puts the icon_zhongjiang image after the text. setBounds is
                // needed because setCompoundDrawables draws nothing unless the drawable has
                // bounds.
                if (1 == ksList.get(i).getRight()) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zhongjiang);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    textView.setCompoundDrawables(null, null, null, null);
                }
                // Only the last entry is shown in red; every earlier line is dark grey.
                if (i == ksList.size() - 1) {
                    textView.setTextColor(Color.parseColor("#F62733"));
                } else {
                    textView.setTextColor(Color.parseColor("#FF444444"));
                }

                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // Builds "name : v1 v2 ". For example, name "A" with values ["01","02"] gives "A :
                // 01 02 ", ending in a space.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ksList.get(i).getName()).append(" : ");
                List<String> valueList = ksList.get(i).getValueList();
                for (int j = 0; j < valueList.size(); j++) {
                    stringBuilder.append(valueList.get(j) + " ");
                }
                textView.setText(stringBuilder.toString());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Adds a 4dp gap below each line, converted to pixels for the current screen
                // density.
                layoutParams.setMargins(0, 0, 0, ArmsUtils.dip2px(mContext, 4));
                ll_tj.addView(textView, layoutParams);
            }
        }
    }


}
