// Stand-in for Android Rich Editor (com.chinalwb.are): only the members this app calls.
package com.chinalwb.are;

import android.util.Log;

public class Util {

    public static void log(String message) {
        Log.d("ARE", message);
    }
}
