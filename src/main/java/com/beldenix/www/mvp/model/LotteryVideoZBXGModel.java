/*
 * Gives the player variant of the live draw fragment every request of LotteryVideoZBModel
 * unchanged, adding only its own contract type and Dagger constructor.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.beldenix.www.mvp.contract.LotteryVideoZBXGContract;

import javax.inject.Inject;

/**
 * 开奖直播 (播放器)
 */
@FragmentScope
public class LotteryVideoZBXGModel extends LotteryVideoZBModel implements LotteryVideoZBXGContract.Model {
    @Inject
    public LotteryVideoZBXGModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
