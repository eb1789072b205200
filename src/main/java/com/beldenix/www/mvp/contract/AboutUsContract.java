/*
 * Pairs an about-page view with its model. Each model call returns an RxJava Observable of a
 * BaseResponse envelope, and the view callback for it takes the payload unwrapped from that
 * envelope: an AboutBean or a string map.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.AboutBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;

public interface AboutUsContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void getDataSuccess(AboutBean bean);

        /**
         * Receives the string map carried by getMyAboutUsData's response.
         */
        void getMyAboutUsDataSuccess(Map<String,String>map);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<AboutBean>> getObservableAbout(String token);


        Observable<BaseResponse<Map<String,String>>> getMyAboutUsData(@Field("token") String token);
    }
}
