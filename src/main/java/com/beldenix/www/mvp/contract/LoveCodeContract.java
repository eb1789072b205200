/*
 * Declares no Model requests; the View receives a LoveCodeBean through either success or refresh.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.mvp.model.bean.LoveCodeBean;

/**
 * 恋人特码: 号码在本地按天抽取, 不请求接口
 */
public interface LoveCodeContract {
    interface View extends IView {
        void refresh(LoveCodeBean bean);

        void success(LoveCodeBean bean);
    }

    interface Model extends IModel {
    }
}
