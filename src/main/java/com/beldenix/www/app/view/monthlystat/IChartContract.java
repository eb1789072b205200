/*
 * Groups the chart's point type with the callback interfaces that AbsChartView and TrendView call
 * for axis text, y range, tips and taps.
 */
package com.beldenix.www.app.view.monthlystat;

/**
 * 折线图的数据与回调接口
 */
public interface IChartContract {

    /**
     * 一个数据点: x 轴标签 + y 值
     */
    class ChartSingleData {
        private final String xValue;
        private final float yValue;

        public ChartSingleData(String xValue, float yValue) {
            this.xValue = xValue;
            this.yValue = yValue;
        }

        public String getXValue() {
            return xValue;
        }

        public float getYValue() {
            return yValue;
        }
    }

    /** 坐标轴文字格式化 */
    interface IFormatAxis {
        String formatY(float num);

        /**
         * index is the point's position; TrendView skips the label when this returns null.
         */
        String formatX(String value, int index);
    }

    /** 点击某个点 / 取消选中 */
    interface OnTapListener {
        void onTapEvent(int itemIndex, float yValue);

        void onTapCancel();
    }

    /** 根据数据计算 y 轴的最大最小值 */
    interface IMaxMin {
        /**
         * TrendView passes the data maximum as both arguments here, and the data minimum as both
         * arguments to getMin.
         */
        float getMax(float dataMax, float mRequiredMax);

        float getMin(float dataMin, float mRequiredMin);
    }

    /** 选中点的提示文字 */
    interface ITipShow {
        String getTips(int itemIndex, String xValue, float yValue);
    }
}
