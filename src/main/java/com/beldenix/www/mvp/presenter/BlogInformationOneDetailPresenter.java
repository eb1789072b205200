/*
 * Loads one image post's detail for an activity. getInfoDetail builds a request from the token
 * saved in SPUtils and the given id, then hands the decoded detail to the view or shows the
 * failure's getSubMsg text. Request errors go to the injected RxErrorHandler, and this presenter
 * has no thumb actions.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.BlogInformationOneDetailContract;
import com.beldenix.www.mvp.model.bean.BlogInformationDetailBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 美女图详情
 */
@ActivityScope
public class BlogInformationOneDetailPresenter extends BasePresenter<BlogInformationOneDetailContract.Model, BlogInformationOneDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BlogInformationOneDetailPresenter(BlogInformationOneDetailContract.Model model, BlogInformationOneDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A new map is built on each call, and the token is read at that moment, so it reflects
     * whatever was last saved under "token".
     */
    public void getInfoDetail(int infoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("infoId", infoId);
        mModel.getInfoDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BlogInformationDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BlogInformationDetailBean> response) {
                        // Only the payload reaches the view; the status fields are dropped after
                        // this check.
                        if (response.isSuccess()) {
                            mRootView.getInfoDetail(response.getData());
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
