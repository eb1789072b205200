/*
 * Builds a table of result rows and draws red lines that join chosen cells. setType has to be
 * called before setData, because setData reads the type code, the compare values and the single
 * value that setType stores. setData inflates one striped row per record, fills seven cells from
 * normal1 to normal6 and special, and colors the cells that match. For each cell that belongs on
 * the line, it stores the row in positionList and the column in indexList. onDrawForeground joins
 * consecutive stored cells with segments, but only for type "1" with at most one compare value.
 * Only removeAllViews clears those lists.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenix.www.R;
import com.beldenix.www.mvp.model.bean.QueryToolBean;

import java.util.ArrayList;
import java.util.List;

public class LineLinerLayout extends LinearLayout {
    private Context mContext;

    private Paint mPaint;

    /**
     * Lists the cell ids in column order. The index j into this array is the column saved in
     * indexList.
     */
    int[] ids = {R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6,R.id.special};
    /**
     * A scratch list that is refilled for each row, so that entry j lines up with ids[j].
     */
    List<QueryToolBean.NormalBean> normalBeanList = new ArrayList<>();
    private String valueType = "1";

    private String mValue = "01";//单色号

    /**
     * Holds up to three compare values: cells matching the first, second and third get the red,
     * blue and green shapes.
     */
    private List<String> vList = new ArrayList<>();
    /**
     * Runs parallel to indexList: entry k is the row, and indexList entry k the column, of the
     * k-th cell to connect.
     */
    private List<Integer> positionList = new ArrayList<>();
    private List<Integer> indexList = new ArrayList<>();

    private float startX = 0;
    private float startY = 0;
    private float baseWidth = 0;
    private float baseHeight = 0;
    private float endX = 0;
    private float endY = 0;
    private float baseX = 0;
    private float baseY = 0;


    public LineLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // A LinearLayout skips its own draw pass by default, and onDrawForeground with it.
        // Enabling drawing here lets the lines be drawn.
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }



    public void setType(String type, List<String> value, String mValue) {
        this.valueType = type;
        this.mValue = mValue;
        vList.clear();
        this.vList.addAll(value);
    }

    /**
     * Appends rows after any existing ones. Row index i restarts at zero on each call while
     * positionList keeps growing, so call removeAllViews between loads.
     */
    public void setData(List<QueryToolBean.Rols> data) {
        for (int i = 0; i < data.size(); i++) {
            QueryToolBean.Rols rols = data.get(i);
            View starLine = LayoutInflater.from(mContext).inflate(R.layout.excel_tail_animal_list_item, null, false);

            TextView label = starLine.findViewById(R.id.label);
            label.setText(rols.getYearAndTerm());

            normalBeanList.clear();
            normalBeanList.add(rols.getNormal1());
            normalBeanList.add(rols.getNormal2());
            normalBeanList.add(rols.getNormal3());
            normalBeanList.add(rols.getNormal4());
            normalBeanList.add(rols.getNormal5());
            normalBeanList.add(rols.getNormal6());
            normalBeanList.add(rols.getSpecial());

            // Even rows use the bg color and odd rows use white, for both the row and its cells.
            boolean isOrgin = i % 2 == 0;
            if (isOrgin) {
                starLine.setBackgroundColor(mContext.getResources().getColor(R.color.bg));
            } else {
                starLine.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            for (int j = 0; j < ids.length; j++) {
                TextView num = starLine.findViewById(ids[j]);

                if ("4".equals(valueType)) {
                    // Type "4" shows only the first character of each value, so values must be
                    // non-empty for this type.
                    num.setText(normalBeanList.get(j).getValue().substring(0, 1));
                } else {
                    num.setText(normalBeanList.get(j).getValue());
                }
                num.setTextColor(mContext.getResources().getColor(R.color.excel_text_color));
                if (isOrgin) {
                    //设置背景色
                    num.setBackgroundResource(R.color.bg);
                } else {
                    num.setBackgroundResource(R.color.white);
                }
                // A red flag takes priority over value matching and always records the cell for
                // the line, whatever the type.
                if (normalBeanList.get(j).getRed() == 1) {
                    num.setTextColor(mContext.getResources().getColor(R.color.white));
                    num.setBackgroundResource(R.drawable.excel_red_shape);
                    positionList.add(i);
                    indexList.add(j);
                } else if ("1".equals(valueType) || "2".equals(valueType)) {
                    if (vList.size() > 0) {
                        //滚珠变色
                        if (normalBeanList.get(j).getValue().equals(vList.get(0))) {
                            num.setTextColor(mContext.getResources().getColor(R.color.white));
                            num.setBackgroundResource(R.drawable.excel_red_shape);

                            // A match on the first compare value adds the cell to the line only
                            // when the type is "1" and there is exactly one compare value.
                            if ("1".equals(valueType) && vList.size() == 1) {
                                positionList.add(i);
                                indexList.add(j);
                            }
                        }

                        // This check runs after the first match, so if compare values repeat, the
                        // later color wins.
                        if (vList.size() > 1) {
                            if (normalBeanList.get(j).getValue().equals(vList.get(1))) {
                                num.setTextColor(mContext.getResources().getColor(R.color.white));
                                num.setBackgroundResource(R.drawable.excel_blue_shape);
                            }
                        }
                        if (vList.size() > 2) {
                            if (normalBeanList.get(j).getValue().equals(vList.get(2))) {
                                num.setTextColor(mContext.getResources().getColor(R.color.white));
                                num.setBackgroundResource(R.drawable.excel_green_shape);
                            }
                        }
                    } else {
                        // When there are no compare values, cells equal to mValue turn red but are
                        // not added to the line.
                        if (mValue.equals(normalBeanList.get(j).getValue())) {
                            num.setTextColor(mContext.getResources().getColor(R.color.white));
                            num.setBackgroundResource(R.drawable.excel_red_shape);
                        }
                    }
                }

                if ("4".equals(valueType)) {
                    num.setMaxLines(1);
                } else {
                    num.setMaxLines(2);
                }
            }
            addView(starLine);
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        positionList.clear();
        indexList.clear();
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Cell geometry comes from the first row. Every row is assumed to be as tall as it, and
        // its width is split into nine columns with the numbers starting at the third (baseX is
        // two columns). Integer division applies, so a 900px row gives 100px columns.
        if (getChildAt(0) != null) {
            baseHeight = (getChildAt(0).getHeight());
            baseWidth = (getChildAt(0).getWidth() / 9);
            baseX = baseWidth * 2;
            Log.d("WH", "onDrawForeground: " + getChildAt(0).getHeight() + "width: " + getChildAt(0).getWidth());
        }

        // Example: with 70px rows and 100px columns, stored cells (row 0, col 2) and (row 1, col
        // 3) give a segment from (450, 35) to (550, 105). N stored cells give N−1 segments.
        if (positionList.size() > 0 && valueType.equals("1") && vList.size() <= 1) {
            for (int i = 0; i < positionList.size(); i++) {
                startX = baseX + baseWidth * indexList.get(i) + baseWidth / 2;
                startY = baseY + baseHeight * positionList.get(i) + baseHeight / 2;
                if ((i + 1) < positionList.size()) {
                    endX = baseX + baseWidth * indexList.get(i + 1) + baseWidth / 2;
                    endY = baseY + baseHeight * positionList.get(i + 1) + baseHeight / 2;
                    canvas.drawLine(startX, startY, endX, endY, mPaint);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }



}
