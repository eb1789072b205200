/*
 * Loads, page by page, the bet amounts of each subordinate for one day. Each request sends the
 * stored token, a record type, the date string and a page size of ten. A refresh resets pageNum to
 * 1 and each successful page advances it, so consecutive load-more calls walk through the pages.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.PromotionalRecordsDateilContract;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsDateilBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 推广记录详情: 某日 (yyyy-MM-dd) 各下级投注额, 分页
 */
@ActivityScope
public class PromotionalRecordsDateilPresenter extends BasePresenter<PromotionalRecordsDateilContract.Model, PromotionalRecordsDateilContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * The page sent with the next request. It is not tied to type or date, so changing either one
     * needs a call with loadmore false to restart at page 1.
     */
    private int pageNum = 1;

    @Inject
    public PromotionalRecordsDateilPresenter(PromotionalRecordsDateilContract.Model model, PromotionalRecordsDateilContract.View rootView) {
        super(model, rootView);
    }

    public void getMyBetHistoryDetail(int type, String date, final boolean loadmore) {
        if (!loadmore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        // The date is sent as given, and its format is not checked here.
        map.put("date", date);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mModel.getMyBetHistoryDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PromotionalRecordsDateilBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PromotionalRecordsDateilBean> response) {
                        if (response.isSuccess()) {
                            // Advancing only on success means a failed page is retried. For
                            // example, if page 3 fails, pageNum stays 3 and the next load-more
                            // asks for page 3 again.
                            pageNum++;
                            mRootView.getMyBetHistoryDetailSuccess(response.getData(), loadmore);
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
