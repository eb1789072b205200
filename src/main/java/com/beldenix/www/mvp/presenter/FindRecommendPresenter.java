/*
 * Loads the data for the recommend tab. The caller's parameter map goes to the model, the
 * resulting stream is composed with the transformer RxUtils.applySchedulers builds from the view,
 * and it is then subscribed. Each response reaches the view either as data or as a message.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.FindRecommendContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发现-推荐
 */
@FragmentScope
public class FindRecommendPresenter extends BasePresenter<FindRecommendContract.Model, FindRecommendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FindRecommendPresenter(FindRecommendContract.Model model, FindRecommendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map reaches the model unchanged, and nothing is added here. Stream errors are handed to
     * mErrorHandler, so onNext only sees responses that arrived and splits them on isSuccess.
     */
    public void getFindData(Map<String, Object> map) {
        mModel.getFindData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindFragmentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindFragmentBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request started after this point would build its subscriber with a null handler.
        this.mErrorHandler = null;
    }
}
