/*
 * Maps a failed request's throwable to a short Chinese message by exception type, logs the
 * throwable under the Catch-Error tag, and shows the message in a snackbar.
 */
package com.beldenix.www.app;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * RxJava 请求出错时的统一提示
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        String msg = "未知错误";
        // Checks use instanceof, so subclasses fall into their parent's branch; anything unmatched
        // keeps the unknown-error default.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // Appends the HTTP status, so a 404 response shows the network-error text followed by
            // 404.
            msg = "网络错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        ArmsUtils.snackbarText(msg);
    }
}
