// Stand-in for RxEasyHttp (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * One HTTP request: collects params, headers and interceptors, then sends itself on an I/O
 * thread and reports to the callback on the main thread. R is the concrete request type so that
 * the chained setters keep it.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<Interceptor> interceptors = new ArrayList<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    /** Null values are left out of the request. */
    public R params(String key, String value) {
        if (value != null) params.put(key, value);
        return self();
    }

    /** Values are sent as their string form; null values are left out. */
    public R params(Map<String, ?> map) {
        for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
            if (e.getValue() != null) params.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    /** Added as an application interceptor for this request only. */
    public R addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return self();
    }

    /** Builds the method-specific part of the request for the resolved URL. */
    protected abstract Request.Builder newRequest(HttpUrl httpUrl);

    /** Disposing the returned handle keeps the callback from being told the outcome. */
    public <T> Disposable execute(final CallBack<T> callBack) {
        final Disposable task = Disposables.empty();
        callBack.onStart();
        final List<Interceptor> requestInterceptors = new ArrayList<>(interceptors);
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                ApiException error = null;
                try {
                    Request.Builder builder = newRequest(EasyHttp.getInstance().resolve(url));
                    for (Map.Entry<String, String> e : headers.entrySet()) {
                        if (e.getValue() != null) builder.header(e.getKey(), e.getValue());
                    }
                    String body = EasyHttp.getInstance().fetch(builder.build(), requestInterceptors);
                    result = parse(body, resultType(callBack));
                } catch (ApiException e) {
                    error = e;
                } catch (Exception e) {
                    error = new ApiException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
                }
                deliver(task, callBack, result, error);
            }
        });
        return task;
    }

    private static <T> void deliver(final Disposable task, final CallBack<T> callBack, final Object result, final ApiException error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                if (task.isDisposed()) return;
                try {
                    if (error != null) callBack.onError(error);
                    else callBack.onSuccess((T) result);
                } finally {
                    callBack.onCompleted();
                }
            }
        });
    }

    /** The type argument the callback's class gives to its generic superclass. */
    private static Type resultType(Object callBack) {
        for (Class<?> c = callBack.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return String.class;
    }

    private static Object parse(String body, Type type) {
        if (type == String.class || !(type instanceof Class || type instanceof ParameterizedType)) return body;
        return new Gson().fromJson(body, type);
    }
}
