/*
 * Reads the screen width and height in pixels from the system display metrics, with no Context
 * needed.
 */
package com.beldenix.www.app.view.library.util;

import android.content.res.Resources;

/**
 * 屏幕尺寸 (像素)
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
