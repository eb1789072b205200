/*
 * Image view the user can drag within its parent. A touch that moves past the system touch slop
 * switches to dragging and moves the view by each pointer delta, kept inside the parent's bounds.
 * A touch that never passes the slop is left to the base class, so clicks still fire.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮: 拖动时跟随手指移动, 未拖动的点击照常触发
 */
public class FreeView extends AppCompatImageView {
    private float downX;
    private float downY;
    private boolean moved;

    public FreeView(Context context) {
        super(context);
    }

    public FreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Each gesture starts as a possible click.
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // The slop test uses |dx| + |dy|: with a slop of 8, dx 5 and dy 4 give 9 and start
                // the drag. After that, every later move follows the finger.
                if (moved || Math.abs(dx) + Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                    View parent = (View) getParent();
                    // Position is clamped to between 0 and parent width minus view width; a view
                    // wider than its parent stays at 0.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                    // Resetting the anchor makes the next delta relative to this move, not to the
                    // down point.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // Clears the pressed state set on down and consumes the up event, so a drag
                    // does not end in a click.
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
