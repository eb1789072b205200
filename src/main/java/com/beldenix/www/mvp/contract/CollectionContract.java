/*
 * MVP contract for collection lists. Two Model calls emit the same MyCollectionBean type, so
 * either result fits the single success callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.MyCollectionBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 收藏列表
 */
public interface CollectionContract {
    interface View extends IView {
        /**
         * The boolean is returned alongside the bean so the view can tell which kind of load
         * produced it.
         */
        void success(MyCollectionBean myCollectionBean, boolean loadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MyCollectionBean>> collectionList(Map<String, Object> map);

        Observable<BaseResponse<MyCollectionBean>> userHomePageCollection(Map<String, Object> map);
    }
}
