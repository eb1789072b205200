/*
 * Presenter of the socket feature that holds an injected error handler and the Application. It
 * adds no behaviour beyond BasePresenter.
 */
package com.beldenix.www.app.service;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SocketPresenter extends BasePresenter<SocketConnect.Model, SocketConnect.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped only after base cleanup, so the presenter no longer holds the
        // Application.
        this.mApplication = null;
        this.mErrorHandler = null;
    }


}
