/*
 * Serves the discovery detail screen: the post itself, its ad slot, hot and latest comments,
 * reporting, replies, likes, following, sharing and a game link. Each of these is a single request
 * whose payload goes to a matching view callback and whose failure shows getSubMsg().
 * lastLotteryRecord is the exception. It repeats the latest-draw request, spacing the calls by the
 * server's interval, until eight numbers are out or the activity's showTag turns false. Its state
 * lives in the fields time and size: each response writes them and the repeat check reads them, so
 * a second poll running at the same time would read and write the same two fields.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.FindDetailsContract;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindDetailsBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.ui.activity.FindDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 发现详情
 */
@ActivityScope
public class FindDetailsPresenter extends BasePresenter<FindDetailsContract.Model, FindDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FindDetailsPresenter(FindDetailsContract.Model model, FindDetailsContract.View rootView) {
        super(model, rootView);
    }

    /** 开奖轮询: 服务器给出的间隔(秒)与已开出的号码个数 */
    private int time = 1;
    /**
     * time starts at 1, so the first wait is one second. size stays 0 until a response with
     * numbers arrives, and a value of 8 ends polling.
     */
    private int size;

    /**
     * 发现详情; reload 为 "0" 表示首次进入(计一次浏览), 之后为 "1"
     */
    public void getDiscoveryDetail(int discoveryId, String token, String reload) {
        // reload is sent exactly as given; the caller decides whether this counts as the first
        // entry.
        Map<String, Object> map = new HashMap<>();
        map.put("discoveryId", discoveryId);
        map.put("token", token);
        map.put("reload", reload);
        mModel.getDiscoveryDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindDetailsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDetailsSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 轮询当前彩种的最新开奖, 号码开满 8 个或页面不可见(showTag 为 false)时停止
     */
    public void lastLotteryRecord(final FindDetailsActivity activity) {
        // The map is built once, so every repeat resends the lotteryType and token captured at the
        // first call. A later change to AppConstants.lotteryType is not picked up while polling.
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", AppConstants.lotteryType);
        map.put("token", SPUtils.getInstance().getString("token"));
        // The schedulers are applied inline here. The lifecycle binding comes after repeatWhen, so
        // it ends the whole loop, not just one request.
        mModel.lastLotteryRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) {
                        // This runs after each request completes, by which time onNext has already
                        // updated size and time, so the check sees the latest draw.
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) {
                                // Returning an error stops the repetition. That error then reaches
                                // the subscriber's error path and the injected handler.
                                if (size == 8 || !activity.showTag) {
                                    return Observable.error(new Throwable());
                                }
                                // Waits time seconds before the next request, with a minimum of
                                // one second. Interval 5 gives 5000 ms; interval 0 or a negative
                                // value gives 1000 ms.
                                return Observable.just(1).delay(Math.max(1000, time * 1000), TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LastLotteryRecordBean> response) {
                        // Skips delivery when no view is attached.
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess() && response.getData() != null) {
                            // The first draw goes to success and later ones go to refresh. Because
                            // size is updated after this call, a response with no numbers keeps
                            // size at 0, and the next response is treated as first again.
                            if (size == 0) {
                                mRootView.success(response.getData());
                            } else {
                                mRootView.refresh(response.getData());
                            }
                            // Both fields are written after the view callback and feed the delay
                            // and stop check of the next repeat. For example, a list of 3 numbers
                            // sets size to 3, so the next response goes to refresh.
                            time = response.getData().getInterval();
                            size = response.getData().getNumberList() == null ? 0 : response.getData().getNumberList().size();
                        } else {
                            // A failed response does not stop the loop; time and size keep their
                            // old values.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 详情页广告
     */
    public void getAdList() {
        // The ad slot type is fixed at 10, and the token comes from SPUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", 10);
        mModel.getAdList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommAdvertBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getAdListSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 热门评论
     */
    public void getFindHotComment(Map<String, Object> map) {
        // Hot comments are requested with the caller's map, passed on unchanged.
        mModel.getFindHotComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindHotCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindHotCommentBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getHotCommentSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 最新评论
     */
    public void getFindLatestComment(Map<String, Object> map) {
        // Latest comments are requested with the caller's map and go to their own callback,
        // separate from the hot comments.
        mModel.getFindLatestComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindLatestCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindLatestCommentBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getLatestCommentSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 举报
     */
    public void report(Map<String, Object> map) {
        // Reporting returns no payload; a success only triggers reportSuccess.
        mModel.report(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.reportSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 获取游戏打开链接
     */
    public void requestGameOpenUrl(Map<String, Object> map) {
        // The link arrives as a plain string in data and is passed on without a check.
        mModel.gameOpenUrl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.getGameOpenUrl(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 评论回复(列表中的评论)
     */
    public void commitCommon(final int type, final int position, final int basePosition, Map<String, Object> map) {
        // type, position and basePosition are carried through unchanged so the view can locate the
        // reply target. This path fills the SubCommentListBean argument and leaves the
        // CommentListBean argument null.
        mModel.commitCommon(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubCommentListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubCommentListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.commitCommonSuccess(type, position, basePosition, response.getData(), null);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 评论详情内容
     */
    public void commitCommonForDetail(final int type, final int position, final int basePosition, Map<String, Object> map) {
        // Uses the same view callback as commitCommon with the two result arguments reversed. Here
        // the sub-comment argument is null and the CommentListBean carries the result, so the view
        // tells the two paths apart by which one is non-null.
        mModel.commitCommonForDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.commitCommonSuccess(type, position, basePosition, null, response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    public void thumbUp(final int type, final int position, final int basePosition, Map<String, Object> map) {
        // A like returns no payload. The three indices are passed back so the view can mark the
        // right item.
        mModel.thumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.thumbUpSuccess(type, position, basePosition);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 关注
     */
    public void commitCocern(Map<String, Object> map) {
        // Follows a user with the caller's map; success carries no payload.
        mModel.commitCocern(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.commitCocernSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 取消关注
     */
    public void concernCancel(Map<String, Object> map) {
        // Cancels a follow; it mirrors commitCocern and has its own success callback.
        mModel.concernCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.concernCancelSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 分享内容
     */
    public void getShare(Map<String, Object> map) {
        // Fetches the share content; the NewShareBean goes to getShareSuccess.
        mModel.getShare(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewShareBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getShareSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 上报分享成功; 失败不提示
     */
    public void getShareSuccess(Map<String, Object> map) {
        // Reports a completed share. A server-side failure is dropped without a message, while
        // errors from the request itself still go to the handler.
        mModel.shareSuccess(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getSubmitShareSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then every injected field is set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
