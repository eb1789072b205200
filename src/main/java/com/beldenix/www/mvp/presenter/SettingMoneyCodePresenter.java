/*
 * Lets the user pick an image for a payment code and then upload it. OpenBottomIosSelectDialog
 * hands picking to PictureSelectUtils.openGallery, passing the view's activity, its RxPermissions
 * and the error handler. postPayCode sends prepared multipart parts through the model, then calls
 * getDataSuceess on success or showMessage with the server message otherwise. The two steps are
 * separate calls; nothing here turns the picked media into parts.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.PictureSelectUtils;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.SettingMoneyCodeContract;
import com.luck.picture.lib.entity.LocalMedia;
import okhttp3.MultipartBody;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 设置收款码: 选图片, 上传
 */
@ActivityScope
public class SettingMoneyCodePresenter extends BasePresenter<SettingMoneyCodeContract.Model, SettingMoneyCodeContract.View> {
    /**
     * Used both by the picker helper and by the upload subscriber, so both calls must run after
     * injection and before onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SettingMoneyCodePresenter(SettingMoneyCodeContract.Model model, SettingMoneyCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * requestCode and requestType are passed on unchanged, so whatever handles the picker result
     * must match them.
     */
    public void OpenBottomIosSelectDialog(final List<LocalMedia> selectList, final int requestCode, final int requestType) {
        PictureSelectUtils.openGallery(mRootView.getActivity(), mRootView.getRxPermissions(), mErrorHandler, mRootView,
                selectList, requestCode, requestType);
    }

    /**
     * The caller builds the parts; an empty list goes to the model as is.
     */
    public void postPayCode(List<MultipartBody.Part> parts) {
        mModel.getObservablePayCode(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuceess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy once the activity scope ends.
        this.mErrorHandler = null;
    }
}
