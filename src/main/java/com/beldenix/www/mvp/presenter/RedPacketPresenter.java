/*
 * Claims the daily red packet with the stored token and passes the amount from the response to the
 * view. A failed response shows getSubMsg, and stream errors go to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.RedPacketContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 每日红包
 */
@ActivityScope
public class RedPacketPresenter extends BasePresenter<RedPacketContract.Model, RedPacketContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RedPacketPresenter(RedPacketContract.Model model, RedPacketContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the handler after the base cleanup, so receiveDailyRedPacket must not be called
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * The payload is a boxed Double, passed to receiveDailyRedPacketSuccess as it is; the
     * presenter does no rounding or formatting.
     */
    public void receiveDailyRedPacket() {
        mModel.getObserableDailyRedPacket(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Double>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Double> response) {
                        if (response.isSuccess()) {
                            mRootView.receiveDailyRedPacketSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
