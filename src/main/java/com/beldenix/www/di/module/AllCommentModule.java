/*
 * Maps AllCommentContract.Model to AllCommentModel, so components installing this module inject
 * that class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.AllCommentContract;
import com.beldenix.www.mvp.model.AllCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllCommentModule {

    @Binds
    abstract AllCommentContract.Model bindAllCommentModel(AllCommentModel model);
}
