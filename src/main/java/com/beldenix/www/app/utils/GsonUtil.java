/*
 * Converts between objects and JSON strings through one shared Gson instance, which Gson allows
 * because it is thread-safe.
 */
package com.beldenix.www.app.utils;

import com.google.gson.Gson;

/**
 * Gson 转换工具
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
