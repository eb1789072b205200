package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.mvp.contract.YuEBaoContract;

import javax.inject.Inject;

/**
 * 余额宝
 */
@ActivityScope
public class YuEBaoPresenter extends BasePresenter<YuEBaoContract.Model, YuEBaoContract.View> {

    @Inject
    public YuEBaoPresenter(YuEBaoContract.Model model, YuEBaoContract.View rootView) {
        super(model, rootView);
    }
}
