/*
 * Activity presenter for publishing or editing a post. It issues three independent requests, each
 * taking a caller-built map unchanged: the post types, the content of the latest post, and the
 * submit itself. Every request composes the model's stream with RxUtils.applySchedulers(mRootView)
 * and subscribes with the injected error handler. On success each calls its own view callback, and
 * a failed response shows its sub-message. The requests share no state, so their order is up to
 * the caller.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.JlPublishContract;
import com.beldenix.www.mvp.model.bean.ArticleBean;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 记录--发布帖子
 */
@ActivityScope
public class JlPublishPresenter extends BasePresenter<JlPublishContract.Model, JlPublishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public JlPublishPresenter(JlPublishContract.Model model, JlPublishContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the injected references are cleared. A request made after
        // this point would hand a null handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 帖子类型
     */
    public void getTypeList(Map<String, Object> map) {
        mModel.getTypeList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TypeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TypeListBean> response) {
                        // The type list data goes to getTypeSuccess exactly as the response
                        // returned it.
                        if (response.isSuccess()) {
                            mRootView.getTypeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 最近一期帖子内容
     */
    public void getArticleConent(Map<String, Object> map) {
        mModel.getArticleConent(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleBean> response) {
                        if (response.isSuccess()) {
                            // On success the article data goes to the view's getSuccess callback,
                            // which is separate from the type-list and submit callbacks.
                            mRootView.getSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 发布 / 修改
     */
    public void Jlcommit(Map<String, Object> map) {
        // The submit response is read only for its success flag and sub-message, so the raw
        // BaseResponse type is enough and commitSuccess receives no data.
        mModel.commit(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.commitSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
