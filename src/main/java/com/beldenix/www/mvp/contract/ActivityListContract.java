/*
 * Covers an activity list screen whose model lists activities, handles an activity and buys a VIP
 * membership, each from a map of form fields.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.activity.ActivityListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface ActivityListContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
         /**
          * Gets the list unwrapped from mineActivityList's response, whereas the two callbacks
          * below receive the whole BaseResponse, envelope included.
          */
         void getMineActivityList(List<ActivityListBean> activityListBeans);
         void getActivityHandleSuccess(BaseResponse response);
         /**
          * Typed with BuyVIPBean so that it matches the response of activityBuyVip.
          */
         void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //活动列表
        Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(@FieldMap Map<String, Object> map);
        //活动处理
        Observable<BaseResponse> activityHandle(@FieldMap Map<String, Object> map);
        //购买会员
        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);
    }
}
