/*
 * Searches articles for a fragment, one page of 10 at a time, writing pageNum and pageSize into
 * the caller's map before the model call. pageNum holds the next page to ask for. A refresh resets
 * it to 1 before sending, and each successful reply moves it on by one.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.MasterColumnContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 大师专栏: 搜索文章, 分页由这里维护
 */
@FragmentScope
public class MasterColumnPresenter extends BasePresenter<MasterColumnContract.Model, MasterColumnContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /** 下一次要请求的页码 */
    private int pageNum = 1;

    @Inject
    public MasterColumnPresenter(MasterColumnContract.Model model, MasterColumnContract.View rootView) {
        super(model, rootView);
    }

    public void getArticleSearch(Map map, final boolean isLoadMore) {
        if (!isLoadMore) {
            // The reset happens before the request, so even a failed refresh makes later
            // load-mores start again from page 1.
            pageNum = 1;
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mModel.getArticleSearch(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> response) {
                        if (response.isSuccess()) {
                            // For example, a refresh sends 1 and leaves 2, and the next load-more
                            // sends 2 and leaves 3. A failure keeps the value, so the same page is
                            // retried.
                            pageNum++;
                            mRootView.getDataSuccess(response.getData(), isLoadMore);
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
