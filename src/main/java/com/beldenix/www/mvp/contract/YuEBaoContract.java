package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 余额宝
 */
public interface YuEBaoContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
