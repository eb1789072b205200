// Stand-in for Umeng analytics (com.umeng.analytics): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

/** No analytics service exists here; page visits are not recorded. */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
