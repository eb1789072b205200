/*
 * Declares empty View and Model marker interfaces that add nothing to IView and IModel.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ArticleTuiContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {


    }
}
