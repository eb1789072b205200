/*
 * Describes a comment list screen whose model fetches comments, posts a comment and records a
 * thumb-up, each from a raw Map of parameters.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.AllCommentBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AllCommentContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void getDataSuccess(AllCommentBean bean);

        /**
         * Reports the list position of the item acted on; the caller supplies it, since the
         * thumb-up response is untyped.
         */
        void thumbUpSuccess(int position);

        /**
         * Likewise takes a caller-supplied position, because getObservableCommitCommon returns a
         * bare BaseResponse.
         */
        void commitCommonSuccess(int position);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<AllCommentBean>> getObservableAllComment(Map params);

        Observable<BaseResponse> getObservableCommitCommon(Map params);

        Observable<BaseResponse> getObservableThumbUp(Map params);
    }
}
