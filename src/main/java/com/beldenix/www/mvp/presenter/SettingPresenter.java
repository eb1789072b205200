/*
 * Backs the settings screen's avatar change: picking an image, then uploading it. Picking goes to
 * PictureSelectUtils.openGallery with the view's activity, RxPermissions and the error handler.
 * Uploading sends multipart parts through the model. On success it calls postHeaderSuccess;
 * otherwise it shows response.getSubMsg.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.PictureSelectUtils;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MultipartBody;

import java.util.List;

import javax.inject.Inject;

/**
 * 设置
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * Injected after construction; the picker helper and the upload subscriber both use it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger calls this constructor first and injects the four annotated fields afterwards.
     */
    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请相机/存储权限后打开图片选择(可拍照), 结果回到页面的 onActivityResult
     */
    public void OpenBottomIosSelectDialog(final List<LocalMedia> selectList, final int requestCode, final int requestType) {
        // mErrorHandler is handed to the picker helper, so this must run after injection and
        // before onDestroy nulls the field.
        PictureSelectUtils.openGallery(mRootView.getActivity(), mRootView.getRxPermissions(), mErrorHandler, mRootView,
                selectList, requestCode, requestType);
    }

    /**
     * 上传头像
     */
    public void postHeader(List<MultipartBody.Part> parts) {
        // The caller builds the parts from the picked media; this method never reads the selection
        // list.
        mModel.getObservableHeader(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.postHeaderSuccess();
                        } else {
                            // Failure text comes from getSubMsg, not getMessage.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All four injected references are released after super.onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
