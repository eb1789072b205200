/*
 * Binds LiuheGallerySearchModel as the object Dagger supplies wherever
 * LiuheGallerySearchContract.Model is requested in components installing this module.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LiuheGallerySearchContract;
import com.beldenix.www.mvp.model.LiuheGallerySearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiuheGallerySearchModule {
    @Binds
    abstract LiuheGallerySearchContract.Model bindLiuheGallerySearchModel(LiuheGallerySearchModel model);
}
