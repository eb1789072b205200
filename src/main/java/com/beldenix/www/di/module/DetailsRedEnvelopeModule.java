/*
 * Maps DetailsRedEnvelopeContract.Model to DetailsRedEnvelopeModel, so components installing this
 * module inject that concrete class for the contract's model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.DetailsRedEnvelopeContract;
import com.beldenix.www.mvp.model.DetailsRedEnvelopeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DetailsRedEnvelopeModule {

    @Binds
    abstract DetailsRedEnvelopeContract.Model bindDetailsRedEnvelopeModel(DetailsRedEnvelopeModel model);
}
