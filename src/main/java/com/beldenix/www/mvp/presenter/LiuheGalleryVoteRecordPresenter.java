/*
 * Activity presenter for a picture type's vote records, with two requests keyed by picture type
 * and year: one detail for a single period and one list of periods. Each request builds a new map
 * with the stored token and its keys, sends it to the model, and delivers success data to its view
 * callback. A failed response shows its message field rather than a sub-message. The error handler
 * is released on destroy.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.LiuheGalleryVoteRecordContract;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 图库投票记录
 */
@ActivityScope
public class LiuheGalleryVoteRecordPresenter extends BasePresenter<LiuheGalleryVoteRecordContract.Model, LiuheGalleryVoteRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LiuheGalleryVoteRecordPresenter(LiuheGalleryVoteRecordContract.Model model, LiuheGalleryVoteRecordContract.View rootView) {
        super(model, rootView);
    }

    public void getByPeriod(String pictureTypeId, String year, String period) {
        // Example: getByPeriod("3", y, "15") sends the token with pictureTypeId "3", year y and
        // period "15". All three strings pass through without any checks.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pictureTypeId", pictureTypeId);
        map.put("year", year);
        map.put("period", period);
        mModel.getObserable_getByPeriod(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getByPeriodSuccess(response.getData());
                        } else {
                            // Failures here report getMessage, not getSubMsg, so the text shown
                            // comes from that field.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void listPeriod(String pictureTypeId, String year) {
        // This map has the same keys as getByPeriod except period, and the result goes to
        // listPeriodSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pictureTypeId", pictureTypeId);
        map.put("year", year);
        mModel.getObserable_listPeriod(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListPeriodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListPeriodBean> response) {
                        if (response.isSuccess()) {
                            mRootView.listPeriodSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The handler is cleared after the parent cleanup, so a later request would subscribe with
        // a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
