/*
 * Shows a chart marker whose text joins an x-axis label with the highlighted entry's y value. The
 * labels come from the list given to setxList, which must be set before anything is highlighted
 * because the entry's x is used as an index into it.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.beldenix.www.R;

import java.util.ArrayList;
import java.util.List;

public class MyMarkeView extends MarkerView {

    TextView tvContent;
    private List<String> xList=new ArrayList<>();

    public MyMarkeView(Context context) {
        super(context, R.layout.liner_chart_makeview);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    // 每次刷新UI的时候调用，更新TextView的内容
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is cast to an int index, so x 2.7 reads label 2. y is formatted with no decimals and
        // with thousands separators, e.g. 12345.6 becomes "12,346".
        tvContent.setText(xList.get((int)e.getX())+" : "+ Utils.formatNumber(e.getY(),0,true));
        super.refreshContent(e, highlight);
    }

    public void setxList(List<String> xList) {
        this.xList = xList;
    }

    @Override
    public MPPointF getOffset() {
        // A positive y offset moves the marker down by half its own height from the touched point;
        // x is left unshifted.
        return new MPPointF(0, getHeight()/2);
    }
}
