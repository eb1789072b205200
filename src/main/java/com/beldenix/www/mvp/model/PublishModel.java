/*
 * Submits a post as a multipart request by forwarding the prepared parts to
 * CommonService.discoverySubmit. The caller must build every form field and file part beforehand.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.PublishContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

@ActivityScope
public class PublishModel extends BaseModel implements PublishContract.Model {

    @Inject
    public PublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> discoverySubmit(List<MultipartBody.Part> parts) {
        // The parts list is sent as given, and the reply is a raw BaseResponse with no typed data.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discoverySubmit(parts);
    }
}
