// Stand-in for RxEasyHttp (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Receives the outcome of a request on the main thread. T is the result type: String gets the
 * raw body, any other type is parsed from the body with Gson.
 */
public abstract class CallBack<T> {
    /** Called on the calling thread before the request is sent. */
    public void onStart() {
    }

    /** Called on the main thread after onSuccess or onError. */
    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
