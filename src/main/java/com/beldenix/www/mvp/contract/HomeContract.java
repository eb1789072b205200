/*
 * Defines the home screen's data: banners, the latest draw, colors, images, sharing, ads, chat,
 * web version, draw time, a message overview, a picture list and treasure hunt items. Most Model
 * requests emit a BaseResponse whose payload type matches the argument of one View callback. The
 * latest-draw payload reaches the View through two callbacks, one for the first load and one for
 * polled refreshes, so both must be implemented. Requests take a token (the color request also
 * takes a type), a parameter map, or nothing in the case of the web version URL.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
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

import io.reactivex.Observable;

/**
 * 首页
 */
public interface HomeContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void getIndexBannerSuccess(IndexBanner indexBanner);

        /** 首次拿到最新开奖 */
        void success(LastLotteryRecordBean bean);

        /** 轮询刷新最新开奖 */
        void refresh(LastLotteryRecordBean bean);

        void getHomeColorSuccess(HomeColorBean homeColorBean);

        void getHomeImageSuccess(HomeImageBean homeImageBean);

        void getShareSuccess(NewShareBean data);

        void getGgSuccess(GgBean bean);

        void getSubmitShareSuccess();

        void getChatListSuccess(ChatRoomListBean bean);

        void getChatRoomStatusSuccess(UserSppechStateBean bean);

        void getWebVersionUrlSuccess(WebVersionBean bean);

        void getLotteryTimeSuccess(LotteryTimeBean lotteryTimeBean);

        /** seatNumber: 17 顶部广告, 18 中部广告 */
        void getAdListSuccess(CommAdvertBean bean, int seatNumber);

        void reqDataSuccess(ChatMessagesOverviewBean bean);

        /**
         * The boolean is not part of the getIndexListPicture response, so whoever calls this
         * supplies it from its own paging state.
         */
        void getIndexListPictureSuccess(HomeImageBeanNew homeImageBean, boolean isLoadMore);

        void getTreasureHuntListSuccess(List<TreasureHuntBean> treasureList);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String token);

        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map);

        Observable<BaseResponse<HomeColorBean>> getObserableIndexColor(String token, int type);

        /**
         * Takes a raw Map, as several requests below do, so key and value types are unchecked at
         * compile time, unlike the Map<String, Object> requests.
         */
        Observable<BaseResponse<HomeImageBean>> getObserableIndexImage(Map map);

        Observable<BaseResponse<NewShareBean>> getObserableShare(Map map);

        Observable<BaseResponse<GgBean>> getObserableGg(String token);

        /**
         * Emits a BaseResponse with no payload type, which matches the argument-less
         * getSubmitShareSuccess callback.
         */
        Observable<BaseResponse> getObserableShareSuccess(Map map);

        Observable<BaseResponse<ChatRoomListBean>> getObservableChatList(String token);

        Observable<BaseResponse<UserSppechStateBean>> getObservableUserSpeechState(String token);

        Observable<BaseResponse<WebVersionBean>> getObservableWebVersionUrl();

        Observable<BaseResponse<LotteryTimeBean>> getObserable_getLotteryTime(String token);

        /**
         * The matching View ad callback also takes a seat number that this response type does not
         * carry, so the requester must supply it.
         */
        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map);

        /**
         * Its payload reaches the View through reqDataSuccess, which does not follow the
         * get...Success naming of the other callbacks.
         */
        Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String token);

        Observable<BaseResponse<HomeImageBeanNew>> getIndexListPicture(Map map);

        /**
         * The payload is a bare List rather than a wrapper bean, and getTreasureHuntListSuccess
         * takes that List directly.
         */
        Observable<BaseResponse<List<TreasureHuntBean>>> getTreasureHuntList(Map map);
    }
}
