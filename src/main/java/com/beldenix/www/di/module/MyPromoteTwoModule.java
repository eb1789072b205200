/*
 * Dagger module that resolves requests for MyPromoteTwoContract.Model to MyPromoteTwoModel through
 * a @Binds alias, with no factory code written here.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MyPromoteTwoContract;
import com.beldenix.www.mvp.model.MyPromoteTwoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPromoteTwoModule {

    @Binds
    abstract MyPromoteTwoContract.Model bindMyPromoteTwoModel(MyPromoteTwoModel model);
}
