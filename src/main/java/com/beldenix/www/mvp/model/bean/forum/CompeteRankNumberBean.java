/*
 * One year of ranking issues: the year and its list of issues, each with a number, a display name
 * and a mutable selected flag for picking an issue.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;
import java.util.List;

/**
 * 参赛排行的期数, 按年份分组
 */
public class CompeteRankNumberBean implements Serializable {
    private int year;
    private List<ListBean> list;

    public int getYear() {
        return year;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int number;
        private String numberName;
        /**
         * This is the only mutable field and it defaults to false. setSelected does not clear
         * other entries, so callers must keep single selection themselves.
         */
        private boolean selected;

        public int getNumber() {
            return number;
        }

        public String getNumberName() {
            return numberName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
