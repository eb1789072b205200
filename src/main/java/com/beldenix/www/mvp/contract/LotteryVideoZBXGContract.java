package com.beldenix.www.mvp.contract;

/**
 * 开奖直播 (播放器): 与 LotteryVideoZBContract 相同
 */
public interface LotteryVideoZBXGContract {
    interface View extends LotteryVideoZBContract.View {
    }

    interface Model extends LotteryVideoZBContract.Model {
    }
}
