/*
 * Maps LiuheGalleryDetailContract.Model to LiuheGalleryDetailModel, so Dagger constructs that
 * class whenever an installing component needs the contract's model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LiuheGalleryDetailContract;
import com.beldenix.www.mvp.model.LiuheGalleryDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiuheGalleryDetailModule {

    @Binds
    abstract LiuheGalleryDetailContract.Model bindLiuheGalleryDetailModel(LiuheGalleryDetailModel model);
}
