/*
 * A MPAndroidChart PieChart that, after the base init, replaces the default renderer with
 * MyPieRenderer, so all pie drawing goes through that class.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

public class MyBarChart extends PieChart {

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new MyPieRenderer(this, mAnimator, mViewPortHandler);
    }
}
