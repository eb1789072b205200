/*
 * Dagger module that aliases UserHomeLiuheFormulaContract.Model to UserHomeLiuheFormulaModel;
 * Dagger supplies the abstract method's body by reusing the parameter's binding.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.UserHomeLiuheFormulaContract;
import com.beldenix.www.mvp.model.UserHomeLiuheFormulaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserHomeLiuheFormulaModule {

    @Binds
    abstract UserHomeLiuheFormulaContract.Model bindUserHomeLiuheFormulaModel(UserHomeLiuheFormulaModel model);
}
