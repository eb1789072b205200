/*
 * MVP contract for trend tables. getTailBigSmallList and getAnimalTypeList both emit
 * TailAnimalExcelBean, and getCodeTrend emits CodeTrendBean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.CodeTrendBean;
import com.beldenix.www.mvp.model.bean.TailAnimalExcelBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 走势表格: 尾大尾小 / 号码走势 / 生肖类型
 */
public interface ExcelListContract {
    interface View extends IView {
        /**
         * Shares its bean type with getAniamlSuccess; the separate callbacks, not the data type,
         * tell the view which table arrived.
         */
        void getTailSuccess(TailAnimalExcelBean bean);

        void getCodeTrendSuccess(CodeTrendBean bean);

        void getAniamlSuccess(TailAnimalExcelBean bean);
    }

    /**
     * Each Model call pairs with its own View callback. All three take a parameter map.
     */
    interface Model extends IModel {
        Observable<BaseResponse<TailAnimalExcelBean>> getTailBigSmallList(Map<String, Object> map);

        Observable<BaseResponse<CodeTrendBean>> getCodeTrend(Map<String, Object> map);

        Observable<BaseResponse<TailAnimalExcelBean>> getAnimalTypeList(Map<String, Object> map);
    }
}
