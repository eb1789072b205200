/*
 * Loads the full discount activity list in one request without paging, using the token from
 * SPUtils. The list goes to success, or the server message goes to showMessage. No state is kept
 * between calls, and onDestroy drops the error handler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.DiscountsListSumContract;
import com.beldenix.www.mvp.model.bean.MyDiscountsListBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 优惠活动
 */
@FragmentScope
public class DiscountsListSumPresenter extends BasePresenter<DiscountsListSumContract.Model, DiscountsListSumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public DiscountsListSumPresenter(DiscountsListSumContract.Model model, DiscountsListSumContract.View rootView) {
        super(model, rootView);
    }

    public void discountList() {
        // No paging parameters are sent, so each call refetches the whole list.
        mModel.discountList(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyDiscountsListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyDiscountsListBean>> response) {
                        if (response.isSuccess()) {
                            // An empty list is passed through like any other; the view decides how
                            // to show it.
                            mRootView.success(response.getData());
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
