/*
 * Drives an invite-friends screen with three requests: load the user's invite info, claim an
 * invite red packet, and fetch share data by id. Each runs the model's observable through
 * RxUtils.applySchedulers with the view and subscribes with an ErrorHandleSubscriber on the
 * injected error handler. In onNext, success goes to a view callback and failure text goes to
 * showMessage. The first two read the token stored under "token" in SPUtils. Injected fields are
 * nulled in onDestroy.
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
import com.beldenix.www.mvp.contract.AcInviteFriendContract;
import com.beldenix.www.mvp.model.bean.ShareBean;
import com.beldenix.www.mvp.model.bean.activity.InviteFrienedListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AcInviteFriendPresenter extends BasePresenter<AcInviteFriendContract.Model, AcInviteFriendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AcInviteFriendPresenter(AcInviteFriendContract.Model model, AcInviteFriendContract.View rootView) {
        super(model, rootView);
    }

    //获取我的邀請信息
    public void requestActivityMyInviteInfo() {
        // If no token is stored, the default "" is used. The request is still made with an empty
        // token, and the response decides between the success callback and showMessage.
        mModel.activityMyInviteInfo(SPUtils.getInstance().getString("token", ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InviteFrienedListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<InviteFrienedListBean> activityEmptyBaseResponse) {
                        if (activityEmptyBaseResponse.isSuccess()) {
                            mRootView.getActivityMyInviteInfo(activityEmptyBaseResponse.getData());
                        } else {
                            mRootView.showMessage(activityEmptyBaseResponse.getMessage());
                        }
                    }
                });
    }

    //领取邀請红包
    public void requestReceiveInviteRedPacket() {
        // Same token lookup as above, with the same empty-string fallback.
        mModel.receiveInviteRedPacket(SPUtils.getInstance().getString("token", ""))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Success carries no data. The view is only told that the claim went
                            // through.
                            mRootView.getReceiveInviteRedPacketSueecced();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    public void getShare(String id) {

        // id goes to the model unchanged. Unlike the other two requests, no stored token is read
        // here.
        mModel.getObserableShare(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ShareBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getShareSuccess( response.getData());
                        } else {
                            // The failure text comes from getSubMsg here, while the other two
                            // requests show getMessage.
                            mRootView.showMessage(response.getSubMsg());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
