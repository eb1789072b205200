/*
 * Pulls a query parameter out of a URL string. It first tries the text after the last '?' and then
 * the text after the first '?', so parameters placed after a '#' fragment are found as well.
 */
package com.beldenix.www.app.utils;

import android.net.Uri;

/**
 * 网址参数
 */
public class UrlUtil {

    /** url 中参数 key 的值 (也看 # 之后的部分), 没有时为 null */
    public static String getParamByUrl(String url, String key) {
        if (url == null) {
            return null;
        }
        int query = url.lastIndexOf('?');
        if (query < 0) {
            return null;
        }
        String value = Uri.parse("x://x" + url.substring(query)).getQueryParameter(key);
        if (value == null) {
            value = Uri.parse("x://x" + url.substring(url.indexOf('?'))).getQueryParameter(key);
        }
        return value;
    }
}
