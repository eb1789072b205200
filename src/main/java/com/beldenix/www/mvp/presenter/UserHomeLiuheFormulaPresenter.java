package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.mvp.contract.UserHomeLiuheFormulaContract;

import javax.inject.Inject;

/**
 * 个人主页: 六合公式
 */
@FragmentScope
public class UserHomeLiuheFormulaPresenter extends BasePresenter<UserHomeLiuheFormulaContract.Model, UserHomeLiuheFormulaContract.View> {

    @Inject
    public UserHomeLiuheFormulaPresenter(UserHomeLiuheFormulaContract.Model model, UserHomeLiuheFormulaContract.View rootView) {
        super(model, rootView);
    }
}
