/*
 * Fragment-scoped model with one read. It passes a String-keyed map to getDepositAccountDetail on
 * CommonService and returns a list of DepositDetailBean in a BaseResponse Observable.
 */
package com.beldenix.www.mvp.model;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsListContract;
import com.beldenix.www.mvp.model.bean.DepositDetailBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 余额宝资金明细列表
 */
@FragmentScope
public class YuEBaoFundingDetailsListModel extends BaseModel implements YuEBaoFundingDetailsListContract.Model {
    @Inject
    public YuEBaoFundingDetailsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Whatever distinguishes one list from another must travel in the map, since nothing is added
     * here. An empty list is returned unchanged.
     */
    @Override
    public Observable<BaseResponse<List<DepositDetailBean>>> getDepositAccountDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDepositAccountDetail(map);
    }
}
