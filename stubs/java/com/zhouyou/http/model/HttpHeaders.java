// Stand-in for RxEasyHttp (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Header name/value pairs added to every request. */
public class HttpHeaders {
    public final Map<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders(String key, String value) {
        headersMap.put(key, value);
    }
}
