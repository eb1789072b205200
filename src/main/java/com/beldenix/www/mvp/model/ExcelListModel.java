/*
 * Three CommonService calls back a trend table fragment. The tail big-small list and the animal
 * type list share TailAnimalExcelBean, while the code trend uses CodeTrendBean. Because two
 * endpoints parse into one bean type, the same handling can serve both of those lists.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ExcelListContract;
import com.beldenix.www.mvp.model.bean.CodeTrendBean;
import com.beldenix.www.mvp.model.bean.TailAnimalExcelBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 走势表格
 */
@FragmentScope
public class ExcelListModel extends BaseModel implements ExcelListContract.Model {
    @Inject
    public ExcelListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TailAnimalExcelBean>> getTailBigSmallList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTailBigSmallList(map);
    }

    @Override
    public Observable<BaseResponse<CodeTrendBean>> getCodeTrend(Map<String, Object> map) {
        // The code trend is the only call here with its own bean, so its result needs handling
        // separate from the other two.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCodeTrend(map);
    }

    @Override
    public Observable<BaseResponse<TailAnimalExcelBean>> getAnimalTypeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAnimalTypeList(map);
    }
}
