/*
 * Pairs one ranking request with one View callback; both use LevelRankingBean as the payload type.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.LevelRankingBean;

import io.reactivex.Observable;

public interface RankingListContract {
  interface View extends IView {
    void success(LevelRankingBean bean);
  }

  interface Model extends IModel {
    /**
     * The type string is passed through unchanged, and this interface does not limit its values.
     */
    Observable<BaseResponse<LevelRankingBean>> getObserable_LevelRanking(String type);
  }
}
