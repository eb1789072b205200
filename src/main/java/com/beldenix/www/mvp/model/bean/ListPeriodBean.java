/*
 * Wraps a list of entries, each an id and a guessId; both classes implement Serializable so that
 * the nested entries travel inside the serialized outer object.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某年的期数列表
 */
public class ListPeriodBean implements Serializable {
    private List<PeriodListBean> periodList;

    public List<PeriodListBean> getPeriodList() {
        return periodList;
    }

    public static class PeriodListBean implements Serializable {
        private int id;
        private int guessId;

        public int getId() {
            return id;
        }

        public int getGuessId() {
            return guessId;
        }
    }
}
