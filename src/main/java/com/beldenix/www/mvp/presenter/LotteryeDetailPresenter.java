/*
 * Loads the detail of one lottery draw by id for an activity-scoped view. A successful result goes
 * to success and a failed reply's message goes to showMessage, while stream errors are left to the
 * injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.LotteryeDetailContract;
import com.beldenix.www.mvp.model.bean.LotteryeDetailBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开奖详情
 */
@ActivityScope
public class LotteryeDetailPresenter extends BasePresenter<LotteryeDetailContract.Model, LotteryeDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LotteryeDetailPresenter(LotteryeDetailContract.Model model, LotteryeDetailContract.View rootView) {
        super(model, rootView);
    }

    public void lotteryHistory(String id) {
        // Each call subscribes anew, so repeated calls with different ids can deliver their
        // results in whatever order the replies arrive.
        mModel.lotteryHistory(id).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryeDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LotteryeDetailBean> response) {
                if (response.isSuccess()) {
                    mRootView.success(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared once the base teardown has run.
        this.mErrorHandler = null;
    }
}
