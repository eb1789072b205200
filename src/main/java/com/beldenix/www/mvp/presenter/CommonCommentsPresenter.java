/*
 * Pages through the user's comments of a given type, ten per page. Each page goes to the view
 * together with the loadMore flag, so the view can tell a refresh from an append. pageNum is the
 * only state: loadMore false resets it to 1 before the request, and a successful response advances
 * it.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.CommonCommentsContract;
import com.beldenix.www.mvp.model.bean.CommonCommentsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的评论列表
 */
@FragmentScope
public class CommonCommentsPresenter extends BasePresenter<CommonCommentsContract.Model, CommonCommentsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CommonCommentsPresenter(CommonCommentsContract.Model model, CommonCommentsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Page to request next. It starts at 1 and grows by one for each successful page.
     */
    private int pageNum = 1;

    public void commentList(final boolean loadMore, int type) {
        // The reset happens before the map is built, so a refresh always asks for page 1.
        if (!loadMore) pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mModel.commentList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonCommentsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonCommentsBean> response) {
                        if (response.isSuccess()) {
                            // Only a successful reply moves the counter. For example, if page 3
                            // fails, pageNum stays at 3 for the retry.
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
