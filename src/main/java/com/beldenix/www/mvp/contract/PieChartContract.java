/*
 * Requests four statistics for pie charts, each with a parameter map. The animal, color and tail
 * requests share the PieChartBean payload, so each has its own View callback to keep them apart.
 * The number-range request emits PieChartNumberBean instead.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.PieChartBean;
import com.beldenix.www.mvp.model.bean.PieChartNumberBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 饼图统计: 生肖 / 波色 / 尾数 冷热, 号码区间
 */
public interface PieChartContract {
    interface View extends IView {
        void returnAnimalStat(PieChartBean chartBean);

        void returnColorStat(PieChartBean chartBean);

        void returnTailStat(PieChartBean chartBean);

        /**
         * Receives the payload of getNumberRange, the only request here with a different bean
         * type.
         */
        void returnNumberRangge(PieChartNumberBean chartBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PieChartBean>> getAnimalStatList(Map<String, Object> map);

        Observable<BaseResponse<PieChartBean>> getColorStatList(Map<String, Object> map);

        Observable<BaseResponse<PieChartBean>> getTailStatList(Map<String, Object> map);

        Observable<BaseResponse<PieChartNumberBean>> getNumberRange(Map<String, Object> map);
    }
}
