/*
 * Adds a static check that a millisecond time falls on the current calendar day; the rest comes
 * from NativeToolChestsActivity.
 */
package com.beldenix.www.mvp.ui.activity;

import java.util.Calendar;

/**
 * 工具宝箱; isToday 供各个工具判断当天是否已抽取过
 */
public class ToolChestsActivity extends NativeToolChestsActivity {

    /** time (毫秒) 是否为今天 */
    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Zero or negative times never count; otherwise year and day-of-year must both match, so
        // the same day in another year fails.
        return time > 0 && now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
