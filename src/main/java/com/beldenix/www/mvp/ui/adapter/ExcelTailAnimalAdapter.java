/*
 * Fills the same table row layout as the code-trend table, but from plain strings: a period label,
 * six normal cells and a special cell. A cell's text uses red_bar_color when its string equals 大
 * or 野, and excel_text_color otherwise. The row background alternates between bg and white by
 * adapter position.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.TailAnimalExcelBean;

public class ExcelTailAnimalAdapter extends BaseQuickAdapter<TailAnimalExcelBean.Rols,BaseViewHolder> {
    public ExcelTailAnimalAdapter() {
        super(R.layout.excel_tail_animal_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TailAnimalExcelBean.Rols item) {
        // Unlike the code-trend table, these getters return the display strings directly, with no
        // wrapping bean.
        helper.setText(R.id.label,item.getYearAndTerm());
        helper.setText(R.id.number1,item.getNormal1());
        helper.setText(R.id.number2,item.getNormal2());
        helper.setText(R.id.number3,item.getNormal3());
        helper.setText(R.id.number4,item.getNormal4());
        helper.setText(R.id.number5,item.getNormal5());
        helper.setText(R.id.number6,item.getNormal6());
        helper.setText(R.id.special,item.getSpecial());

        // Each cell repeats the same test with equals called on the literal, so a null value
        // simply fails to match and gets the normal color. Every cell gets a color either way,
        // which stops recycled rows from keeping an old highlight. For example, normal1 equal to 野
        // gets red_bar_color, and any other string gets excel_text_color.
        helper.setTextColor(R.id.number1,(("大".equals(item.getNormal1())) || ("野".equals(item.getNormal1()))? mContext.getResources().getColor(R.color.red_bar_color):
               mContext.getResources().getColor(R.color.excel_text_color)));
        helper.setTextColor(R.id.number2,(("大".equals(item.getNormal2()))||("野".equals(item.getNormal2()))? mContext.getResources().getColor(R.color.red_bar_color):
                mContext.getResources().getColor(R.color.excel_text_color)));
        helper.setTextColor(R.id.number3,(("大".equals(item.getNormal3()))||("野".equals(item.getNormal3()))? mContext.getResources().getColor(R.color.red_bar_color):
                mContext.getResources().getColor(R.color.excel_text_color)));
        helper.setTextColor(R.id.number4,(("大".equals(item.getNormal4()))||("野".equals(item.getNormal4()))? mContext.getResources().getColor(R.color.red_bar_color):
                mContext.getResources().getColor(R.color.excel_text_color)));
        helper.setTextColor(R.id.number5,(("大".equals(item.getNormal5()))||("野".equals(item.getNormal5()))? mContext.getResources().getColor(R.color.red_bar_color):
                mContext.getResources().getColor(R.color.excel_text_color)));
        helper.setTextColor(R.id.number6,(("大".equals(item.getNormal6()))||("野".equals(item.getNormal6()))? mContext.getResources().getColor(R.color.red_bar_color):
                mContext.getResources().getColor(R.color.excel_text_color)));
        helper.setTextColor(R.id.special,(("大".equals(item.getSpecial()))||("野".equals(item.getSpecial()))? mContext.getResources().getColor(R.color.red_bar_color):
                mContext.getResources().getColor(R.color.excel_text_color)));

        // Only the row background is striped here; cell backgrounds are never set, unlike in the
        // code-trend table. Even positions use bg and odd positions use white.
        if(helper.getAdapterPosition()%2 == 0){
            helper.setBackgroundColor(R.id.item_bg,mContext.getResources().getColor(R.color.bg));
        }else{
            helper.setBackgroundColor(R.id.item_bg,mContext.getResources().getColor(R.color.white));
        }

    }
}
