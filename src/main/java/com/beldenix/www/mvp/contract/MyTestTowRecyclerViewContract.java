/*
 * Loads the lottery list by token and a launch URL by parameter map. The URL arrives as a plain
 * String payload, which the View receives through getGameOpenUrl.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.GPCBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 购彩大厅: 彩种列表、打开购彩
 */
public interface MyTestTowRecyclerViewContract {
    interface View extends IView {
        void getLotteryListSuccess(GPCBean bean);

        void getGameOpenUrl(String url);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GPCBean>> lotteryList(String token);

        Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map);
    }
}
