// Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A highlighted value; this stand-in never highlights, so it carries nothing. */
public class Highlight {
}
