/*
 * Collects every CommonService call the discovery detail screen makes: the detail itself, the
 * latest lottery record, hot and latest comments, ads, reporting, a game URL, posting comments,
 * thumb-up, following, unfollowing and sharing. Each method returns an unsubscribed Observable, so
 * the presenter controls when and in what order requests run, and no state is kept between them.
 * Several method names differ from the endpoint they call, so follow the body, not the name.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.FindDetailsContract;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindDetailsBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 发现详情
 */
@ActivityScope
public class FindDetailsModel extends BaseModel implements FindDetailsContract.Model {

    @Inject
    public FindDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FindDetailsBean>> getDiscoveryDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discoveryDetail(map);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map) {
        // Maps to getObserable_lastLotteryRecord, which returns a LastLotteryRecordBean for the
        // map's query.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_lastLotteryRecord(map);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getFindHotComment(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listHotComment(map);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getFindLatestComment(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLatestComment(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getAdList(Map<String, Object> map) {
        // Ad data comes from getObserable_adlist as one CommAdvertBean per response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_adlist(map);
    }

    @Override
    public Observable<BaseResponse> report(Map<String, Object> map) {
        // report forwards to discoveryReport and returns a raw BaseResponse, so no payload is
        // parsed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discoveryReport(map);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        // The game URL arrives as a plain String payload; the model does not open it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }

    @Override
    public Observable<BaseResponse<SubCommentListBean>> commitCommon(Map<String, Object> map) {
        // commitCommon posts through comment and gets back a SubCommentListBean.
        // commitCommonForDetail posts through commentForDetail and gets a CommentListBean. Choose
        // between them by the reply type the caller needs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).comment(map);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> commitCommonForDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commentForDetail(map);
    }

    @Override
    public Observable<BaseResponse> thumbUp(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> commitCocern(Map<String, Object> map) {
        // commitCocern and concernCancel call separate endpoints. The model does not track follow
        // state, so the caller must pick the right one.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concern(map);
    }

    @Override
    public Observable<BaseResponse> concernCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getShare(Map<String, Object> map) {
        // getShare fetches share data as a NewShareBean, and shareSuccess reports a finished share
        // separately; nothing here links the two calls.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableShare(map);
    }

    @Override
    public Observable<BaseResponse> shareSuccess(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableShareSuccess(map);
    }
}
