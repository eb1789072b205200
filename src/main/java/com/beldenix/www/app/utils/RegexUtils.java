/*
 * Checks for a simple mobile number pattern.
 */
package com.beldenix.www.app.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public final class RegexUtils {
    /** 简单手机号: 1 开头的 11 位数字 */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        // Null and empty input return false; 12345678901 matches, and any other length or first
        // digit does not.
        return input != null && input.length() > 0 && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }
}
