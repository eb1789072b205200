/*
 * Status bar helpers that read the bar height from system resources and change window flags and
 * system UI flags on an Activity's DecorView. The alpha and light-mode methods each read the
 * current visibility flags and change only their own bits, so they can be called in either order
 * without undoing each other.
 */
package com.beldenix.www.app.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public final class BarUtils {

    private BarUtils() {
    }

    /**
     * 状态栏高度(px), 取不到时为 0
     */
    public static int getStatusBarHeight() {
        // Reads from the system resources rather than the app's, so no Context is needed.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 内容延伸到状态栏下, 状态栏为黑色加 alpha 透明度(0 为全透明)
     *
     * @param isDecor 内容是否铺到整个 DecorView
     */
    public static void setStatusBarAlpha(Activity activity, int alpha, boolean isDecor) {
        Window window = activity.getWindow();
        // The translucent flag is cleared because it would draw the system's own tinted background
        // over the color set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_STABLE is added to the existing flags rather than replacing them, so a light-mode
        // flag set earlier is kept.
        int visibility = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isDecor) {
            // Only with isDecor does content extend under the status bar; otherwise it only gets a
            // stable layout.
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(visibility);
        // alpha ranges 0–255 over black, so 0 is fully transparent and 128 gives about
        // half-transparent black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }

    /**
     * 亮色模式(深色文字图标)开关
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        View decorView = activity.getWindow().getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        if (isLightMode) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clears only the light-status-bar bit and leaves every other flag as it was.
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }
}
