/*
 * Draws pie-chart value labels. A text containing "/" is split into two lines drawn near the slice
 * and aligned away from the chart's middle; any other text is drawn on one line with the
 * renderer's own value paint.
 */
package com.beldenix.www.app.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyPieRenderer extends PieChartRenderer {

    public MyPieRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {

        // The data set's value text size is used as the vertical gap between the two halves of a
        // split label.
        float v = mChart.getData().getDataSet().getValueTextSize();

        String[] split = valueText.split("/");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);

        paint.setTextSize(Utils.convertDpToPixel(9f));

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(color);

        paint2.setTextSize(Utils.convertDpToPixel(9f));

        // Labels left of the horizontal middle are right-aligned so the text grows outward; e.g.
        // with width 800, x 300 is right-aligned and x 500 left-aligned.
        if (x < mChart.getWidth()/2){
            paint.setTextAlign(Paint.Align.RIGHT);
            paint2.setTextAlign(Paint.Align.RIGHT);
        }else{
            paint.setTextAlign(Paint.Align.LEFT);
            paint2.setTextAlign(Paint.Align.LEFT);
        }


        // For "12/30%", "12" is drawn 10 px above y and "30%" v px below that. Pieces after the
        // second are not drawn.
        if (split.length>1){
            c.drawText(split[0], x, y-10, paint);
            c.drawText(split[1], x, y+v-10, paint2);
        } else {
            mValuePaint.setColor(color);
            c.drawText(valueText, x, y, mValuePaint);
        }

    }

}
