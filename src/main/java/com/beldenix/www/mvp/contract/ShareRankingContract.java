/*
 * Pairs one ranking request with one View callback; both use ShareRankingBean as the payload type.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ShareRankingBean;

import io.reactivex.Observable;

public interface ShareRankingContract {
  interface View extends IView {
    void success(ShareRankingBean bean);
  }

  interface Model extends IModel {
    /**
     * The type string is passed through unchanged, and this interface does not limit its values.
     */
    Observable<BaseResponse<ShareRankingBean>> getObserable_ShareRanking(String type);
  }
}
