// Stand-in for the suntek commonlibrary (com.suntek.commonlibrary.utils): only the members this app calls.
package com.suntek.commonlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class SystemUtils {
    private SystemUtils() {
    }

    /** Height in pixels of the soft keyboard over the activity's window, 0 when it is hidden. */
    public static int getKeyBoardHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets insets = decor.getRootWindowInsets();
            return insets == null ? 0 : insets.getInsets(WindowInsets.Type.ime()).bottom;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            WindowInsets insets = decor.getRootWindowInsets();
            return insets == null ? 0 : Math.max(0, insets.getSystemWindowInsetBottom() - insets.getStableInsetBottom());
        }
        // Older systems: what the visible frame loses at the bottom, less the navigation bar.
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int hidden = decor.getRootView().getHeight() - visible.bottom;
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBar = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        return Math.max(0, hidden - navigationBar);
    }
}
