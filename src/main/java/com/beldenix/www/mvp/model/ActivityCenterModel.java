/*
 * Activity-scoped model that gathers seven token-only calls onto CommonService: banner, index and
 * QR code fetches with typed beans, plus four red-packet claims that return an untyped
 * BaseResponse. Each method looks up the service through the repository manager and returns its
 * Observable unchanged, with no caching, mapping or scheduling here, so every request starts only
 * when its Observable is subscribed.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ActivityCenterContract;
import com.beldenix.www.mvp.model.bean.ActivitysBannerBean;
import com.beldenix.www.mvp.model.bean.ActivitysCenterBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class ActivityCenterModel extends BaseModel implements ActivityCenterContract.Model {

    @Inject
    public ActivityCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ActivitysBannerBean>> getObservableActivitysBanner(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getActivitysBanner(token);
    }

    /**
     * tokenv is forwarded unchanged to getActivitysIndex, the same way the other methods forward
     * token.
     */
    @Override
    public Observable<BaseResponse<ActivitysCenterBean>> getObservableActivityIndex(String tokenv) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getActivitysIndex(tokenv);
    }

    @Override
    public Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyQrCode(token);
    }

    /**
     * This is the same service method that AcInviteFriendModel.receiveInviteRedPacket calls, so
     * both models reach one endpoint.
     */
    @Override
    public Observable<BaseResponse> getObservableInviteRedPacket(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveInviteRedPacket(token);
    }

    /**
     * Each red-packet claim maps one-to-one onto its own CommonService method, and none of the
     * four has a typed result.
     */
    @Override
    public Observable<BaseResponse> getObserableRegisterRedPacket(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveRegisterRedPacket(token);
    }

    @Override
    public Observable<BaseResponse> getObservableShareRedPacket(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveShareRedPacket(token);
    }

    @Override
    public Observable<BaseResponse> getObserableFillInviteCodeRedPacket(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveFillInviteCodeRedPacket(token);
    }
}
