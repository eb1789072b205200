/*
 * Backs the account screen: it reads the account summary by token, submits a withdrawal and loads
 * account records, each passed straight to CommonService with no shared state between them.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MineAccountContract;
import com.beldenix.www.mvp.model.bean.AccountBean;
import com.beldenix.www.mvp.model.bean.AccountRecordBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 我的账户
 */
@ActivityScope
public class MineAccountModel extends BaseModel implements MineAccountContract.Model {

    @Inject
    public MineAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only the token is sent for the summary.
     */
    @Override
    public Observable<BaseResponse<AccountBean>> getAccountData(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAccountData(token);
    }

    /**
     * Calls accountWithdraw and returns an untyped BaseResponse; this model does not reload the
     * account data afterwards, so any refresh is left to the caller.
     */
    @Override
    public Observable<BaseResponse> commitMoney(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).accountWithdraw(map);
    }

    @Override
    public Observable<BaseResponse<AccountRecordBean>> getMyAccountRecord(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).accountRecord(map);
    }
}
