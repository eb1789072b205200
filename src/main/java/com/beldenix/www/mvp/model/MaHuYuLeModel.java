/*
 * Serves the game hall: the game list, the index banner, a pop-up reminder list and a game opening
 * URL. The banner call uses the same getObserableIndexBanner endpoint as the home screen, and
 * gameOpenUrl matches the call in LiuheGalleryDetailModel, so both screens get the same URL
 * payload for the same map.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MaHuYuLeContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 游戏大厅
 */
@ActivityScope
public class MaHuYuLeModel extends BaseModel implements MaHuYuLeContract.Model {

    @Inject
    public MaHuYuLeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MuHuYuLeBean>> gameList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameList(map);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getIndexBanner(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableIndexBanner(token);
    }

    /**
     * The caller's map goes unchanged to getCompanyAccountRemindPopList and the payload is typed
     * as IndexNoticeBean.
     */
    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCompanyAccountRemindPopList(map);
    }

    /**
     * The payload is a bare String rather than a bean.
     */
    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }
}
