/*
 * Binds AgentDescModel as the object Dagger supplies wherever AgentDescContract.Model is
 * requested.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.AgentDescContract;
import com.beldenix.www.mvp.model.AgentDescModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AgentDescModule {

    @Binds
    abstract AgentDescContract.Model bindAgentDescModel(AgentDescModel model);
}
