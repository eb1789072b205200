/*
 * Pairs one bank-charge submission with one View callback that receives a message string.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface SaveBankChargeContract {
  interface View extends IView {
    void getAccountSaveBankCharge(String message);
  }

  interface Model extends IModel {
    /**
     * The Model yields an untyped BaseResponse, so the View's String argument has to be taken from
     * it rather than from a typed payload.
     */
    Observable<BaseResponse> accountSaveBankCharge(@FieldMap Map<String,Object> map);
  }
}
