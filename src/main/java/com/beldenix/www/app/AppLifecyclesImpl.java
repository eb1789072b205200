/*
 * Hooks into the application lifecycle. On create it plants a Timber debug tree when the LOG_DEBUG
 * build flag is set. It also stores a RefWatcher in the app component's extras: LeakCanary's
 * watcher when USE_CANARY is set, otherwise the disabled one. Attach and terminate do nothing.
 */
package com.beldenix.www.app;

import android.app.Application;
import android.content.Context;

import com.beldenix.www.BuildConfig;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

/**
 * Application 的生命周期: 日志与内存泄漏检测
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    /**
     * The extras entry is written on every start and is never null, so readers always find a
     * watcher even when leak detection is off.
     */
    @Override
    public void onCreate(Application application) {
        // Without a planted tree, Timber calls elsewhere produce no output.
        if (BuildConfig.LOG_DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // FragmentLifecycleCallbacksImpl 从 extras 取出 RefWatcher 观察被销毁的 Fragment
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()),
                        BuildConfig.USE_CANARY ? LeakCanary.install(application) : RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(Application application) {
    }
}
