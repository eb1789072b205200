/*
 * Loads a user's published items page by page, ten per page. userHomePagePublish builds each
 * request from the stored token, the given userId and the presenter's own pageNum, which is the
 * only state shared between calls. A refresh resets pageNum to 1, and each successful response
 * moves it one page on before the data and the loadMore flag reach the view, so the view can
 * replace or append.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.UserHomeItemPageContract;
import com.beldenix.www.mvp.model.bean.UserPublishList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人主页: 他的发布
 */
@FragmentScope
public class UserHomeItemPagePresenter extends BasePresenter<UserHomeItemPageContract.Model, UserHomeItemPageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * This is the next page to request. It starts at 1, is reset by a refresh and is advanced only
     * on success.
     */
    private int pageNum = 1;

    @Inject
    public UserHomeItemPagePresenter(UserHomeItemPageContract.Model model, UserHomeItemPageContract.View rootView) {
        super(model, rootView);
    }

    public void userHomePagePublish(final boolean loadMore, String userId) {
        // Example: a refresh sends page 1 and leaves pageNum at 2 after success, and the next
        // loadMore sends page 2. A failed load leaves pageNum unchanged, so a retry asks for the
        // same page.
        if (!loadMore) pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("userId", userId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mModel.userHomePagePublish(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserPublishList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserPublishList> response) {
                        if (response.isSuccess()) {
                            // pageNum is incremented on any success, even when the page holds no
                            // items.
                            pageNum++;
                            // loadMore is final, so the anonymous subscriber can hand the same
                            // flag back to the view.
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
