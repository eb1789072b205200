/*
 * Connects a blog information list view to a model whose getInfoListInfo call sends a field map
 * and returns a list of BlogInformationBean. The view receives that list with a user flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.BlogInformationBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface BlogInformationOneContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

        void getInfoListInfoSuccess(List<BlogInformationBean> list, boolean user);

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(@FieldMap Map<String, Object> map);
    }
}
