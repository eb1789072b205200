/*
 * Loads paged recharge or withdrawal records, and the detail of a single record.
 * getRechargeWithdarwList keeps the page cursor in pageNum and picks the model call by recordType.
 * It reports each page to a callback for that type, together with isLoadMore, which tells the view
 * whether the page is a refresh or a further load. getRecordDetail passes the caller's map through
 * unchanged. Stream errors go to the injected RxErrorHandler, and failed responses show getSubMsg.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.RechargeRecordContract;
import com.beldenix.www.mvp.model.bean.RechargeWithdrawRecordBean;
import com.beldenix.www.mvp.model.bean.RecordDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 充值/提款记录
 */
@ActivityScope
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.Model, RechargeRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RechargeRecordPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A fixed page size, sent with every list request.
     */
    private static final int PAGE_SIZE = 10;
    /** 下一次要请求的页码 */
    private int pageNum = 1;

    /**
     * 充值(recordType 1)或提款记录; 加载更多时请求下一页, 否则从第一页开始
     */
    public void getRechargeWithdarwList(final boolean isLoadMore, final int recordType) {
        // A refresh restarts at page 1. The pageNum cursor is shared by both record types, so
        // switching recordType must be done with isLoadMore false; otherwise the new list starts
        // at the old type's next page.
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        // recordType 1 picks the charge-record call, and every other value, not only 2, picks the
        // withdrawal call.
        Observable<BaseResponse<RechargeWithdrawRecordBean>> observable = recordType == 1
                ? mModel.myAccountChargeRecord(map) : mModel.myAccountWithdrawRecord(map);
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RechargeWithdrawRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RechargeWithdrawRecordBean> response) {
                        if (response.isSuccess()) {
                            // The cursor advances only on success, so a failed load-more retries
                            // the same page. Example: a refresh requests page 1 and success sets
                            // pageNum to 2; the next load-more requests page 2 and success sets it
                            // to 3. Two requests sent before either returns use the same page.
                            pageNum++;
                            // The view callback uses the same recordType test as the request, so
                            // the data goes to the list it was fetched for.
                            if (recordType == 1) {
                                mRootView.getMyAccountChargeRecordSuccess(response.getData(), isLoadMore);
                            } else {
                                mRootView.getMyAccountChargeWithdrawSuccess(response.getData(), isLoadMore);
                            }
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 提款记录详情
     */
    public void getRecordDetail(Map<String, Object> map) {
        mModel.getRecordDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getRecordDetailSuccess(response.getData());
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
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
