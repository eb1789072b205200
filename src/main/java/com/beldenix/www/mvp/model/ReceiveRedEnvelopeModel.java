/*
 * Loads records for a fragment by passing a parameter map to CommonService.getSendRecordData,
 * which returns SendRecordBean inside BaseResponse.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ReceiveRedEnvelopeContract;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.SendRecordBean;
import io.reactivex.Observable;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ReceiveRedEnvelopeModel extends BaseModel implements ReceiveRedEnvelopeContract.Model {

    @Inject
    public ReceiveRedEnvelopeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SendRecordBean>> getObservableSendRecord(Map map) {
        // The parameter is a raw Map, so keys and values of any type reach the service unchecked.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSendRecordData(map);
    }
}
