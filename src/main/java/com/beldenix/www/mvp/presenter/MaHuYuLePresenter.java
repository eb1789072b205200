/*
 * Backs a game lobby screen: it pages through the game list, loads banners and notice pop-ups, and
 * requests the URL that opens a chosen game. The list request reads the saved token from SPUtils
 * and asks for 12 games a page. It records the page in pageNum only after a successful reply, and
 * pageNum is the only state shared across calls. Banner and notice calls report successes only,
 * while the list and open-URL calls show the reply's subMsg on failure. Stream errors go to the
 * injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.MaHuYuLeContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 游戏大厅
 */
@ActivityScope
public class MaHuYuLePresenter extends BasePresenter<MaHuYuLeContract.Model, MaHuYuLeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Holds the last page loaded successfully. It starts at 1, so the first load-more asks for
     * page 2.
     */
    private int pageNum = 1;

    @Inject
    public MaHuYuLePresenter(MaHuYuLeContract.Model model, MaHuYuLeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 游戏列表, 刷新时从第一页开始
     */
    public void requestGameList(final boolean isRefresh) {
        // The page is fixed before the call so the callback records exactly the page it asked for;
        // for example, pageNum 4 plus a load-more sends page 5.
        final int page = isRefresh ? 1 : pageNum + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", page);
        map.put("pageSize", 12);
        mModel.gameList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MuHuYuLeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MuHuYuLeBean> response) {
                        if (response.isSuccess()) {
                            // Skipped on failure, so pageNum keeps the last good page and the next
                            // load-more retries the same one.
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
                        // A failed banner reply is dropped without any message to the view.
                        if (response.isSuccess()) {
                            mRootView.getIndexBannerSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 公告
     */
    public void getCompanyAccountRemindPopList() {
        Map<String, Object> map = new HashMap<>();
        // The token is read from SPUtils at call time, not passed in as it is for getIndexBanner.
        map.put("token", SPUtils.getInstance().getString("token"));
        mModel.getCompanyAccountRemindPopList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexNoticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexNoticeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getCompanyAccountRemindPopListSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 打开游戏 (token, gameCode, platformCode)
     */
    public void requestGameOpenUrl(Map<String, Object> map) {
        mModel.gameOpenUrl(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A success with null data is treated like a failure: it shows subMsg
                        // instead of handing a URL to the view.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getGameOpenUrl(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
