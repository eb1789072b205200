// Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/** Writes a slice value as a percentage with one decimal, e.g. "12.5 %". */
public class PercentFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    public String getPieLabel(float value, PieEntry pieEntry) {
        return mFormat.format(value) + " %";
    }
}
