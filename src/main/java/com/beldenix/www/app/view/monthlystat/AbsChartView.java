/*
 * Base chart view that holds a copy of the points, the callbacks for formatting, range, tips and
 * taps, and the selected index. Setters that change what is drawn call invalidate. On a touch
 * release, the subclass's hitIndex picks the point, the selection is stored, the tap listener is
 * told, and the view redraws and performs a click.
 */
package com.beldenix.www.app.view.monthlystat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表基类: 保存数据、格式化/最值/提示接口和选中项; 子类负责绘制与命中判断。
 */
public abstract class AbsChartView extends View {
    protected final List<IChartContract.ChartSingleData> mData = new ArrayList<>();
    protected IChartContract.IFormatAxis mFormatAxis;
    protected IChartContract.OnTapListener mOnTapListener;
    protected IChartContract.IMaxMin mMaxMin;
    protected IChartContract.ITipShow mTipShow;
    /** 当前选中项, -1 表示无 */
    protected int mSelected = -1;

    public AbsChartView(Context context) {
        super(context);
    }

    public AbsChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<IChartContract.ChartSingleData> data) {
        // Copies the list so the caller's later changes do not reach the chart. Any old selection
        // is cleared because its index may no longer match.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mSelected = -1;
        invalidate();
    }

    public void setFormatAxis(IChartContract.IFormatAxis formatAxis) {
        mFormatAxis = formatAxis;
        invalidate();
    }

    public void setOnTapListener(IChartContract.OnTapListener listener) {
        mOnTapListener = listener;
    }

    public void setMaxMin(IChartContract.IMaxMin maxMin) {
        mMaxMin = maxMin;
        invalidate();
    }

    public void setTipsShow(IChartContract.ITipShow tipShow) {
        mTipShow = tipShow;
        invalidate();
    }

    public void setDefaultSelected(int index) {
        // An index outside the data, such as 5 with 5 points, clears the selection instead of
        // storing it.
        mSelected = index >= 0 && index < mData.size() ? index : -1;
        invalidate();
    }

    /**
     * 返回触点对应的数据下标, 没有命中返回 -1
     */
    protected abstract int hitIndex(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Taking the down event is what lets the matching up event arrive here.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = hitIndex(event.getX(), event.getY());
            if (index >= 0) {
                mSelected = index;
                if (mOnTapListener != null) {
                    // hitIndex has to return an index below mData.size(), since it is used here
                    // without a bounds check.
                    mOnTapListener.onTapEvent(index, mData.get(index).getYValue());
                }
            } else {
                mSelected = -1;
                if (mOnTapListener != null) {
                    mOnTapListener.onTapCancel();
                }
            }
            invalidate();
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
