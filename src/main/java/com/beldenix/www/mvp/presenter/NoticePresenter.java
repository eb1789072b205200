/*
 * Loads the message list for a fragment, ten items per request. Unlike the other paged presenters
 * in this document, it advances the page counter before sending and rolls it back if that request
 * fails. As a result, each load-more asks for a new page even while an earlier reply is still
 * pending.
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
import com.beldenix.www.mvp.contract.NoticeContract;
import com.beldenix.www.mvp.model.bean.NoticesBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息列表
 */
@FragmentScope
public class NoticePresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    private static final int PAGE_SIZE = 10;
    private int pageNum = 1;

    @Inject
    public NoticePresenter(NoticeContract.Model model, NoticeContract.View rootView) {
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
    public void messageList(boolean isLoadMore) {
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        // Captured so that the callbacks know which page this call asked for, even after later
        // calls have moved pageNum.
        final int requestPage = pageNum;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        mModel.messageList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoticesBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoticesBean> response) {
                        if (response.isSuccess()) {
                            mRootView.success(response.getData(), isLoadMore);
                        } else {
                            // Both a failed response and a stream error undo the increment, so the
                            // next load-more asks for the same page again.
                            rollbackPage(isLoadMore, requestPage);
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        rollbackPage(isLoadMore, requestPage);
                        // The rollback happens before the parent passes the error on to the error
                        // handler.
                        super.onError(t);
                    }
                });
    }

    private void rollbackPage(boolean isLoadMore, int requestPage) {
        // Only a load-more that is still the latest call undoes its step. For example, with pages
        // 2 and 3 both in flight, pageNum is 3. If page 2 then fails, the check 3 == 2 is false
        // and the counter is left alone. A refresh made in between also stops the rollback.
        if (isLoadMore && pageNum == requestPage) {
            pageNum--;
        }
    }
}
