// Stand-in for CalendarView (com.haibin.calendarview): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 7 x 6 month grid. Subclasses draw each cell through the hooks; the app sets no scheme
 * dates, so hasScheme is always false and onDrawScheme is never reached.
 */
public abstract class MonthView extends View {

    protected Paint mCurMonthTextPaint = newTextPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = newTextPaint(0xFFCCCCCC);
    protected Paint mCurDayTextPaint = newTextPaint(0xFFF62733);
    protected Paint mSelectTextPaint = newTextPaint(Color.WHITE);
    protected Paint mSchemeTextPaint = newTextPaint(0xFF333333);
    protected Paint mSelectedPaint = newFillPaint(0xFFF62733);
    protected Paint mSchemePaint = newFillPaint(0xFFF62733);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private List<Calendar> mItems = new ArrayList<>();
    private Calendar mSelected;
    private CalendarView mParent;

    public MonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextSize(textSize);
        }
    }

    private static Paint newTextPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private static Paint newFillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    void setup(CalendarView parent, List<Calendar> items, Calendar selected) {
        mParent = parent;
        mItems = items;
        mSelected = selected;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || getWidth() == 0) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            Calendar calendar = mItems.get(i);
            onLoopStart(x, y);
            boolean isSelected = calendar.sameDay(mSelected);
            if (isSelected) {
                // The result is dropped here; in the library, a true result lets onDrawScheme also
                // draw on a selected day that has a scheme, which this stub never has.
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            int index = row * 7 + col;
            if (index >= 0 && index < mItems.size() && mParent != null) {
                mParent.onDayTapped(mItems.get(index));
            }
        }
        return true;
    }

    protected abstract void onPreviewHook();

    protected abstract void onLoopStart(int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
