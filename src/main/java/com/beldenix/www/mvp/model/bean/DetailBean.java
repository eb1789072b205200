/*
 * Holds a gallery picture detail: its id, name, address and type id, its lottery type, year and
 * period, the year and period choices offered with it, and the zodiac vote result. It extends
 * DetailCountsBean, which supplies the like, comment and collect flags and counts and also makes
 * this class Serializable. The year, period and vote option rows each keep a selected flag that
 * has a setter; every other field is read-only here.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 图库详情
 */
public class DetailBean extends DetailCountsBean {
    private String pictureId;
    private String pictureName;
    private String pictureUrl;
    private int pictureTypeId;
    private int lotteryType;
    /**
     * year and period are Strings here, while the matching list rows carry int ids, so the current
     * value and a row's id cannot be compared without converting one side.
     */
    private String year;
    private String period;
    private List<YearListBean> yearList;
    private List<PeriodListBean> periodList;
    private VoteResultBean voteResult;

    public String getPictureId() {
        return pictureId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getPictureTypeId() {
        return pictureTypeId;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getYear() {
        return year;
    }

    public String getPeriod() {
        return period;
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

    /**
     * 年份
     */
    public static class YearListBean implements Serializable {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * This is the only mutable field of the row. Setting it on one year does not clear the
         * other rows, so keeping a single selection is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * 期数
     */
    public static class PeriodListBean implements Serializable {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Works like the year row: marking one period selected leaves the others as they are.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * 投票结果
     */
    public static class VoteResultBean implements Serializable {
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
        public static class ListBean implements Serializable {
            private int animalId;
            private String animalName;
            private int voteCount;
            /**
             * rate is a double kept as received; it is not derived from voteCount here.
             */
            private double rate;
            private boolean selected;

            public int getAnimalId() {
                return animalId;
            }

            public String getAnimalName() {
                return animalName;
            }

            public int getVoteCount() {
                return voteCount;
            }

            public double getRate() {
                return rate;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * As with the year and period rows, selecting one option does not unselect the rest of
             * list.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
