/*
 * Turns actions on a gallery detail screen into model requests and routes each reply back to the
 * view. Each public method builds or receives a parameter map, asks mModel for an observable,
 * composes it with RxUtils.applySchedulers(mRootView) and subscribes with an ErrorHandleSubscriber
 * bound to mErrorHandler. In onNext, a response whose isSuccess() is true goes to a matching
 * mRootView callback, and otherwise a message is shown. The first seven request methods add the
 * stored token themselves, while the rest send the caller's map unchanged. The injected fields are
 * cleared in onDestroy, so requests should only be made while the presenter is alive.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LiuheGalleryDetailPresenter extends BasePresenter<LiuheGalleryDetailContract.Model, LiuheGalleryDetailContract.View> {
    /**
     * These four fields are set by field injection after the constructor returns, so they are null
     * inside the constructor body. Every subscriber below reads mErrorHandler, and the comment
     * toasts read mApplication.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Only passes model and view to BasePresenter, which exposes them as mModel and mRootView for
     * every request method.
     */
    @Inject
    public LiuheGalleryDetailPresenter(LiuheGalleryDetailContract.Model model, LiuheGalleryDetailContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The fields are nulled after the base teardown. A request method called after this point
        // would build its subscriber with a null mErrorHandler, so the view must stop issuing
        // requests once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void listYear(String pictureTypeId) {
        // The token is read from SPUtils under the key "token" on each call rather than cached, so
        // a token saved between two calls is used by the next request.
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("pictureTypeId", pictureTypeId);
        // Transport errors never reach onNext, because ErrorHandleSubscriber forwards them to
        // mErrorHandler. Only a delivered response with isSuccess() false reaches the else branch.
        mModel.getObserable_listYear(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListYearBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListYearBean> response) {
                        if (response.isSuccess()) {
                            mRootView.listYearSuccess(response.getData());
                        } else {
                            // Server-side failures here show getSubMsg(), as in all seven
                            // token-building methods. The comment, like, follow and collect
                            // methods below show getMessage() instead.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getAdList() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The ad type is fixed at 29, so callers cannot ask for any other type through this
        // method.
        map.put("type", 29);
        mModel.getObserable_adlist(map)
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

    public void listPeriod(String pictureTypeId, String year) {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("pictureTypeId", pictureTypeId);
        // year is sent as the string the caller passed, with no parsing or range check, next to
        // pictureTypeId.
        map.put("year", year);
        mModel.getObserable_listPeriod(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListPeriodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListPeriodBean> response) {
                        if (response.isSuccess()) {
                            mRootView.listPeriodSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * reload is forwarded as a string without inspecting its value. A null reload is still placed
     * in the map, since HashMap accepts null values.
     */
    public void detail(String pictureId, String reload) {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("pictureId", pictureId);
        map.put("reload", reload);
        mModel.getObserable_detail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.detailSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * detail and getByPeriod both decode a DetailBean but report through different view callbacks.
     * This lets the view tell a lookup by picture id from a lookup by type, year and period.
     */
    public void getByPeriod(String pictureTypeId, String year, String period) {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("pictureTypeId", pictureTypeId);
        map.put("year", year);
        map.put("period", period);
        mModel.getObserable_getByPeriod(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getByPeriodSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Unlike getByPeriod, this request carries only year and period plus the token, with no
     * pictureTypeId.
     */
    public void voteRecord(String year, String period) {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("year", year);
        map.put("period", period);
        mModel.getObserable_voteRecord(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VoteRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VoteRecordBean> response) {
                        if (response.isSuccess()) {
                            mRootView.voteRecordSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The vote result is passed to the view as returned. This method keeps no record of which
     * animalId was chosen.
     */
    public void vote(String voteId, String animalId) {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("voteId", voteId);
        map.put("animalId", animalId);
        mModel.getObserable_vote(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VoteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VoteBean> response) {
                        if (response.isSuccess()) {
                            mRootView.voteSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    //最热评论
    public void getFindHotComment(Map map) {
        // The caller's map is sent exactly as built, and no token is added here. If the request
        // needs a token, it must already be in map.
        mModel.getObservableHotComment(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindHotCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindHotCommentBean> value) {
                        if (value.isSuccess()) {
                            mRootView.getHotCommentSuccess(value.getData());
                        } else {
                            // Failure is shown as a short Toast on the injected Application
                            // context rather than through the view's showMessage. It uses
                            // getMessage() instead of getSubMsg().
                            Toast.makeText(mApplication, value.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    //最新评论
    public void getFindLatestComment(Map map) {
        // Same flow as getFindHotComment but through getObservableLatestComment, with the data
        // delivered to getLatestCommentSuccess.
        mModel.getObservableLatestComment(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindLatestCommentBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<FindLatestCommentBean> value) {
                        if (value.isSuccess()) {
                            mRootView.getLatestCommentSuccess(value.getData());

                        } else {
                            Toast.makeText(mApplication, value.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //提交评论
    public void commitCommon(int type, int position, int BasePosition, Map map) {
        // type, position and BasePosition are not sent with the request. The subscriber captures
        // them and passes them back to the view unchanged once the reply arrives.
        mModel.getObservableCommitCommon(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubCommentListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<SubCommentListBean> value) {
                        if (value.isSuccess()) {
                            // On success the SubCommentListBean goes in the fourth argument and
                            // null in the fifth. commitCommonForDetail does the reverse, so the
                            // view can tell which reply it got by which argument is non-null.
                            mRootView.commitCommonSuccess(type, position, BasePosition, value.getData(), null);
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    //提交评论
    public void commitCommonForDetail(int type, int position, int BasePosition, Map map) {
        // Uses a separate model call that decodes a CommentListBean rather than a
        // SubCommentListBean, and reports through the same commitCommonSuccess callback.
        mModel.getObservableCommitCommonForDetail(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<CommentListBean> value) {
                        if (value.isSuccess()) {
                            mRootView.commitCommonSuccess(type, position, BasePosition, null, value.getData());

                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    //点赞
    public void thumbUp(int type, int position, int basePosition, Map map) {
        // The response body is untyped and its data is ignored. Only isSuccess() decides the
        // branch, and the view gets back just the three echoed integers.
        mModel.getObservableThumbUp(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.isSuccess()) {
                            mRootView.thumbUpSuccess(type, position, basePosition);
                        } else {
                            mRootView.showMessage(value.getMessage());

                        }
                    }
                });
    }

    //关注
    public void commitCocern(Map map) {
        // Neither the follow nor the unfollow callback receives data. The view learns only that
        // the request succeeded.
        mModel.getObservableCommitCocern(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.isSuccess()) {
                            mRootView.commitCocernSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());

                        }

                    }
                });
    }

    //取消关注
    public void concernCancel(Map map) {
        mModel.getObservableConcernCancel(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.isSuccess()) {
                            mRootView.concernCancelSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    public void commitCollect(Map map) {
        // Like the follow methods, only isSuccess() decides the branch, and failures show
        // getMessage().
        mModel.getObservableCommitCollect(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.isSuccess()) {
                            mRootView.commitCocernSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());

                        }

                    }
                });
    }

    //取消收藏
    public void concernCollect(Map map) {
        // Sends through getObservableCollectCancel, and on success calls the same view callback
        // that concernCancel uses.
        mModel.getObservableCollectCancel(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (value.isSuccess()) {
                            mRootView.concernCancelSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    public void getShare(Map map) {
        // Share data is passed to the view untouched, and a failure shows getSubMsg().
        mModel.getObserableShare(map)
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

    public void getShareSuccess(Map map) {
        // Only success reaches the view through getSubmitShareSuccess. A failed response produces
        // no callback and no message.
        mModel.getObserableShareSuccess(map)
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



    /**
     * 跳转游戏H5
     */
    public  void requestGameOpenUrl(Map<String, Object> map) {
        // The map is passed straight to gameOpenUrl, whose reply data is a plain String.
        mModel.gameOpenUrl(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A successful response with null data is treated as a failure and shows
                        // getSubMsg(), so getGameOpenUrl never receives null.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getGameOpenUrl(response.getData());

                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }



}
