/*
 * Drives the article details screen. Each public method sends one request through the injected
 * model and waits for a BaseResponse; on success it passes the data to a matching view callback,
 * otherwise it shows the server's message. lastLotteryRecord is the exception: it repeats its
 * request, and its pace and stop condition come from the fields time and size, which every
 * successful response updates. Callers build most parameter maps, while getAdList and
 * lastLotteryRecord build their own using the token stored in SPUtils. After onDestroy the
 * injected helpers are null.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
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
import com.beldenix.www.mvp.ui.activity.ArticleDetailsActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ArticleDetailsPresenter extends BasePresenter<ArticleDetailsContract.Model, ArticleDetailsContract.View> {
    /**
     * These fields are filled after the constructor returns, so they are still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ArticleDetailsPresenter(ArticleDetailsContract.Model model, ArticleDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {
        // The base cleanup runs first and the injected references are dropped afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Polling interval in seconds, taken from the last successful lottery response. It starts at 1
     * and is not reset by lastLotteryRecord, so a later call begins with the previous interval.
     */
    private int time = 1;
    /**
     * Number of entries in the last successful response's number list; 0 means nothing has arrived
     * yet in the current poll.
     */
    private int size;

    /**
     * Polls the latest lottery record for the given type until the record holds exactly 8 numbers
     * or the activity's showTag turns false.
     */
    public void lastLotteryRecord(final ArticleDetailsActivity homeFragment, final int type) {
        // Resetting size makes the first successful response of this poll go to success() rather
        // than refresh().
        size = 0;
        // The map is built only once, so every repeat sends the same lottery type and the token
        // read at this moment.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lotteryType", type);
        map.put("token", SPUtils.getInstance().getString("token"));

        // The request runs on the io scheduler and results are handled on the main thread.
        mModel.getObserable_lastLotteryRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {
                                // Both stop checks read state at the moment the request completes:
                                // size comes from the latest response and showTag from the
                                // activity.
                                if (size == 8 || !homeFragment.showTag) {
                                    // An error here ends the repeat, and the error then reaches
                                    // the subscriber's onError instead of triggering a new
                                    // request.
                                    return Observable.error(new Throwable());
                                } else {
                                    // Converts seconds to milliseconds: an interval of 3 gives
                                    // 3000 ms before the next request.
                                    int delayTime = time * 1000;
                                    // An interval of 0 or a negative one would mean no wait or an
                                    // invalid wait, so the delay is raised to at least 1000 ms.
                                    if (delayTime < 1000) {
                                        delayTime = 1000;
                                    }
                                    //轮询时间
                                    return Observable.just(1).delay(delayTime, TimeUnit.MILLISECONDS);
                                }
                            }
                        });
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<LastLotteryRecordBean> lastLotteryRecordListBeanBaseResponse) {
                        if (lastLotteryRecordListBeanBaseResponse.isSuccess()) {
                            // A size of 0 means no data has arrived yet in this poll, so the
                            // first response goes to success() and later ones go to refresh().
                            if (size == 0) {
                                if (mRootView != null)
                                    mRootView.success(lastLotteryRecordListBeanBaseResponse.getData());
                            } else {
                                if (mRootView != null)
                                    mRootView.refresh(lastLotteryRecordListBeanBaseResponse.getData());
                            }

                            // These two updates happen after the view is notified and set the pace
                            // and stop check used when this request completes.
                            time = lastLotteryRecordListBeanBaseResponse.getData().getInterval();
                            size = lastLotteryRecordListBeanBaseResponse.getData().getNumberList().size();

                        } else {
                            // A failed response leaves time and size unchanged, so polling
                            // continues at the old pace. If no success has arrived yet, the next
                            // success still goes to success().
                            mRootView.showMessage(lastLotteryRecordListBeanBaseResponse.getSubMsg());
                        }
                    }

                });

    }

    /**
     * 获取文章详情
     */
    public void getDetailsDta(Map map) {
        // Failure shows getMessage, whereas several other methods here use getSubMsg.
        mModel.getObservableDetailsDtail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleDetailsBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ArticleDetailsBean> articleDetailsBeanBaseResponse) {
                        if (articleDetailsBeanBaseResponse.isSuccess()) {
                            mRootView.getDetailsSuccess(articleDetailsBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(articleDetailsBeanBaseResponse.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取广告列表
     */
    public void getAdList() {
        // The token is read from SPUtils on every call, so it reflects the current login state.
        String token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The ad type is fixed at 29 for this screen.
        map.put("type", 29);
        mModel.getObserable_adlist(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<CommAdvertBean> commAdvertBeanBaseResponse) {
                        if (commAdvertBeanBaseResponse.isSuccess()) {
                            mRootView.getAdListSuccess(commAdvertBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(commAdvertBeanBaseResponse.getSubMsg());
                        }
                    }

                });
    }

    /**
     * 最新评价
     */
    public void getFindLatestComment(Map map) {
        // Failure is reported through a Toast on the application context rather than a view
        // method.
        mModel.getObservableLatestComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindLatestCommentBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<FindLatestCommentBean> findLatestCommentBeanBaseResponse) {
                        if (findLatestCommentBeanBaseResponse.isSuccess()) {
                            mRootView.getLatestCommentSuccess(findLatestCommentBeanBaseResponse.getData());
                        } else {
                            Toast.makeText(mApplication, findLatestCommentBeanBaseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * 热门评价
     */
    public void getFindHotComment(Map map) {
        // Handles failure the same way as getFindLatestComment, with a Toast on the application
        // context.
        mModel.getObservableHotComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindHotCommentBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<FindHotCommentBean> findHotCommentBeanBaseResponse) {
                        if (findHotCommentBeanBaseResponse.isSuccess()) {
                            mRootView.getHotCommentSuccess(findHotCommentBeanBaseResponse.getData());
                        } else {
                            Toast.makeText(mApplication, findHotCommentBeanBaseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }

    /**
     * 提交评论回复--给列表
     */
    public void commitCommon(final int type, final int position, final int basePosition, Map map) {
        // type, position and basePosition are not sent with the request; they are passed back to
        // the view so it can locate the item the reply belongs to.
        mModel.getObservableCommitCommon(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubCommentListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<SubCommentListBean> subCommentListBeanBaseResponse) {
                        if (subCommentListBeanBaseResponse.isSuccess()) {
                            // The sub-comment goes in the fourth argument and null in the fifth;
                            // commitCommonForDetail fills the opposite slot, which tells the view
                            // which request answered.
                            mRootView.commitCommonSuccess(type, position, basePosition, subCommentListBeanBaseResponse.getData(), null);
                        } else {
                            mRootView.showMessage(subCommentListBeanBaseResponse.getMessage());
                        }
                    }

                });
    }

    /**
     * 提交评论回复--给详情
     */
    public void commitCommonForDetail(final int type, final int position, final int basePosition, Map map) {
        // Same flow as commitCommon, but the result is a full comment that the view receives in
        // the fifth argument.
        mModel.getObservableCommitCommonForDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<CommentListBean> commentListBeanBaseResponse) {
                        if (commentListBeanBaseResponse.isSuccess()) {
                            mRootView.commitCommonSuccess(type, position, basePosition, null, commentListBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(commentListBeanBaseResponse.getMessage());
                        }
                    }

                });
    }

    /**
     * 赞
     */
    public void thumbUp(final int type, final int position, final int basePosition, Map map) {
        // On success, only the position arguments go back to the view. The response body is not
        // read beyond its success flag.
        mModel.getObservableThumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.thumbUpSuccess(type, position, basePosition);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                });
    }

    /**
     * 关注
     */
    public void commitCocern(Map map) {
        // The success callback takes no data; only the response's success flag is checked.
        mModel.getObservableCommitCocern(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            //成功
                            mRootView.commitCocernSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                });
    }

    /**
     * 取消关注
     */
    public void concernCancel(Map map) {
        // Mirrors commitCocern, using the cancel endpoint and the cancel callback.
        mModel.getObservableConcernCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            //成功
                            mRootView.concernCancelSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取分享链接
     */
    public void getShare(Map map) {
        // Failure shows getSubMsg, as getAdList does.
        mModel.getObserableShare(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<NewShareBean> newShareBeanBaseResponse) {
                        if (newShareBeanBaseResponse.isSuccess()) {
                            mRootView.getShareSuccess(newShareBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(newShareBeanBaseResponse.getSubMsg());
                        }
                    }

                });
    }

    /**
     * 分享成功
     */
    public void getShareSuccess(Map map) {
        // Only success is acted on. A failed response produces no message or callback.
        mModel.getObserableShareSuccess(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getSubmitShareSuccess();
                        }
                    }

                });
    }

    /**
     * 举报
     */
    public void report(Map map) {
        // The report result carries no data; success only triggers reportSuccess.
        mModel.report(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.reportSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }


    /**
     * 获取游戏打开链接
     */
    public void requestGameOpenUrl(Map<String, Object> params) {
        mModel.gameOpenUrl(params).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // Both checks are needed: a successful response with null data is treated
                        // as a failure and shows its subMsg.
                        if (stringBaseResponse.isSuccess() && stringBaseResponse.getData() != null) {
                            mRootView.getGameOpenUrl(stringBaseResponse.getData());
                        } else {
                            mRootView.showMessage(stringBaseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 获取订单详细数据
     */
    public void getOrderDetail(Map<String, Object> map) {
        // The response data is the ShareOrderVOBean type nested inside ChatMessageListBean, passed
        // to the view unchanged.
        mModel.getOrderDetail(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean.ListBean.ShareOrderVOBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean.ListBean.ShareOrderVOBean> shareOrderVOBeanBaseResponse) {
                        if (shareOrderVOBeanBaseResponse.isSuccess()) {
                            mRootView.getOrderDetailSuccess(shareOrderVOBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(shareOrderVOBeanBaseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 提交投注
     */
    public void getSubmitLotteryUserBet(Map map) {
        // Like the other data-less calls, the view is notified without a payload, and failure
        // shows getSubMsg.
        mModel.getSubmitLotteryUserBet(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getSubmitLotteryUserBetSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }

                });
    }

}
