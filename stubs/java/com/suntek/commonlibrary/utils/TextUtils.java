// Stand-in for the suntek commonlibrary (com.suntek.commonlibrary.utils): only the members this app calls.
package com.suntek.commonlibrary.utils;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
