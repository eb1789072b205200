/*
 * Pages through the discovery list ten items at a time. getFindData builds the map from the token
 * in SPUtils and the current pageNum, and resets pageNum to 1 unless isLoadH asks for the next
 * page. A successful reply advances pageNum and passes the bean plus isLoadH to the view, so the
 * view can tell a refresh from an append. A server failure shows getSubMsg() and leaves pageNum
 * unchanged.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.FindAllContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 发现-散料列表
 */
@FragmentScope
public class FindAllPresenter extends BasePresenter<FindAllContract.Model, FindAllContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FindAllPresenter(FindAllContract.Model model, FindAllContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sent as pageSize on every request.
     */
    private static final int PAGE_SIZE = 10;
    /** 下一次要请求的页码 */
    private int pageNum = 1;

    /**
     * 发现列表; isLoadH 为 true 时加载下一页, 否则从第一页开始
     */
    public void getFindData(final boolean isLoadH) {
        // Example: after two successful loads pageNum is 3, and a refresh sets it back to 1 before
        // the map is built.
        if (!isLoadH) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        mModel.getFindData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindFragmentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindFragmentBean> response) {
                        if (response.isSuccess()) {
                            // Advanced only on success and before the callback, so a failed
                            // load-more asks for the same page again.
                            pageNum++;
                            mRootView.getDataSuccess(response.getData(), isLoadH);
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
