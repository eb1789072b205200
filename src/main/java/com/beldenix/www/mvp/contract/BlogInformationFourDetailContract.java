/*
 * Covers a single blog entry: getInfoDetail loads a BlogInformationDetailBean from a field map,
 * and getThumbUp and getThumbUpCancel toggle a like and return untyped responses.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.BlogInformationDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface BlogInformationFourDetailContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

        void getInfoDetail(BlogInformationDetailBean bean);

        /**
         * Has no position argument, unlike the list contract's callbacks, because this screen
         * shows one entry.
         */
        void getThumbUpSuccess();

        void getThumbUpCancelSuccess();


    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Shares its name with the view callback, which takes the payload this call wraps.
         */
        Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(@FieldMap Map<String, Object> map);

        /**
         * 点赞
         */
        Observable<BaseResponse> getThumbUp(@FieldMap Map<String, Object> map);

        /**
         * 取消点赞
         */
        Observable<BaseResponse> getThumbUpCancel(@FieldMap Map<String, Object> map);
    }
}
