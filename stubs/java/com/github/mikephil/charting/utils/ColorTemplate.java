// Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour lists for data sets. */
public class ColorTemplate {

    public static final int[] COLORFUL_COLORS = {Color.rgb(230, 80, 60), Color.rgb(245, 166, 35),
            Color.rgb(250, 215, 60), Color.rgb(90, 185, 100), Color.rgb(60, 140, 220)};
    public static final int[] LIBERTY_COLORS = {Color.rgb(200, 230, 225), Color.rgb(140, 200, 200),
            Color.rgb(120, 170, 180), Color.rgb(100, 140, 160), Color.rgb(70, 100, 130)};
    public static final int[] PASTEL_COLORS = {Color.rgb(190, 160, 200), Color.rgb(240, 180, 170),
            Color.rgb(250, 220, 160), Color.rgb(180, 215, 170), Color.rgb(160, 200, 230)};

    /** The framework's light holo blue (#33B5E5). */
    public static int getHoloBlue() {
        return Color.rgb(0x33, 0xB5, 0xE5);
    }
}
