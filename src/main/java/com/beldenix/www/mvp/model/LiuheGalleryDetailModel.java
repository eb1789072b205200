/*
 * Collects the requests of the gallery detail screen: year and period lists, the detail by id or
 * by period, voting and vote records, hot and latest comments, posting comments, likes, follow and
 * favourite toggles, sharing and a game URL lookup. Every method fetches CommonService from the
 * repository manager and returns its Observable as is, so threading, ordering and error handling
 * belong to the presenter. GuessDetailModel extends this class and overrides only
 * getObserable_listPeriod, so a change to any other method here reaches that subclass too. Gson
 * and Application are field-injected and cleared on destroy.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LiuheGalleryDetailContract;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 图库详情
 */
@ActivityScope
public class LiuheGalleryDetailModel extends BaseModel implements LiuheGalleryDetailContract.Model {
    /**
     * Field-injected after construction, so they are null inside the constructor and again after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiuheGalleryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's cleanup first and then clears the two injected references, so a model kept
     * past its activity does not hold the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ListYearBean>> getObserable_listYear(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_listYear(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_adlist(map);
    }

    /**
     * Gallery period list; GuessDetailModel overrides this without calling super, so calls on that
     * subclass never reach getObserable_listPeriod.
     */
    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_listPeriod(map);
    }

    /**
     * Both this and getObserable_getByPeriod return DetailBean, so the presenter can show either
     * result with the same view code; they differ in the endpoint called.
     */
    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_detail(map);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_getByPeriod(map);
    }

    @Override
    public Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_voteRecord(map);
    }

    /**
     * Casting a vote returns a VoteBean; this model does not re-query the vote record afterwards,
     * so any refresh is left to the caller.
     */
    @Override
    public Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_vote(map);
    }

    /**
     * Hot and latest comments come from two endpoints with separate payload types,
     * FindHotCommentBean and FindLatestCommentBean.
     */
    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listHotComment(map);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLatestComment(map);
    }

    /**
     * Posts through comment and types the reply as SubCommentListBean, while
     * getObservableCommitCommonForDetail posts through commentForDetail and types it as
     * CommentListBean; pick the one whose payload matches the list being refreshed.
     */
    @Override
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).comment(map);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commentForDetail(map);
    }

    /**
     * Like, follow, unfollow, favourite and unfavourite all return an untyped BaseResponse, so
     * only the fields BaseResponse itself declares can be read from them.
     */
    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    /**
     * Follow and its cancel are two separate endpoints rather than one toggle, so the caller must
     * track the current state to choose between them.
     */
    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concern(map);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(map);
    }

    /**
     * Favourite works the same way: collect and collectCancel are separate calls chosen by the
     * caller.
     */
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

    /**
     * The payload is a plain String rather than a bean.
     */
    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }
}
