// Stand-in for WaveSideBar (com.nanchen.wavesidebar): only the members this app calls.
package com.nanchen.wavesidebar;

import java.nio.charset.Charset;

/**
 * The group letter of a name: an ASCII letter gives itself upper-cased, a first-level GB2312
 * Chinese character gives the initial of its pinyin, anything else gives "{" (which sorts after
 * "Z").
 */
public class FirstLetterUtil {

    private static final String OTHER = "{";
    /** GB2312 codes where the first-level characters of each initial start, ordered by pinyin. */
    private static final int[] BOUNDARIES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    public static String getFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return OTHER;
        }
        char c = text.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (c < 0x80) {
            return OTHER;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        } catch (RuntimeException e) {
            return OTHER;
        }
        if (bytes.length != 2) {
            return OTHER;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) {
                return String.valueOf(INITIALS[i]);
            }
        }
        return OTHER;
    }
}
