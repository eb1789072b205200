/*
 * Fills one row of a trend table: a period label, six normal number cells and one special cell,
 * each read from a bean's value. A cell whose bean has red equal to 1 gets white text on the
 * excel_red_shape background. All other cells, and the row itself, alternate between the bg color
 * and white by adapter position, which gives striped rows.
 */
package com.beldenix.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.CodeTrendBean;

import java.util.ArrayList;
import java.util.List;

public class ExcelCodeTrendAdapter extends BaseQuickAdapter<CodeTrendBean.Rols,BaseViewHolder> {
    /**
     * These view IDs follow the same order as the beans added to normalBeanList, so index i pairs
     * a view with its bean. Both must hold seven entries for the loop below.
     */
    int[] ids=new int[]{R.id.number1,R.id.number2,R.id.number3,R.id.number4,R.id.number5,
            R.id.number6,R.id.special};
    /**
     * A scratch list reused across binds and rebuilt on each convert call.
     */
    List<CodeTrendBean.NormalBean> normalBeanList=new ArrayList<>();

    public ExcelCodeTrendAdapter() {
        super(R.layout.excel_tail_animal_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeTrendBean.Rols item) {
        helper.setText(R.id.label,item.getYearAndTerm().getValue());
        helper.setText(R.id.number1,item.getNormal1().getValue());
        helper.setText(R.id.number2,item.getNormal2().getValue());
        helper.setText(R.id.number3,item.getNormal3().getValue());
        helper.setText(R.id.number4,item.getNormal4().getValue());
        helper.setText(R.id.number5,item.getNormal5().getValue());
        helper.setText(R.id.number6,item.getNormal6().getValue());
        helper.setText(R.id.special,item.getSpecial().getValue());
        // Clearing comes first; otherwise the list would grow by seven on each bind, and get(i)
        // would keep reading the first row's beans.
        normalBeanList.clear();
        normalBeanList.add(item.getNormal1());
        normalBeanList.add(item.getNormal2());
        normalBeanList.add(item.getNormal3());
        normalBeanList.add(item.getNormal4());
        normalBeanList.add(item.getNormal5());
        normalBeanList.add(item.getNormal6());
        normalBeanList.add(item.getSpecial());
        // For example, if getNormal3().getRed() is 1, number3 gets white text on the red shape.
        // Otherwise its background is bg at position 4 and white at position 5.
        for(int i=0;i<ids.length;i++){

            if(normalBeanList.get(i).getRed()==1){
                helper.setTextColor(ids[i],mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(ids[i],R.drawable.excel_red_shape);
            }else{
                helper.setTextColor(ids[i],mContext.getResources().getColor(R.color.excel_text_color));
                // A cell that is not highlighted resets its own background to the row stripe,
                // because a recycled cell may still carry the red shape.
                if(helper.getAdapterPosition()%2 == 0){
                    helper.setBackgroundRes(ids[i], R.color.bg);
                }else{
                    helper.setBackgroundRes(ids[i], R.color.white);
                }
            }

        }
        // Even positions use bg and odd positions use white; for example, position 0 is bg and
        // position 1 is white.
        if(helper.getAdapterPosition()%2 == 0){
            helper.setBackgroundColor(R.id.item_bg,mContext.getResources().getColor(R.color.bg));
        }else{
            helper.setBackgroundColor(R.id.item_bg,mContext.getResources().getColor(R.color.white));
        }
    }
}
