/*
 * Binds LotteryVideoZBModel as the implementation Dagger hands out for requests of
 * LotteryVideoZBContract.Model in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LotteryVideoZBContract;
import com.beldenix.www.mvp.model.LotteryVideoZBModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoZBModule {

    @Binds
    abstract LotteryVideoZBContract.Model bindLotteryVideoZBModel(LotteryVideoZBModel model);
}
