/*
 * Splits pie chart data into a normal part and a special part. Each part holds a legend, series
 * and title whose types belong to PieChartBean. Normal and Special have identical fields and
 * accessors but are separate types, so one cannot be passed where the other is expected.
 */
package com.beldenix.www.mvp.model.bean;

//饼状图数字统计数据实体类
public class PieChartNumberBean {

    /**
     * Null until set, as is special; callers read each part separately.
     */
    private Normal normal;

    private Special special;

    public Normal getNormal() {
        return normal;
    }

    public void setNormal(Normal normal) {
        this.normal = normal;
    }

    public Special getSpecial() {
        return special;
    }

    public void setSpecial(Special special) {
        this.special = special;
    }

    /**
     * Non-static inner class, so creating it needs an enclosing PieChartNumberBean.
     */
    public class Normal {

        /**
         * Holds references to PieChartBean's nested types without copying, so changes made through
         * the getters are seen by every holder.
         */
        private PieChartBean.Legend legend;
        private PieChartBean.Series series;
        private PieChartBean.Title title;

        public PieChartBean.Legend getLegend() {
            return legend;
        }

        public void setLegend(PieChartBean.Legend legend) {
            this.legend = legend;
        }

        public PieChartBean.Series getSeries() {
            return series;
        }

        public void setSeries(PieChartBean.Series series) {
            this.series = series;
        }


        public PieChartBean.Title getTitle() {
            return title;
        }

        public void setTitle(PieChartBean.Title title) {
            this.title = title;
        }


    }
    /**
     * Same shape as Normal; a field added to one is not present in the other unless added there
     * too.
     */
    public class Special{
        private PieChartBean.Legend legend;
        private PieChartBean.Series series;
        private PieChartBean.Title title;

        public PieChartBean.Legend getLegend() {
            return legend;
        }

        public void setLegend(PieChartBean.Legend legend) {
            this.legend = legend;
        }

        public PieChartBean.Series getSeries() {
            return series;
        }

        public void setSeries(PieChartBean.Series series) {
            this.series = series;
        }

        public PieChartBean.Title getTitle() {
            return title;
        }

        public void setTitle(PieChartBean.Title title) {
            this.title = title;
        }

    }

}
