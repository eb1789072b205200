/*
 * Loads one detail page from any of six endpoints. Every result goes through show, which calls the
 * single getDiscountActivityDetail callback, so the screen renders all of them the same way as a
 * DiscountsDetailBean. Three methods send only the token read from SPUtils; the other three
 * forward a map built by the caller. The calls are independent: if several are issued, each
 * success invokes the callback in whatever order the responses arrive.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.DiscountsDetailsContract;
import com.beldenix.www.mvp.model.bean.DiscountsDetailBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 优惠/教程详情
 */
@ActivityScope
public class DiscountsDetailsPresenter extends BasePresenter<DiscountsDetailsContract.Model, DiscountsDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public DiscountsDetailsPresenter(DiscountsDetailsContract.Model model, DiscountsDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Token-only variant: no other parameters are sent.
     */
    public void chargeCGPayguide() {
        show(mModel.chargeCGPayguide(SPUtils.getInstance().getString("token")));
    }

    public void chargeGBPayguide() {
        show(mModel.chargeGBPayguide(SPUtils.getInstance().getString("token")));
    }

    public void chargeGoPayguide() {
        show(mModel.chargeGoPayguide(SPUtils.getInstance().getString("token")));
    }

    /**
     * The map variants pass the caller's map through unchanged, so the caller adds the token
     * itself.
     */
    public void getGoPayguide(Map<String, Object> map) {
        show(mModel.getGoPayguide(map));
    }

    public void getArticleMarketHelpDetail(Map<String, Object> map) {
        show(mModel.getArticleMarketHelpDetail(map));
    }

    public void discountActivityDetail(Map<String, Object> map) {
        show(mModel.discountActivityDetail(map));
    }

    /** 各个详情接口的结果都交给同一个页面显示 */
    private void show(Observable<BaseResponse<DiscountsDetailBean>> request) {
        // Applying the schedulers and the subscriber in one place keeps handling identical for all
        // six requests.
        request.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DiscountsDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DiscountsDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDiscountActivityDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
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
