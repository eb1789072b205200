/*
 * Groups three independent parts: record with period, time and number entries; desc as a list of
 * name/value string pairs; and advert with an image path and an int width and height. Its nested
 * RecordBean.NumberListBean is also the element type of LotteryVideoRecordBean's number list, so
 * the two classes share that shape.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 一期开奖详情: 号码, 特码/总和的单双大小, 广告
 */
public class LotteryeDetailBean {
    private RecordBean record;
    private List<DescBean> desc;
    private AdvertBean advert;

    public RecordBean getRecord() {
        return record;
    }

    public List<DescBean> getDesc() {
        return desc;
    }

    public AdvertBean getAdvert() {
        return advert;
    }

    public static class RecordBean {
        private String period;
        private String lotteryTime;
        private List<NumberListBean> numberList;

        public String getPeriod() {
            return period;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }

        public List<NumberListBean> getNumberList() {
            return numberList;
        }

        public static class NumberListBean {
            private String number;
            private int color;
            private String shengXiao;
            private String wuXing;

            public String getNumber() {
                return number;
            }

            public int getColor() {
                return color;
            }

            public String getShengXiao() {
                return shengXiao;
            }

            public String getWuXing() {
                return wuXing;
            }
        }
    }

    /**
     * Both name and value are Strings, so any numeric value must be parsed by the caller.
     */
    public static class DescBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Because width and height are ints, a ratio such as height / width uses integer division and
     * truncates (300 / 750 gives 0), so cast to float first; a width of 0 would divide by zero.
     */
    public static class AdvertBean {
        private String imgPath;
        private int width;
        private int height;

        public String getImgPath() {
            return imgPath;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
