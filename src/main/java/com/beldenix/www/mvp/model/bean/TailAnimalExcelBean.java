/*
 * Trend table data, split into column labels (Rows) and per-draw rows (Rols). Each row holds a
 * draw identifier, six normal values and one special value, all as strings. Both lists are
 * returned by reference and are null if never filled.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 走势表格 (尾大尾小 / 生肖类型): rows 表头, rols 每期一行
 */
public class TailAnimalExcelBean {
    private List<Rows> rows;
    private List<Rols> rols;

    public List<Rows> getRows() {
        return rows;
    }

    public List<Rols> getRols() {
        return rols;
    }

    /**
     * Holds only a label for each column; no width or type data is kept.
     */
    public static class Rows {
        private String label;

        public String getLabel() {
            return label;
        }

    }

    /**
     * Has a fixed shape of eight text cells: yearAndTerm, normal1 to normal6, then special. A row
     * with more or fewer values cannot be held here.
     */
    public static class Rols {
        private String yearAndTerm;
        private String normal1;
        private String normal2;
        private String normal3;
        private String normal4;
        private String normal5;
        private String normal6;
        private String special;

        public String getYearAndTerm() {
            return yearAndTerm;
        }

        public String getNormal1() {
            return normal1;
        }

        public String getNormal2() {
            return normal2;
        }

        public String getNormal3() {
            return normal3;
        }

        public String getNormal4() {
            return normal4;
        }

        public String getNormal5() {
            return normal5;
        }

        public String getNormal6() {
            return normal6;
        }

        public String getSpecial() {
            return special;
        }

    }
}
