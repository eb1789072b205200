// Stand-in for Banner 1.x (com.youth.banner): only the members this app calls.
package com.youth.banner;

/** Values for Banner.setBannerStyle and Banner.setIndicatorGravity. */
public class BannerConfig {
    /** Banner style with a row of dots for the pages (style 0 shows no dots). */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: dots centred along the bottom edge. */
    public static final int CENTER = 6;
}
