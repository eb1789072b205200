/*
 * Drives the credit transfer screen. One request loads the balance on each platform, and the other
 * moves an amount between a platform and the central wallet. Both send the stored token and show
 * the server's message on failure. The transfer reports success to the view without any data, so
 * updated balances have to come from a separate getNewAmountTransfer call.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.NewAmountTransferContract;
import com.beldenix.www.mvp.model.bean.NewAmountTransferBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 额度转换: 各平台余额
 */
@ActivityScope
public class NewAmountTransferPresenter extends BasePresenter<NewAmountTransferContract.Model, NewAmountTransferContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public NewAmountTransferPresenter(NewAmountTransferContract.Model model, NewAmountTransferContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the token is sent, and the returned bean is passed straight to the view.
     */
    public void getNewAmountTransfer() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        mModel.getNewAmountTransfer(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewAmountTransferBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewAmountTransferBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getNewAmountTransferSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * type 1 转入平台, 2 转出到中心钱包
     */
    public void amountTransfer(int platformId, int type, String amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("platformId", platformId);
        map.put("type", type);
        // The amount stays the string the caller passes. No parsing, range check or sign check
        // happens before it is sent, so any validation lies with the caller or the server.
        map.put("amount", amount);
        mModel.amountTransfer(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The callback carries no data. It only signals that the server
                            // reported the transfer as successful.
                            mRootView.amountTransferSuccess();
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
