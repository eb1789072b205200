/*
 * Runs an article search for an activity-scoped view. getArticleSearch hands the caller's
 * parameter map to the model, and the single response goes either to the view's data callback or
 * to its message display. Errors raised by the stream itself, such as a failed request, are routed
 * by ErrorHandleSubscriber to the injected RxErrorHandler, so onNext only sees responses that
 * actually arrived.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.ArticleQueryContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;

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
public class ArticleQueryPresenter extends BasePresenter<ArticleQueryContract.Model, ArticleQueryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ArticleQueryPresenter(ArticleQueryContract.Model model, ArticleQueryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is forwarded unchanged. No token or paging keys are added here, so the caller must
     * supply any it needs.
     */
    public void getArticleSearch(Map<String, Object> map) {
        mModel.getObservableArticleSearch(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> response) {
                        // A response that arrived but reports failure shows its getMessage text
                        // instead of delivering data.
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
        // Cleared after the base teardown so the destroyed presenter keeps no reference to the
        // handler.
        this.mErrorHandler = null;
    }
}
