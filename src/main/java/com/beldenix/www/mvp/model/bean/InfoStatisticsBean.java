/*
 * Holds fourteen statistics lists: hot and cold numbers, zodiac animals and colors, each for
 * normal and special draws, plus hot and cold tails for special draws only. Every element type is
 * an empty subclass of one of three shapes. NumberItem backs the four number lists, NameItem the
 * four animal and two tail lists, and ColorItem the four color lists. Any list can therefore be
 * rendered through its base shape while each list keeps its own type.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 六合统计: 正码/特码 的冷热号码、生肖、波色、尾数 (color/key: 1 红 2 蓝 其他 绿)
 */
public class InfoStatisticsBean {
    /**
     * The four number lists; each element has a number string, an int color code and a count.
     */
    private List<NormalHotNumberList> normalHotNumberList;
    private List<NormalColdNumberList> normalColdNumberList;
    private List<SpecialHotNumberList> specialHotNumberList;
    private List<SpecialColdNumberList> specialColdNumberList;
    /**
     * Animal lists use NameItem, so each animal appears only as a name string, with no id.
     */
    private List<NormalHotAnimalList> normalHotAnimalList;
    private List<NormalColdAnimalList> normalColdAnimalList;
    private List<SpecialHotAnimalList> specialHotAnimalList;
    private List<SpecialColdAnimalList> specialColdAnimalList;
    /**
     * Color lists use ColorItem: an int key with a String value alongside it.
     */
    private List<NormalHotColorList> normalHotColorList;
    private List<NormalColdColorList> normalColdColorList;
    private List<SpecialHotColorList> specialHotColorList;
    private List<SpecialColdColorList> specialColdColorList;
    /**
     * Tails exist only for special draws; the fields include no normal tail pair.
     */
    private List<SpecialHotTailList> specialHotTailList;
    private List<SpecialColdTailList> specialColdTailList;

    public List<NormalHotNumberList> getNormalHotNumberList() {
        return normalHotNumberList;
    }

    public List<NormalColdNumberList> getNormalColdNumberList() {
        return normalColdNumberList;
    }

    public List<SpecialHotNumberList> getSpecialHotNumberList() {
        return specialHotNumberList;
    }

    public List<SpecialColdNumberList> getSpecialColdNumberList() {
        return specialColdNumberList;
    }

    public List<NormalHotAnimalList> getNormalHotAnimalList() {
        return normalHotAnimalList;
    }

    public List<NormalColdAnimalList> getNormalColdAnimalList() {
        return normalColdAnimalList;
    }

    public List<SpecialHotAnimalList> getSpecialHotAnimalList() {
        return specialHotAnimalList;
    }

    public List<SpecialColdAnimalList> getSpecialColdAnimalList() {
        return specialColdAnimalList;
    }

    public List<NormalHotColorList> getNormalHotColorList() {
        return normalHotColorList;
    }

    public List<NormalColdColorList> getNormalColdColorList() {
        return normalColdColorList;
    }

    public List<SpecialHotColorList> getSpecialHotColorList() {
        return specialHotColorList;
    }

    public List<SpecialColdColorList> getSpecialColdColorList() {
        return specialColdColorList;
    }

    public List<SpecialHotTailList> getSpecialHotTailList() {
        return specialHotTailList;
    }

    public List<SpecialColdTailList> getSpecialColdTailList() {
        return specialColdTailList;
    }

    /**
     * These subclasses add no fields; they only give each list its own element type.
     */
    public static class NormalHotNumberList extends NumberItem {
    }

    public static class NormalColdNumberList extends NumberItem {
    }

    public static class SpecialHotNumberList extends NumberItem {
    }

    public static class SpecialColdNumberList extends NumberItem {
    }

    public static class NormalHotAnimalList extends NameItem {
    }

    public static class NormalColdAnimalList extends NameItem {
    }

    public static class SpecialHotAnimalList extends NameItem {
    }

    public static class SpecialColdAnimalList extends NameItem {
    }

    public static class NormalHotColorList extends ColorItem {
    }

    public static class NormalColdColorList extends ColorItem {
    }

    public static class SpecialHotColorList extends ColorItem {
    }

    public static class SpecialColdColorList extends ColorItem {
    }

    public static class SpecialHotTailList extends NameItem {
    }

    public static class SpecialColdTailList extends NameItem {
    }

    /** 号码: number, color, count */
    public static class NumberItem {
        /**
         * number is a String, so it is compared and shown as text; converting it to an int drops
         * any leading zero, for example "07" becomes 7.
         */
        private String number;
        private int color;
        private int count;

        public String getNumber() {
            return number;
        }

        public int getColor() {
            return color;
        }

        public int getCount() {
            return count;
        }
    }

    /** 生肖/尾数: name, count */
    public static class NameItem {
        /**
         * Serves both the zodiac and the tail lists, so name may be an animal or a tail value.
         */
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }

    /** 波色: key, value, count */
    public static class ColorItem {
        /**
         * key carries the int color code from the class comment, and value is a String kept beside
         * it.
         */
        private int key;
        private String value;
        /**
         * Each of the three shapes has an int count, the one field common to all fourteen lists.
         */
        private int count;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public int getCount() {
            return count;
        }
    }
}
