/*
 * Maps InfoStatisticsContract.Model to InfoStatisticsModel, so components installing this module
 * inject that concrete class for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.InfoStatisticsContract;
import com.beldenix.www.mvp.model.InfoStatisticsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InfoStatisticsModule {

    @Binds
    abstract InfoStatisticsContract.Model bindInfoStatisticsModel(InfoStatisticsModel model);
}
