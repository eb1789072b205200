/*
 * Loads and acts on the user's activity list. Each method builds a fresh parameter map holding the
 * stored token plus one argument, sends it through the model and hands the answer to the view.
 * Only mineActivityList checks success itself. activityHandle and activityBuyVip pass the whole
 * response to the view, which must check success on its own.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.ActivityListContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.activity.ActivityListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的活动列表
 */
@FragmentScope
public class ActivityListPresenter extends BasePresenter<ActivityListContract.Model, ActivityListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is injected here, so it is the one field to clear.
        this.mErrorHandler = null;
    }

    /**
     * @param type 1 日常活动, 2 任务活动
     */
    public void mineActivityList(int type) {
        Map<String, Object> map = new HashMap<>();
        // The token is read from SPUtils on every call, so a newly stored token is used without
        // rebuilding the presenter. If none is stored, the value sent is whatever getString
        // returns for a missing key.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        mModel.mineActivityList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ActivityListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ActivityListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getMineActivityList(response.getData());
                        } else {
                            // Failures show getSubMsg rather than getMessage, unlike the activity
                            // center presenter.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void activityHandle(int activityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("activityId", activityId);
        mModel.activityHandle(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Failed handles arrive here too, so the view decides what to show.
                        mRootView.getActivityHandleSuccess(response);
                    }
                });
    }

    /**
     * @param type 1 月度, 2 年度
     */
    public void activityBuyVip(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        mModel.activityBuyVip(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyVIPBean> response) {
                        // Stream errors stop at mErrorHandler and never reach getBuyVIPSuccess, so
                        // the view gets no callback for them.
                        mRootView.getBuyVIPSuccess(response);
                    }
                });
    }
}
