/*
 * Paged fetch of a user's publications: the map holds the query, and the View gets the
 * UserPublishList bean together with a load-more flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.UserPublishList;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 个人主页: 他的发布
 */
public interface UserHomeItemPageContract {
    interface View extends IView {
        void success(UserPublishList bean, boolean loadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserPublishList>> userHomePagePublish(Map<String, Object> map);
    }
}
