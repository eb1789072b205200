/*
 * Loads the scan-to-pay account chosen earlier and submits the deposit order for it. loadAccount
 * asks the model for all company accounts of type "2" with the stored token and keeps the ones
 * whose id matches. accountSaveBankCharge then posts an order map built by the caller. Both calls
 * run through the scheduler transformer for this view and send stream errors to the injected
 * RxErrorHandler, and neither keeps state between calls.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.QRCodePayDetailContract;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 扫码支付: 查出所选的扫码账户 (type 2), 提交存款订单
 */
@ActivityScope
public class QRCodePayDetailPresenter extends BasePresenter<QRCodePayDetailContract.Model, QRCodePayDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public QRCodePayDetailPresenter(QRCodePayDetailContract.Model model, QRCodePayDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * id is final because the anonymous subscriber reads it later, when the response arrives.
     */
    public void loadAccount(final int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // The type is sent as the string "2", not as an int, in a map whose values are typed
        // Object.
        map.put("type", "2");
        mModel.chargeCompanyAccount(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CorporateIncomeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CorporateIncomeBean>> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        // Example: id 5 with returned ids 3, 5 and 7 gives one showAccount call,
                        // for the id-5 account. No match means the view is not called at all, and
                        // duplicate ids would call showAccount once for each match.
                        for (CorporateIncomeBean account : response.getData()) {
                            if (account.getId() == id) {
                                mRootView.showAccount(account);
                            }
                        }
                    }
                });
    }

    public void accountSaveBankCharge(Map<String, Object> map) {
        mModel.accountSaveBankCharge(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the server's message text is handed to the view rather
                            // than shown here.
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
        this.mErrorHandler = null;
    }
}
