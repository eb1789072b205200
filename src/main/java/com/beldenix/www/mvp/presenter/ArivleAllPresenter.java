/*
 * Loads a type list for a fragment. getTypeList sends the caller's map to the model and hands the
 * TypeListBean to the view on success or the server message on failure. Stream errors go to the
 * injected RxErrorHandler and never reach the view callbacks.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.ArivleAllContract;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 
 */
@FragmentScope
public class ArivleAllPresenter extends BasePresenter<ArivleAllContract.Model, ArivleAllContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    android.app.Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public ArivleAllPresenter(ArivleAllContract.Model model, ArivleAllContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map goes to the model as given, so the caller must add the token and every other key the
     * request needs. Repeated calls each start their own request.
     */
    public void getTypeList(Map<String, Object> map) {
        mModel.getObservableTypeList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TypeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TypeListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            // Failures show getMessage rather than getSubMsg.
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
