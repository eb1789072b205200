/*
 * Loads the user's profile data and QR code. Each request takes only a token and emits the bean
 * type that one View callback takes.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.MineBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;

import io.reactivex.Observable;

/**
 * 我的
 */
public interface MineContract {
    interface View extends IView {
        void getUserDataSuccess(MineBean data);

        void getMyQrCodeSuccess(MyQrCodeBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MineBean>> getUserData(String token);

        Observable<BaseResponse<MyQrCodeBean>> getMyQrCode(String token);
    }
}
