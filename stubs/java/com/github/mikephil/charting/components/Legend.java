// Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's legend; this stand-in draws none. */
public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
