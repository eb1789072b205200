/*
 * Both interfaces are empty and add nothing to the framework's IView and IModel.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface YuEBaoFundingDetailsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
