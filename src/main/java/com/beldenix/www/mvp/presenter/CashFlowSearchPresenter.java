/*
 * Pages through account cash-flow records for an activity. getAccountDetailList writes the saved
 * token, the current page and a page size of 10 into the caller's own filter map, then sends that
 * map to the model. pageNum restarts at 1 on refresh and advances only after a success. Failures
 * show getMessage, and stream errors go to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.CashFlowSearchContract;
import com.beldenix.www.mvp.model.bean.CashFlowSearchBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 资金明细查询
 */
@ActivityScope
public class CashFlowSearchPresenter extends BasePresenter<CashFlowSearchContract.Model, CashFlowSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CashFlowSearchPresenter(CashFlowSearchContract.Model model, CashFlowSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The next page to request, shared by every call made on this presenter.
     */
    private int pageNum = 1;

    public void getAccountDetailList(boolean isLoadMore, Map<String, Object> params) {
        if (!isLoadMore) {
            pageNum = 1;
        }
        // These puts change the caller's map, so it must be mutable. Any token, pageNum or
        // pageSize values the caller set are overwritten.
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        mModel.getAccountDetailList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CashFlowSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CashFlowSearchBean> response) {
                        if (response.isSuccess()) {
                            // For example, a refresh requests page 1 and leaves 2, and a load-more
                            // then requests 2. A failure leaves the counter alone, so a retry asks
                            // for the same page.
                            pageNum++;
                            // isLoadMore comes before the data here, the reverse of the argument
                            // order in the blog list callbacks.
                            mRootView.getAccountDetailListSuccess(isLoadMore, response.getData());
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
