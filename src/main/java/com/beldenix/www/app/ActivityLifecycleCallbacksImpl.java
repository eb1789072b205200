/*
 * Watches every activity's lifecycle and the network state, showing an offline notice while the
 * connection is down and removing it when it returns. One instance serves all activities, so the
 * receiver field and the dialog list are shared among them. A network-state receiver is registered
 * when each activity is created and unregistered when it is destroyed, while this object
 * subscribes as its observer only between resume and pause. On disconnect, six listed activity
 * types get an inline layout inside their "network" FrameLayout and every other activity gets a
 * blocking DialogPlus; on reconnect both kinds are taken away. Resume and pause also report to
 * MobclickAgent.
 */
package com.beldenix.www.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.BarUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.utils.network.NetStateChangeObserver;
import com.beldenix.www.app.utils.network.NetStateChangeReceiver;
import com.beldenix.www.app.utils.network.NetworkType;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.LotteryHistoryActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.MyCommentsActivity;
import com.beldenix.www.mvp.ui.activity.MyReleaseActivity;
import com.beldenix.www.mvp.ui.activity.MyThumbUpActivity;
import com.beldenix.www.mvp.ui.activity.SplashActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 使用 {@link Application.ActivityLifecycleCallbacks} 可以管理所有的 {@link Activity}
 * 在对应的生命周期中拥有自己想做的事
 * ================================================
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks, NetStateChangeObserver {
    private static final String TAG = "ActivityLifecycleCallba";
    /**
     * Shared by all activities; each onActivityCreated passes the current value into register and
     * keeps the receiver it returns.
     */
    private NetStateChangeReceiver mNetStateChangeReceiver;
    private List<DialogPlus> dialogPluses = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs before the ucrop check below, so those activities are registered here too and
        // unregistered in onActivityDestroyed.
        mNetStateChangeReceiver= NetStateChangeReceiver.register(activity,mNetStateChangeReceiver);
        // Activities whose class name contains the ucrop package keep their own status bar
        // styling.
        if (activity.getClass().getName().contains("com.yalantis.ucrop")) {
            return;
        }
        String activityTag = activity.getClass().getName();
        if (!"com.beldenix.www.mvp.ui.activity.MainActivity".equals(activityTag)
                && !"com.beldenix.www.mvp.ui.activity.MineAccountActivity".equals(activityTag)
                &&!"com.beldenix.www.mvp.ui.activity.DetailsRedEnvelopeActivity".equals(activityTag)) {
            //设置状态栏全透明
            BarUtils.setStatusBarAlpha(activity, 0,  true);
            BarUtils.setStatusBarLightMode(activity, false);
        } else {
            //设置状态栏全透明
            BarUtils.setStatusBarAlpha(activity, 0,  true);
            BarUtils.setStatusBarLightMode(activity, false);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MobclickAgent.onResume(activity);
        // Paired with unregisterObs in onActivityPaused, so this observer is subscribed only while
        // an activity is resumed.
        NetStateChangeReceiver.registerObs(mNetStateChangeReceiver, this);
     }

    @Override
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(activity);
        NetStateChangeReceiver.unregisterObs(mNetStateChangeReceiver, this);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        NetStateChangeReceiver.unregister(activity, mNetStateChangeReceiver);
    }

    @Override
    public void onNetDisconnected() {
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        // Walks the whole activity stack from AppManager, not just the foreground one, so a
        // background activity can get its own notice too.
        for (Activity activity : activityList) {
            if (activity instanceof MainActivity || activity instanceof SplashActivity
                    || activity instanceof MyReleaseActivity || activity instanceof MyCommentsActivity
                    || activity instanceof LotteryHistoryActivity || activity instanceof MyThumbUpActivity) {
                // Looks the view up by resource name; getIdentifier gives 0 when no id named
                // "network" exists.
                int id = activity.getResources().getIdentifier("network", "id", activity.getPackageName());
                if (id == 0) {
                    return;
                }
                FrameLayout fl = (FrameLayout) activity.findViewById(id);
                // The network_contain id marks the inflated notice, so a second disconnect without
                // a reconnect does not add it twice.
                if (fl.findViewById(R.id.network_contain) == null) {
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_network, null);
                    inflate.setId(R.id.network_contain);
                    fl.addView(inflate);
                }
            } else {
                // Not cancelable, so the notice stays until onNetConnected dismisses it; a new
                // dialog is built on each disconnect for each such activity, so repeated
                // disconnects stack several.
                DialogPlusBuilder onClickListener = DialogPlus.newDialog(activity)
                        .setContentHolder(new ViewHolder(R.layout.dialog_network))
                        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setGravity(Gravity.CENTER)
                        .setInAnimation(R.anim.abc_popup_enter)
                        .setOutAnimation(R.anim.abc_popup_exit)
                        .setContentBackgroundResource(android.R.color.white)
                        .setOverlayBackgroundResource(android.R.color.white)
                        .setCancelable(false);
                if (!(activity instanceof LoginActivity)){
                    // Pushes the dialog below the status bar plus 50 dp; e.g. with a status bar
                    // height of 72 and dip2px giving 150 at density 3, the top margin is 222.
                    // LoginActivity gets no offset.
                    onClickListener.setOutMostMargin( 0,  BarUtils.getStatusBarHeight()+ArmsUtils.dip2px(Utils.getApp(), 50),
                            0,  0);
                }
                DialogPlus create = onClickListener.create();

                create.show();
                // Kept so onNetConnected can dismiss it; the list is cleared once they are
                // dismissed.
                dialogPluses.add(create);
            }
        }

    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        for(Activity activity:activityList){
            if (activity instanceof MainActivity || activity instanceof SplashActivity
                    || activity instanceof MyReleaseActivity || activity instanceof MyCommentsActivity
                    || activity instanceof LotteryHistoryActivity || activity instanceof MyThumbUpActivity) {
                int id = activity.getResources().getIdentifier("network", "id", activity.getPackageName());
                if (id == 0) {
                    return;
                }
                FrameLayout fl = (FrameLayout) activity.findViewById(id);
                // Removes only the inline notice added in onNetDisconnected; activities outside
                // the six types are handled by the dialog list below.
                if (fl.findViewById(R.id.network_contain) != null) {
                    fl.removeView(fl.findViewById(R.id.network_contain));
                }
            }
        }
        // Dismisses every dialog shown since the last reconnect.
        for (DialogPlus dialogPlus : dialogPluses) {
            dialogPlus.dismiss();
        }
        dialogPluses.clear();
    }
}
