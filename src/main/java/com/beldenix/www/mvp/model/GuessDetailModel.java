package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.GuessDetailContract;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.model.bean.VoteBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 幽默猜测详情
 */
@ActivityScope
public class GuessDetailModel extends BaseModel implements GuessDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<GuessDetailBean>> getObserable_guessDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_guessDetail(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_adlist(map);
    }

    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_guessListPeriod(map);
    }

    @Override
    public Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_vote(map);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listHotComment(map);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLatestComment(map);
    }

    @Override
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).comment(map);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commentForDetail(map);
    }

    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCollect(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).collect(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCollectCancel(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).collectCancel(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableShare(map);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableShareSuccess(map);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }
}
