/*
 * Read-only holder for one record: id, name, videoUrl, lotteryType, period, time and the drawn
 * numbers.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 开奖回放: 一期开奖的录像及其号码
 */
public class LotteryVideoRecordBean {
    private int id;
    private String name;
    private String videoUrl;
    private int lotteryType;
    private String period;
    private String lotteryTime;
    /**
     * Reuses LotteryeDetailBean.RecordBean.NumberListBean instead of its own type, so any field
     * change there also changes how these numbers are read.
     */
    private List<LotteryeDetailBean.RecordBean.NumberListBean> numberList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getPeriod() {
        return period;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public List<LotteryeDetailBean.RecordBean.NumberListBean> getNumberList() {
        return numberList;
    }
}
