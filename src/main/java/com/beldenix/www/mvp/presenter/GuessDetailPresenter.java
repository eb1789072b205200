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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 幽默猜测详情
 */
@ActivityScope
public class GuessDetailPresenter extends BasePresenter<GuessDetailContract.Model, GuessDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GuessDetailPresenter(GuessDetailContract.Model model, GuessDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAdList() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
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

    /**
     * 详情; getByPeriod 换期时也走这里
     */
    public void guessDetail(String guessId, String reload) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("guessId", guessId);
        map.put("reload", reload);
        requestDetail(map);
    }

    public void getByPeriod(String guessId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("guessId", guessId);
        map.put("reload", "1");
        requestDetail(map);
    }

    private void requestDetail(Map<String, Object> map) {
        mModel.getObserable_guessDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GuessDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GuessDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.guessDetailSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void listPeriod(String year) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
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
        mModel.getObservableHotComment(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindHotCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindHotCommentBean> value) {
                        if (value.isSuccess()) {
                            mRootView.getHotCommentSuccess(value.getData());
                        } else {
                            Toast.makeText(mApplication, value.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    //最新评论
    public void getFindLatestComment(Map map) {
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
        mModel.getObservableCommitCommon(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubCommentListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<SubCommentListBean> value) {
                        if (value.isSuccess()) {
                            mRootView.commitCommonSuccess(type, position, BasePosition, value.getData(), null);
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    //提交评论
    public void commitCommonForDetail(int type, int position, int BasePosition, Map map) {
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
    //取消关注
    public void commitCollect(Map map) {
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
        mModel.gameOpenUrl(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getGameOpenUrl(response.getData());

                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

}
