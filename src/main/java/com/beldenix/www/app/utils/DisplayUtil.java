/*
 * Static, stateless helpers that read screen width, screen height and status-bar height in pixels
 * from Android system services and resources, and convert dp to px. getRealHeight subtracts the
 * status-bar height from the full screen height. dip2px uses the BaseApplication instance's
 * resources, not a passed Context.
 */
package com.beldenix.www.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.beldenix.www.app.BaseApplication;

public class DisplayUtil {

    /**
     * 获取屏幕宽度  单位为px
     */
    public static int getScreenWidth(Context context)
    {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the metrics keep their default zero fields, so the method
        // returns 0.
        if(wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度   ，注意：包含顶部 statusBar 单位px
     */
    public static int getScreenHeight(Context context)
    {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if(wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    /**
     * 获取手机顶部statusBar的高度
     */
    public static int getStatusBarHeight(Context context)
    {
        int result = 0;
        // The dimension is looked up by name in the "android" package; an id of 0 means it was not
        // found, which leaves the result at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0)
            result = context.getResources().getDimensionPixelOffset(resourceId);
        return result;
    }

    /**
     * 获取手机实际显示高度（不包含顶部statusBar高度）
     */
    public static int getRealHeight(Context context) {
        return getScreenHeight(context) - getStatusBarHeight(context);
    }

    /**
     * dp转换为px计算公式：px = dp * dpi / 160
     */
    public static int dip2px(float dpValue) {
        // applyDimension multiplies by display density and the cast truncates: 3 dp at density 1.5
        // gives 4.5, which is returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, BaseApplication.getInstance().getResources().getDisplayMetrics());

    }
}
