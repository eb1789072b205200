/*
 * Loads two paged record lists for a fragment: commission history and bet-amount history, filtered
 * by a list type, ten rows per page. Each public method builds its parameters with params, which
 * resets the page on refresh. It then hands the model's observable to request, which advances the
 * page on success and reports to one shared view callback. Both lists use the single pageNum
 * counter.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.PromotionalRecordsListContract;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 推广记录列表 (showListType 1 彩票类, 2 游戏类), 分页
 */
@FragmentScope
public class PromotionalRecordsListPresenter extends BasePresenter<PromotionalRecordsListContract.Model, PromotionalRecordsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * One counter serves both histories. Loading more of one list after loading the other
     * continues from the other list's page unless a refresh resets it.
     */
    private int pageNum = 1;

    @Inject
    public PromotionalRecordsListPresenter(PromotionalRecordsListContract.Model model, PromotionalRecordsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 佣金记录
     */
    public void getMyBrokerageHistory(int showListType, boolean isLoadMore) {
        // params runs before the model call is made, so on a refresh pageNum is already reset when
        // the request is built.
        request(mModel.getMyBrokerageHistory(params(showListType, isLoadMore)), isLoadMore);
    }

    /**
     * 投注额记录
     */
    public void getMyBetHistory(int showListType, boolean isLoadMore) {
        request(mModel.getMyBetHistory(params(showListType, isLoadMore)), isLoadMore);
    }

    private Map<String, Object> params(int showListType, boolean isLoadMore) {
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", showListType);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        return map;
    }

    /**
     * Both history calls end here. getDataSucceed tells the view only whether the data is a
     * load-more, not which list it belongs to.
     */
    private void request(Observable<BaseResponse<PromotionalRecordsBean>> observable, final boolean isLoadMore) {
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PromotionalRecordsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PromotionalRecordsBean> response) {
                        if (response.isSuccess()) {
                            pageNum++;
                            mRootView.getDataSucceed(response.getData(), isLoadMore);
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
