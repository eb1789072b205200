/*
 * Lists the games under one platform and loads a banner; the game list payload is a bare List of
 * GameSubListBean. getGameOpenUrl and getAmountBalanceSuccess take plain strings and have no
 * counterpart request in this Model.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.GameSubListBean;
import com.beldenix.www.mvp.model.bean.IndexBanner;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 平台下的游戏列表
 */
public interface MaHuYuLeTwoContract {
    interface View extends IView {
        void getGameList(List<GameSubListBean> list, boolean isRefresh);

        void getIndexBannerSuccess(IndexBanner data);

        void getGameOpenUrl(String url);

        void getAmountBalanceSuccess(String balance);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<GameSubListBean>>> gameSubList(Map<String, Object> map);

        Observable<BaseResponse<IndexBanner>> getIndexBanner(String token);
    }
}
