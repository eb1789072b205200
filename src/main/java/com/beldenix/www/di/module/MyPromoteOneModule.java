/*
 * Dagger module that resolves requests for MyPromoteOneContract.Model to MyPromoteOneModel through
 * a @Binds alias, with no factory code written here.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MyPromoteOneContract;
import com.beldenix.www.mvp.model.MyPromoteOneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPromoteOneModule {

    @Binds
    abstract MyPromoteOneContract.Model bindMyPromoteOneModel(MyPromoteOneModel model);
}
