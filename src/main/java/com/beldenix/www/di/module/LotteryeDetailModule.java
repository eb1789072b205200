/*
 * Binds LotteryeDetailModel as the object Dagger supplies wherever LotteryeDetailContract.Model is
 * requested in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LotteryeDetailContract;
import com.beldenix.www.mvp.model.LotteryeDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryeDetailModule {

    @Binds
    abstract LotteryeDetailContract.Model bindLotteryeDetailModel(LotteryeDetailModel model);
}
