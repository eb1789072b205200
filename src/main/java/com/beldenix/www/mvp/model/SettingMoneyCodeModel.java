/*
 * Activity-scoped model that uploads multipart parts through getObservablePayCode on CommonService
 * and returns the untyped BaseResponse Observable. UpdateMoneyCodeModel makes this same request.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SettingMoneyCodeContract;
import okhttp3.MultipartBody;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 设置收款码
 */
@ActivityScope
public class SettingMoneyCodeModel extends BaseModel implements SettingMoneyCodeContract.Model {

    @Inject
    public SettingMoneyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No checks happen here, so the presenter must build valid parts before calling.
     */
    @Override
    public Observable<BaseResponse> getObservablePayCode(List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservablePayCode(parts);
    }
}
