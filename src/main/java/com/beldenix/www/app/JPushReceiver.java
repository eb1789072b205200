/*
 * Handles JPush broadcasts: a registration broadcast stores the registration id in
 * AppConstants.regId, an opened notification launches MainActivity with the notification's extras,
 * and received messages or notifications are ignored.
 */
package com.beldenix.www.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.beldenix.www.mvp.ui.activity.MainActivity;

public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";
    private static int badgeCount = 2;
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            String action = intent.getAction();
            if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
                // Overwritten on each registration broadcast; the value is held only in the static
                // field.
                AppConstants.regId = extras.getString("cn.jpush.android.REGISTRATION_ID");
                System.out.println("=========机关推送============"+AppConstants.regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
                // 自定义消息不做处理
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
                // 收到通知不做处理
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
                // 用户点击打开了通知
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.putExtras(extras);
                // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP
                // finishes activities above an existing MainActivity instead of stacking another.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent1);
            }
        } catch (Exception e) {

        }

    }

}
