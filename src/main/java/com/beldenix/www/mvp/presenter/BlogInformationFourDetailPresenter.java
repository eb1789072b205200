/*
 * Drives an image-post detail screen: it loads one post by id and sends thumb-up or cancel
 * requests for it. Each request builds its parameters from the token read from SPUtils at call
 * time, so a token saved later is used by the next call. The two thumb methods share params and
 * thumb, differing only in the model call and a flag that picks which view callback fires on
 * success. Failed responses show getSubMsg, and stream errors go to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.BlogInformationFourDetailContract;
import com.beldenix.www.mvp.model.bean.BlogInformationDetailBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 图片详情: 详情, 点赞 / 取消点赞
 */
@ActivityScope
public class BlogInformationFourDetailPresenter extends BasePresenter<BlogInformationFourDetailContract.Model, BlogInformationFourDetailContract.View> {
    /** 博文资讯的点赞类型 */
    public static final int THUMB_UP_TYPE = 11;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BlogInformationFourDetailPresenter(BlogInformationFourDetailContract.Model model, BlogInformationFourDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The detail request carries only token and infoId; it has none of the type or relatedId keys
     * that the thumb calls send.
     */
    public void getInfoDetail(int infoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("infoId", infoId);
        mModel.getInfoDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BlogInformationDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BlogInformationDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getInfoDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getThumbUp(int infoId) {
        // Passing true makes a successful response call getThumbUpSuccess.
        thumb(mModel.getThumbUp(params(infoId)), true);
    }

    public void getThumbUpCancel(int infoId) {
        // Passing false makes a successful response call getThumbUpCancelSuccess.
        thumb(mModel.getThumbUpCancel(params(infoId)), false);
    }

    /**
     * Builds a fresh map on each call, so two thumb requests never share parameters. For example,
     * infoId 42 gives the saved token, type 11 and relatedId 42.
     */
    private Map<String, Object> params(int infoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", THUMB_UP_TYPE);
        map.put("relatedId", infoId);
        return map;
    }

    /**
     * The up flag is final so the anonymous subscriber can still read it when the response
     * arrives.
     */
    private void thumb(Observable<BaseResponse> request, final boolean up) {
        request.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Failure is checked first, so neither success callback fires for a failed
                        // response.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getSubMsg());
                        } else if (up) {
                            mRootView.getThumbUpSuccess();
                        } else {
                            mRootView.getThumbUpCancelSuccess();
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
