/*
 * Serves an article screen through four model calls: two article searches, a notice list and a
 * second banner. Each method forwards its argument to one model call and applies the shared
 * schedulers with the view. On success it hands the data to a matching view method; otherwise it
 * shows getMessage. All three search methods end in getDataSuccess, and two of them use the same
 * model call, so the view can only tell answers apart when isClicked is passed.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.ArticleContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.NoticeListsBean;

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
public class ArticlePresenter extends BasePresenter<ArticleContract.Model, ArticleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ArticlePresenter(ArticleContract.Model model, ArticleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses getObservableArticleSearch; the other two search methods both use
     * getObservableArticleSearch2.
     */
    public void getArticleSearch(Map<String, Object> map) {
        mModel.getObservableArticleSearch(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Handled the same way as getArticleSearch but against the second search call, and its results
     * arrive through the same one-argument getDataSuccess.
     */
    public void getArticleSearch2(Map<String, Object> map) {
        mModel.getObservableArticleSearch2(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Although it shares its name with the one-argument method, this overload calls
     * getObservableArticleSearch2, so it matches getArticleSearch2 and only adds the flag.
     */
    public void getArticleSearch(Map<String, Object> map, boolean isClicked) {
        mModel.getObservableArticleSearch2(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> response) {
                        if (response.isSuccess()) {
                            // isClicked is captured by the anonymous subscriber and passed back
                            // unchanged with the data, so the view can tell this answer apart from
                            // the one-argument callbacks. The capture works because the parameter
                            // is never reassigned.
                            mRootView.getDataSuccess(response.getData(), isClicked);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getNoticeList(String token) {
        // Takes the token directly rather than inside a map.
        mModel.getObservableNoticeList(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoticeListsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoticeListsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.NoticeList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getBannerTwo(Map<String, Object> map) {
        // The banner request is keyed by the caller's map, and its result goes to getBannerTwo, a
        // callback separate from the search results.
        mModel.getObservableBannerTwo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerTwo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerTwo> response) {
                        if (response.isSuccess()) {
                            mRootView.getBannerTwo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is injected here, so it is the only field cleared. Any later
        // request would give its subscriber a null handler.
        this.mErrorHandler = null;
    }
}
