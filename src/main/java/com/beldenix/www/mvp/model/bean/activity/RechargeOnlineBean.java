/*
 * Result of placing an online recharge order: a payment url plus a nested bean of request
 * parameters. The parameters are fixed, named string fields rather than a Map, so a new parameter
 * needs a new field and getter.
 */
package com.beldenix.www.mvp.model.bean.activity;

/**
 * 在线充值下单结果: 支付地址及表单参数
 */
public class RechargeOnlineBean {
    private String url;
    private ParamsMapBean paramsMap;

    public String getUrl() {
        return url;
    }

    public ParamsMapBean getParamsMap() {
        return paramsMap;
    }

    /**
     * Every parameter is a String, amount and requestTime included, and each is returned exactly
     * as stored, with no number or date parsing.
     */
    public static class ParamsMapBean {
        private String requestTime;
        private String amount;
        private String apiVersion;
        private String payType;
        private String merchno;
        private String orderId;
        private String asyncUrl;
        private String syncUrl;
        /**
         * Returned as stored; this class neither computes nor checks the signature against the
         * other fields.
         */
        private String sign;
        private String attach;
        private String requestCurrency;

        public String getRequestTime() {
            return requestTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getApiVersion() {
            return apiVersion;
        }

        public String getPayType() {
            return payType;
        }

        public String getMerchno() {
            return merchno;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAsyncUrl() {
            return asyncUrl;
        }

        public String getSyncUrl() {
            return syncUrl;
        }

        public String getSign() {
            return sign;
        }

        public String getAttach() {
            return attach;
        }

        public String getRequestCurrency() {
            return requestCurrency;
        }
    }
}
