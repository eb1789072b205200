/*
 * Loads pages of deposit account details filtered by time and type. getDepositAccountDetail puts
 * the stored token, the given time and type, the current pageNum and PAGE_SIZE into a new map and
 * sends it to the model. pageNum is the only state kept between calls: a refresh resets it to 1,
 * and each successful response advances it before the list and isLoadMore reach the view. A failed
 * response shows getSubMsg.
 */
package com.beldenix.www.mvp.presenter;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsListContract;
import com.beldenix.www.mvp.model.bean.DepositDetailBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 余额宝资金明细列表 (type 34 全部, 35 转出, 36 转入, 37 收益), 按日期筛选, 分页
 */
@FragmentScope
public class YuEBaoFundingDetailsListPresenter extends BasePresenter<YuEBaoFundingDetailsListContract.Model, YuEBaoFundingDetailsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * This fixed page size of ten is sent with every request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * This is the next page to request. It starts at 1 and is advanced only by a successful
     * response.
     */
    private int pageNum = 1;

    @Inject
    public YuEBaoFundingDetailsListPresenter(YuEBaoFundingDetailsListContract.Model model, YuEBaoFundingDetailsListContract.View rootView) {
        super(model, rootView);
    }

    public void getDepositAccountDetail(String time, final boolean isLoadMore, int type) {
        // Example: a refresh with type 36 sends pageNum 1, pageNum becomes 2 after success, and a
        // following load-more sends page 2. Changing type or time keeps the old pageNum, so a
        // filter change is paged from page 1 only when isLoadMore is false.
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // time is passed through as given, and no format check is made here.
        map.put("time", time);
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        mModel.getDepositAccountDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DepositDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DepositDetailBean>> response) {
                        if (response.isSuccess()) {
                            // pageNum is advanced on any success, including an empty list, and
                            // before the view is notified.
                            pageNum++;
                            mRootView.getDepositAccountDetailSuccess(response.getData(), isLoadMore);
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
    }
}
