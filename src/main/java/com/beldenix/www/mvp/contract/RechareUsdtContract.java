/*
 * Pairs two URL requests with two View callbacks. Each Model method yields a BaseResponse<String>,
 * and the View takes the plain String.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface RechareUsdtContract {
  interface View extends IView {
    void getPayDownloadUrlSuccess(String url);

    void getRechargeByUsdtUrlSuccess(String url);
  }

  interface Model extends IModel {
    /**
     * Both Model methods accept the same Map<String,Object> shape, so callers must tell the two
     * requests apart by the values they put in the map.
     */
    Observable<BaseResponse<String>> getPayDownloadUrl(@FieldMap Map<String,Object> map);

    Observable<BaseResponse<String>> getRechargeByUsdtUrl(@FieldMap Map<String,Object> map);
  }
}
