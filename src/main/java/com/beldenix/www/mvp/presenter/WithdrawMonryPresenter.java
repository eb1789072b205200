/*
 * Runs the withdrawal flow through three requests, each taking a map built by the caller.
 * getUserAccount loads withdrawal account details, getWithdrawFirstStep loads a
 * WithdrawMoneryBean, and getWithdraw submits the withdrawal. Each goes through
 * RxUtils.applySchedulers bound to the view and an ErrorHandleSubscriber that sends stream errors
 * to mErrorHandler. A successful response goes to the matching view callback, and every failed
 * response shows getMessage. The presenter keeps no state, so nothing here enforces the order of
 * the three calls.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.WithdrawMonryContract;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;
import com.beldenix.www.mvp.model.bean.WithdrawMoneryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 提现
 */
@ActivityScope
public class WithdrawMonryPresenter extends BasePresenter<WithdrawMonryContract.Model, WithdrawMonryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public WithdrawMonryPresenter(WithdrawMonryContract.Model model, WithdrawMonryContract.View rootView) {
        super(model, rootView);
    }

    public void getUserAccount(Map<String, Object> map) {
        // The map, including any token or type, is sent unchanged.
        mModel.getUserAccount(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawCradInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WithdrawCradInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getUserAccountSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getWithdrawFirstStep(Map<String, Object> map) {
        // This follows the same pattern as getUserAccount, but the response data is a
        // WithdrawMoneryBean passed to getWithdrawFirstStepSuccess.
        mModel.getWithdrawFirstStep(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawMoneryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WithdrawMoneryBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getWithdrawFirstStepSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getWithdraw(Map<String, Object> map) {
        // The method name differs from the model call it makes: getWithdraw subscribes to
        // accountWithdraw.
        mModel.accountWithdraw(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the view gets the server's message text rather than data,
                            // so getMessage carries the text for both outcomes.
                            mRootView.getWithdrawSuccess(response.getMessage());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is cleared after the base teardown, and requests belong before onDestroy.
        this.mErrorHandler = null;
    }
}
