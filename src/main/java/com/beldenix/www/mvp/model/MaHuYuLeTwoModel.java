/*
 * Lists the games under one platform and reuses the home-screen banner request; the two calls
 * share nothing but the repository manager.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MaHuYuLeTwoContract;
import com.beldenix.www.mvp.model.bean.GameSubListBean;
import com.beldenix.www.mvp.model.bean.IndexBanner;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 平台下的游戏
 */
@ActivityScope
public class MaHuYuLeTwoModel extends BaseModel implements MaHuYuLeTwoContract.Model {

    @Inject
    public MaHuYuLeTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The payload is a list of GameSubListBean; the map, passed unchanged, selects what
     * gameSubList returns.
     */
    @Override
    public Observable<BaseResponse<List<GameSubListBean>>> gameSubList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameSubList(map);
    }

    /**
     * Same banner endpoint and token argument as HomeModel and MaHuYuLeModel use.
     */
    @Override
    public Observable<BaseResponse<IndexBanner>> getIndexBanner(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserableIndexBanner(token);
    }
}
