/*
 * Draws a line chart inside fixed dp margins. range finds the y bounds from the data and the
 * optional IMaxMin, and xAt and yAt map indexes and values to pixels. onDraw lays down five grid
 * lines with labels, the x labels, the line, and a dot with a tip for the selected index. hitIndex
 * picks the nearest point by x alone, using the same spacing as the drawing, so taps and dots line
 * up.
 */
package com.beldenix.www.app.view.monthlystat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 折线趋势图: 左侧 y 轴刻度, 底部 x 轴标签, 选中点上方显示提示。
 */
public class TrendView extends AbsChartView {
    private static final int Y_STEPS = 4;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;

    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.parseColor("#48A8FF"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mGridPaint.setColor(Color.parseColor("#E5E5E5"));
        mGridPaint.setStrokeWidth(mDensity);
        mTextPaint.setColor(Color.parseColor("#A9A9A9"));
        mTextPaint.setTextSize(10 * mDensity);
        mPointPaint.setColor(Color.parseColor("#FF4200"));
    }

    private float left() {
        return 48 * mDensity;
    }

    private float right() {
        return getWidth() - 16 * mDensity;
    }

    private float top() {
        return 28 * mDensity;
    }

    private float bottom() {
        return getHeight() - 24 * mDensity;
    }

    private float xAt(int i) {
        int n = mData.size();
        // Points are spread evenly from left() to right(), and a single point sits midway. With 3
        // points over a 300 px span starting at 48, x is 48, 198 and 348.
        return n <= 1 ? (left() + right()) / 2 : left() + (right() - left()) * i / (n - 1);
    }

    private float[] range() {
        float max = 0;
        float min = 0;
        for (int i = 0; i < mData.size(); i++) {
            float v = mData.get(i).getYValue();
            max = i == 0 ? v : Math.max(max, v);
            min = i == 0 ? v : Math.min(min, v);
        }
        if (mMaxMin != null) {
            float m = max;
            max = mMaxMin.getMax(m, max);
            min = mMaxMin.getMin(min, min);
        }
        // Equal bounds, such as every value being 5, become 5 to 6, so yAt never divides by zero.
        if (max <= min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    private float yAt(float value, float[] range) {
        // Maps min to bottom() and max to top(); with a range of 0 to 100, a value of 25 sits a
        // quarter of the plot height above the bottom.
        return bottom() - (bottom() - top()) * (value - range[0]) / (range[1] - range[0]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float[] range = range();
        // y 轴刻度与网格
        for (int s = 0; s <= Y_STEPS; s++) {
            float value = range[0] + (range[1] - range[0]) * s / Y_STEPS;
            float y = yAt(value, range);
            canvas.drawLine(left(), y, right(), y, mGridPaint);
            String label = mFormatAxis != null ? mFormatAxis.formatY(value) : String.valueOf(value);
            canvas.drawText(label, 2 * mDensity, y + 4 * mDensity, mTextPaint);
        }
        // x 轴标签与折线
        mPath.reset();
        for (int i = 0; i < mData.size(); i++) {
            IChartContract.ChartSingleData d = mData.get(i);
            float x = xAt(i);
            float y = yAt(d.getYValue(), range);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            String label = mFormatAxis != null ? mFormatAxis.formatX(d.getXValue(), i) : d.getXValue();
            // A null label from formatX skips only that x label; the point still joins the line.
            if (label != null) {
                canvas.drawText(label, x - mTextPaint.measureText(label) / 2, getHeight() - 6 * mDensity, mTextPaint);
            }
        }
        canvas.drawPath(mPath, mLinePaint);
        // 选中点与提示
        if (mSelected >= 0 && mSelected < mData.size()) {
            IChartContract.ChartSingleData d = mData.get(mSelected);
            float x = xAt(mSelected);
            float y = yAt(d.getYValue(), range);
            canvas.drawCircle(x, y, 4 * mDensity, mPointPaint);
            if (mTipShow != null) {
                String tip = mTipShow.getTips(mSelected, d.getXValue(), d.getYValue());
                if (tip != null) {
                    float w = mTextPaint.measureText(tip);
                    // Clamps the tip's left edge so the tip stays centred on the point unless that
                    // would push it past either side of the view.
                    float tx = Math.max(0, Math.min(x - w / 2, getWidth() - w));
                    // Keeps the baseline at least one text size below the top, so the tip is not
                    // drawn above the view.
                    canvas.drawText(tip, tx, Math.max(mTextPaint.getTextSize(), y - 8 * mDensity), mTextPaint);
                }
            }
        }
    }

    @Override
    protected int hitIndex(float x, float y) {
        if (mData.isEmpty()) {
            return -1;
        }
        // A tap counts only within half the gap between neighbouring points, and because of <= a
        // tie goes to the later point. For 5 points over 400 px the gap is 100, so a tap up to 50
        // px from a point's x selects it.
        float slot = mData.size() <= 1 ? right() - left() : (right() - left()) / (mData.size() - 1);
        int best = -1;
        float bestDist = slot / 2;
        for (int i = 0; i < mData.size(); i++) {
            float dist = Math.abs(xAt(i) - x);
            if (dist <= bestDist) {
                bestDist = dist;
                best = i;
            }
        }
        return best;
    }
}
