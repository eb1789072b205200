/*
 * Holds fixed lookup data for the toolbox screens: zodiac names, tail digits and ball numbers 01
 * to 49. It also maps a number to one of three ball background resources by checking it against
 * two tables.
 */
package com.beldenix.www.app.utils;

import com.beldenix.www.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 工具宝箱用到的公共数据: 生肖、尾数、号码及波色
 */
public class ToolsUtils {

    private ToolsUtils() {
    }

    /** 十二生肖 */
    public static final List<String> animalList = Arrays.asList("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪");

    /** 尾数 0~9 */
    public static final List<String> tailList = Arrays.asList("0尾", "1尾", "2尾", "3尾", "4尾", "5尾", "6尾", "7尾", "8尾", "9尾");

    private static final int[] RED = {1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46};
    private static final int[] BLUE = {3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48};

    /** 从 source 中随机取 count 个不重复的元素 */
    public static Integer[] getRandomArray(int count, Integer[] source) {
        // Works on a copy, so the caller's array keeps its order. The result holds count distinct
        // positions, capped at the length; for example, asking for 5 from 3 returns all 3,
        // shuffled.
        List<Integer> list = new ArrayList<>(Arrays.asList(source));
        Collections.shuffle(list);
        int n = Math.min(count, list.size());
        return list.subList(0, n).toArray(new Integer[n]);
    }

    /** 号码 "01" ~ "49" */
    public static List<String> getAllNumberStringList() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 49; i++) {
            // Pads one-digit numbers, so 7 becomes "07" and 12 stays "12".
            list.add(i < 10 ? "0" + i : "" + i);
        }
        return list;
    }

    /** 号码对应的波色球背景: 红 bg1, 蓝 bg2, 绿 bg3 */
    public static int getBigBarBgId(String number) {
        int n;
        try {
            n = Integer.parseInt(number.trim());
        } catch (Exception e) {
            // Reached for non-numeric input and also for null, because trim on null throws inside
            // the try.
            return R.mipmap.bg3;
        }
        for (int r : RED) {
            if (r == n) return R.mipmap.bg1;
        }
        for (int b : BLUE) {
            if (b == n) return R.mipmap.bg2;
        }
        // A number in neither table, such as "49" or "50", gets bg3.
        return R.mipmap.bg3;
    }
}
