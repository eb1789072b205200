/*
 * Loads two kinds of record list for a fragment, brokerage history and bet history, from separate
 * CommonService endpoints. Both return PromotionalRecordsBean, so the same list handling can show
 * either one depending on which method the caller picks.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.PromotionalRecordsListContract;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PromotionalRecordsListModel extends BaseModel implements PromotionalRecordsListContract.Model {

    @Inject
    public PromotionalRecordsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PromotionalRecordsBean>> getMyBrokerageHistory(Map<String, Object> map) {
        // The parameter map passes through unchanged, so paging must be set by the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyBrokerageHistory(map);
    }

    @Override
    public Observable<BaseResponse<PromotionalRecordsBean>> getMyBetHistory(Map<String, Object> map) {
        // This has the same return type as getMyBrokerageHistory, and only the endpoint differs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyBetHistory(map);
    }
}
