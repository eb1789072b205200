// Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Holds the one data set of a pie chart and how its values are written. */
public class PieData {

    private final PieDataSet mDataSet;
    private PercentFormatter mValueFormatter;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mValueFormatter = formatter;
    }

    public PercentFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mDataSet.mValueTextSize = Utils.convertDpToPixel(size);
    }

    public void setValueTextColors(List<Integer> colors) {
        mDataSet.mValueTextColors = colors;
    }

    /** This stand-in never highlights slices. */
    public void setHighlightEnabled(boolean enabled) {
    }
}
