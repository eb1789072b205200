/*
 * Loads a paged list of lottery replay videos for a fragment-scoped view. listLotteryVideo writes
 * the paging keys into the caller's map through page and sends that map through the model. A
 * successful reply moves pageNum on or resets it, then hands the list and the load-more flag to
 * the view. A failed reply shows its message, and errors in the stream itself go to the injected
 * RxErrorHandler instead of onNext.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.LotteryVideoRecordChildContract;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开奖回放列表
 */
@FragmentScope
public class LotteryVideoRecordChildPresenter extends BasePresenter<LotteryVideoRecordChildContract.Model, LotteryVideoRecordChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LotteryVideoRecordChildPresenter(LotteryVideoRecordChildContract.Model model, LotteryVideoRecordChildContract.View rootView) {
        super(model, rootView);
    }

    public void listLotteryVideo(Map<String, Object> map, boolean isLoadMore) {
        mModel.listLotteryVideo(page(map, isLoadMore)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<LotteryVideoRecordBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<LotteryVideoRecordBean>> response) {
                if (response.isSuccess()) {
                    // pageNum changes only after a successful reply, so a failed load-more leaves
                    // it as is and the next attempt asks for the same page. For example, pageNum 3
                    // plus a successful load-more gives 4.
                    pageNum = isLoadMore ? pageNum + 1 : 1;
                    mRootView.listLotteryVideoSuccess(response.getData(), isLoadMore);
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    private int pageNum = 1;

    /** 第一页或下一页 */
    private Map<String, Object> page(Map<String, Object> map, boolean isLoadMore) {
        // Writes into the caller's map in place, replacing any pageNum or pageSize already there.
        // A refresh always asks for page 1 with 10 rows.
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
