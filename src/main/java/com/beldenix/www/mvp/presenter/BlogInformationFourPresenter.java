/*
 * Backs a paged image-list fragment where each item can be thumbed up or down, and either action
 * undone. getInfoListInfo keeps the next page number in pageNum, resetting it for a fresh load and
 * advancing it only after a successful page. The four thumb methods build the same parameters,
 * using the type constant from the detail presenter. They share one subscriber that maps an action
 * code to the matching view callback, passing the item position along. Failed responses show
 * getSubMsg, and stream errors go to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.BlogInformationFourContract;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 博文资讯-图片列表, 可赞可踩
 */
@FragmentScope
public class BlogInformationFourPresenter extends BasePresenter<BlogInformationFourContract.Model, BlogInformationFourContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /** 下一次要请求的页码 */
    private int pageNum = 1;

    @Inject
    public BlogInformationFourPresenter(BlogInformationFourContract.Model model, BlogInformationFourContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 栏目 category 的列表; isLoadMore 为 true 时加载下一页, 否则从第一页开始
     */
    public void getInfoListInfo(int category, final boolean isLoadMore) {
        // A refresh restarts at page 1, while a load-more keeps the counter left by the last
        // success.
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("category", category);
        map.put("pageNum", pageNum);
        // Page size is fixed at 10 items per request.
        map.put("pageSize", 10);
        mModel.getInfoListInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BlogInformationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BlogInformationBean>> response) {
                        if (response.isSuccess()) {
                            // The counter moves only on success, so a failed load-more asks for
                            // the same page again. For example, a refresh asks for page 1 and
                            // leaves pageNum at 2, and a load-more then asks for page 2; if that
                            // fails, pageNum stays at 2.
                            pageNum++;
                            mRootView.getInfoListInfoSuccess(response.getData(), isLoadMore);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getThumbUp(int position, int infoId) {
        // Action 0: on success, getThumbUpSuccess is called with this position.
        thumb(mModel.getThumbUp(params(infoId)), position, 0);
    }

    public void getThumbUpCancel(int position, int infoId) {
        // Action 1: on success, getThumbUpCancelSuccess is called with this position.
        thumb(mModel.getThumbUpCancel(params(infoId)), position, 1);
    }

    public void getThumbDown(int position, int infoId) {
        // Action 2: on success, getThumbDownSuccess is called with this position.
        thumb(mModel.getThumbDown(params(infoId)), position, 2);
    }

    public void getThumbDownCancel(int position, int infoId) {
        // Action 3: on success, getThumbDownCancelSuccess is called with this position.
        thumb(mModel.getThumbDownCancel(params(infoId)), position, 3);
    }

    private Map<String, Object> params(int infoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // Reuses the detail presenter's constant, so list and detail thumbs send the same type
        // value.
        map.put("type", BlogInformationFourDetailPresenter.THUMB_UP_TYPE);
        map.put("relatedId", infoId);
        return map;
    }

    /** action: 0 赞, 1 取消赞, 2 踩, 3 取消踩 */
    private void thumb(Observable<BaseResponse> request, final int position, final int action) {
        request.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Failure is checked first. Any action other than 0, 1 or 2 falls through
                        // to the last branch and is reported as a thumb-down cancel.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getSubMsg());
                        } else if (action == 0) {
                            // The position given to the public method comes back unchanged in the
                            // callback.
                            mRootView.getThumbUpSuccess(position);
                        } else if (action == 1) {
                            mRootView.getThumbUpCancelSuccess(position);
                        } else if (action == 2) {
                            mRootView.getThumbDownSuccess(position);
                        } else {
                            mRootView.getThumbDownCancelSuccess(position);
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
