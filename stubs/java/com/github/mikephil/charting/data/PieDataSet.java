// Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices with their colours and value text style. Slice spacing, selection shift and the
 * value line settings are accepted but not drawn by this stand-in.
 */
public class PieDataSet {

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private final List<PieEntry> mEntries;
    private List<Integer> mColors = new ArrayList<>();
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    float mValueTextSize = Utils.convertDpToPixel(13f);
    List<Integer> mValueTextColors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<PieEntry>();
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    /** In pixels. */
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public List<Integer> getValueTextColors() {
        return mValueTextColors;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setSliceSpace(float spaceDp) {
    }

    public void setSelectionShift(float shiftDp) {
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
    }
}
