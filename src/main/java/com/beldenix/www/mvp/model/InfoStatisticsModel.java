/*
 * Supplies the statistics fragment with two requests: statistics data filtered by the caller's
 * map, and a list of years. Both go through CommonService unchanged; the year list takes no
 * arguments, so it can be fetched before the statistics map is built.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.InfoStatisticsContract;
import com.beldenix.www.mvp.model.bean.InfoStatisticsBean;
import com.beldenix.www.mvp.model.bean.ListYearsBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 六合统计
 */
@FragmentScope
public class InfoStatisticsModel extends BaseModel implements InfoStatisticsContract.Model {
    @Inject
    public InfoStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InfoStatisticsBean>> getStatisticsData(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStatisticsData(map);
    }

    /**
     * Takes no parameters at all, not even a token.
     */
    @Override
    public Observable<BaseResponse<ListYearsBean>> getObservableYearsList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableYearsList();
    }
}
