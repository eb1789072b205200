/*
 * Drives registration: picking a picture, requesting and checking an SMS code, submitting the
 * multipart registration and signing in with WeChat. Each network method makes one model call on
 * the view's schedulers and sends the result to a matching view callback. Failed responses are
 * shown as getSubMsg, and stream errors go to the injected RxErrorHandler. The picture picker is
 * handed to PictureSelectUtils along with the view's activity and RxPermissions. The presenter
 * keeps no state between calls, so the order of steps, such as validating the code before
 * postRegist, is left to the view.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.PictureSelectUtils;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.RegistContract;
import com.beldenix.www.mvp.model.bean.LoginBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 注册
 */
@ActivityScope
public class RegistPresenter extends BasePresenter<RegistContract.Model, RegistContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RegistPresenter(RegistContract.Model model, RegistContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请相机/存储权限后打开图片选择(可拍照), 结果回到页面的 onActivityResult
     */
    public void OpenBottomIosSelectDialog(final List<LocalMedia> selectList, final int requestCode, final int requestType) {
        // The view is passed both as the source of the activity and permissions and as an argument
        // in its own right. selectList, requestCode and requestType are forwarded unchanged.
        // mErrorHandler must still be set, so this must run before onDestroy.
        PictureSelectUtils.openGallery(mRootView.getActivity(), mRootView.getRxPermissions(), mErrorHandler, mRootView,
                selectList, requestCode, requestType);
    }

    /**
     * 获取短信验证码
     */
    public void getCode(Map<String, String> map) {
        mModel.getObservableCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failed code request goes to getCodeError rather than showMessage,
                        // giving the view a failure path separate from the plain message used by
                        // the other methods.
                        if (response.isSuccess()) {
                            mRootView.getCodeSuccess();
                        } else {
                            mRootView.getCodeError(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 校验短信验证码
     */
    public void validateMobileCode(String phone, String code, String type) {
        // phone, code and type are passed to the model unchanged; the presenter checks none of
        // them.
        mModel.getObservableValidateCode(phone, code, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.validateCodeSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 注册
     */
    public void postRegist(List<MultipartBody.Part> parts) {
        mModel.getObservableRegist(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        // The LoginBean from a successful registration goes straight to the view,
                        // and nothing is stored here.
                        if (response.isSuccess()) {
                            mRootView.registSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 微信登录
     */
    public void wxLogin(Map<String, Object> map) {
        // The caller's map is passed through unchanged, and success yields a LoginBean, as
        // postRegist does.
        mModel.getObservableWXLogin(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        if (response.isSuccess()) {
                            mRootView.WXLoginSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Clears the four injected fields after the base cleanup, so neither the request methods nor
     * the picker may be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
