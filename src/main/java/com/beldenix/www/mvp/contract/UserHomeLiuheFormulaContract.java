/*
 * Paged history fetch returning a list of forum article items. The View callback takes the bare
 * list plus a load-more flag, the same shape as the publish-list contract.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.forum.ForumListArticleItemBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 个人主页: 六合公式 (他在当前彩种高手论坛发的帖子)
 */
public interface UserHomeLiuheFormulaContract {
    interface View extends IView {
        void success(List<ForumListArticleItemBean> list, boolean loadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ForumListArticleItemBean>>> forumHistory(Map<String, Object> map);
    }
}
