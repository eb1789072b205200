/*
 * Binds ChatGroupListModel as the implementation Dagger injects wherever
 * ChatGroupListContract.Model is requested in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ChatGroupListContract;
import com.beldenix.www.mvp.model.ChatGroupListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatGroupListModule {

    @Binds
    abstract ChatGroupListContract.Model bindChatGroupListModel(ChatGroupListModel model);
}
