/*
 * Renders the options of one contest row. When competeOption is below 4, each option shows a
 * getShengXiao label in one of two styles, selected or unselected. Otherwise it shows getNumber,
 * styled by the item's colour code. The adapter also carries its row's position and option index
 * for the selection checks in ForumContestAdapter.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.forum.CompeteContentBean;

public class ForumContestSubAdapter extends BaseQuickAdapter<CompeteContentBean.RelationBean, BaseViewHolder> {
    /**
     * The row position captured when the parent row was bound, returned by getPosition.
     */
    private int position = 0;
    private int competeOption;

    public ForumContestSubAdapter(int position, int competeOption) {
        super(R.layout.item_forum_contest_sub_adapter);
        this.position = position;
        this.competeOption = competeOption;
    }

    public int getPosition() {
        return position;
    }

    public int getCompeteOption() {
        return competeOption;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompeteContentBean.RelationBean item) {
        TextView textView = helper.getView(R.id.content);
        if (competeOption < 4) {
            textView.setText(item.getShengXiao());
            if (item.isSelect()) {
                // Text colour and background are set in both branches because recycled holders
                // would otherwise keep the previous item's look.
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.bac_solid_contest_e10000_22);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black_text_33));
                textView.setBackgroundResource(R.drawable.bac_solid_contest_f0f0f0_22);
            }
        } else {
            textView.setText(item.getNumber());
            setNumberStyle(textView, item.isSelect(), item.getColor());
        }
    }

    //设置数字样式
    public void setNumberStyle(TextView textView, boolean isSelect, int colorId) {
        // Selected options get white text on a bac_solid_contest drawable. Unselected ones get a
        // forum_..._corner_22 drawable with text in the matching colour.
        if (isSelect) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            // colorId values 1 and 2 pick their own drawables. Any other value, including 0, falls
            // through to the 4bc502 pair.
            if (colorId == 1) {
                textView.setBackgroundResource(R.drawable.bac_solid_contest_e10000_22);
            } else if (colorId == 2) {
                textView.setBackgroundResource(R.drawable.bac_solid_contest_0f9bf6_22);
            } else {
                textView.setBackgroundResource(R.drawable.bac_solid_contest_4bc502_22);
            }
        } else {
            if (colorId == 1) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color2_e10000));
                textView.setBackgroundResource(R.drawable.forum_00000000_and_e10000__corner_22);
            } else if (colorId == 2) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_0f9bf6));
                textView.setBackgroundResource(R.drawable.forum_00000000_and_0f9bf6__corner_22);
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_4bc502));
                textView.setBackgroundResource(R.drawable.forum_00000000_and_4bc502__corner_22);
            }
        }
    }
}
