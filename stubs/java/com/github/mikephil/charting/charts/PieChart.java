// Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the slices as arcs, the hole, and hands each slice's value text to the renderer's
 * drawValue. Touch, highlighting, legend, description, centre text, entry labels and value lines
 * are not drawn; their setters are accepted.
 */
public class PieChart extends View {

    protected PieChartRenderer mRenderer;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircle = new RectF();
    private PieData mData;
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        mViewPortHandler = new ViewPortHandler();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getDataSet().getEntries().isEmpty()) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) {
            total += e.getY();
        }
        if (!(total > 0f)) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) * 0.35f;
        mCircle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float labelRadius = radius * (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 1.2f : 0.7f);
        int count = entries.size();
        float[] sweeps = new float[count];
        float angle = mRotationAngle;
        for (int i = 0; i < count; i++) {
            sweeps[i] = 360f * entries.get(i).getY() / total * mAnimator.getPhaseY();
            mSlicePaint.setColor(pick(set.getColors(), i, Color.GRAY));
            canvas.drawArc(mCircle, angle, sweeps[i], true, mSlicePaint);
            angle += sweeps[i];
        }
        if (mDrawHole) {
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        angle = mRotationAngle;
        for (int i = 0; i < count; i++) {
            PieEntry entry = entries.get(i);
            float value = mUsePercentValues ? entry.getY() / total * 100f : entry.getY();
            String text = mData.getValueFormatter() != null
                    ? mData.getValueFormatter().getPieLabel(value, entry) : String.valueOf(value);
            double middle = Math.toRadians(angle + sweeps[i] / 2f);
            mRenderer.drawValue(canvas, text, cx + labelRadius * (float) Math.cos(middle),
                    cy + labelRadius * (float) Math.sin(middle), pick(set.getValueTextColors(), i, Color.BLACK));
            angle += sweeps[i];
        }
    }

    private static int pick(List<Integer> colors, int index, int fallback) {
        return colors == null || colors.isEmpty() ? fallback : colors.get(index % colors.size());
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** In percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** In degrees, clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void highlightValues(Highlight[] highs) {
    }

    /**
     * Ignored in this stub, while MPAndroidChart adds these offsets around the chart's content
     * area; here the pie is always sized from the view's width and height alone.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setCenterText(CharSequence text) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    /**
     * The transparent circle setters are no-ops here, whereas MPAndroidChart draws a
     * semi-transparent ring just outside the hole when the hole is enabled.
     */
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * The text is dropped in this stub, while MPAndroidChart draws this message when the chart has
     * no data; onDraw here just returns and leaves the view blank.
     */
    public void setNoDataText(String text) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }
}
