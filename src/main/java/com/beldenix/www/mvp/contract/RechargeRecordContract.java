/*
 * Declares charge, withdraw and detail record requests. The charge and withdraw calls share the
 * RechargeWithdrawRecordBean payload, and the detail call returns a RecordDetailBean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.RechargeWithdrawRecordBean;
import com.beldenix.www.mvp.model.bean.RecordDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface RechargeRecordContract {
  interface View extends IView {
    /**
     * The Model returns only the bean, so the isPullFresh flag must come from the caller that
     * issued the request, not from the response.
     */
    void getMyAccountChargeRecordSuccess(RechargeWithdrawRecordBean bean, boolean isPullFresh);

    void getMyAccountChargeWithdrawSuccess(RechargeWithdrawRecordBean bean, boolean isPullFresh);

    void getRecordDetailSuccess(RecordDetailBean bean);
  }

  interface Model extends IModel {
    /**
     * The charge and withdraw requests have identical signatures, so only the method chosen, not
     * the map, decides which record list is fetched.
     */
    Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountChargeRecord(@FieldMap Map<String,Object> map);

    Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountWithdrawRecord(@FieldMap Map<String,Object> map);

    Observable<BaseResponse<RecordDetailBean>> getRecordDetail(@FieldMap Map<String,Object> map);
  }
}
