/*
 * Loads attribute-reference data for a fragment. getData sends the caller's map to the model's
 * code-history request and delivers the decoded bean to the view on success, or the server message
 * otherwise. Request errors are handled by the injected RxErrorHandler rather than by this class.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.AttributeReferenceContract;
import com.beldenix.www.mvp.model.bean.AttributeReferenceBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 属性参照
 */
@FragmentScope
public class AttributeReferencePresenter extends BasePresenter<AttributeReferenceContract.Model, AttributeReferenceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AttributeReferencePresenter(AttributeReferenceContract.Model model, AttributeReferenceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes a raw Map, so keys and values of any type pass through to the model unchecked.
     */
    public void getData(Map map) {
        mModel.getObservableCodeHistoryList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AttributeReferenceBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AttributeReferenceBean> response) {
                // Failure responses are shown with getMessage, not getSubMsg.
                if (response.isSuccess()) {
                    mRootView.getDataSuccess(response.getData());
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
