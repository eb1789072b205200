package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 个人主页: 六合公式
 */
public interface UserHomeLiuheFormulaContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
