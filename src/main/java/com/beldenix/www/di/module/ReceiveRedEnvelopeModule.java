/*
 * Dagger module that binds ReceiveRedEnvelopeContract.Model to ReceiveRedEnvelopeModel, so
 * anything injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ReceiveRedEnvelopeContract;
import com.beldenix.www.mvp.model.ReceiveRedEnvelopeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReceiveRedEnvelopeModule {

    @Binds
    abstract ReceiveRedEnvelopeContract.Model bindReceiveRedEnvelopeModel(ReceiveRedEnvelopeModel model);
}
