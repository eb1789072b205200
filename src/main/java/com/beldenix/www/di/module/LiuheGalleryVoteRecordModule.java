/*
 * Maps LiuheGalleryVoteRecordContract.Model to LiuheGalleryVoteRecordModel; Dagger must be able to
 * construct LiuheGalleryVoteRecordModel itself to satisfy requests for the contract's model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LiuheGalleryVoteRecordContract;
import com.beldenix.www.mvp.model.LiuheGalleryVoteRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiuheGalleryVoteRecordModule {

    @Binds
    abstract LiuheGalleryVoteRecordContract.Model bindLiuheGalleryVoteRecordModel(LiuheGalleryVoteRecordModel model);
}
