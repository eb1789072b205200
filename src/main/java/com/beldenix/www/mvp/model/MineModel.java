/*
 * Supplies the account page's data by forwarding each call to the CommonService Retrofit
 * interface, which it gets from the injected repository manager. Both methods take only the user
 * token, keep no state of their own and return the Observable unchanged, so they can be called in
 * any order.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MineContract;
import com.beldenix.www.mvp.model.bean.MineBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的
 */
@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {

    /**
     * Dagger builds this with the repository manager. BaseModel keeps it as mRepositoryManager,
     * which every request method below uses.
     */
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MineBean>> getUserData(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMineUserData(token);
    }

    @Override
    public Observable<BaseResponse<MyQrCodeBean>> getMyQrCode(String token) {
        // This uses the same token as getUserData and does not depend on that call's result.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyQrCode(token);
    }
}
