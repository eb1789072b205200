/*
 * Declares three requests for a recharge screen, each matched to a View callback by payload type:
 * a String URL, a list of RechargeMenuBean, and an IndexNoticeBean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.RechargeMenuBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface RechargeCentreContract {
  interface View extends IView {
    void getChargeH5UrlSuccess(String url);

    /**
     * The View receives the List directly, because the Model's BaseResponse payload is itself a
     * List<RechargeMenuBean>.
     */
    void getRechargeMenuSuccess(List<RechargeMenuBean> list);

    void getCompanyAccountRemindPopListSuccess(IndexNoticeBean bean);
  }

  interface Model extends IModel {
    /**
     * The H5 URL and menu requests each take only a token string, while the reminder pop-up
     * request takes a free-form field map.
     */
    Observable<BaseResponse<String>> getChargeH5Url(String token);

    Observable<BaseResponse<List<RechargeMenuBean>>> getRechargeMenu(@Field("token") String token);

    Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String,Object>map);
  }
}
