/*
 * Groups the empty view and model contracts of the socket feature, which inherit their members
 * from IView and IModel.
 */
package com.beldenix.www.app.service;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SocketConnect {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //使用IModel承载数据,提供给presenter或者其他地方数据来源
    interface Model extends IModel {
    }
}
