// Stand-in for Android Rich Editor (com.chinalwb.are): only the members this app calls.
package com.chinalwb.are.spans;

import android.text.style.ForegroundColorSpan;

/** A text colour span whose "dynamic feature" is its colour. */
public class AreForegroundColorSpan extends ForegroundColorSpan {

    public AreForegroundColorSpan(int color) {
        super(color);
    }

    public int getDynamicFeature() {
        return getForegroundColor();
    }
}
