/*
 * Activity-scoped model with two independent requests. getObservableSendRecord sends a
 * caller-built map to sendRecord and returns a ChatMessageListBean.ListBean.
 * getObservabletDedaultRecord sends a single account string to getDedaultRecord and returns
 * RecordsConstantBean data. Both get CommonService from the repository manager and return its
 * Observable unchanged, so threading and error handling are left to whoever subscribes.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SendRecordsContract;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.RecordsConstantBean;
import io.reactivex.Observable;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SendRecordsModel extends BaseModel implements SendRecordsContract.Model {

    @Inject
    public SendRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean>> getObservableSendRecord(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendRecord(map);
    }

    @Override
    public Observable<BaseResponse<RecordsConstantBean>> getObservabletDedaultRecord(String fromAccount) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDedaultRecord(fromAccount);
    }
}
