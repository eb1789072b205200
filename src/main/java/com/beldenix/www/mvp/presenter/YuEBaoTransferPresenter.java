/*
 * Drives the transfer-in/transfer-out screen with two model requests: getAmountTransferPage
 * fetches page data for a type, and getDepositAmountTransfer submits an amount. Both build a fresh
 * map holding the stored token and the caller's type, run through RxUtils schedulers bound to the
 * view, and split the reply on isSuccess into a success callback or showMessage. Transport errors
 * go to the injected mErrorHandler, which onDestroy clears.
 */
package com.beldenix.www.mvp.presenter;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.YuEBaoTransferContract;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 余额宝转入(type 1)/转出(type 2)
 */
@ActivityScope
public class YuEBaoTransferPresenter extends BasePresenter<YuEBaoTransferContract.Model, YuEBaoTransferContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public YuEBaoTransferPresenter(YuEBaoTransferContract.Model model, YuEBaoTransferContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type is forwarded unchanged; this class never checks it against any set of allowed values.
     */
    public void getAmountTransferPage(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        mModel.getAmountTransferPage(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DepositAmountTransferBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DepositAmountTransferBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getAmountTransferPageSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getDepositAmountTransfer(int type, String money) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        // The amount is sent as the caller's string, unparsed, so any format or range check has to
        // happen before this call.
        map.put("amount", money);
        mModel.getDepositAmountTransfer(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the view receives the server's subMsg text, not a data
                            // object.
                            mRootView.getDepositAmountTransferSuccess(response.getSubMsg());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter holds no handler once the screen is gone.
        this.mErrorHandler = null;
    }
}
