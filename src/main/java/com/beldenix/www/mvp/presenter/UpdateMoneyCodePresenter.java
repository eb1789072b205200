/*
 * Lets the user pick an image and upload it as a multipart request. OpenBottomIosSelectDialog
 * hands the view's activity, its RxPermissions, the error handler and the selection arguments to
 * PictureSelectUtils.openGallery. The picked media come back to the page outside this presenter,
 * which then builds the parts and calls postPayCode. The upload either reports a bare success to
 * the view or shows getMessage on a business failure.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.PictureSelectUtils;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.UpdateMoneyCodeContract;
import com.luck.picture.lib.entity.LocalMedia;
import okhttp3.MultipartBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 
 */
@ActivityScope
public class UpdateMoneyCodePresenter extends BasePresenter<UpdateMoneyCodeContract.Model, UpdateMoneyCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UpdateMoneyCodePresenter(UpdateMoneyCodeContract.Model model, UpdateMoneyCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请相机/存储权限后打开图片选择, 结果回到页面的 onActivityResult
     */
    public void OpenBottomIosSelectDialog(final List<LocalMedia> selectList, final int requestCode, final int requestType) {
        // The view is passed twice: once for its activity and RxPermissions, and once as a whole.
        // selectList, requestCode and requestType are forwarded unchanged.
        PictureSelectUtils.openGallery(mRootView.getActivity(), mRootView.getRxPermissions(), mErrorHandler, mRootView,
                selectList, requestCode, requestType);
    }

    public void postPayCode(List<MultipartBody.Part> parts) {
        // The parts list is sent as given, so building and naming each part is the caller's job.
        mModel.getObservablePayCode(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // getDataSuceess receives nothing from the response body.
                            mRootView.getDataSuceess();
                        } else {
                            // This presenter shows getMessage, not getSubMsg, on a failed upload.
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
