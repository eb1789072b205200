/*
 * Publishing takes multipart parts already built by the caller. Success carries no payload,
 * matching the untyped BaseResponse.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * 发布 / 编辑发现
 */
public interface PublishContract {
    interface View extends IView {
        void publishSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> discoverySubmit(List<MultipartBody.Part> parts);
    }
}
