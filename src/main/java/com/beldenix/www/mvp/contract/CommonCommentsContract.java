/*
 * MVP contract for a comment list: commentList turns a parameter map into
 * BaseResponse<CommonCommentsBean>, and success receives the bean together with a boolean load
 * flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.CommonCommentsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 我的评论列表
 */
public interface CommonCommentsContract {
    interface View extends IView {
        void success(CommonCommentsBean commonCommentsBean, boolean loadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CommonCommentsBean>> commentList(Map<String, Object> map);
    }
}
