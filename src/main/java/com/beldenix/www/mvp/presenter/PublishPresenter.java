/*
 * Submits a discovery post as multipart parts in one request and tells the view whether it worked.
 * The parts are built by the caller and passed through unchanged, and errors thrown by the stream
 * go to the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.PublishContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MultipartBody;

/**
 * 发布 / 编辑发现
 */
@ActivityScope
public class PublishPresenter extends BasePresenter<PublishContract.Model, PublishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PublishPresenter(PublishContract.Model model, PublishContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No data is read on success. On a failed response the view shows getSubMsg, not getMessage as
     * some other presenters here do.
     */
    public void publish(List<MultipartBody.Part> parts) {
        mModel.discoverySubmit(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.publishSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * A publish started after this would hand a null handler to its subscriber, so publish must be
     * called before onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
