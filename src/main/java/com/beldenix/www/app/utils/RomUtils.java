/*
 * Reports whether the app may draw overlay windows.
 */
package com.beldenix.www.app.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗权限
 */
public class RomUtils {

    public static boolean checkFloatWindowPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // Below Android M there is no runtime overlay permission to check, so true is returned.
        return true;
    }
}
