/*
 * Activity-scoped model for the settings screen with one upload request. It sends the caller's
 * multipart parts to updateHeadPic on CommonService and returns the untyped BaseResponse
 * Observable.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SettingContract;
import okhttp3.MultipartBody;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 设置
 */
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The parts are sent as given. Nothing here checks for an empty list or an oversized part.
     */
    @Override
    public Observable<BaseResponse> getObservableHeader(List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateHeadPic(parts);
    }
}
