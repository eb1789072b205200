/*
 * Supplies the recharge-centre screen with three independent pieces of data: the online recharge
 * H5 URL, the menu of recharge methods and the reminder pop-up list for company deposits. Each
 * method reads the stored token from SPUtils, calls the model once on the view's schedulers and
 * sends the data to its own success callback. Failed responses show getSubMsg, and stream errors
 * go to the injected RxErrorHandler. The methods share no state, so the screen may call them in
 * any order.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.RechargeCentreContract;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.RechargeMenuBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 充值中心
 */
@ActivityScope
public class RechargeCentrePresenter extends BasePresenter<RechargeCentreContract.Model, RechargeCentreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RechargeCentrePresenter(RechargeCentreContract.Model model, RechargeCentreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 在线充值地址
     */
    public void getChargeH5Url() {
        // Here the token is passed as a bare string, while getCompanyAccountRemindPopList wraps it
        // in a map, because the two model methods take different argument types.
        mModel.getChargeH5Url(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.getChargeH5UrlSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 充值方式菜单
     */
    public void getRechargeMenu() {
        mModel.getRechargeMenu(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RechargeMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RechargeMenuBean>> response) {
                        // The menu list is handed over exactly as returned; ordering it and
                        // handling an empty list are left to the view.
                        if (response.isSuccess()) {
                            mRootView.getRechargeMenuSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 公司入款提醒弹窗
     */
    public void getCompanyAccountRemindPopList() {
        // A fresh map is built on each call and holds only the token, so no parameters carry over
        // between calls.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        mModel.getCompanyAccountRemindPopList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexNoticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexNoticeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getCompanyAccountRemindPopListSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * All four injected fields are dropped after the base cleanup, so none of the three requests
     * may start after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
