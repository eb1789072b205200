/*
 * MVP contract for a detail screen with comments, ads, lottery record, reporting, liking,
 * following and sharing. Each Model call returns an Observable of BaseResponse. Typed payloads go
 * to matching View callbacks, such as FindDetailsBean to getDetailsSuccess. Calls that return a
 * bare BaseResponse, such as report, thumbUp, commitCocern, concernCancel and shareSuccess, lead
 * to callbacks that take no data or only indexes. The caller must keep list positions, because no
 * Model call takes or returns them.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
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

/**
 * 发现详情
 */
public interface FindDetailsContract {
    interface View extends IView {
        void getDetailsSuccess(FindDetailsBean findDetailsBean);

        void getHotCommentSuccess(FindHotCommentBean hotData);

        void getLatestCommentSuccess(FindLatestCommentBean latestData);

        void getAdListSuccess(CommAdvertBean commAdvertBean);

        /**
         * success and refresh both take a LastLotteryRecordBean from lastLotteryRecord; the view
         * distinguishes the two uses only by which callback is invoked.
         */
        void success(LastLotteryRecordBean bean);

        void refresh(LastLotteryRecordBean bean);

        void reportSuccess();

        /**
         * Receives the String payload emitted by gameOpenUrl.
         */
        void getGameOpenUrl(String data);

        /**
         * Takes both possible payload types because commitCommon emits a SubCommentListBean and
         * commitCommonForDetail emits a CommentListBean; type, position and basePosition come from
         * the caller, not from the response.
         */
        void commitCommonSuccess(int type, int position, int basePosition, SubCommentListBean subCommentListBean, CommentListBean bean);

        /**
         * thumbUp returns no payload, so this receives only the caller's own type and index
         * values.
         */
        void thumbUpSuccess(int type, int position, int basePosition);

        /**
         * commitCocern and concernCancel return a bare BaseResponse, so neither this nor
         * concernCancelSuccess carries data.
         */
        void commitCocernSuccess();

        void concernCancelSuccess();

        /**
         * getShare emits a NewShareBean, while shareSuccess returns no payload and leads to the
         * argument-free getSubmitShareSuccess.
         */
        void getShareSuccess(NewShareBean newShareBean);

        void getSubmitShareSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<FindDetailsBean>> getDiscoveryDetail(Map<String, Object> map);

        /**
         * Feeds both success and refresh in the View, which share this bean type.
         */
        Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map);

        Observable<BaseResponse<FindHotCommentBean>> getFindHotComment(Map<String, Object> map);

        Observable<BaseResponse<FindLatestCommentBean>> getFindLatestComment(Map<String, Object> map);

        Observable<BaseResponse<CommAdvertBean>> getAdList(Map<String, Object> map);

        Observable<BaseResponse> report(Map<String, Object> map);

        Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map);

        /**
         * Two comment posts with different result types: this one emits a SubCommentListBean,
         * while the next emits a CommentListBean.
         */
        Observable<BaseResponse<SubCommentListBean>> commitCommon(Map<String, Object> map);

        Observable<BaseResponse<CommentListBean>> commitCommonForDetail(Map<String, Object> map);

        /**
         * Returns no payload, so any like count the view shows must be updated on the client side.
         */
        Observable<BaseResponse> thumbUp(Map<String, Object> map);

        Observable<BaseResponse> commitCocern(Map<String, Object> map);

        Observable<BaseResponse> concernCancel(Map<String, Object> map);

        Observable<BaseResponse<NewShareBean>> getShare(Map<String, Object> map);

        /**
         * Despite its name, this is a Model request, not a callback; it pairs with
         * getSubmitShareSuccess.
         */
        Observable<BaseResponse> shareSuccess(Map<String, Object> map);
    }
}
