/*
 * Gives the numbers a post may pick from and its bounds; nothing here checks that minCount is at
 * most maxCount or that maxCount fits the option list.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 发布心水的规则: 可选号码及最少/最多选择数
 */
public class GetArticleSubmitRuleBean {
    private List<String> optionList;
    private int minCount;
    private int maxCount;

    public List<String> getOptionList() {
        return optionList;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
