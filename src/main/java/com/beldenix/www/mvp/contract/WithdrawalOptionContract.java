package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 提现方式选择(只做跳转, 不请求数据)
 */
public interface WithdrawalOptionContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
