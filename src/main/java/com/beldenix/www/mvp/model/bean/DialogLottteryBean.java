/*
 * Wraps the list of DialogLotteryButtonListBean choices for the lottery-switch dialog.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 切换彩种弹窗数据
 */
public class DialogLottteryBean {
    private List<DialogLotteryButtonListBean> list;

    public List<DialogLotteryButtonListBean> getList() {
        return list;
    }

}
