// Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.utils;

/** The chart's drawing area; this stand-in's pie lays itself out from the view size instead. */
public class ViewPortHandler {
}
