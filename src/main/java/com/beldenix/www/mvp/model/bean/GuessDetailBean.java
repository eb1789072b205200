/*
 * Holds a humor-guess detail: the id and period, the drawn numbers with color, zodiac and element,
 * the year, the year and period choices, the vote result, and a picture and video with titles and
 * content. Like DetailBean, it extends DetailCountsBean for the like, comment and collect data. It
 * reuses DetailBean's year row and vote option through empty subclasses, but keeps its own period
 * row keyed by guessId and its own picture row.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 幽默猜测详情
 */
public class GuessDetailBean extends DetailCountsBean {
    private int id;
    private String lotteryPeriod;
    private List<NumberListBean> numberList;
    /**
     * year is an int here, whereas DetailBean stores year as a String.
     */
    private int year;
    private List<YearListBean> yearList;
    private List<PeriodListBean> periodList;
    private VoteResultBean voteResult;
    private List<PictureListBean> pictureList;
    private String pictureTitle;
    private String pictureContent;
    private String videoUrl;
    private String videoTitle;
    private String videoContent;

    public int getId() {
        return id;
    }

    public String getLotteryPeriod() {
        return lotteryPeriod;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public int getYear() {
        return year;
    }

    public List<YearListBean> getYearList() {
        return yearList;
    }

    public List<PeriodListBean> getPeriodList() {
        return periodList;
    }

    public VoteResultBean getVoteResult() {
        return voteResult;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    public String getPictureTitle() {
        return pictureTitle;
    }

    public String getPictureContent() {
        return pictureContent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoContent() {
        return videoContent;
    }

    /**
     * 开奖号码
     */
    public static class NumberListBean implements Serializable {
        private String number;
        /**
         * color is an int code whose values this class does not define.
         */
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

    /**
     * 年份
     */
    public static class YearListBean extends DetailBean.YearListBean {
    }

    /**
     * 期数
     */
    public static class PeriodListBean implements Serializable {
        /**
         * Period rows carry guessId instead of the id field of DetailBean's period row, so the two
         * row types are not interchangeable.
         */
        private int guessId;
        private String name;
        private boolean selected;

        public int getGuessId() {
            return guessId;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Selecting one period leaves the others unchanged; keeping a single selection is up to
         * the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * 图片
     */
    public static class PictureListBean implements Serializable {
        /**
         * This row is Serializable only, unlike the Parcelable picture row in FindDetailsBean,
         * though it has the same three fields.
         */
        private String imageUrl;
        private int width;
        private int height;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * 投票结果
     */
    public static class VoteResultBean implements Serializable {
        /**
         * Same shape as DetailBean.VoteResultBean, but its list holds this class's own ListBean
         * subclass, so the two vote results are distinct types.
         */
        private int voteId;
        private List<ListBean> list;

        public int getVoteId() {
            return voteId;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 生肖选项
         */
        public static class ListBean extends DetailBean.VoteResultBean.ListBean {
        }
    }
}
