/*
 * Maps LotteryRecordContract.Model to LotteryRecordModel, so components installing this module
 * inject that concrete class for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LotteryRecordContract;
import com.beldenix.www.mvp.model.LotteryRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryRecordModule {

    @Binds
    abstract LotteryRecordContract.Model bindLotteryRecordModel(LotteryRecordModel model);
}
