/*
 * Loads account data by token, pages through account records by parameter map, and commits a money
 * request whose response has no payload type. The View has matching callbacks, plus getDataError,
 * which takes only a message string.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.AccountBean;
import com.beldenix.www.mvp.model.bean.AccountRecordBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 我的账户
 */
public interface MineAccountContract {
    interface View extends IView {
        void getDataSuccess(AccountBean accountBean);

        void getMyAccountRecordSuccess(AccountRecordBean bean, boolean isLoadMore);

        void commitSuccess();

        void getDataError(String error);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AccountBean>> getAccountData(String token);

        Observable<BaseResponse> commitMoney(Map<String, Object> map);

        Observable<BaseResponse<AccountRecordBean>> getMyAccountRecord(Map<String, Object> map);
    }
}
