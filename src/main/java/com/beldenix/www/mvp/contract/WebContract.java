/*
 * Empty View and Model that only extend the framework's base interfaces.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 网页
 */
public interface WebContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
