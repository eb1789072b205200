/*
 * Loads a resource article list and a second banner, each with its own parameter map. Each Model
 * payload matches one View callback: ArticleSearchBean goes to getDataSuccess and BannerTwo goes
 * to getBannerTwo.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 资料列表
 */
public interface OfResourcesListContract {
    interface View extends IView {
        void getDataSuccess(ArticleSearchBean data);
        void getBannerTwo(BannerTwo data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map<String, Object> map);
        Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(Map<String, Object> map);
    }
}
