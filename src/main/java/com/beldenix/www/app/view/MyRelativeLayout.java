/*
 * Turns single-finger touches on this layout into swipe-left, swipe-right or tap callbacks on an
 * OnMovePicture listener. ACTION_DOWN records the start point and sets the state to normal, each
 * MOVE reclassifies the gesture by its horizontal distance, and UP reports the last
 * classification. The listener must be set before the first finger lifts, since UP calls it
 * directly.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout{

    private float mOldX;// 按下时的x坐标
    private float mOldY;// 按下时的y坐标
    private float mCurrentX;// 当前x坐标
    private float mCurrentY;// 当前y坐标


    private OnMovePicture mMoveListener;//接口引用
    /**
     * Starts at -1, which matches none of the constants, so an UP before any DOWN fires no
     * callback.
     */
    private int state=-1;

    public final static int left=1; //向左
    public final static int right=2;// 向右
    public final static int normal=3;// 第一次的默认状态


    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Multi-finger events are not classified but are still consumed by the return below.
        if (ev.getPointerCount() == 1)// 单指事件
        {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps ancestors such as a scrolling parent from taking the gesture while its
                    // direction is still undecided.
                    getParent().requestDisallowInterceptTouchEvent(true);// 重要
                    mOldX = ev.getX(); // 获得单指事件的x坐标
                    mOldY = ev.getY(); // 获得单指事件的y坐标
                    state=normal; // 设置当前状态
                    break;
                case MotionEvent.ACTION_UP:
                    switch (state){
                        case left:
                            // A leftward swipe maps to next and a rightward swipe maps to last.
                            mMoveListener.next();
                            Log.v("MyImage","向向左 up  ");
                            break;
                        case right:
                            mMoveListener.last();
                            Log.v("MyImage","向right up  ");
                            break;
                        case normal:
                            mMoveListener.click();
                            break;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    mCurrentX = ev.getX();// 当前x坐标
                    mCurrentY = ev.getY(); // 当前y坐标
                    int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // Example: with a slop of 16, a DOWN at x 100 and a MOVE at x 130 with 50 px
                    // of vertical drift marks the gesture as right. A drift of 200 px or more
                    // never counts as a swipe.
                    if( mCurrentX-mOldX>touchSlop && Math.abs(mCurrentY-mOldY)<200)// 向右边移动
                    {
                        state=right;
                        Log.v("MyImage","向右>>>>");
                    }else if(mCurrentX-mOldX<-touchSlop && Math.abs(mCurrentY-mOldY)<200)// 向左边移动
                    {
                        state=left;
                        Log.v("MyImage","向向左>>>>");
                    }else
                    {
                        // The parent is allowed to intercept again. The state is not reset, so an
                        // earlier left or right classification, or normal, is what UP will report.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
            }
        }
        // super is never called, so child views and this layout's onTouchEvent never receive
        // events; every event is claimed here.
        return true;
    }
    /**
     * 设置图片滑动接口监听事件
     *
     * @param moveListener
     */
    public void setOnMovePicture(OnMovePicture moveListener) {
        this.mMoveListener = moveListener;
    }




    public  interface OnMovePicture {

        void click();

        void next();

        void last();

    }

}
