/*
 * Defines an article screen that searches articles and loads the last lottery record, a notice
 * list and a banner. The payload type of each model Observable matches one group of view
 * callbacks.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.NoticeListsBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ArticleContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

        void getDataSuccess(ArticleSearchBean bean);


        /**
         * Overload with a flag that separates a load-more page from a first load; both search
         * model calls yield the ArticleSearchBean either overload takes.
         */
        void getDataSuccess(ArticleSearchBean bean,boolean loadMore);

        void success(LastLotteryRecordBean data);

        /**
         * Shares the parameter type of success, so both can take the payload of
         * getObserable_lastLotteryRecord.
         */
        void refresh(LastLotteryRecordBean data);

        void NoticeList(NoticeListsBean bean);

        void getBannerTwo(BannerTwo bean);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map map);

        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map map);

        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map);

        /**
         * Unlike the map-based calls, the notice list takes only a token string.
         */
        Observable<BaseResponse<NoticeListsBean>> getObservableNoticeList(String token);

        Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(Map map);
    }
}
