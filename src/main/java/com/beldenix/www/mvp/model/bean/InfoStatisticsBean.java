package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 六合统计: 正码/特码 的冷热号码、生肖、波色、尾数 (color/key: 1 红 2 蓝 其他 绿)
 */
public class InfoStatisticsBean {
    private List<NormalHotNumberList> normalHotNumberList;
    private List<NormalColdNumberList> normalColdNumberList;
    private List<SpecialHotNumberList> specialHotNumberList;
    private List<SpecialColdNumberList> specialColdNumberList;
    private List<NormalHotAnimalList> normalHotAnimalList;
    private List<NormalColdAnimalList> normalColdAnimalList;
    private List<SpecialHotAnimalList> specialHotAnimalList;
    private List<SpecialColdAnimalList> specialColdAnimalList;
    private List<NormalHotColorList> normalHotColorList;
    private List<NormalColdColorList> normalColdColorList;
    private List<SpecialHotColorList> specialHotColorList;
    private List<SpecialColdColorList> specialColdColorList;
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

    public static class NormalHotNumberList {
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

    public static class NormalColdNumberList {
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

    public static class SpecialHotNumberList {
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

    public static class SpecialColdNumberList {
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

    public static class NormalHotAnimalList {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

    }

    public static class NormalColdAnimalList {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

    }

    public static class SpecialHotAnimalList {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

    }

    public static class SpecialColdAnimalList {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

    }

    public static class NormalHotColorList {
        private int key;
        private String value;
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

    public static class NormalColdColorList {
        private int key;
        private String value;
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

    public static class SpecialHotColorList {
        private int key;
        private String value;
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

    public static class SpecialColdColorList {
        private int key;
        private String value;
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

    public static class SpecialHotTailList {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

    }

    public static class SpecialColdTailList {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

    }
}
