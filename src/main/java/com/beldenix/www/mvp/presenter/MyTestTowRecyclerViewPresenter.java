/*
 * Backs the lottery hall screen with two independent requests. One fetches the lottery list using
 * a token supplied by the caller. The other asks the server for a game launch URL using a
 * parameter map the caller builds. Each result goes to its own view callback on success, and the
 * server's sub-message is shown otherwise. Neither method reads the token from SPUtils itself.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.MyTestTowRecyclerViewContract;
import com.beldenix.www.mvp.model.bean.GPCBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 购彩大厅
 */
@ActivityScope
public class MyTestTowRecyclerViewPresenter extends BasePresenter<MyTestTowRecyclerViewContract.Model, MyTestTowRecyclerViewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyTestTowRecyclerViewPresenter(MyTestTowRecyclerViewContract.Model model, MyTestTowRecyclerViewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 彩种列表
     */
    public void getLotteryList(String token) {
        // The token comes from the caller rather than from stored preferences, so an empty or
        // stale token is sent exactly as given.
        mModel.lotteryList(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GPCBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GPCBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getLotteryListSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 获取游戏打开链接
     */
    public void requestGameOpenUrl(Map<String, Object> map) {
        // The map is forwarded unchanged. Which keys it needs is decided by the caller and the
        // model, and nothing is checked here.
        mModel.gameOpenUrl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // The URL string is handed to the view exactly as returned, including
                            // null if the response carries no data.
                            mRootView.getGameOpenUrl(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
