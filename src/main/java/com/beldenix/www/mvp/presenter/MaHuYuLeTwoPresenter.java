/*
 * Pages through the games of one platform and loads banners for an activity-scoped view.
 * requestGameList sends the saved token, the platform code and a page size of 12. It stores the
 * page in pageNum only when the reply succeeds. getIndexBanner passes on only successful banner
 * data, and stream errors in both calls go to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.MaHuYuLeTwoContract;
import com.beldenix.www.mvp.model.bean.GameSubListBean;
import com.beldenix.www.mvp.model.bean.IndexBanner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 平台下的游戏
 */
@ActivityScope
public class MaHuYuLeTwoPresenter extends BasePresenter<MaHuYuLeTwoContract.Model, MaHuYuLeTwoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    private int pageNum = 1;

    @Inject
    public MaHuYuLeTwoPresenter(MaHuYuLeTwoContract.Model model, MaHuYuLeTwoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 平台 platformCode 的游戏, 刷新时从第一页开始
     */
    public void requestGameList(final boolean isRefresh, int platformCode) {
        // A refresh asks for page 1, and a load-more asks for the page after the last successful
        // one; for example, pageNum 2 gives 3.
        final int page = isRefresh ? 1 : pageNum + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // pageNum is not tied to platformCode, so a load-more after switching platforms continues
        // from the previous platform's page count unless a refresh comes first.
        map.put("platformCode", platformCode);
        map.put("pageNum", page);
        map.put("pageSize", 12);
        mModel.gameSubList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GameSubListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GameSubListBean>> response) {
                        if (response.isSuccess()) {
                            // Updated only on success, so a failed request keeps pageNum and the
                            // same page is tried next time.
                            pageNum = page;
                            mRootView.getGameList(response.getData(), isRefresh);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getIndexBanner(String token) {
        mModel.getIndexBanner(token).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexBanner>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexBanner> response) {
                        // Failed banner replies are dropped without telling the view.
                        if (response.isSuccess()) {
                            mRootView.getIndexBannerSuccess(response.getData());
                        }
                    }
                });
    }
}
