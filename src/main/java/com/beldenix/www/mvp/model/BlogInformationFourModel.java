package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.BlogInformationFourContract;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;

import java.util.List;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class BlogInformationFourModel extends BaseModel implements BlogInformationFourContract.Model {

    @Inject
    public BlogInformationFourModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).infoList(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUp(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUpCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUpCancel(map);
    }

    @Override
    public Observable<BaseResponse> getThumbDown(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbDown(map);
    }

    @Override
    public Observable<BaseResponse> getThumbDownCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbDownCancel(map);
    }
}
