/*
 * Hides the soft keyboard for an Activity or a View, using that view's window token.
 */
package com.beldenix.www.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** 隐藏当前页面的软键盘 */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the DecorView still supplies a window token for the hide
            // request.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /** 隐藏 view 所在窗口的软键盘 */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The flags argument is 0, so the keyboard is hidden whether it was opened implicitly
            // or explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
