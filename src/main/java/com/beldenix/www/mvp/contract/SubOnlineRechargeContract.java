/*
 * Declares two online-recharge URL requests and a config-list request. The two URL calls share the
 * RechargeOnlineBean payload and have separate View callbacks.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.OnlineRechargeListBean;
import com.beldenix.www.mvp.model.bean.activity.RechargeOnlineBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface SubOnlineRechargeContract {
  interface View extends IView {
    void getRechargeOnlineUrl(RechargeOnlineBean bean);

    /**
     * This separate callback lets the View handle getRechargeOnlineUrl0 results apart from
     * getRechargeOnlineUrl, even though both carry the same bean type.
     */
    void getRechargeOnlineUrl0(RechargeOnlineBean bean);

    /**
     * The parameter is named bean but holds a List<OnlineRechargeListBean>.
     */
    void listRechargeOnlineConfig(List<OnlineRechargeListBean> bean);
  }

  interface Model extends IModel {
    Observable<BaseResponse<RechargeOnlineBean>> getRechargeOnlineUrl(@FieldMap Map<String,Object> map);

    /**
     * The signature is identical to getRechargeOnlineUrl, so only the method chosen selects the
     * request.
     */
    Observable<BaseResponse<RechargeOnlineBean>> getRechargeOnlineUrl0(@FieldMap Map<String,Object> map);

    Observable<BaseResponse<List<OnlineRechargeListBean>>> listRechargeOnlineConfig(@FieldMap Map<String,Object> map);
  }
}
