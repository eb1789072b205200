/*
 * Loads the level ranking for the signed-in user and passes it to the view. The single request
 * reads the stored token from SPUtils and runs through the scheduler transformer for this view.
 * Success goes to success(), a failed response is shown as its getSubMsg text, and stream errors
 * go to the injected RxErrorHandler. The other injected framework objects are only released in
 * onDestroy.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.RankingListContract;
import com.beldenix.www.mvp.model.bean.LevelRankingBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

/**
 * 等级排行榜
 */
@ActivityScope
public class RankingListPresenter extends BasePresenter<RankingListContract.Model, RankingListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RankingListPresenter(RankingListContract.Model model, RankingListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 等级排行榜
     */
    public void getObserable_LevelRanking() {
        // The token is read at call time, so each refresh uses the token currently stored.
        mModel.getObserable_LevelRanking(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LevelRankingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LevelRankingBean> response) {
                        if (response.isSuccess()) {
                            mRootView.success(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Clears the four injected fields after the base cleanup, so the ranking request must not be
     * started afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
