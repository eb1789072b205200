/*
 * Only links the activity-scoped model and view for account binding. It declares no requests, no
 * error handler and no teardown of its own.
 */
package com.beldenix.www.mvp.presenter;

import com.beldenix.www.mvp.contract.BGPayBankContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 绑定购宝账户
 */
@ActivityScope
public class BGPayBankPresenter extends BasePresenter<BGPayBankContract.Model, BGPayBankContract.View> {
    @Inject
    public BGPayBankPresenter(BGPayBankContract.Model model, BGPayBankContract.View rootView) {
        super(model, rootView);
    }
}
