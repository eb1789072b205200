/*
 * Drives the home screen. It loads banners, colour and image data, announcements, sharing, chat
 * state, the web version, lottery time, adverts, a message overview, picture pages and a
 * treasure-hunt list, and passes each result to the view. Most methods follow one pattern: a model
 * observable is composed with RxUtils.applySchedulers and consumed by an ErrorHandleSubscriber,
 * which calls a view success method on a successful response and usually showMessage otherwise.
 * Three methods keep extra state: lastLotteryRecord polls using the size and time fields,
 * getIndexListPicture pages with pageNum, and getTreasureHuntList sets its own schedulers, loading
 * indicator and lifecycle binding.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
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
import com.beldenix.www.mvp.ui.fragment.HomeFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Number of entries in the latest numberList; 0 means no non-empty record has arrived in the
     * current polling run, and 8 ends the polling.
     */
    private int size;//上次开奖数据长度

    /**
     * Page last requested by getIndexListPicture; it starts at 0, changes before each request and
     * rolls back when a load-more fails.
     */
    int pageNum;

    /**
     * Seconds to wait between polls, replaced by each successful response's interval; the actual
     * wait is never under one second.
     */
    private int time = 1;//定时器倒计时间隔


    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void getIndexBanner(String token){
        mModel.getObserableIndexBanner(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<IndexBanner>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<IndexBanner> response) {
                if (response.isSuccess()){
                    mRootView.getIndexBannerSuccess(response.getData());
                }else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Polls the last lottery record. Each time the request completes, it is resubscribed after a
     * delay, until the number list holds 8 entries or the fragment's showTag is false. Responses
     * are routed to success or refresh depending on size.
     */
    public void lastLotteryRecord(HomeFragment homeFragment, int type) {
        // Reset so the first response of this run goes to success rather than refresh, and so a
        // run that an earlier call left at 8 entries polls again.
        size = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", type);
        map.put("token", SPUtils.getInstance().getString("token"));
        // The map, including the token read from SPUtils, is built once, so every repeat of this
        // run sends the same parameters.
        mModel.getObserable_lastLotteryRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                        // Runs once each time the request completes; returning a delayed item
                        // resubscribes to the request, and returning an error ends the repeat and
                        // passes that error to the subscriber's error handling.
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {
                                // showTag is read at each decision, so hiding the fragment stops
                                // the next repeat but not a request already in flight.
                                if (size != 8 && homeFragment.showTag){//size到了8个数据停止数据请求
                                    // Converts seconds to milliseconds with a floor of 1000: an
                                    // interval of 3 gives 3000 ms, and 0 or a negative value gives
                                    // 1000 ms.
                                    int intervalNum = time * 1000 >= 1000 ? time * 1000 : 1000;
                                    return Observable.just(1).delay(intervalNum, TimeUnit.MILLISECONDS);
                                }else {
                                    return Observable.error(new Throwable());
                                }
                            }
                        });
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {

                   @Override
                   public void onNext(BaseResponse<LastLotteryRecordBean> response) {
                       if (response.isSuccess()){
                           // size stays 0 until a successful response with a non-empty number list
                           // updates it, so such responses go to success and later ones to
                           // refresh.
                           if (size == 0){
                               if (mRootView != null){
                                   mRootView.success(response.getData());
                               }
                           }else {
                               if (mRootView != null){
                                   mRootView.refresh(response.getData());
                               }
                           }
                           // These two values steer the next repeat decision: interval sets the
                           // delay, and a list of 8 entries stops polling. A refused response
                           // leaves both unchanged, so polling continues with the previous delay.
                           time = response.getData().getInterval();
                           size = response.getData().getNumberList().size();

                       }else {
                           mRootView.showMessage(response.getSubMsg());
                       }
                   }



               });
    }

    public void getIndexColorData(String type,int indexType){
        mModel.getObserableIndexColor(type,indexType).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<HomeColorBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<HomeColorBean> response) {
                if (response.isSuccess()){
                    mRootView.getHomeColorSuccess(response.getData());
                }else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getIndexImageData(Map map){
        mModel.getObserableIndexImage(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<HomeImageBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<HomeImageBean> response) {
                if (response.isSuccess()){
                    mRootView.getHomeImageSuccess(response.getData());
                }else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getShare(Map map){
        mModel.getObserableShare(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse<NewShareBean> response) {
                if (response.isSuccess()){
                    mRootView.getShareSuccess(response.getData());
                }else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getIndexGg(String type){
        mModel.getObserableGg(type).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<GgBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<GgBean> response) {
                if (response.isSuccess()){
                    mRootView.getGgSuccess(response.getData());
                }else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getShareSuccess(Map map){
        // Only a successful response reaches the view; a refused one produces no callback.
        mModel.getObserableShareSuccess(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()){
                    mRootView.getSubmitShareSuccess();
                }
            }
        });
    }

    /**
     * Unlike most methods here, a refused chat-list response shows getMessage rather than
     * getSubMsg.
     */
    public void getChatList(String token){
        mModel.getObservableChatList(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ChatRoomListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ChatRoomListBean> response) {
                if (response.isSuccess()){
                    mRootView.getChatListSuccess(response.getData());
                }else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * A refused speech-state response reaches neither getChatRoomStatusSuccess nor showMessage.
     */
    public void getUserSpeechState(String token){
        mModel.getObservableUserSpeechState(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserSppechStateBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserSppechStateBean> response) {
                if (response.isSuccess()){
                    mRootView.getChatRoomStatusSuccess(response.getData());
                }
            }
        });
    }

    public void getWebVersionUrl(){
        mModel.getObservableWebVersionUrl().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<WebVersionBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<WebVersionBean> response) {
                if (response.isSuccess()){
                    mRootView.getWebVersionUrlSuccess(response.getData());
                }
            }
        });
    }

    public void getLotteryTime(String token){
        mModel.getObserable_getLotteryTime(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryTimeBean>>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse<LotteryTimeBean> response) {
                if (response.isSuccess()){
                    mRootView.getLotteryTimeSuccess(response.getData());
                }else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getTopAdList() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", token);
        // The same type code is passed to getAdListSuccess so the view can tell the top list from
        // the middle one, which uses 18.
        map.put("type", 17);//首页顶部广告
        mModel.getObserable_adlist(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CommAdvertBean> response) {
                if (response.isSuccess()) {
                    mRootView.getAdListSuccess(response.getData(),17);
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }

        });
    }

    public void getMiddleAdList() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", token);
        map.put("type", 18);//首页中部广告位
        mModel.getObserable_adlist(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CommAdvertBean> response) {
                if (response.isSuccess()) {
                    mRootView.getAdListSuccess(response.getData(),18);
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }

        });
    }

    public void requestOverviewMessage() {
        String token = SPUtils.getInstance().getString("token");
        // With no stored token, no request is made and the view gets no callback.
        if (TextUtils.isEmpty(token)){
            return;
        }

        mModel.getMessageOverview(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessagesOverviewBean>>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse<ChatMessagesOverviewBean> response) {
                if (response.isSuccess()) {
                    mRootView.reqDataSuccess(response.getData());
                }
            }

        });
    }

    /**
     * With loadDataType true the next page is loaded; with false paging resets to page 1. A request
     * that is refused or ends in an error rolls a load-more pageNum back.
     */
    public void getIndexListPicture(Map map, boolean loadDataType) {
        // Load-more advances from the last page, so a first load-more after construction, with
        // pageNum still 0, asks for page 1.
        if (loadDataType){
            pageNum += 1;
        }else {
            pageNum = 1;

        }
        // These keys are written into the caller's map, so a reused map carries the latest page
        // number and a page size of 10.
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        mModel.getIndexListPicture(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<HomeImageBeanNew>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<HomeImageBeanNew> response) {
                if (response.isSuccess()){
                    mRootView.getIndexListPictureSuccess(response.getData(),loadDataType);
                }else {
                    // Rolls back the increment so the next load-more asks for the same page again:
                    // pageNum 3 becomes 4 for the request and returns to 3 if the response is
                    // refused.
                    if (loadDataType){
                        pageNum -= 1;
                    }
                    mRootView.showMessage(response.getSubMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Applies the same rollback for a stream error; super.onError then hands the error
                // to the injected RxErrorHandler.
                if (loadDataType){
                    pageNum -= 1;
                }
                super.onError(t);
            }
        });
    }

    /**
     * Always requests the first page of 12 entries for the lottery type held in
     * AppConstants.lotteryType.
     */
    public void getTreasureHuntList(){
        Map map = new HashMap();
        map.put("token",SPUtils.getInstance().getString("token"));
        map.put("type","1");
        map.put("lotteryType",AppConstants.lotteryType);
        map.put("pageSize",12);
        map.put("pageNum",1);
        // The loading indicator is shown before subscribing and hidden in doFinally, which runs on
        // completion, on error or on disposal.
        mRootView.showLoading();
        mModel.getTreasureHuntList(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())//主线程订阅
                .observeOn(AndroidSchedulers.mainThread())//主线程响应
                .doFinally(() -> mRootView.hideLoading())//隐藏弹窗
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TreasureHuntBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TreasureHuntBean>> response) {
                        if (response.isSuccess()){
                            mRootView.getTreasureHuntListSuccess(response.getData());
                        }else{
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
