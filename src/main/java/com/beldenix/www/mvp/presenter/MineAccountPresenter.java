/*
 * Serves the my-account screen: it loads the balance, submits withdrawals and pages through
 * account records. Every failed reply goes to getDataError with its subMsg rather than to
 * showMessage. Record paging keeps in pageNum the next page to request. It resets pageNum to 1
 * before a refresh and adds one after each successful page. Stream errors go to the injected
 * RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.MineAccountContract;
import com.beldenix.www.mvp.model.bean.AccountBean;
import com.beldenix.www.mvp.model.bean.AccountRecordBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的账户
 */
@ActivityScope
public class MineAccountPresenter extends BasePresenter<MineAccountContract.Model, MineAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineAccountPresenter(MineAccountContract.Model model, MineAccountContract.View rootView) {
        super(model, rootView);
    }

    private static final int PAGE_SIZE = 10;
    /** 明细下一次要请求的页码 */
    private int pageNum = 1;

    /**
     * 账户余额
     */
    public void getAccountData(String token) {
        // The caller supplies the token here, unlike the record list, which reads it from SPUtils.
        mModel.getAccountData(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.getDataError(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 提现
     */
    public void commitMoney(Map<String, Object> map) {
        // The caller's map is sent unchanged, and no token or other key is added here. A
        // successful reply carries no typed data and is reported by commitSuccess alone.
        mModel.commitMoney(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.commitSuccess();
                        } else {
                            mRootView.getDataError(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 明细列表; 加载更多时请求下一页, 否则从第一页开始
     */
    public void getMyAccountRecord(final boolean isLoadMore) {
        if (!isLoadMore) {
            // The reset happens before sending, so a failed refresh still restarts paging at page
            // 1.
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        mModel.getMyAccountRecord(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountRecordBean> response) {
                        if (response.isSuccess()) {
                            // For example, a refresh sends page 1 and leaves pageNum at 2, while a
                            // failed load-more leaves pageNum alone so the same page is asked for
                            // again.
                            pageNum++;
                            mRootView.getMyAccountRecordSuccess(response.getData(), isLoadMore);
                        } else {
                            mRootView.getDataError(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so no injected reference outlives the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
