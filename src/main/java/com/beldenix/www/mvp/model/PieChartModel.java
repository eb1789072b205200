/*
 * Fetches chart statistics through four CommonService endpoints. Three of them (animal, colour and
 * tail) return PieChartBean, and the fourth returns PieChartNumberBean for a number range. Each
 * call takes its own parameter map and stands alone, so the fragment can request any subset.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.PieChartContract;
import com.beldenix.www.mvp.model.bean.PieChartBean;
import com.beldenix.www.mvp.model.bean.PieChartNumberBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 饼图统计
 */
@FragmentScope
public class PieChartModel extends BaseModel implements PieChartContract.Model {
    @Inject
    public PieChartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PieChartBean>> getAnimalStatList(Map<String, Object> map) {
        // The three grouped statistics share PieChartBean, so one handler can take whichever of
        // the three was requested.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAnimalStatList(map);
    }

    @Override
    public Observable<BaseResponse<PieChartBean>> getColorStatList(Map<String, Object> map) {
        // This is identical in form to getAnimalStatList and differs only in which endpoint is
        // called.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getColorStatList(map);
    }

    @Override
    public Observable<BaseResponse<PieChartBean>> getTailStatList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTailStatList(map);
    }

    @Override
    public Observable<BaseResponse<PieChartNumberBean>> getNumberRange(Map<String, Object> map) {
        // This is the only call that returns PieChartNumberBean, so its result needs separate
        // handling from the other three.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNumberRange(map);
    }
}
