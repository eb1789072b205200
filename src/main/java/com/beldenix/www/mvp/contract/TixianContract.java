/*
 * Declares a withdrawal commit, a platform-list request keyed by a token, and a charge-withdrawal
 * commit. The View has success and error callbacks for the first and typed callbacks for the other
 * two.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.PingtaiBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TixianContract {
  interface View extends IView {
    void tixianSuccesss();

    void tixianError(String message);

    void getPingtai(PingtaiBean bean);

    /**
     * The View takes the full BaseResponse<String>, not just the string, so it can read the
     * response wrapper too.
     */
    void commitChargeTixinaSuccess(BaseResponse<String> response);
  }

  interface Model extends IModel {
    /**
     * commitTixina returns an untyped BaseResponse, while commitChargeTixina returns
     * BaseResponse<String>; both take raw Maps.
     */
    Observable<BaseResponse> commitTixina(Map map);

    Observable<BaseResponse<PingtaiBean>> getPingtaiList(String token);

    Observable<BaseResponse<String>> commitChargeTixina(Map params);
  }
}
