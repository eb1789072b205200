/*
 * Describes a red packet: the sender's name and picture, int status and success codes, a finish
 * time, the received and total amounts as Strings, opened and total counts, and ListBean rows with
 * name, picture, amount and time. Amounts stay Strings at both levels, so any sum over the rows
 * must parse them first. Nothing here checks that openedCount matches the size of list.
 */
package com.beldenix.www.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 红包详情
 */
public class DetailsRedBean implements Serializable {
    private String username;
    private String headPic;
    private int status;
    private int success;
    private String finishTime;
    private String receiveAmount;
    private String totalAmount;
    private int openedCount;
    private int totalCount;
    private List<ListBean> list;

    public String getUsername() {
        return username;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccess() {
        return success;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getOpenedCount() {
        return openedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String username;
        private String headPic;
        private String amount;
        private String createTime;

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
