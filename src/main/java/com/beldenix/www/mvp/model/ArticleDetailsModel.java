/*
 * Activity-scoped model that routes sixteen calls through CommonService: the article detail,
 * latest draw record, follow and unfollow, two comment posts, likes, report, ads, share and share
 * success, order detail, hot and latest comment lists, a game URL and a bet submission. Every
 * method gets the service through the private service() helper and returns its Observable
 * untouched, so each request starts on subscription and the caller picks the threads. Gson and
 * Application are injected fields that are released in onDestroy.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ArticleDetailsContract;
import com.beldenix.www.mvp.model.bean.ArticleDetailsBean;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 帖子详情
 */
@ActivityScope
public class ArticleDetailsModel extends BaseModel implements ArticleDetailsContract.Model {
    /**
     * Dagger injects these fields after construction, so they are null inside the constructor and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel's teardown runs first, and then the injected Gson and Application references are
     * dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks the service up through the repository manager on every call instead of keeping it in a
     * field. The repository manager decides whether that instance is reused.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<BaseResponse<ArticleDetailsBean>> getObservableDetailsDtail(Map map) {
        return service().articleDetail(map);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map) {
        return service().getObserable_lastLotteryRecord(map);
    }

    /**
     * Following and unfollowing use separate service methods, concern and concernCancel, and both
     * return an untyped response.
     */
    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map map) {
        return service().concern(map);
    }

    /**
     * The two comment posts differ in method and result type: this one yields a SubCommentListBean
     * and the detail variant yields a CommentListBean. AllCommentModel casts this same service
     * call to a raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map) {
        return service().comment(map);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map) {
        return service().commentForDetail(map);
    }

    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map map) {
        return service().thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map params) {
        return service().concernCancel(params);
    }

    /**
     * 举报 (type 区分内容类型, 帖子为 3)
     */
    @Override
    public Observable<BaseResponse> report(Map map) {
        return service().discoveryReport(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map) {
        return service().getObserable_adlist(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map map) {
        return service().getObserableShare(map);
    }

    /**
     * Separate from getObserableShare, which returns a NewShareBean; this call returns only an
     * untyped response.
     */
    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return service().getObserableShareSuccess(map);
    }

    /**
     * The result type is a nested bean from ChatMessageListBean, so any change to that class also
     * changes the shape of this response.
     */
    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean.ShareOrderVOBean>> getOrderDetail(Map<String, Object> map) {
        return service().articleOrderDetail(map);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map) {
        return service().listHotComment(map);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map) {
        return service().listLatestComment(map);
    }

    /**
     * Returns a String payload rather than a bean.
     */
    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        return service().gameOpenUrl(map);
    }

    /**
     * The map is forwarded as it is, and the model adds no checks of its own on its contents.
     */
    @Override
    public Observable<BaseResponse> getSubmitLotteryUserBet(Map<String, Object> map) {
        return service().submitLotteryUserBet(map);
    }
}
