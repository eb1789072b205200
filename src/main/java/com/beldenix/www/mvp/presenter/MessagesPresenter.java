/*
 * Loads the notice list page by page for a fragment. noticeList builds a new map each time with
 * the stored token, the page and PAGE_SIZE. A successful reply stores that page in pageNum and
 * hands the data to the view with the load-more flag. A failed reply shows its subMsg, and stream
 * errors are left to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.MessagesContract;
import com.beldenix.www.mvp.model.bean.NoticeListBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 通知列表
 */
@FragmentScope
public class MessagesPresenter extends BasePresenter<MessagesContract.Model, MessagesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    private static final int PAGE_SIZE = 10;
    /**
     * Holds the last page that loaded successfully, and stays 1 until the first load-more
     * succeeds.
     */
    private int pageNum = 1;

    @Inject
    public MessagesPresenter(MessagesContract.Model model, MessagesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isLoadMore 为 true 时取下一页
     */
    public void noticeList(boolean isLoadMore) {
        int page;
        // A load-more asks for the page after the last good one, for example pageNum 3 gives 4,
        // while a refresh always asks for 1.
        if (isLoadMore) {
            page = pageNum + 1;
        } else {
            page = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        mModel.noticeList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoticeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoticeListBean> response) {
                        if (response.isSuccess()) {
                            // Set only on success, so a refresh that fails does not reset paging
                            // and a failed load-more is retried at the same page.
                            pageNum = page;
                            mRootView.success(response.getData(), isLoadMore);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
