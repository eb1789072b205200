// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hooks run by the framework's OkHttp interceptor around every request.
 */
public interface GlobalHttpHandler {
    /**
     * @param httpResult the response body as text, or null when the body is not text
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /**
     * Returning null sends the original request unchanged and skips {@link #onHttpResultResponse}.
     */
    @Nullable
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
