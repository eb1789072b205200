/*
 * Backs an online recharge fragment: it loads the amount options for a recharge type, then places
 * an order to get a payment address. Every request map comes from params, which pairs the stored
 * token with one integer field. The two order methods differ only in which model call they use and
 * which view callback receives the RechargeOnlineBean. Both go through order with a direct flag.
 * Failures in every path show response.getSubMsg.
 */
package com.beldenix.www.mvp.presenter;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.SubOnlineRechargeContract;
import com.beldenix.www.mvp.model.bean.OnlineRechargeListBean;
import com.beldenix.www.mvp.model.bean.activity.RechargeOnlineBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 在线充值: 金额选项, 下单取支付地址
 */
@FragmentScope
public class SubOnlineRechargePresenter extends BasePresenter<SubOnlineRechargeContract.Model, SubOnlineRechargeContract.View> {
    /**
     * Injected after construction and shared by the config subscriber and the order subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SubOnlineRechargePresenter(SubOnlineRechargeContract.Model model, SubOnlineRechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds a fresh map from the token read now from SPUtils plus one entry, with the int
     * autoboxed to Integer. For example, params("id", 7) yields {token=<stored token>, id=7}.
     */
    private Map<String, Object> params(String key, int value) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put(key, value);
        return map;
    }

    /**
     * type goes to the server under the "type" key, and it decides which option list comes back.
     */
    public void listRechargeOnlineConfig(int type) {
        mModel.listRechargeOnlineConfig(params("type", type))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OnlineRechargeListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OnlineRechargeListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.listRechargeOnlineConfig(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Uses the model's getRechargeOnlineUrl call; with direct false, the result goes to the view's
     * getRechargeOnlineUrl.
     */
    public void getRechargeOnlineUrl(int id) {
        order(mModel.getRechargeOnlineUrl(params("id", id)), false);
    }

    /**
     * Same as getRechargeOnlineUrl but through the model's getRechargeOnlineUrl0 call; with direct
     * true, the result goes to getRechargeOnlineUrl0.
     */
    public void getRechargeOnlineUrl0(int id) {
        order(mModel.getRechargeOnlineUrl0(params("id", id)), true);
    }

    /**
     * direct picks the view callback only after a successful response. For id 7 via
     * getRechargeOnlineUrl0, direct is true and a successful bean reaches getRechargeOnlineUrl0. A
     * failed response shows its sub-message whatever direct is.
     */
    private void order(Observable<BaseResponse<RechargeOnlineBean>> observable, final boolean direct) {
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RechargeOnlineBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RechargeOnlineBean> response) {
                        // Failure is tested first, so neither URL callback ever receives data from
                        // an unsuccessful response.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getSubMsg());
                        } else if (direct) {
                            mRootView.getRechargeOnlineUrl0(response.getData());
                        } else {
                            mRootView.getRechargeOnlineUrl(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy once the fragment scope ends.
        this.mErrorHandler = null;
    }
}
