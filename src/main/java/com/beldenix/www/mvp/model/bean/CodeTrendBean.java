/*
 * Describes a number trend table: header cells typed by TailAnimalExcelBean.Rows, and rows of
 * eight NormalBean cells, one for the period and seven for the numbers.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 号码走势表格: rows 表头, rols 每期一行 (red == 1 标红)
 */
public class CodeTrendBean {
    /**
     * Uses another bean's nested type, so changing TailAnimalExcelBean.Rows changes this header
     * too.
     */
    private List<TailAnimalExcelBean.Rows> rows;
    private List<Rols> rols;

    public List<TailAnimalExcelBean.Rows> getRows() {
        return rows;
    }

    public List<Rols> getRols() {
        return rols;
    }

    public static class Rols {
        /**
         * yearAndTerm is the first cell, and normal1 to normal6 and special follow; any of them
         * can be null when absent.
         */
        private NormalBean yearAndTerm;
        private NormalBean normal1;
        private NormalBean normal2;
        private NormalBean normal3;
        private NormalBean normal4;
        private NormalBean normal5;
        private NormalBean normal6;
        private NormalBean special;

        public NormalBean getYearAndTerm() {
            return yearAndTerm;
        }

        public NormalBean getNormal1() {
            return normal1;
        }

        public NormalBean getNormal2() {
            return normal2;
        }

        public NormalBean getNormal3() {
            return normal3;
        }

        public NormalBean getNormal4() {
            return normal4;
        }

        public NormalBean getNormal5() {
            return normal5;
        }

        public NormalBean getNormal6() {
            return normal6;
        }

        public NormalBean getSpecial() {
            return special;
        }

    }

    public static class NormalBean {
        private String value;
        /**
         * An int flag that reads 0 when absent, so a missing flag leaves the cell unmarked.
         */
        private int red;

        public String getValue() {
            return value;
        }

        public int getRed() {
            return red;
        }

    }
}
