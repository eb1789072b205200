/*
 * MVP contract whose View and Model interfaces declare no methods of their own.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 发现(两个子页的容器, 自身不请求数据)
 */
public interface FindContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
