package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 发布 / 编辑发现
 */
public interface PublishContract {
    interface View extends IView {
        void publishSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> discoverySubmit(Map<String, Object> map);
    }
}
