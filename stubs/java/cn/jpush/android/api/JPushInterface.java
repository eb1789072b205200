// Stand-in for JPush (cn.jpush.android): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/** No push service exists here, so the device never has a registration id. */
public final class JPushInterface {
    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
