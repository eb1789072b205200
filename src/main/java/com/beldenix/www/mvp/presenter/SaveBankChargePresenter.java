/*
 * Submits a company-deposit form to the server and reports the result to the page.
 * accountSaveBankCharge passes the caller's map to the model and runs the request through
 * RxUtils.applySchedulers bound to the view. If the response succeeds, the server message goes to
 * getAccountSaveBankCharge; otherwise the same message goes to showMessage.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.SaveBankChargeContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 公司入款: 提交存款信息
 */
@ActivityScope
public class SaveBankChargePresenter extends BasePresenter<SaveBankChargeContract.Model, SaveBankChargeContract.View> {
    /**
     * Dagger injects this field after the constructor returns, so it is usable only once injection
     * is done. Each request's ErrorHandleSubscriber receives it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Dagger builds the presenter through this constructor and fills the annotated fields
     * afterwards, so mErrorHandler is still null while the constructor runs.
     */
    @Inject
    public SaveBankChargePresenter(SaveBankChargeContract.Model model, SaveBankChargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No token or other keys are added here, so the caller's map must carry the whole request.
     */
    public void accountSaveBankCharge(Map<String, Object> map) {
        mModel.accountSaveBankCharge(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getAccountSaveBankCharge(response.getMessage());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter drops its hold on the handler once the
        // activity scope ends.
        this.mErrorHandler = null;
    }
}
