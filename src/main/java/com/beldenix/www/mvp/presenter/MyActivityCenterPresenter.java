/*
 * Loads the two parts of the activity-centre screen, the header data and the banner, with two
 * separate requests. Each request sends the login token stored in SPUtils under the key "token".
 * The two methods run independently and in any order. Each hands a successful payload to its own
 * view callback and shows the server's sub-message when the response reports failure.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.MyActivityCenterContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.activity.ActivityIndexBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 活动中心: 头部信息和轮播
 */
@ActivityScope
public class MyActivityCenterPresenter extends BasePresenter<MyActivityCenterContract.Model, MyActivityCenterContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber when a request subscribes, so stream errors go to that
     * subscriber's onError and never reach onNext. Clearing this field later does not detach
     * subscribers that were already created with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyActivityCenterPresenter(MyActivityCenterContract.Model model, MyActivityCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void requestActivityIndex() {
        mModel.activityIndex(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ActivityIndexBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ActivityIndexBean> response) {
                        if (response.isSuccess()) {
                            // A successful response that carries no data is dropped without
                            // notice, so getActivityIndex never receives null from this path.
                            if (response.getData() != null) {
                                mRootView.getActivityIndex(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getIndexBanner() {
        mModel.activityBanner(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexBanner>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexBanner> response) {
                        if (response.isSuccess()) {
                            // Unlike the header request, this path has no null check: a success
                            // with no data is still passed to the view as null.
                            mRootView.getIndexBannerSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
