/*
 * A RecyclerView that acts as a picker once its adapter implements IPickerViewOperation. It sizes
 * itself to the visible item count times the first child's height, snaps items, draws two lines
 * around the selection row, and after each scroll and layout tells the adapter which child sits in
 * that row. mItemHeight is set while measuring and shared by drawing and the selection check. With
 * any other adapter it behaves as a plain RecyclerView.
 */
package com.beldenix.www.app.view.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.view.library.IPickerViewOperation;

/**
 * 滚动选择器: 高度为可见项数 x 项高, 在选中位置上下画分割线, 滚动时刷新各项的选中样式。
 */
public class ScrollPickerView extends RecyclerView {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mItemHeight;

    public ScrollPickerView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Line width of one density unit, that is, one dp.
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        // When scrolling stops, LinearSnapHelper settles the nearest child's center onto the
        // view's center.
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateItems();
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // 默认选中第 selectedItemOffset 个数据: 数据前补了同样多的空项, 首个可见的是第 n 项时选中行是第 n 个数据
        IPickerViewOperation operation = operation();
        if (operation != null) {
            scrollToPosition(operation.getSelectedItemOffset());
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        IPickerViewOperation operation = operation();
        // 固定高度时 RecyclerView 测量时不摆放子项, 量不出项高: 改按最大高度测量
        if (operation != null && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
        // The first child's height stands for every item's height. A height of 0 keeps the size
        // from super; 48 px items with 3 visible give 144 px.
        if (operation != null && getChildCount() > 0) {
            mItemHeight = getChildAt(0).getMeasuredHeight();
            if (mItemHeight > 0) {
                setMeasuredDimension(getMeasuredWidth(), mItemHeight * operation.getVisibleItemNumber());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateItems();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        IPickerViewOperation operation = operation();
        if (operation == null || mItemHeight <= 0) {
            return;
        }
        mLinePaint.setColor(operation.getLineColor());
        // The selection row runs from offset item heights down by one item height, so offset 1
        // with 48 px items puts the lines at 48 and 96.
        float top = mItemHeight * operation.getSelectedItemOffset();
        float bottom = top + mItemHeight;
        c.drawLine(0, top, getWidth(), top, mLinePaint);
        c.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
    }

    /**
     * 中心落在选中行内的子项为选中项
     */
    private void updateItems() {
        IPickerViewOperation operation = operation();
        if (operation == null) {
            return;
        }
        int top = mItemHeight * operation.getSelectedItemOffset();
        int bottom = top + mItemHeight;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is selected when its center lies in [top, bottom). With equal item heights
            // this half-open range holds at most one center, and a center exactly on the lower
            // line belongs to the row below.
            int center = (child.getTop() + child.getBottom()) / 2;
            operation.updateView(child, center >= top && center < bottom);
        }
    }

    private IPickerViewOperation operation() {
        Adapter adapter = getAdapter();
        return adapter instanceof IPickerViewOperation ? (IPickerViewOperation) adapter : null;
    }
}
