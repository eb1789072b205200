/*
 * Application entry point that forwards attach, create and terminate to the framework's
 * AppDelegate, exposes itself through a static instance, and sets up the EasyHttp client. The
 * delegate is made in attachBaseContext, before onCreate, so it exists when onCreate and
 * getAppComponent use it.
 */
package com.beldenix.www.app;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.api.ApplicationLifecycle;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

public class BaseApplication  extends MultiDexApplication implements App {

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Set in onCreate, so getInstance returns null if called before then.
     */
    private static BaseApplication instance;

    private AppLifecycles mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null)
            this.mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the delegate's onCreate so code run by the delegate can already call
        // getInstance.
        BaseApplication.instance = this;
        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);

        /**
         * 网络请求框架初始化
         */
        EasyHttp.init(this);
        // Timeouts are in milliseconds, 10 s each; the header holds the string form of lotteryType
        // at this moment, e.g. "2" by default, and does not follow later changes.
        EasyHttp.getInstance().setBaseUrl(ApiConstants.APP_DOMAIN)
                .setReadTimeOut(10000)
                .setWriteTimeOut(10000)
                .addCommonHeaders(new HttpHeaders("lotteryType", AppConstants.lotteryType+""))

                .setConnectTimeout(10 * 1000)
                .setRetryCount(6)
                .debug("easyhttp", true);

        registerActivityLifecycleCallbacks(new ApplicationLifecycle());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    /**
     * 将 {@link AppComponent} 返回出去, 供其它地方使用, {@link AppComponent} 接口中声明的方法所返回的实例, 在 {@link #getAppComponent()} 拿到对象后都可以直接使用
     */
    @Override
    public AppComponent getAppComponent() {
        // Fails fast when the delegate is missing or does not implement App, rather than at the
        // cast below.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", mAppDelegate.getClass().getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }

}
