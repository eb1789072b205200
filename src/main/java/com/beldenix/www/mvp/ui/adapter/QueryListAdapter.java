/*
 * Draws one table row per draw record: a label, six normal numbers and a special number, each cell
 * coloured by rules that depend on the query type set through setType. Cells the data flags red
 * always get the red shape, and their cell index and row position are appended to two lists that
 * callers read for drawing lines across the table. For types 1 and 2, cells matching up to three
 * selected values turn red, blue or green. Type 4 shows only the first character of each value on
 * one line. convert only appends to the line lists; clearing them is left to the caller.
 */
package com.beldenix.www.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.QueryToolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询工具列表adapter
 */
public class QueryListAdapter extends BaseQuickAdapter<QueryToolBean.Rols, BaseViewHolder> {
    /**
     * Cell view ids in column order. Index i here matches index i of normalBeanList, and that
     * index is what lineNumberList records.
     */
    int[] ids = new int[]{R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.special};

    /**
     * Scratch list reused by every convert call, so index i lines up with ids. It is cleared and
     * refilled at the start of each bind.
     */
    List<QueryToolBean.NormalBean> normalBeanList = new ArrayList<>();
    /**
     * Query type kept as a string: "1" and "2" enable selected-value colouring, and "4" switches
     * cells to one character on one line.
     */
    private String valueType = "1";
    /**
     * Read only for types 1 and 2 when vList is empty.
     */
    private String mValue = "01";//没有选中值时用于比对的默认值
    /**
     * Selected values copied in setType. Positions 0, 1 and 2 map to red, blue and green, and any
     * entry after the third is ignored.
     */
    private List<String> vList = new ArrayList<>();
    private float lastX = 0, lastY = 0;
    /**
     * Parallel with lineNumberList: entry k of both lists describes one red cell as an adapter
     * position and a cell index.
     */
    private List<Integer> linePositionList = new ArrayList<>();//画线位置
    private List<Integer> lineNumberList = new ArrayList<>();//画线号码下标

    public QueryListAdapter(Context context) {
        super(R.layout.excel_tail_animal_list_item);
        mContext = context;

    }

    /**
     * 设置查询类型和选中的值
     *
     * @param chooseType
     */
    public void setType(final String chooseType, List<String> value, String cName) {
        // Replaces any previous selection with a copy of value. The adapter does not redraw
        // itself, so callers refresh after calling this.
        this.valueType = chooseType;
        vList.clear();
        vList.addAll(value);
    }

    /**
     * Returns the live list rather than a copy, so the caller sees later appends and can clear it.
     */
    public List<Integer> getLinePositionList() {
        return linePositionList;
    }

    public List<Integer> getLineNumberList() {
        return lineNumberList;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryToolBean.Rols item) {
        helper.setText(R.id.label, item.getYearAndTerm());
        // substring(0, 1) throws on an empty string, so in type 4 every value, special included,
        // must be non-empty.
        if("4".equals(valueType)){
            //类型4只显示第一个字符
            helper.setText(R.id.number1, item.getNormal1().getValue().substring(0, 1));
            helper.setText(R.id.number2, item.getNormal2().getValue().substring(0, 1));
            helper.setText(R.id.number3, item.getNormal3().getValue().substring(0, 1));
            helper.setText(R.id.number4, item.getNormal4().getValue().substring(0, 1));
            helper.setText(R.id.number5, item.getNormal5().getValue().substring(0, 1));
            helper.setText(R.id.number6, item.getNormal6().getValue().substring(0, 1));
            helper.setText(R.id.special, item.getSpecial().getValue().substring(0, 1));
        }else {
            helper.setText(R.id.number1, item.getNormal1().getValue());
            helper.setText(R.id.number2, item.getNormal2().getValue());
            helper.setText(R.id.number3, item.getNormal3().getValue());
            helper.setText(R.id.number4, item.getNormal4().getValue());
            helper.setText(R.id.number5, item.getNormal5().getValue());
            helper.setText(R.id.number6, item.getNormal6().getValue());
            helper.setText(R.id.special, item.getSpecial().getValue());
        }


        // The order must match ids: normal1 to normal6, then special at index 6.
        normalBeanList.clear();
        normalBeanList.add(item.getNormal1());
        normalBeanList.add(item.getNormal2());
        normalBeanList.add(item.getNormal3());
        normalBeanList.add(item.getNormal4());
        normalBeanList.add(item.getNormal5());
        normalBeanList.add(item.getNormal6());
        normalBeanList.add(item.getSpecial());
        for (int i = 0; i < ids.length; i++) {
            //先设置为默认
            helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.excel_text_color));
            if (helper.getAdapterPosition() % 2 == 0) {
                helper.setBackgroundRes(ids[i], R.color.bg);
            } else {
                helper.setBackgroundRes(ids[i], R.color.white);
            }
            //遍历设置红蓝绿
            if (normalBeanList.get(i).getRed() == 1) {//本身颜色,画线
                helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(ids[i], R.drawable.excel_red_shape);
                lineNumberList.add(i);
                linePositionList.add(helper.getAdapterPosition());
            } else if ("1".equals(valueType) || "2".equals(valueType)) {//按照选择数值改变颜色
                // Checks run red, then blue, then green, so if two selected values are equal the
                // later colour overwrites the earlier. With vList ["05", "12"], a cell holding
                // "12" gets the blue shape.
                if (vList.size() > 0) {
                    if (normalBeanList.get(i).getValue().equals(vList.get(0)))
                    {
                        helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                        helper.setBackgroundRes(ids[i], R.drawable.excel_red_shape);
                    }
                    if (vList.size() > 1)
                        if (normalBeanList.get(i).getValue().equals(vList.get(1))) {
                            helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                            helper.setBackgroundRes(ids[i], R.drawable.excel_blue_shape);
                        }
                    if (vList.size() > 2)
                        if (normalBeanList.get(i).getValue().equals(vList.get(2))) {
                            helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                            helper.setBackgroundRes(ids[i], R.drawable.excel_green_shape);
                        }
                } else {
                    // With no selection, a cell whose value equals mValue is shown in red.
                    if (mValue.equals(normalBeanList.get(i).getValue())) {
                        helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                        helper.setBackgroundRes(ids[i], R.drawable.excel_red_shape);
                    }
                }
            }
            // Type 4 cells hold one character, so one line is enough; other types allow two lines.
            if ("4".equals(valueType)) {
                TextView tv = helper.getView(ids[i]);
                tv.setMaxLines(1);
            } else {
                TextView tv = helper.getView(ids[i]);
                tv.setMaxLines(2);
            }
        }

        // Whole-row stripe: even adapter positions get color_f9 and odd ones white, separately
        // from the cell backgrounds set above.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.item_bg, mContext.getResources().getColor(R.color.color_f9));
        } else {
            helper.setBackgroundColor(R.id.item_bg, mContext.getResources().getColor(R.color.white));
        }

    }


}
