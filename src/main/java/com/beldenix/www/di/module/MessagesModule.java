/*
 * Binds MessagesModel as the implementation Dagger hands out for requests of
 * MessagesContract.Model in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MessagesContract;
import com.beldenix.www.mvp.model.MessagesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessagesModule {

    @Binds
    abstract MessagesContract.Model bindMessagesModel(MessagesModel model);
}
