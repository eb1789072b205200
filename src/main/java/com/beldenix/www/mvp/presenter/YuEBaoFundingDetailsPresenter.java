/*
 * Holds the Dagger-injected model and view for the funding-details screen and sends no requests of
 * its own. Construction only hands both to BasePresenter.
 */
package com.beldenix.www.mvp.presenter;

import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 余额宝资金明细
 */
@ActivityScope
public class YuEBaoFundingDetailsPresenter extends BasePresenter<YuEBaoFundingDetailsContract.Model, YuEBaoFundingDetailsContract.View> {
    @Inject
    public YuEBaoFundingDetailsPresenter(YuEBaoFundingDetailsContract.Model model, YuEBaoFundingDetailsContract.View rootView) {
        super(model, rootView);
    }
}
