/*
 * Lists the user's own bet orders and shares a chosen one into a chat room. Both requests build
 * their parameters from tokenMap, which reads the stored token each time, and run through the
 * model with schedulers bound to the view. The list call passes a List<MyShareBetsBean> to
 * getShareOrderListSuccess. The share call adds chatRoomId and orderId and only signals
 * getGmaeShareOrderSuccess. An unsuccessful response in either path shows the server message.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.ShareBetsContract;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.MyShareBetsBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注单分享: 我的注单和分享到聊天室
 */
@ActivityScope
public class ShareBetsPresenter extends BasePresenter<ShareBetsContract.Model, ShareBetsContract.View> {
    /**
     * Injected after construction and given to both request subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ShareBetsPresenter(ShareBetsContract.Model model, ShareBetsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void getShareOrderList() {
        // The list request sends only the token.
        mModel.getShareOrderList(tokenMap()).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyShareBetsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyShareBetsBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getShareOrderListSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getGmaeShareOrder(String chatRoomId, String orderId) {
        // A fresh map is built on each call, so the ids added here never carry over to the list
        // request. For chatRoomId "12" and orderId "345" the request map is {token, chatRoomId=12,
        // orderId=345}.
        Map<String, Object> map = tokenMap();
        map.put("chatRoomId", chatRoomId);
        map.put("orderId", orderId);
        mModel.getGmaeShareOrder(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getGmaeShareOrderSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Reads the token from SPUtils on every call instead of caching it, so each request uses
     * whatever token is stored at that moment.
     */
    private Map<String, Object> tokenMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        return map;
    }
}
