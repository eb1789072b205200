/*
 * Holds one page of account-record rows, and each ListBean row carries its values as strings plus
 * an optional transfer proof image reached through TransferImgBean.
 */
package com.beldenix.www.mvp.model.bean;

import java.util.List;

/**
 * 我的账户-明细列表
 */
public class AccountRecordBean {
    /**
     * Null until filled, since there is no setter or initializer, so callers must check it before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String tradeTypeName;
        private String statusName;
        private String createTime;
        private String availableBalance;
        /**
         * A primitive, so a row without a colour value reads as 0 rather than null.
         */
        private int statusColor;
        private String amount;
        private String status;
        private String verifyResult;
        /**
         * Stays null for rows that carry no proof image, so check it before calling getFilePath.
         */
        private TransferImgBean transferImg;

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public int getStatusColor() {
            return statusColor;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public String getVerifyResult() {
            return verifyResult;
        }

        public TransferImgBean getTransferImg() {
            return transferImg;
        }
    }

    /**
     * 转账凭证
     */
    public static class TransferImgBean {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
