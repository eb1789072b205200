/*
 * Serializable wrapper for a list of platforms, each with an int id, a name, an image path and
 * availableBalance. The balance is a String, so it must be parsed, for example with BigDecimal,
 * before amounts are added or compared.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 额度转换
 */
public class NewAmountTransferBean implements Serializable {
    private List<PlatformListBean> platformList;

    public List<PlatformListBean> getPlatformList() {
        return platformList;
    }

    public static class PlatformListBean implements Serializable {
        private int id;
        private String name;
        private String imgPath;
        private String availableBalance;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }
    }
}
