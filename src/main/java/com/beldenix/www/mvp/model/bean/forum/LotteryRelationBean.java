/*
 * Links one lottery number, kept as a String, to its zodiac sign text and an int color code. All
 * three fields are read-only.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;

/**
 * 号码与生肖、波色的对应
 */
public class LotteryRelationBean implements Serializable {
    private String number;
    private String shengXiao;
    private int color;

    public String getNumber() {
        return number;
    }

    public String getShengXiao() {
        return shengXiao;
    }

    public int getColor() {
        return color;
    }
}
