/*
 * Fetches an author's find history for an activity. getFindData passes the caller's map to the
 * model's find request and splits the response into data for the view or a message. Errors raised
 * by the stream itself reach the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.AuthorHistoryContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 作者历史发现
 */
@ActivityScope
public class AuthorHistoryPresenter extends BasePresenter<AuthorHistoryContract.Model, AuthorHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AuthorHistoryPresenter(AuthorHistoryContract.Model model, AuthorHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Any token or paging keys must already be in the map, since nothing is added here.
     */
    public void getFindData(Map<String, Object> map) {
        mModel.getObservableFindDta(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindFragmentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindFragmentBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            // Unlike the search and reference presenters, a failed response here
                            // is shown with its getSubMsg text.
                            mRootView.showMessage(response.getSubMsg());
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
