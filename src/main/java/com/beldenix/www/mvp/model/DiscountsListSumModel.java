/*
 * Fetches the user's discount list for a fragment from CommonService.discountList. It sends only
 * the token and receives a List of MyDiscountsListBean.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.DiscountsListSumContract;
import com.beldenix.www.mvp.model.bean.MyDiscountsListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DiscountsListSumModel extends BaseModel implements DiscountsListSumContract.Model {

    @Inject
    public DiscountsListSumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyDiscountsListBean>>> discountList(String token) {
        // Only the token is sent, so no paging keys are involved; each subscription sends the
        // request again.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discountList(token);
    }
}
