/*
 * Presenter for the detail screen that reuses the gallery detail presenter and adds a detail fetch
 * keyed by guess id and a period list keyed by year. Each request builds a fresh map holding the
 * stored token and its own keys, then sends it to the model. A successful response passes its data
 * to the view; otherwise the view shows the response's sub-message. getByPeriod is a shortcut into
 * the detail fetch with reload fixed.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.GuessDetailContract;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 幽默猜测详情: 广告、投票、评论、点赞、收藏、分享、游戏同图库详情
 */
@ActivityScope
public class GuessDetailPresenter extends LiuheGalleryDetailPresenter {

    @Inject
    public GuessDetailPresenter(GuessDetailContract.Model model, GuessDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 详情; getByPeriod 换期时也走这里
     */
    public void guessDetail(String guessId, String reload) {
        // The casts below depend on the constructor having been given GuessDetailContract types,
        // because the detail request and its success callback exist only on those narrower types.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("guessId", guessId);
        map.put("reload", reload);
        ((GuessDetailContract.Model) mModel).getObserable_guessDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GuessDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GuessDetailBean> response) {
                        if (response.isSuccess()) {
                            ((GuessDetailContract.View) mRootView).guessDetailSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getByPeriod(String guessId) {
        // Example: getByPeriod("7") sends the token, guessId "7" and reload "1". Other callers of
        // guessDetail choose reload themselves.
        guessDetail(guessId, "1");
    }

    public void listPeriod(String year) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("year", year);
        // Unlike the detail request, this one uses the model and view without casts, so these
        // calls resolve against the parent's types.
        mModel.getObserable_listPeriod(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListPeriodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListPeriodBean> response) {
                        if (response.isSuccess()) {
                            mRootView.listPeriodSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
