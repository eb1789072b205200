/*
 * Dagger module that aliases MyTestTowRecyclerViewContract.Model to MyTestTowRecyclerViewModel;
 * Dagger supplies the abstract method's body by reusing the binding for the parameter type.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MyTestTowRecyclerViewContract;
import com.beldenix.www.mvp.model.MyTestTowRecyclerViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyTestTowRecyclerViewModule {
    @Binds
    abstract MyTestTowRecyclerViewContract.Model bindMyTestTowRecyclerViewModel(MyTestTowRecyclerViewModel model);
}
