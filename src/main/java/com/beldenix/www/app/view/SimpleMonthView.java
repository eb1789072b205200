/*
 * Month grid for the calendar library. It draws selected and marked days as circles, picks each
 * day number's paint from selection, marks, today and whether the day has passed, and puts a red
 * dot above today. onPreviewHook sizes the circle radius from the cell size before the per-cell
 * draw hooks run, each of which receives the cell's left and top as x and y.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    /**
     * 当前日必须要有背景，所以当前日期的放到drawText方法中进行
     */

    private Paint mPointPaint = new Paint();
    private int mPadding;
    private float mPointRadius;//表标小圆点的半径
    private int mRadius;

    public SimpleMonthView(Context context) {
        super(context);
        ///兼容硬件加速无效的代码  记录当前绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //4.0以上硬件加速会导致无效
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

        mPointPaint.setAntiAlias(true);//设置抗锯齿
        mPointPaint.setStyle(Paint.Style.FILL);//设置画笔的风格
        mPointPaint.setTextAlign(Paint.Align.CENTER);//设置绘制文本的对齐方式
        mPointPaint.setColor(Color.RED);//设置画笔的颜色
        // At density 3, the 6 dp padding becomes 18 px and the 2 dp radius becomes 6 px.
        mPadding = dipToPx(getContext(), 6);//小圆点与日期之间的间距
        mPointRadius = dipToPx(context, 2);//小点的半径
    }

    @Override
    protected void onPreviewHook() {
        // Integer division: a 100 by 120 cell gives 100 / 7 = 14, then 14 * 2 = 28 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 7 * 2;
        // Marked days get an outlined circle, while the selected day gets a filled one.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = mTextBaseLine + y;//baseline

        final int cx = x + mItemWidth / 2;//中心点坐标

        long timeInMillisOfCurrentDay = calendar.getTimeInMillis();//当前日期的时间

        long currentTime = System.currentTimeMillis();//当前时间（系统）
        // Compares the day's timestamp with the current system time.
        boolean isOverdue=timeInMillisOfCurrentDay<currentTime?true:false;//判断是否使当前时间之前的


        if (isSelected) { //当前日期被选中的情况
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) { //有标记的日期
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth()  ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {//无标记的日期，已过去的日期按其他月份的样式绘制
            // Today uses the current-day paint first, regardless of isOverdue. Days in the current
            // month that have not passed use the current-month paint, and every other day uses the
            // other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLine,calendar.isCurrentDay()  ? mCurDayTextPaint :
                    calendar.isCurrentMonth()&&!isOverdue   ? mCurMonthTextPaint :  mOtherMonthTextPaint
            );
        }
        //在今天的日期上方绘制小圆点
        if (calendar.isCurrentDay()){
            if(isSelected){
                mPointPaint.setColor(Color.parseColor("#F62733"));
            }else{
                mPointPaint.setColor(Color.parseColor("#F62733"));
            }

            float centerX = x + mItemWidth / 2;
            float centerY = y + mItemHeight / 2;
            float pointRadius = mPointRadius;

            // The dot is centred pointRadius + 3 * mPadding above the cell centre; at density 3
            // that is 6 + 54 = 60 px.
            canvas.drawCircle(centerX, centerY - pointRadius - mPadding * 3, pointRadius, mPointPaint);
        }

    }

    @Override
    protected void onLoopStart(int x, int y) {
    }


    public static int dipToPx(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 2 dp at
        // density 1.5 gives 3.0 + 0.5 = 3.5, which truncates to 3.
        return (int) (dip * scale + 0.5f);
    }
}
