/*
 * Loads the record of red packets the user has sent, for a fragment-scoped view. getSendRecordData
 * passes the query map to the model's getObservableSendRecord and applies the shared schedulers
 * bound to the view. When the response reports success, the SendRecordBean payload goes to
 * getDataSuccess; otherwise the server message goes to showMessage.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.SendRecordContract;
import com.beldenix.www.mvp.model.bean.SendRecordBean;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发出的红包记录
 */
@FragmentScope
public class SendRecordPresenter extends BasePresenter<SendRecordContract.Model, SendRecordContract.View> {
    /**
     * Filled by Dagger after construction and handed to each request's subscriber, so requests
     * must start only after injection has finished.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public SendRecordPresenter(SendRecordContract.Model model, SendRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are released after super.onDestroy. A subscriber created
        // earlier keeps the handler it was constructed with.
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * The map is a raw type and reaches the model unchanged. The presenter adds no token or paging
     * keys, so the caller must supply every request parameter.
     */
    public void getSendRecordData(Map map) {
        mModel.getObservableSendRecord(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SendRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SendRecordBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
