/*
 * Pages through messages: each messageList response carries one NoticesBean, which is passed to
 * the View with an isLoadMore flag supplied by the caller.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.NoticesBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 消息列表
 */
public interface NoticeContract {
    interface View extends IView {
        void success(NoticesBean bean, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NoticesBean>> messageList(Map<String, Object> map);
    }
}
