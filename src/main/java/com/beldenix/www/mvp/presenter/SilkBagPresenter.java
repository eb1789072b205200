/*
 * Loads three kinds of silk bag data for one screen: today's entry, a list and a list of years.
 * Each method sends its request through the model with schedulers bound to the view and subscribes
 * with an ErrorHandleSubscriber on mErrorHandler. On success the payload goes to the matching view
 * callback (returnSlikBagBean, returnList or returnYearsList); otherwise the server message is
 * shown. The calls share no state, so they can be issued in any order or together, and their
 * results arrive independently.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.SilkBagContract;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.SlikBagBean;
import com.beldenix.www.mvp.model.bean.SlikBagListBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 锦囊
 */
@ActivityScope
public class SilkBagPresenter extends BasePresenter<SilkBagContract.Model, SilkBagContract.View> {
    /**
     * Injected after construction and shared by all three subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SilkBagPresenter(SilkBagContract.Model model, SilkBagContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Parameters come entirely from the caller; nothing is added here.
     */
    public void getTodaySilkBag(Map<String,Object> map) {
        mModel.getTodaySlikBag(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SlikBagBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SlikBagBean> response) {
                if (response.isSuccess()) {
                    mRootView.returnSlikBagBean(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * The payload is a single SlikBagListBean passed to returnList as received, not unwrapped into
     * a list.
     */
    public void getSilkBagList(Map<String,Object> map) {
        mModel.getSlikBagList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SlikBagListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SlikBagListBean> response) {
                if (response.isSuccess()) {
                    mRootView.returnList(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * Takes no parameters, so this presenter adds no token or filter to the year-list request.
     */
    public void getYearsList() {
        mModel.getObservableYearsList().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ListYearsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ListYearsBean> response) {
                if (response.isSuccess()) {
                    mRootView.returnYearsList(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy when the activity scope ends.
        this.mErrorHandler = null;
    }
}
