package com.beldenix.www;

import android.content.Context;

import com.beldenix.www.app.BaseApplication;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.stub.StubServer;

import java.lang.reflect.Field;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app as tests start it: before the app reads its saved line setting (API and chat URL, as
 * DialogUtils stores them), the setting is pointed at the stand-in server on this machine.
 */
public class TestApp extends BaseApplication {
    public static StubServer server;
    public static String api;
    /** RxJava's timers of this test's app; an earlier test's polls die with that test's ones. */
    private static Scheduler computation;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            if (server == null) {
                server = new StubServer();
                api = server.start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        try {
            // SPUtils keeps its preferences in a static: each test is a fresh install, so drop
            // the one a previous test's app left behind.
            Field sp = SPUtils.class.getDeclaredField("instance");
            sp.setAccessible(true);
            sp.set(null, null);
            // AppManager keeps the app's activities in a static too: a fresh install has none
            com.jess.arms.integration.AppManager.getAppManager().setCurrentActivity(null);
            Field activities = com.jess.arms.integration.AppManager.class.getDeclaredField("mActivityList");
            activities.setAccessible(true);
            ((java.util.List<?>) activities.get(com.jess.arms.integration.AppManager.getAppManager())).clear();
            // and so does Snackbar's manager: a snackbar a previous test left current would hold
            // back every later one
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            // an earlier test's screens are never closed: their polls would go on into this test
            if (computation != null) {
                computation.shutdown();
            }
            computation = RxJavaPlugins.createComputationScheduler(job -> {
                Thread thread = new Thread(job, "computation");
                thread.setDaemon(true);
                return thread;
            });
            RxJavaPlugins.setComputationSchedulerHandler(standard -> computation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int version = Utils.getLocalVersion(base);
        base.getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
                .putString("SIANLUSELECTVALUE" + version, api)
                .putString("LTSSELECTVALUE" + version, server.chatSocket.url())
                .commit();
    }
}
