/*
 * Lays out three request and callback pairs: a lookup by token, a user find by string map, and a
 * help action by object map. The help action returns an untyped BaseResponse, so it has no typed
 * payload to pass on.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.activity.HelpUserBean;
import com.beldenix.www.mvp.model.bean.activity.DailyHelpSearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 每日助力
 */
public interface ProvideHelpContract {
    interface View extends IView {
        void getDailyHelpSearchSucceed(DailyHelpSearchBean dailyHelpSearchBean);
        void getDailyHelpUserFindSucceed(HelpUserBean dailyHelpBean);
        void getDailyHelpProvideHelpSucceed(String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DailyHelpSearchBean>> dailyHelpSearch(String token);
        Observable<BaseResponse<HelpUserBean>> dailyHelpUserFind(Map<String, String> map);
        /**
         * With no typed payload, success reaches the View only as the plain message String of
         * getDailyHelpProvideHelpSucceed.
         */
        Observable<BaseResponse> dailyHelpProvideHelp(Map<String, Object> map);
    }
}
