/*
 * Callback pair the network receiver calls, one method for each direction of a change in connected
 * state.
 */
package com.beldenix.www.app.utils.network;

/**
 * 网络状态变化观察者
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
