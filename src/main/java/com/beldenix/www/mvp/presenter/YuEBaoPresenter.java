/*
 * Loads the balance shown on the transfer-out page. getDepositPage builds a request map from the
 * stored token and a fixed type, asks the model, and sends the reply either to the view's success
 * callback or to showMessage. Network and parsing errors reach the injected RxErrorHandler through
 * ErrorHandleSubscriber rather than onNext.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.YuEBaoContract;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 余额宝
 */
@ActivityScope
public class YuEBaoPresenter extends BasePresenter<YuEBaoContract.Model, YuEBaoContract.View> {
    /**
     * Field-injected after the constructor runs, and read when getDepositPage subscribes.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public YuEBaoPresenter(YuEBaoContract.Model model, YuEBaoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 余额宝余额 (转出页的可用余额)
     */
    public void getDepositPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // Always type 2 here, whereas YuEBaoTransferPresenter passes its caller's type to the same
        // model method.
        map.put("type", 2);
        mModel.getAmountTransferPage(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DepositAmountTransferBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DepositAmountTransferBean> response) {
                        // A reply that arrives but reports failure shows its subMsg instead of
                        // reaching the success callback.
                        if (response.isSuccess()) {
                            mRootView.getDepositPageSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
