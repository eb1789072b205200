/*
 * Fetches the help-detail entries for the logged-in user as a single list, sending only the stored
 * token and no paging. On success the list goes to the view as returned; otherwise the response's
 * message is shown.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.ProvideHelpDetailContract;
import com.beldenix.www.mvp.model.bean.activity.ProvideHelpDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 助力明细
 */
@ActivityScope
public class ProvideHelpDetailPresenter extends BasePresenter<ProvideHelpDetailContract.Model, ProvideHelpDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ProvideHelpDetailPresenter(ProvideHelpDetailContract.Model model, ProvideHelpDetailContract.View rootView) {
        super(model, rootView);
    }

    public void requestProvideHelpDetail() {
        // Every call issues a fresh request. Nothing is cached or deduplicated, so repeated calls
        // produce repeated view updates.
        mModel.provideHelpDetail(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProvideHelpDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProvideHelpDetailBean>> response) {
                        if (response.isSuccess()) {
                            // The list is passed on without a check, so the view may receive null
                            // or an empty list.
                            mRootView.getProvideHelpDetailSucceed(response.getData());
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
