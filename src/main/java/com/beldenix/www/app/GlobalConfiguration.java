/*
 * Supplies the framework's global settings and lifecycle hooks as a ConfigModule. applyOptions
 * sets up the Retrofit/OkHttp stack: base URL, image loader, request and error handlers, Gson,
 * timeouts and RxCache; the inject methods each add one implementation so the framework calls it
 * for the app, every activity and every fragment.
 */
package com.beldenix.www.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.beldenix.www.app.api.ApiConstants;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 框架的全局配置
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
            builder.printHttpLogLevel(RequestInterceptor.Level.NONE);//不让框架打印网络请求和响应信息

        builder
                .baseurl(ApiConstants.APP_DOMAIN)

                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                //自己的 GlobalHttpHandler 实现类,详情请查看 GlobalHttpHandlerImpl
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                //让 RxJava 发出的每个错误交给框架统一处理,详情请查看 ResponseErrorListenerImpl
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {//这里可以自己自定义配置 Gson 的参数
                    //gsonBuilder.serializeNulls() 可以自动序列化值为 null 的字段
                    gsonBuilder
                            .serializeNulls()
                            .enableComplexMapKeySerialization();//支持Map的key为复杂对象的形式
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {//这里可以自己自定义配置 Retrofit 的参数
                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {//这里可以自己自定义配置 Okhttp 的参数
                    // These 60/30/10 second timeouts apply to this Retrofit client only; the
                    // EasyHttp client set up in BaseApplication uses its own 10 second values.
                    okhttpBuilder.readTimeout(60, TimeUnit.SECONDS);
                    okhttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                    okhttpBuilder.connectTimeout(10, TimeUnit.SECONDS);
                    // Wraps the builder so upload and download progress can be observed through
                    // ProgressManager.
                    ProgressManager.getInstance().with(okhttpBuilder);
                    //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                }).rxCacheConfiguration((context1, rxCacheBuilder) -> {//这里可以自己自定义配置 RxCache 的参数
                    //用于配置 RxCache 返回过期数据
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecyclesImpl receives application-level events through the delegate created in
        // BaseApplication.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Added once here, this single ActivityLifecycleCallbacksImpl instance receives events
        // from every activity, which is why its receiver field and dialog list are shared.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

}
