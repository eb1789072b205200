/*
 * Requests code-history line data for a fragment. getData hands the caller's map to the model and
 * passes the decoded bean to the view, or shows the response's getMessage text on failure. Stream
 * errors go to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.BrokenLineContract;
import com.beldenix.www.mvp.model.bean.BrokenLineBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 正码/特码历史
 */
@FragmentScope
public class BrokenLinePresenter extends BasePresenter<BrokenLineContract.Model, BrokenLineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BrokenLinePresenter(BrokenLineContract.Model model, BrokenLineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is forwarded as is, so the caller supplies any token or filter keys.
     */
    public void getData(Map<String, Object> map) {
        mModel.getCodeHistoryList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<BrokenLineBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<BrokenLineBean> response) {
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
        // Dropped after the base teardown so the presenter keeps no handler reference.
        this.mErrorHandler = null;
    }
}
