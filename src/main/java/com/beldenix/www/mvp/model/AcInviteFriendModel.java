/*
 * Activity-scoped model for three token-only calls. Each one looks up CommonService through the
 * repository manager and returns the Observable with no mapping or thread switching, so
 * subscribers choose schedulers and the request starts only on subscription.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.AcInviteFriendContract;
import com.beldenix.www.mvp.model.bean.ShareBean;
import com.beldenix.www.mvp.model.bean.activity.InviteFrienedListBean;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class AcInviteFriendModel extends BaseModel implements AcInviteFriendContract.Model {

    /**
     * Dagger supplies the repository manager, and the activity scope yields one instance per
     * scoped component.
     */
    @Inject
    public AcInviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getObserableShare(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInviteShare(token);
    }

    @Override
    public Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityMyInviteInfo(token);
    }

    /**
     * Returns a raw BaseResponse with no typed payload.
     * ActivityCenterModel.getObservableInviteRedPacket calls this same service method.
     */
    @Override
    public Observable<BaseResponse> receiveInviteRedPacket(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveInviteRedPacket(token);
    }
}
