// Stand-in for the suntek commonlibrary (com.suntek.commonlibrary.utils): only the members this app calls.
package com.suntek.commonlibrary.utils;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
