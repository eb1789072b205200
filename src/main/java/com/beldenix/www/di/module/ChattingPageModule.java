/*
 * Maps ChattingPageContract.Model to ChattingPageModel, so Dagger builds that class whenever the
 * contract's model is needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ChattingPageContract;
import com.beldenix.www.mvp.model.ChattingPageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChattingPageModule {

    @Binds
    abstract ChattingPageContract.Model bindChattingPageModel(ChattingPageModel model);
}
