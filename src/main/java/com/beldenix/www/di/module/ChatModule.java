/*
 * Binds ChatModel as the object Dagger supplies wherever ChatContract.Model is requested in
 * installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ChatContract;
import com.beldenix.www.mvp.model.ChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatModule {

    @Binds
    abstract ChatContract.Model bindChatModel(ChatModel model);
}
