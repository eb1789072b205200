/*
 * Changes the alpha of the activity's whole window by rewriting its window attributes, and does
 * nothing when the activity or its window is null.
 */
package com.beldenix.www.app.view.popuwindow;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 弹窗相关的界面工具
 */
public class UiUtil {

    /**
     * 设置页面背景透明度 (1f 为不透明)
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
