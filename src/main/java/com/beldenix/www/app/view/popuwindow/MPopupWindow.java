/*
 * PopupWindow subclass that inflates a layout as its content and applies fixed settings:
 * MATCH_PARENT width and WRAP_CONTENT height unless the four-argument constructor passes others,
 * focusable, closed by outside touches, over a translucent black background.
 */
package com.beldenix.www.app.view.popuwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MPopupWindow extends PopupWindow {


    private View mConentView;

    private int mWidth = WindowManager.LayoutParams.MATCH_PARENT;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;

    /**
     * Returns the same view that was passed to setContentView during init.
     */
    public View getConentView() {
        return mConentView;
    }

    public MPopupWindow(Context context, int layoutId) {
        initMPopupWindow(context, layoutId);
    }
    public MPopupWindow(Context context, int layoutId, int width, int height) {
        // Size must be stored before initMPopupWindow, which reads these fields.
        this.mWidth = width;
        this.mHeight = height;

        initMPopupWindow(context, layoutId);
    }

    private void initMPopupWindow(Context context, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the window's size comes from setWidth and setHeight below.
        mConentView = inflater.inflate(layoutId, null);
        setContentView(mConentView);
        setWidth(mWidth);
        setHeight(mHeight);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // ARGB colour: black with alpha 0xb0, i.e. 176 of 255.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // Does nothing; callers such as CommChooseItemOnBottomPopupWindow replace it with their
        // own listener.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
}
