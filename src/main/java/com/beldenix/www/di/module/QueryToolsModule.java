/*
 * Dagger module that maps QueryToolsContract.Model onto QueryToolsModel, so callers depend on the
 * interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.QueryToolsContract;
import com.beldenix.www.mvp.model.QueryToolsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QueryToolsModule {

    @Binds
    abstract QueryToolsContract.Model bindQueryToolsModel(QueryToolsModel model);
}
