/*
 * Fetches one lottery replay video by id for an activity-scoped view and passes it to
 * getLotteryVideoSuccess. A reply that is not successful shows its message, while errors in the
 * stream are handled by the injected RxErrorHandler instead of onNext.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.LotteryVideoRecordPlayContract;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开奖回放
 */
@ActivityScope
public class LotteryVideoRecordPlayPresenter extends BasePresenter<LotteryVideoRecordPlayContract.Model, LotteryVideoRecordPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LotteryVideoRecordPlayPresenter(LotteryVideoRecordPlayContract.Model model, LotteryVideoRecordPlayContract.View rootView) {
        super(model, rootView);
    }

    public void getLotteryVideo(String id) {
        mModel.getLotteryVideo(id).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryVideoRecordBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LotteryVideoRecordBean> response) {
                // Only a successful reply reaches the view's data callback, and its data is passed
                // on as returned without a null check.
                if (response.isSuccess()) {
                    mRootView.getLotteryVideoSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the presenter keeps no handler reference.
        this.mErrorHandler = null;
    }
}
