/*
 * Backs the full-reply screen. It loads all replies under one comment, likes a reply and posts a
 * reply, each through the model, with stream errors sent to the shared RxErrorHandler. The load
 * builds its own map from the stored token. The like and reply calls take a map built by the
 * caller plus a list position, which they echo back to the view on success so the view knows which
 * row the result belongs to. Failures show getSubMsg.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.AllCommentContract;
import com.beldenix.www.mvp.model.bean.AllCommentBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 全部回复
 */
@ActivityScope
public class AllCommentPresenter extends BasePresenter<AllCommentContract.Model, AllCommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AllCommentPresenter(AllCommentContract.Model model, AllCommentContract.View rootView) {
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

    public void getAllComment(int commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("commentId", commentId);
        // Always asks for page 1, so this method only ever reloads the first page; it has no
        // parameter for later pages.
        map.put("pageNum", 1);
        mModel.getObservableAllComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllCommentBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 点赞一条回复 (token, relatedId, type)
     */
    public void thumbUp(final int position, Map<String, Object> map) {
        // The map is passed on untouched, so this method adds no token of its own.
        mModel.getObservableThumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // position is never sent to the server; it is only echoed back, so it
                            // must still point at the same row when the answer arrives.
                            mRootView.thumbUpSuccess(position);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 回复 (token, relatedId, type, content, commentId, toUserId)
     */
    public void commitCommon(final int position, Map<String, Object> map) {
        mModel.getObservableCommitCommon(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // As with thumbUp, the view gets only the position, not the new reply,
                            // and must build or reload the row itself.
                            mRootView.commitCommonSuccess(position);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
