/*
 * Declares a statistics request that takes a parameter map and a years-list request that takes
 * none. Each emits a BaseResponse whose payload matches one View callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.InfoStatisticsBean;
import com.beldenix.www.mvp.model.bean.ListYearsBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 六合统计: 冷热号码 / 生肖 / 波色 / 尾数
 */
public interface InfoStatisticsContract {
    interface View extends IView {
        void getDataSuccess(InfoStatisticsBean body);

        void getYearsList(ListYearsBean body);
    }

    interface Model extends IModel {
        Observable<BaseResponse<InfoStatisticsBean>> getStatisticsData(Map<String, Object> map);

        Observable<BaseResponse<ListYearsBean>> getObservableYearsList();
    }
}
