/*
 * Maps MessageListContract.Model to MessageListModel, so Dagger builds that class whenever the
 * contract's model is needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MessageListContract;
import com.beldenix.www.mvp.model.MessageListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageListModule {

    @Binds
    abstract MessageListContract.Model bindMessageListModel(MessageListModel model);
}
