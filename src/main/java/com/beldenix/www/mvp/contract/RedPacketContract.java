/*
 * Pairs a single token-based request with one View callback that takes the Double payload of the
 * BaseResponse.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import io.reactivex.Observable;

public interface RedPacketContract {
  interface View extends IView {
    /**
     * The parameter is a boxed Double, matching BaseResponse<Double>, so a null value unboxes with
     * an exception.
     */
    void receiveDailyRedPacketSuccess(Double message);
  }

  interface Model extends IModel {
    Observable<BaseResponse<Double>> getObserableDailyRedPacket(String token);
  }
}
