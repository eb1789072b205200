/*
 * Backs the lottery hall screen with two calls: one fetches the game list for a token, and the
 * other asks the server for the URL that opens a game. The two calls share no state here, and the
 * caller decides which values from the list go into the map for gameOpenUrl.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MyTestTowRecyclerViewContract;
import com.beldenix.www.mvp.model.bean.GPCBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 购彩大厅
 */
@ActivityScope
public class MyTestTowRecyclerViewModel extends BaseModel implements MyTestTowRecyclerViewContract.Model {

    @Inject
    public MyTestTowRecyclerViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GPCBean>> lotteryList(String token) {
        // The list is returned inside a single GPCBean, not as a bare List.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lotteryList(token);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        // The URL arrives as a plain String in BaseResponse's data, and the map is sent unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }
}
