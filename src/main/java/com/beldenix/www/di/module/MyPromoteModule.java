/*
 * Dagger module that maps MyPromoteContract.Model onto MyPromoteModel, so callers depend on the
 * interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MyPromoteContract;
import com.beldenix.www.mvp.model.MyPromoteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPromoteModule {

    @Binds
    abstract MyPromoteContract.Model bindMyPromoteModel(MyPromoteModel model);
}
