/*
 * Fragment presenter that loads one page of the lottery record list from a caller-built map. It
 * returns that page to the view together with the caller's load-more flag.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.LotteryRecordContract;
import com.beldenix.www.mvp.model.bean.LotteryRecordBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开奖记录列表
 */
@FragmentScope
public class LotteryRecordPresenter extends BasePresenter<LotteryRecordContract.Model, LotteryRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LotteryRecordPresenter(LotteryRecordContract.Model model, LotteryRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isLoadMore is not sent to the model. The anonymous subscriber captures it and passes it back
     * unchanged with the data, so a call with true yields getRecordListSuccess(data, true) and the
     * view knows which kind of request each response answers.
     */
    public void getRecordList(Map<String, Object> map, boolean isLoadMore) {
        mModel.getRecordList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryRecordBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LotteryRecordBean> response) {
                if (response.isSuccess()) {
                    mRootView.getRecordListSuccess(response.getData(), isLoadMore);
                } else {
                    // Failures show the response's message field.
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
