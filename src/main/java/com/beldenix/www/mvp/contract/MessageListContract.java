/*
 * Declares empty View and Model interfaces, so the screen requests no data through this contract.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 消息中心(消息 / 通知 两个标签)
 */
public interface MessageListContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
