/*
 * Fetches the company receiving accounts for a deposit screen in one call. The token from SPUtils
 * and a fixed type of 1 go to the model, and the returned list is passed to
 * chargeCompanyAccountSuccess. A response with isSuccess() false shows its message instead, and
 * errors from the request go to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.CorporateIncomeContract;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 公司入款: 收款银行账户列表 (type 1)
 */
@ActivityScope
public class CorporateIncomePresenter extends BasePresenter<CorporateIncomeContract.Model, CorporateIncomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CorporateIncomePresenter(CorporateIncomeContract.Model model, CorporateIncomeContract.View rootView) {
        super(model, rootView);
    }

    public void chargeCompanyAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // type is hard-wired to 1, so this presenter only ever requests that one account category.
        map.put("type", 1);
        mModel.chargeCompanyAccount(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CorporateIncomeBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CorporateIncomeBean>> response) {
                        if (response.isSuccess()) {
                            // The list is handed over as returned; an empty list or a null data
                            // field reaches the view unchanged.
                            mRootView.chargeCompanyAccountSuccess(response.getData());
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
