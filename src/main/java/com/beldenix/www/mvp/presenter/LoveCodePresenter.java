/*
 * Binds the LoveCode screen's model and view through injection and adds no requests or state of
 * its own, so all of its behaviour comes from BasePresenter.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.mvp.contract.LoveCodeContract;

import javax.inject.Inject;

@ActivityScope
public class LoveCodePresenter extends BasePresenter<LoveCodeContract.Model, LoveCodeContract.View> {

    @Inject
    public LoveCodePresenter(LoveCodeContract.Model model, LoveCodeContract.View rootView) {
        super(model, rootView);
    }
}
