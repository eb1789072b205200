/*
 * Loads the second-level members for the promotion screen in pages of ten and tracks the page to
 * request next in pageNum. Passing false restarts at page 1. Passing true continues from wherever
 * the last successful reply left the counter.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.MyPromoteTwoContract;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的推广-二级会员
 */
@ActivityScope
public class MyPromoteTwoPresenter extends BasePresenter<MyPromoteTwoContract.Model, MyPromoteTwoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyPromoteTwoPresenter(MyPromoteTwoContract.Model model, MyPromoteTwoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Starts at 1 and grows by one for each successful page. Failures leave it unchanged, so a
     * retry repeats the failed page.
     */
    private int pageNum = 1;

    public void promoteList(final boolean loadMore) {
        if (!loadMore) pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // Level 2 asks for second-level members. All other parameters match the first-level
        // request.
        map.put("level", 2);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mModel.promoteList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyPromoteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyPromoteBean> response) {
                        if (response.isSuccess()) {
                            // The counter moves in the callback, not before sending. For example,
                            // after pages 1 and 2 have loaded, pageNum is 3, and a refresh puts it
                            // back to 1 before the next request is sent.
                            pageNum++;
                            mRootView.success(response.getData(), loadMore);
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
