/*
 * Reuses all requests and the paging state of LotteryVideoZBPresenter for a player fragment,
 * taking only its model and view through the LotteryVideoZBXGContract types.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.mvp.contract.LotteryVideoZBXGContract;

import javax.inject.Inject;

/**
 * 开奖直播 (播放器)
 */
@FragmentScope
public class LotteryVideoZBXGPresenter extends LotteryVideoZBPresenter {
    @Inject
    public LotteryVideoZBXGPresenter(LotteryVideoZBXGContract.Model model, LotteryVideoZBXGContract.View rootView) {
        super(model, rootView);
    }
}
