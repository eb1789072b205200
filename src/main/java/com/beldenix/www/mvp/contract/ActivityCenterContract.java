/*
 * Defines the activity-center view and model. The banner, index and QR-code calls each return a
 * typed BaseResponse whose payload feeds the matching success callback. The red-packet calls
 * return a raw BaseResponse, and their view callbacks take no argument.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ActivitysBannerBean;
import com.beldenix.www.mvp.model.bean.ActivitysCenterBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;

import io.reactivex.Observable;

public interface ActivityCenterContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void getActivitysBannerSuccess(ActivitysBannerBean bean);

        void getActivitysIndexSuccess(ActivitysCenterBean activitysCenterBean);

        void getMyQrCodeSuccess(MyQrCodeBean myQrCodeBean);

        /**
         * Takes no argument, like the two callbacks below, because the red-packet model calls
         * carry no typed payload.
         */
        void getInviteRedPacketSuccess();

        void receiveRegisterRedPacketSuccess();

        void fillInviteCodeRedPacketSuccess();


    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Each model call takes a single token string and no other input.
         */
        Observable<BaseResponse<ActivitysBannerBean>> getObservableActivitysBanner(String token);
        Observable<BaseResponse<ActivitysCenterBean>> getObservableActivityIndex(String tokenv);
        Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String token);
        Observable<BaseResponse> getObservableInviteRedPacket(String token);
        Observable<BaseResponse> getObserableRegisterRedPacket(String token);
        Observable<BaseResponse> getObservableShareRedPacket(String token);
        Observable<BaseResponse> getObserableFillInviteCodeRedPacket(String token);
    }
}
