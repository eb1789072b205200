/*
 * Hooks into each request and response of the framework's OkHttp client: responses pass through
 * untouched and each request gets a lotteryType header.
 */
package com.beldenix.www.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * 展示 {@link GlobalHttpHandler} 的用法
 * ================================================
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    /**
     * Builds from chain.request() rather than the argument; header() replaces any existing
     * lotteryType value, e.g. lotteryType 5 makes the next request send "5".
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //这里如果 return 的是null, 框架将不会把当次请求做对自动化处理 (对当前请求不起任何作用),并且不经过  onHttpResultResponse 方法处理,请慎重return
        //每个请求都带上 lotteryType 请求头
        Request build = chain.request().newBuilder().header("lotteryType", AppConstants.lotteryType+"").build();
        return  build;
    }

}
