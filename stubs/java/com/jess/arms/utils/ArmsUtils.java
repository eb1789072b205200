// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    /** The last Snackbar asked for: Snackbar's manager holds one that waits its turn only weakly. */
    private static Snackbar lastSnackbar;

    private ArmsUtils() {
    }

    /**
     * Starts the activity through AppManager, so it also works without an activity context.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * Shows a Snackbar on the foreground (or else the top) activity; a Toast when there is none.
     */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        Activity activity = appManager.getCurrentActivity();
        if (activity == null) {
            activity = appManager.getTopActivity();
        }
        View content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content != null) {
            lastSnackbar = Snackbar.make(content, String.valueOf(text), Snackbar.LENGTH_SHORT);
            lastSnackbar.show();
            return;
        }
        Application application = appManager.getApplication();
        if (application != null) {
            makeText(application, text);
        }
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The AppComponent of the application, which must implement {@link App}.
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context app = context.getApplicationContext();
        Preconditions.checkState(app instanceof App, "%s must implement %s", app == null ? null : app.getClass().getName(), App.class.getName());
        return ((App) app).getAppComponent();
    }
}
