/*
 * Binds AuthorHistoryModel as the implementation Dagger hands out for requests of
 * AuthorHistoryContract.Model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.AuthorHistoryContract;
import com.beldenix.www.mvp.model.AuthorHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AuthorHistoryModule {

    @Binds
    abstract AuthorHistoryContract.Model bindAuthorHistoryModel(AuthorHistoryModel model);
}
