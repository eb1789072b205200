/*
 * Maps MaHuYuLeTwoContract.Model to MaHuYuLeTwoModel, so components installing this module receive
 * that concrete class for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MaHuYuLeTwoContract;
import com.beldenix.www.mvp.model.MaHuYuLeTwoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaHuYuLeTwoModule {
    @Binds
    abstract MaHuYuLeTwoContract.Model bindMaHuYuLeTwoModel(MaHuYuLeTwoModel model);
}
