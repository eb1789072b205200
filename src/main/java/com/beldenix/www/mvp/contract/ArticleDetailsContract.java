/*
 * Declares the article detail screen: details, hot, latest and posted comments, thumb-ups, concern
 * commit and cancel, reports, ads, sharing, order detail, a game URL and a lottery bet. Every
 * model call takes a parameter map. Typed responses feed their payload to a view callback, and
 * calls that return a bare BaseResponse pair with callbacks that take no argument or only indexes.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ArticleDetailsBean;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface ArticleDetailsContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void getDetailsSuccess(ArticleDetailsBean bean);

        void commitCocernSuccess();

        void concernCancelSuccess();

        /**
         * The position, child position and type all come from the caller, since
         * getObservableThumbUp returns an untyped BaseResponse.
         */
        void thumbUpSuccess(int position,int childPosition,int type);

        /**
         * Carries one of two payloads, SubCommentListBean from getObservableCommitCommon or
         * CommentListBean from getObservableCommitCommonForDetail, together with the positions
         * that place it.
         */
        void commitCommonSuccess(int position, int childPosition, int parentposition,SubCommentListBean  subCommentListBean,CommentListBean commentListBean);

        void getShareSuccess(NewShareBean bean);

        /**
         * Both success and refresh take the LastLotteryRecordBean payload of
         * getObserable_lastLotteryRecord.
         */
        void success(LastLotteryRecordBean data);

        void refresh(LastLotteryRecordBean data);

        void getAdListSuccess(CommAdvertBean bean);

        void reportSuccess();


           /**
            * Takes the nested share-order type that getOrderDetail returns.
            */
           void  getOrderDetailSuccess(ChatMessageListBean.ListBean.ShareOrderVOBean shareOrderVO);

        void getHotCommentSuccess(FindHotCommentBean bean);

        void getLatestCommentSuccess(FindLatestCommentBean bean);

        /**
         * Receives the String payload of gameOpenUrl's response.
         */
        void getGameOpenUrl(String url);

        void getSubmitShareSuccess();

        void getSubmitLotteryUserBetSuccess();
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<ArticleDetailsBean>> getObservableDetailsDtail(Map map);

        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map);


        Observable<BaseResponse> getObservableCommitCocern(Map map);


        /**
         * These two ways of posting a comment differ only in the payload type they return.
         */
        Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map);
        Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map);


        Observable<BaseResponse> getObservableThumbUp(Map map);

        Observable<BaseResponse> getObservableConcernCancel(Map params);

        Observable<BaseResponse> report(Map map);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map);

        Observable<BaseResponse<NewShareBean>> getObserableShare(Map map);

        Observable<BaseResponse> getObserableShareSuccess(Map map);
        Observable<BaseResponse<ChatMessageListBean.ListBean.ShareOrderVOBean>> getOrderDetail(@FieldMap Map<String, Object> map);

        Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map);
        Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map);

        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> map);
        Observable<BaseResponse> getSubmitLotteryUserBet(@FieldMap Map<String, Object> map);
    }
}
