/*
 * Updates the user's display name and, as a separate request, asks the server for an activity VIP
 * purchase. postUsername reads the stored token from SPUtils and sends it with the new name. On
 * success the view gets back the same name the caller passed. requestActivityBuyVip hands the
 * whole BaseResponse to getBuyVIPSuccess without checking isSuccess.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.SettingNameContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 
 */
@ActivityScope
public class SettingNamePresenter extends BasePresenter<SettingNameContract.Model, SettingNameContract.View> {
    /**
     * Injected after construction and given to both request subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SettingNamePresenter(SettingNameContract.Model model, SettingNameContract.View rootView) {
        super(model, rootView);
    }

    /**
     * name is final so the subscriber can return it to updateSuccess; the response's own data is
     * not read.
     */
    public void postUsername(final String name) {
        // The token is read when the request is built, so a token stored after this call does not
        // change a request already in flight.
        mModel.getObservableUsername(name, SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.updateSuccess(name);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The map goes to the model unchanged; no token is added here, unlike postUsername.
     */
    public void requestActivityBuyVip(Map<String, Object> map) {
        mModel.activityBuyVip(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyVIPBean> response) {
                        // Failed responses also arrive here, so the view must check isSuccess and
                        // the message itself.
                        mRootView.getBuyVIPSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
