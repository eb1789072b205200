/*
 * Covers publishing a post: loading post types, loading post content and committing. The commit
 * response has no payload type, so commitSuccess takes no argument.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ArticleBean;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 记录--发布帖子
 */
public interface JlPublishContract {
    interface View extends IView {
        void commitSuccess();

        //最近一期帖子内容
        void getSuccess(ArticleBean bean);

        /**
         * Takes the same ArticleBean as getSuccess, and the Model has one content request, so the
         * caller decides which callback gets a given response.
         */
        void getSuccess2(ArticleBean bean);

        //帖子类型
        void getTypeSuccess(TypeListBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<TypeListBean>> getTypeList(Map<String, Object> map);

        Observable<BaseResponse<ArticleBean>> getArticleConent(Map<String, Object> map);

        Observable<BaseResponse> commit(Map<String, Object> map);
    }
}
