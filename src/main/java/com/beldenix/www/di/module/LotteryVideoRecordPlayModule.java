/*
 * Maps LotteryVideoRecordPlayContract.Model to LotteryVideoRecordPlayModel, so Dagger constructs
 * that class whenever an installing component needs the contract's model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LotteryVideoRecordPlayContract;
import com.beldenix.www.mvp.model.LotteryVideoRecordPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoRecordPlayModule {

    @Binds
    abstract LotteryVideoRecordPlayContract.Model bindLotteryVideoRecordPlayModel(LotteryVideoRecordPlayModel model);
}
