/*
 * Pages through notices: each noticeList response carries one NoticeListBean, which the View gets
 * with an isLoadMore flag supplied by the caller.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.NoticeListBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 通知列表
 */
public interface MessagesContract {
    interface View extends IView {
        void success(NoticeListBean bean, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NoticeListBean>> noticeList(Map<String, Object> map);
    }
}
