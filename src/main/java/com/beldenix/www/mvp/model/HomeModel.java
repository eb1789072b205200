/*
 * Gathers the remote requests the home fragment makes: banners, the latest draw result and draw
 * time, colour and picture data, sharing, notices, chat rooms and speech state, web version,
 * adverts, a message overview and a treasure-hunt list. Each method obtains CommonService from the
 * repository manager and returns that service's Observable as is, so the presenter decides order,
 * threading and retries. The methods share no state and may be called in any order, and a request
 * starts only when its Observable is subscribed. Some take a token string, others a map of
 * parameters built by the caller.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.HomeContract;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;
import com.beldenix.www.mvp.model.bean.ChatRoomListBean;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.GgBean;
import com.beldenix.www.mvp.model.bean.HomeColorBean;
import com.beldenix.www.mvp.model.bean.HomeImageBean;
import com.beldenix.www.mvp.model.bean.HomeImageBeanNew;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.LotteryTimeBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.TreasureHuntBean;
import com.beldenix.www.mvp.model.bean.UserSppechStateBean;
import com.beldenix.www.mvp.model.bean.WebVersionBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 首页
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Scoped to the fragment's Dagger component; the repository manager is its only constructor
     * dependency.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableIndexBanner(token);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_lastLotteryRecord(map);
    }

    /**
     * type is forwarded as a plain int next to the token; its allowed values are decided by the
     * service, not checked here.
     */
    @Override
    public Observable<BaseResponse<HomeColorBean>> getObserableIndexColor(String token, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableIndexColor(token, type);
    }

    /**
     * With a raw Map here and in the other map-taking methods of this class, mistakes in key or
     * value types pass compilation and go to the service as is.
     */
    @Override
    public Observable<BaseResponse<HomeImageBean>> getObserableIndexImage(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableIndexImage(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableShare(map);
    }

    @Override
    public Observable<BaseResponse<GgBean>> getObserableGg(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableGg(token);
    }

    /**
     * Returns a BaseResponse with no typed payload, so only the fields BaseResponse itself
     * declares can be read from the result.
     */
    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableShareSuccess(map);
    }

    @Override
    public Observable<BaseResponse<ChatRoomListBean>> getObservableChatList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableChatList(token);
    }

    @Override
    public Observable<BaseResponse<UserSppechStateBean>> getObservableUserSpeechState(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableUserSpeechState(token);
    }

    /**
     * Needs neither a token nor parameters.
     */
    @Override
    public Observable<BaseResponse<WebVersionBean>> getObservableWebVersionUrl() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableWebVersionUrl();
    }

    /**
     * The draw-time lookup is keyed only by the token.
     */
    @Override
    public Observable<BaseResponse<LotteryTimeBean>> getObserable_getLotteryTime(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_getLotteryTime(token);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_adlist(map);
    }

    @Override
    public Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessageOverview(token);
    }

    /**
     * A different endpoint and payload type (HomeImageBeanNew) from getObserableIndexImage, though
     * both take a raw map.
     */
    @Override
    public Observable<BaseResponse<HomeImageBeanNew>> getIndexListPicture(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexListPicture(map);
    }

    /**
     * The payload is deserialised straight into a list of TreasureHuntBean rather than into a
     * wrapper bean.
     */
    @Override
    public Observable<BaseResponse<List<TreasureHuntBean>>> getTreasureHuntList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTreasureHuntList(map);
    }
}
