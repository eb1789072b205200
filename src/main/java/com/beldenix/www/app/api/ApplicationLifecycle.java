/*
 * Counts how many activities are currently started by adding one in onActivityStarted and
 * subtracting one in onActivityStopped. While that count stays above zero, each stop is logged.
 * The counter is one field shared by every activity, so the class only gives a correct count if
 * the framework delivers every start and stop for each activity.
 */
package com.beldenix.www.app.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.SplashActivity;
import com.beldenix.www.mvp.ui.activity.WebViewActivityActivity;

public final class ApplicationLifecycle implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ApplicationLifecycle";
    /**
     * Holds the number of activities between their start and stop callbacks. It begins at zero and
     * changes only in onActivityStarted and onActivityStopped.
     */
    private int started = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;

        if (activity instanceof MainActivity) {
        }
        if (activity != null && (!(activity instanceof SplashActivity))
                && activity instanceof WebViewActivityActivity) {
        }

        if (activity instanceof WebViewActivityActivity) {
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
        // A non-zero count means another activity is still started. For example, moving from A to
        // B starts B (count 2) before A stops (count 1), so the line is logged. At zero the method
        // ends without logging.
        if (started != 0) {
            Log.e(TAG, "------------------应用在前台, 处于启动状态的Activity : " + started);
            return;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Reads the activity that AppManager reports as current at the moment this destroy
        // callback runs.
        AppManager appManager = AppManager.getAppManager();
        Activity activityCurrent = appManager.getCurrentActivity();

        if (activity != null && (!(activity instanceof SplashActivity))) {
            if (activityCurrent instanceof MainActivity) {
            }
        }
    }
}
