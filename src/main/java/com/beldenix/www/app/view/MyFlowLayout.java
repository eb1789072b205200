/*
 * Places children left to right and wraps to a new line when the running width no longer fits,
 * with verticalSpacing between lines. onMeasure walks the children once to add up the line heights
 * and always reports widthSize as its width, whatever the spec modes. onLayout repeats the same
 * walk to place each child inside its margins. Both passes skip GONE children and cast every
 * child's params to MarginLayoutParams, so children without them throw ClassCastException.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MyFlowLayout extends ViewGroup {
    /**
     * These pixels are added between lines only, not between children on the same line.
     */
    private int verticalSpacing = 10;//设置子View之间的垂直间距
    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children declared in XML get margin params, which measure and layout read.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//获取宽度的模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//获取宽度的尺寸
        int heighMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // The running width starts at the horizontal padding, so the fit test compares padding
        // plus children against the full width.
        int flowLayoutWidth = paddingLeft + paddingRight;//这里开始是流布局的宽高

        int flowLayoutHeight = paddingTop + paddingBottom;//这里设置流布局的宽度等于widthSize,而高度需要在下面循环子View的过程中求出

        int lineWidth = flowLayoutWidth;//行宽
        int lineHeight = 0;//行高

        int childCount = getChildCount();//子控件的个数

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            //测量每个child的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //计算出每个child占据大小
            int childHeight = 0;
            int childWidth = 0;
            //得到child的的lp（2）----如果控件的对齐类型不同，带来的margin 影响是不一样的。
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            childWidth = child.getMeasuredWidth() + childWidth;//获得childWidth
            childHeight = child.getMeasuredHeight() + childHeight;//获得childHeight
            int margin = lp.leftMargin + lp.rightMargin;
            //子View所占的宽度应该是子View真实宽度加上他的左右margin
            childWidth = childWidth + margin;
            margin = lp.bottomMargin + lp.topMargin;
            //子View所占的高度应该是子View真实高度加上他的上下margin
            childHeight = childHeight + margin;
            lineWidth = lineWidth + childWidth;
            // A child fits while the total stays strictly below widthSize. Example with no
            // padding, widthSize 300 and children 120px wide and 40px tall: 120 and 240 fit, 360
            // wraps, the height becomes 40 + 10 and the line restarts at 120, and adding the last
            // line gives 90.
            if(lineWidth < widthSize){
                //当前行一行能放下,高度要取这行所有子View中最高的一个
                lineHeight = childHeight > lineHeight ? childHeight : lineHeight;
            }else{
                //当前行一行放不下,就自己单独占一行
                //flowLayoutHeight加上上一行的高度和间距
                flowLayoutHeight = flowLayoutHeight + lineHeight + verticalSpacing;
                //当前行宽度从头开始
                lineWidth = childWidth + paddingLeft + paddingRight;
                //行高暂时为下一行的第一个元素的高度
                lineHeight = childHeight;
            }

        }

        //循环结束,最后一行总是没有机会给flowLayoutHeight赋值的，所以这里为最后一行赋值flowLayoutHeight
        flowLayoutHeight = flowLayoutHeight + lineHeight;

        // The height ignores heightMeasureSpec. If the first child alone overflows, the wrap
        // branch runs with lineHeight 0, which adds an empty line of verticalSpacing at the top.
        setMeasuredDimension(widthSize, flowLayoutHeight);


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //初始化左上右下
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int flowLayoutWidth = paddingLeft + paddingRight;


        int childLeft;
        int childTop;
        int childRight;
        int childBottom;
        int nextLeft = paddingLeft;//下一个元素的左边界
        int lineTop = paddingTop;//当前行的顶部
        int lineWidth = flowLayoutWidth;//行宽
        int lineHeight = 0;//行高
        int childCount = getChildCount();//子控件的个数

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;

            int childHeight = 0;
            int childWidth = 0;

            //得到child的
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int leftMargin = lp.leftMargin;//获取子View的上下左右的margin
            int topMargin = lp.topMargin;
            int rightMargin = lp.rightMargin;
            int bottomMargin = lp.bottomMargin;
            childWidth =  rightMargin + leftMargin + measuredWidth;
            childHeight = bottomMargin + topMargin + measuredHeight;

            lineWidth = lineWidth + childWidth;
            // Here a child fits while the total is at most r - l, the view's own width, whereas
            // onMeasure requires it to be strictly below widthSize.
            if(lineWidth <= r - l){
                //当前行一行能放下,高度要取这行所有子View中最高的一个
                lineHeight = (childHeight > lineHeight) ? childHeight : lineHeight;

                // nextLeft is the left edge of the child's slot, margin included, so the child
                // itself is inset by its left margin.
                childLeft = nextLeft + leftMargin;
                childTop = lineTop + topMargin;
                childRight = childLeft + measuredWidth;
                childBottom = childTop + measuredHeight;

                //为下一个元素赋值
                nextLeft = nextLeft + childWidth;
            }else{
                //当前行一行放不下,就自己单独占一行

                //新的一行从上一行的高度和间距之后开始
                lineTop = lineTop + lineHeight + verticalSpacing;
                // A wrapped child starts at the left padding, below the previous line plus
                // verticalSpacing.
                childLeft = paddingLeft + leftMargin;
                childTop = lineTop + topMargin;
                childRight = childLeft + measuredWidth;
                childBottom = childTop + measuredHeight;

                //当前行宽度从头开始
                lineWidth = childWidth + paddingLeft + paddingRight;
                nextLeft = paddingLeft + childWidth;
                //行高暂时为下一行的第一个元素的高度
                lineHeight = childHeight;
            }

            // The coordinates are relative to this layout, which is what child.layout expects.
            child.layout(childLeft, childTop, childRight, childBottom);
        }

    }
}
