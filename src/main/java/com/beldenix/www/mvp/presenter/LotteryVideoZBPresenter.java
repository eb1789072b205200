/*
 * Drives a live-draw screen: it fetches the latest draw record and a recommendation for a lottery
 * type, and pages through draw videos. lastLotteryRecord and getIndexlotteryRecommend each build a
 * fresh one-key map holding lotteryType. listLotteryVideo writes paging keys into the caller's map
 * through page and tracks the last loaded page in pageNum, which is the only state shared between
 * calls. Every request shows a failed reply's message and leaves stream errors to the injected
 * RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.LotteryVideoZBContract;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开奖直播
 */
@FragmentScope
public class LotteryVideoZBPresenter extends BasePresenter<LotteryVideoZBContract.Model, LotteryVideoZBContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LotteryVideoZBPresenter(LotteryVideoZBContract.Model model, LotteryVideoZBContract.View rootView) {
        super(model, rootView);
    }

    public void lastLotteryRecord(Object view, int type) {
        // Sends a map holding only lotteryType set to type, and a successful record goes to the
        // view's success callback.
        mModel.lastLotteryRecord(lotteryType(type)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LastLotteryRecordBean> response) {
                if (response.isSuccess()) {
                    mRootView.success(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    public void listLotteryVideo(Map<String, Object> map, boolean isLoadMore) {
        mModel.listLotteryVideo(page(map, isLoadMore)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<LotteryVideoRecordBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<LotteryVideoRecordBean>> response) {
                if (response.isSuccess()) {
                    // pageNum moves only after a success, for example from 2 to 3 on load-more or
                    // back to 1 on refresh, so a failed request is retried at the same page.
                    pageNum = isLoadMore ? pageNum + 1 : 1;
                    mRootView.listLotteryVideoSuccess(response.getData(), isLoadMore);
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    public void getIndexlotteryRecommend(int type) {
        // Uses the same lotteryType map as lastLotteryRecord but reports through its own view
        // callback.
        mModel.getIndexlotteryRecommend(lotteryType(type)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LastLotteryRecordBean> response) {
                if (response.isSuccess()) {
                    mRootView.getIndexlotteryRecommendSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    private static Map<String, Object> lotteryType(int type) {
        // A new map is built on each call, so the two type-based requests never share parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", type);
        return map;
    }

    private int pageNum = 1;

    /** 第一页或下一页 */
    private Map<String, Object> page(Map<String, Object> map, boolean isLoadMore) {
        // Asks for pageNum + 1 when loading more and for 1 otherwise, with 10 rows each time, and
        // changes the caller's map in place.
        map.put("pageNum", isLoadMore ? pageNum + 1 : 1);
        map.put("pageSize", 10);
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
