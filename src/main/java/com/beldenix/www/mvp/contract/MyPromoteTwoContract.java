/*
 * Identical in shape to MyPromoteOneContract: a promoteList request by parameter map, and a
 * success callback that takes the MyPromoteBean plus a caller-supplied loadMore flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 我的推广-二级会员
 */
public interface MyPromoteTwoContract {
    interface View extends IView {
        void success(MyPromoteBean resultData, boolean loadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MyPromoteBean>> promoteList(Map<String, Object> map);
    }
}
