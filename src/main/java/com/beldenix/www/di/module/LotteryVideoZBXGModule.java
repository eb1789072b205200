/*
 * Maps LotteryVideoZBXGContract.Model to LotteryVideoZBXGModel; Dagger must be able to construct
 * LotteryVideoZBXGModel itself to satisfy requests for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LotteryVideoZBXGContract;
import com.beldenix.www.mvp.model.LotteryVideoZBXGModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LotteryVideoZBXGModule {

    @Binds
    abstract LotteryVideoZBXGContract.Model bindLotteryVideoZBXGModel(LotteryVideoZBXGModel model);
}
