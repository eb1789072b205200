/*
 * Loads the details of one red envelope with a map built by the caller. The DetailsRedBean goes to
 * getDataSuccess, or the server message goes to showMessage when isSuccess() is false. The
 * presenter keeps no state, and onDestroy releases the injected error handler and application
 * after base teardown.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.DetailsRedEnvelopeContract;
import com.beldenix.www.mvp.model.bean.DetailsRedBean;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 红包详情: 领取人和金额
 */
@ActivityScope
public class DetailsRedEnvelopePresenter extends BasePresenter<DetailsRedEnvelopeContract.Model, DetailsRedEnvelopeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public DetailsRedEnvelopePresenter(DetailsRedEnvelopeContract.Model model, DetailsRedEnvelopeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * The map goes to the model unchanged, so the caller must include every key the endpoint
     * expects, including the token.
     */
    public void getDetailsRedBean(Map<String, Object> map) {
        mModel.getDetailsRedBean(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailsRedBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DetailsRedBean> response) {
                        if (response.isSuccess()) {
                            // Data may be null even on success; it is passed on without a check.
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
