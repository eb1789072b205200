/*
 * Maps AttributeReferenceContract.Model to AttributeReferenceModel, so components installing this
 * module inject that concrete class for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.AttributeReferenceContract;
import com.beldenix.www.mvp.model.AttributeReferenceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AttributeReferenceModule {

    @Binds
    abstract AttributeReferenceContract.Model bindAttributeReferenceModel(AttributeReferenceModel model);
}
