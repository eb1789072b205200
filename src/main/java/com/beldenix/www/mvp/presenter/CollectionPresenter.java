/*
 * Pages through a collection list, ten items per page: either the current user's list, or another
 * user's list when a userId is added. Both public entry points build the same parameter map
 * through params, and request then picks the model call and subscribes. pageNum is shared by the
 * two lists. A refresh resets it to 1 before the map is built, and it advances only after a
 * successful page, so a failed load-more retries the same page.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.CollectionContract;
import com.beldenix.www.mvp.model.bean.MyCollectionBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 收藏列表: 我的收藏, 或个人主页里他人的收藏
 */
@FragmentScope
public class CollectionPresenter extends BasePresenter<CollectionContract.Model, CollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Next page to request. Both list kinds share it, so a load-more on one list after paging the
     * other continues from the other list's count.
     */
    private int pageNum = 1;

    @Inject
    public CollectionPresenter(CollectionContract.Model model, CollectionContract.View rootView) {
        super(model, rootView);
    }

    public void collectionList(boolean loadMore, int type) {
        request(loadMore, params(loadMore, type), false);
    }

    public void userHomePageCollection(boolean loadMore, int type, String userId) {
        Map<String, Object> map = params(loadMore, type);
        map.put("userId", userId);
        request(loadMore, map, true);
    }

    /**
     * The map captures pageNum when it is built. Example: a refresh sends pageNum 1, success moves
     * it to 2, and the next load-more sends 2.
     */
    private Map<String, Object> params(boolean loadMore, int type) {
        if (!loadMore) pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        return map;
    }

    private void request(final boolean loadMore, Map<String, Object> map, boolean userHomePage) {
        // userHomePage true selects the endpoint for another user's collection; in that case the
        // map already holds userId.
        Observable<BaseResponse<MyCollectionBean>> observable = userHomePage
                ? mModel.userHomePageCollection(map) : mModel.collectionList(map);
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyCollectionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyCollectionBean> response) {
                        if (response.isSuccess()) {
                            // pageNum is incremented only here, before the view callback, so a
                            // server-side failure leaves the page number unchanged.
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
