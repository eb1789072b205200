/*
 * Fetches two-sides statistics with a map the caller builds. On success it passes the
 * AnotherBarBean to the view; on failure it shows the server message.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.AnotherBarContract;
import com.beldenix.www.mvp.model.bean.AnotherBarBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 两面统计
 */
@FragmentScope
public class AnotherBarPresenter extends BasePresenter<AnotherBarContract.Model, AnotherBarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AnotherBarPresenter(AnotherBarContract.Model model, AnotherBarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The raw Map goes to the model unchecked, so its keys and value types are entirely up to the
     * caller. Each call starts a new request, and this method does not cancel earlier ones.
     */
    public void getData(Map map) {
        mModel.getObservableCodeTwoSidesList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AnotherBarBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AnotherBarBean> response) {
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
        // Only the error handler is injected, so only it is cleared.
        this.mErrorHandler = null;
    }
}
