/*
 * Binds LotteryVideoRecordChildModel as the object Dagger supplies wherever
 * LotteryVideoRecordChildContract.Model is requested in components that install this module.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LotteryVideoRecordChildContract;
import com.beldenix.www.mvp.model.LotteryVideoRecordChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoRecordChildModule {

    @Binds
    abstract LotteryVideoRecordChildContract.Model bindLotteryVideoRecordChildModel(LotteryVideoRecordChildModel model);
}
