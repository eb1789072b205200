/*
 * Pages through master column articles. The Model takes a raw Map of parameters and emits an
 * ArticleSearchBean, which the View gets together with a caller-supplied isLoadMore flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 大师专栏
 */
public interface MasterColumnContract {
    interface View extends IView {
        void getDataSuccess(ArticleSearchBean articleSearchBean, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArticleSearchBean>> getArticleSearch(Map map);
    }
}
