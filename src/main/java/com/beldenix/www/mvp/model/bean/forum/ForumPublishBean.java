/*
 * Carries a new post: title, content, a compete flag and type with their option lists, and
 * red-packet settings for total amount and count. Unlike the other forum beans it is fully
 * writable, so the caller can fill it field by field. Every int stays zero and every reference
 * stays null until it is set, so any field the caller skips keeps those values.
 */
package com.beldenix.www.mvp.model.bean.forum;

import java.io.Serializable;
import java.util.List;

/**
 * 发帖内容: 标题、内容、参赛内容和红包
 */
public class ForumPublishBean implements Serializable {
    private String title;
    private String content;
    private int compete;
    private int competeType;
    /**
     * Stays null until setCompeteContent is called. The list is stored as given, so later changes
     * the caller makes to it show up here.
     */
    private List<CompeteContentBean> competeContent;
    private int redPacket;
    private int totalAmount;
    private int totalCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCompete() {
        return compete;
    }

    public void setCompete(int compete) {
        this.compete = compete;
    }

    public int getCompeteType() {
        return competeType;
    }

    public void setCompeteType(int competeType) {
        this.competeType = competeType;
    }

    public List<CompeteContentBean> getCompeteContent() {
        return competeContent;
    }

    public void setCompeteContent(List<CompeteContentBean> competeContent) {
        this.competeContent = competeContent;
    }

    public int getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(int redPacket) {
        this.redPacket = redPacket;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One compete option code with its values. valueList holds the caller's own list, not a copy.
     */
    public static class CompeteContentBean implements Serializable {
        private int competeOption;
        private List<String> valueList;

        public int getCompeteOption() {
            return competeOption;
        }

        public void setCompeteOption(int competeOption) {
            this.competeOption = competeOption;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }
    }
}
