package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 幽默猜测详情
 */
public interface GuessDetailContract {
    interface View extends IView {
        void guessDetailSuccess(GuessDetailBean guessDetailBean);

        void listYearSuccess(ListYearBean listYearBean);

        void listPeriodSuccess(ListPeriodBean listPeriodBean);

        void detailSuccess(DetailBean detailBean);

        void getByPeriodSuccess(DetailBean detailBean);

        void voteRecordSuccess(VoteRecordBean voteRecordBean);

        void voteSuccess(VoteBean voteBean);

        void getAdListSuccess(CommAdvertBean commAdvertBean);

        void getHotCommentSuccess(FindHotCommentBean findHotCommentBean);

        void getLatestCommentSuccess(FindLatestCommentBean findLatestCommentBean);

        void commitCommonSuccess(int type, int position, int basePosition, SubCommentListBean subCommentListBean, CommentListBean commentListBean);

        void thumbUpSuccess(int type, int position, int basePosition);

        void commitCocernSuccess();

        void concernCancelSuccess();

        void getShareSuccess(NewShareBean newShareBean);

        void getSubmitShareSuccess();

        void getGameOpenUrl(String url);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GuessDetailBean>> getObserable_guessDetail(Map<String, Object> map);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map);

        Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> map);

        Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> map);

        Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map);

        Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map);

        Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map);

        Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map);

        Observable<BaseResponse> getObservableThumbUp(Map map);

        Observable<BaseResponse> getObservableCommitCollect(Map map);

        Observable<BaseResponse> getObservableCollectCancel(Map map);

        Observable<BaseResponse<NewShareBean>> getObserableShare(Map map);

        Observable<BaseResponse> getObserableShareSuccess(Map map);

        Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map);
    }
}
