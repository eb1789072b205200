/*
 * Supports the game hall: a paged game list, a banner, a reminder popup list and a game launch
 * URL. The payload of each Model request matches one View callback. The banner request takes a
 * token, and the others take a parameter map. getGameList also takes an isRefresh flag that the
 * list response does not carry.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 游戏大厅: 游戏列表、轮播、公告、打开游戏
 */
public interface MaHuYuLeContract {
    interface View extends IView {
        void getGameList(MuHuYuLeBean muHuYuLeBeans, boolean isRefresh);

        void getIndexBannerSuccess(IndexBanner data);

        void getGameOpenUrl(String url);

        void getCompanyAccountRemindPopListSuccess(IndexNoticeBean indexNoticeBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MuHuYuLeBean>> gameList(Map<String, Object> map);

        Observable<BaseResponse<IndexBanner>> getIndexBanner(String token);

        Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(Map<String, Object> map);

        Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map);
    }
}
