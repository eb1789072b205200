/*
 * Backs the fragment's user page: it loads the user's data and invitation QR code, and saves an
 * image from a URL to the gallery. The two data calls share one pattern: a successful reply goes
 * to the view, a failed reply's subMsg goes to showMessage, and stream errors go to the injected
 * RxErrorHandler. save loads the URL as a bitmap with Glide on the application context and writes
 * it with SaveBitmapToPhoto. It then reports the outcome through showMessage.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SaveBitmapToPhoto;
import com.beldenix.www.mvp.contract.MineContract;
import com.beldenix.www.mvp.model.bean.MineBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

/**
 * 我的
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 用户信息
     */
    public void getUserData(String token) {
        mModel.getUserData(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getUserDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 我的邀请二维码
     */
    public void getmyQrCode(String token) {
        mModel.getMyQrCode(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyQrCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyQrCodeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getMyQrCodeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 下载二维码图片并保存到相册
     */
    public void save(String url) {
        // Null and empty URLs both end here with a failure message, and no Glide request is made.
        if (TextUtils.isEmpty(url)) {
            mRootView.showMessage("图片保存失败");
            return;
        }
        // The application context is used for the load, so the request is not tied to the
        // fragment's lifecycle and can finish after the view is gone.
        Glide.with(mApplication)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The download can end after teardown. If the view is missing, the result
                        // is ignored without a message, and the bitmap is never saved.
                        if (mRootView == null) {
                            return;
                        }
                        // The boolean from saveImageToGallery picks which of the two messages is
                        // shown.
                        if (SaveBitmapToPhoto.saveImageToGallery(mApplication, resource)) {
                            mRootView.showMessage("图片保存成功");
                        } else {
                            mRootView.showMessage("图片保存失败");
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed download reports the same failure text as an empty URL, but
                        // only while a view is still attached.
                        if (mRootView != null) {
                            mRootView.showMessage("图片保存失败");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter keeps none of the injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
