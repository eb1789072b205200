/*
 * Claims the daily red packet by sending the token to CommonService.receiveDailyRedPacket. The
 * data comes back as a Double.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.RedPacketContract;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class RedPacketModel extends BaseModel implements RedPacketContract.Model {

    @Inject
    public RedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Double>> getObserableDailyRedPacket(String token) {
        // The contract name getObserableDailyRedPacket maps to receiveDailyRedPacket on the
        // service.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveDailyRedPacket(token);
    }
}
