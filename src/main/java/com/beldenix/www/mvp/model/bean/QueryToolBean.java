/*
 * Holds a result table made of two lists: rols, a list of Rols rows, and rows, whose element type
 * comes from TailAnimalExcelBean. Each Rols row has six NormalBean fields, one special NormalBean
 * and a period string. Each NormalBean pairs an int with a string value.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

public class QueryToolBean {

    private List<Rols> rols;
    /**
     * The element type is borrowed from another bean class, so changes to TailAnimalExcelBean.Rows
     * change what this list holds.
     */
    private List<TailAnimalExcelBean.Rows> rows;

    public List<Rols> getRols() {
        return rols;
    }

    public void setRols(List<Rols> rols) {
        this.rols = rols;
    }

    public List<TailAnimalExcelBean.Rows> getRows() {
        return rows;
    }

    public void setRows(List<TailAnimalExcelBean.Rows> rows) {
        this.rows = rows;
    }


    /**
     * Non-static inner class. Its seven NormalBean fields are separate fields, not an array, so
     * code that visits all of them must call each getter rather than loop.
     */
    public class Rols{

        private NormalBean normal1;//第一个正码
        private NormalBean normal2;//第二个正码
        private NormalBean normal3;//第三个正码
        private NormalBean normal4;//第四个正码
        private NormalBean normal5;//第五个正码
        private NormalBean normal6;//第六个正码
        private NormalBean special;//特码
        private String yearAndTerm;//日期期数


        public NormalBean getNormal1() {
            return normal1;
        }

        public void setNormal1(NormalBean normal1) {
            this.normal1 = normal1;
        }

        public NormalBean getNormal2() {
            return normal2;
        }

        public void setNormal2(NormalBean normal2) {
            this.normal2 = normal2;
        }

        public NormalBean getNormal3() {
            return normal3;
        }

        public void setNormal3(NormalBean normal3) {
            this.normal3 = normal3;
        }

        public NormalBean getNormal4() {
            return normal4;
        }

        public void setNormal4(NormalBean normal4) {
            this.normal4 = normal4;
        }

        public NormalBean getNormal5() {
            return normal5;
        }

        public void setNormal5(NormalBean normal5) {
            this.normal5 = normal5;
        }

        public NormalBean getNormal6() {
            return normal6;
        }

        public void setNormal6(NormalBean normal6) {
            this.normal6 = normal6;
        }

        public NormalBean getSpecial() {
            return special;
        }

        public void setSpecial(NormalBean special) {
            this.special = special;
        }

        public String getYearAndTerm() {
            return yearAndTerm;
        }

        public void setYearAndTerm(String yearAndTerm) {
            this.yearAndTerm = yearAndTerm;
        }
    }

    /**
     * Non-static inner class holding one cell, so it needs an enclosing QueryToolBean.
     */
    public class NormalBean {
        /**
         * The field is named right while its accessors are getRed and setRed. Accessor-based
         * mapping therefore sees a property named red, and field-based mapping sees right; both
         * refer to this one int.
         */
        private int right;
        private String value;

        /**
         * Returns right; there is no getRight.
         */
        public int getRed() {
            return right;
        }

        public void setRed(int red) {
            this.right = red;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
