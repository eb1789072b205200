/*
 * Pages through an image list for one category in a fragment. getInfoListInfo puts the saved
 * token, the category, the current page and a page size of 10 into a new map. pageNum remembers
 * the next page to ask for: it is reset to 1 on refresh and advanced after each successful page.
 * The isLoadMore flag is handed back to the view together with the data, and stream errors go to
 * the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.BlogInformationOneContract;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 博文资讯-美女列表
 */
@FragmentScope
public class BlogInformationOnePresenter extends BasePresenter<BlogInformationOneContract.Model, BlogInformationOneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /** 下一次要请求的页码 */
    private int pageNum = 1;

    @Inject
    public BlogInformationOnePresenter(BlogInformationOneContract.Model model, BlogInformationOneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 栏目 category 的列表; isLoadMore 为 true 时加载下一页, 否则从第一页开始
     */
    public void getInfoListInfo(int category, final boolean isLoadMore) {
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("category", category);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mModel.getInfoListInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BlogInformationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BlogInformationBean>> response) {
                        if (response.isSuccess()) {
                            // Advanced only on success, so a failed page leaves pageNum unchanged
                            // and the next load-more asks for it again. For example, a refresh
                            // requests page 1 and leaves 2, then a load-more requests page 2 and
                            // leaves 3.
                            pageNum++;
                            mRootView.getInfoListInfoSuccess(response.getData(), isLoadMore);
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
