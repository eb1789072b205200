/*
 * Drives the exchange screen with two requests. getPingtaiList loads the platform list using the
 * token stored in SPUtils, and commitTixina submits an exchange with a map the caller builds. Both
 * requests go through RxUtils.applySchedulers bound to the view and an ErrorHandleSubscriber that
 * routes stream errors to mErrorHandler. A listing failure shows as a plain message, while a
 * submission has its own success and error callbacks, so the view can react to the exchange result
 * itself.
 */
package com.beldenix.www.mvp.presenter;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.TixianContract;
import com.beldenix.www.mvp.model.bean.PingtaiBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 兑换: 选择平台, 把账户余额兑换到该平台
 */
@ActivityScope
public class TixianPresenter extends BasePresenter<TixianContract.Model, TixianContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TixianPresenter(TixianContract.Model model, TixianContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 平台列表
     */
    public void getPingtaiList() {
        // The token is read from SPUtils on each call, so a changed token is used by the next
        // request.
        mModel.getPingtaiList(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PingtaiBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PingtaiBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getPingtai(response.getData());
                        } else {
                            // A listing failure goes to the generic showMessage, unlike
                            // commitTixina, which uses its own error callback.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 提交兑换 (token, platformId, amount)
     */
    public void commitTixina(Map<String, Object> map) {
        // The map is forwarded unchanged, and this method adds no token of its own.
        mModel.commitTixina(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // tixianSuccesss carries no response data, so the body of a successful
                            // submit is not passed on.
                            mRootView.tixianSuccesss();
                        } else {
                            // A rejected exchange goes to tixianError with the server's
                            // sub-message rather than to showMessage, so the view can handle it as
                            // a submit failure.
                            mRootView.tixianError(response.getSubMsg());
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
