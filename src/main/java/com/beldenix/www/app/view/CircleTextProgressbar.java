/*
 * Text view drawn as a filled circle with a ring around it. The ring starts whole and shrinks to
 * nothing over timeMillis once reStart is called. onDraw works out the elapsed share from uptime
 * and draws the fill, then the ring, then the text. It schedules its own redraw every 50 ms until
 * time is up, so no separate timer or animator is needed.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆形倒计时进度条: 圆内填充色, 外圈随时间走完一圈
 */
public class CircleTextProgressbar extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int inCircleColor = Color.WHITE;
    private int outLineColor = Color.GRAY;
    private int progressLineWidth = 8;
    private long timeMillis = 3000;
    /**
     * A value of 0 means the countdown has not started: the ring is drawn whole and no redraw loop
     * runs.
     */
    private long startTime;

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Nothing is redrawn here; the new duration applies from the next frame that is drawn.
     */
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    /**
     * 从头开始走进度
     */
    public void reStart() {
        // Uses uptimeMillis, so changing the wall clock does not move the progress.
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float half = progressLineWidth / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // A fill radius of size/2 − lineWidth meets the ring's inner edge, because the stroke is
        // centered half a width inside the bounds.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f - progressLineWidth, paint);
        // Inset by half the stroke, so the ring's outer edge touches the shorter side of the view
        // instead of being clipped.
        arcRect.set(getWidth() / 2f - size / 2f + half, getHeight() / 2f - size / 2f + half,
                getWidth() / 2f + size / 2f - half, getHeight() / 2f + size / 2f - half);
        long passed = startTime == 0 ? 0 : SystemClock.uptimeMillis() - startTime;
        // For example, with timeMillis 3000 and 1500 ms passed, sweep is 180, so the arc below
        // covers the remaining 180 degrees. From 3000 ms on, the value is held at 360.
        float sweep = 360f * Math.min(1f, passed / (float) timeMillis);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(outLineColor);
        // Starts at the top (−90 degrees) and draws only the remaining part, clockwise.
        canvas.drawArc(arcRect, -90, 360 - sweep, false, paint);
        // Text is drawn last, so it sits above the circle and ring.
        super.onDraw(canvas);
        if (startTime != 0 && sweep < 360f) {
            // Keeps redrawing every 50 ms until the ring is gone, and stops once it is.
            postInvalidateDelayed(50);
        }
    }
}
