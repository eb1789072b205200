/*
 * Fetches the current user's level data. userLevel passes the token stored in SPUtils to the
 * model, applies RxUtils.applySchedulers bound to the view, and sends the UserLevelBean to success
 * when the response succeeds. A failed response shows getSubMsg, and thrown stream errors are left
 * to mErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.UserLevelContract;
import com.beldenix.www.mvp.model.bean.UserLevelBean;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 用户等级
 */
@ActivityScope
public class UserLevelPresenter extends BasePresenter<UserLevelContract.Model, UserLevelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UserLevelPresenter(UserLevelContract.Model model, UserLevelContract.View rootView) {
        super(model, rootView);
    }

    public void userLevel() {
        // The token is read fresh on each call, and the presenter keeps no state between requests.
        mModel.userLevel(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserLevelBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserLevelBean> response) {
                        if (response.isSuccess()) {
                            // Only getData() reaches the view, and the response's message fields
                            // are dropped on success.
                            mRootView.success(response.getData());
                        } else {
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
