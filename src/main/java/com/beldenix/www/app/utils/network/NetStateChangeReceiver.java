/*
 * Watches connectivity broadcasts and tells a list of observers when the device goes from
 * connected to disconnected or back. register and unregister keep a count, so one receiver can be
 * shared by several callers. It is registered with the application context on the first call and
 * unregistered on the last. Observers are added and removed apart from that count. onReceive reads
 * the active network and reports only changes of the connected flag. It remembers the last state
 * it reported, and that memory is cleared when the count drops to zero.
 */
package com.beldenix.www.app.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络连接变化, 通知已注册的观察者
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * registerObs keeps duplicates out, and callbacks go out in registration order.
     */
    private final List<NetStateChangeObserver> mObservers = new ArrayList<>();
    /** 已注册到的 Context 数, 归零时才真正注销 */
    private int mRegisterCount;
    /** 上次通知的连接状态, 避免重复通知 */
    private Boolean mLastConnected;

    /**
     * 注册到 context 的 ApplicationContext; receiver 为空时新建, 返回正在使用的 receiver
     */
    public static NetStateChangeReceiver register(Context context, NetStateChangeReceiver receiver) {
        if (receiver == null) {
            receiver = new NetStateChangeReceiver();
        }
        // Only the first registration touches the system; later calls just raise the count. For
        // example, three register calls need three unregister calls before the receiver is
        // removed.
        if (receiver.mRegisterCount == 0) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 系统广播照常送达, 不接收其他应用的广播
                context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.getApplicationContext().registerReceiver(receiver, filter);
            }
        }
        receiver.mRegisterCount++;
        return receiver;
    }

    public static void unregister(Context context, NetStateChangeReceiver receiver) {
        // Unregister calls beyond the count are ignored, so the count never goes below zero.
        if (receiver == null || receiver.mRegisterCount == 0) {
            return;
        }
        receiver.mRegisterCount--;
        if (receiver.mRegisterCount == 0) {
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // 未注册
            }
            // Clearing the remembered state makes the first broadcast after the next registration
            // count as a first report again.
            receiver.mLastConnected = null;
        }
    }

    public static void registerObs(NetStateChangeReceiver receiver, NetStateChangeObserver observer) {
        if (receiver == null || observer == null) {
            return;
        }
        // An observer added twice is stored once, so it gets one callback per change.
        if (!receiver.mObservers.contains(observer)) {
            receiver.mObservers.add(observer);
        }
    }

    public static void unregisterObs(NetStateChangeReceiver receiver, NetStateChangeObserver observer) {
        if (receiver == null || observer == null) {
            return;
        }
        // Removing an observer that is not in the list does nothing.
        receiver.mObservers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType type = getNetworkType(context);
        boolean connected = type != NetworkType.NETWORK_NO;
        // A repeat of the same connected flag is dropped, so a change of network type alone, with
        // the flag still true, is not reported.
        if (mLastConnected != null && mLastConnected == connected) {
            return;
        }
        boolean firstReport = mLastConnected == null;
        mLastConnected = connected;
        // 注册后的首个粘性广播只记录状态, 连接正常时不打扰
        if (firstReport && connected) {
            return;
        }
        // Iterates over a copy, so an observer can register or unregister from inside its own
        // callback without a ConcurrentModificationException. A first report of disconnected
        // reaches this point, so observers learn when the receiver starts offline.
        for (NetStateChangeObserver observer : new ArrayList<>(mObservers)) {
            if (connected) {
                observer.onNetConnected(type);
            } else {
                observer.onNetDisconnected();
            }
        }
    }

    /**
     * A missing ConnectivityManager, no active network, or a network that is not yet connected all
     * map to NETWORK_NO. Transport types not matched below, such as Bluetooth or VPN, map to
     * NETWORK_UNKNOWN.
     */
    private static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
