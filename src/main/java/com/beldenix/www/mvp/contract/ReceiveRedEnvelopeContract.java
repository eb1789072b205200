/*
 * Pairs a record request with a single View callback that receives its SendRecordBean payload, the
 * same bean type that SendRecordContract uses.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.SendRecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ReceiveRedEnvelopeContract {
  interface View extends IView {
    void getDataSuccess(SendRecordBean bean);
  }

  interface Model extends IModel {
    /**
     * The parameter is a raw Map, so neither key nor value types are checked at compile time.
     */
    Observable<BaseResponse<SendRecordBean>> getObservableSendRecord(Map map);
  }
}
