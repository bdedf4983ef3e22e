/*
 * Gson target for the WeChat Pay order answer. Its data holds the signed payment parameters and
 * the orderId, and each is read back through a getter as a string.
 */
package com.melrevo.qykc.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信下单返回，data.code 为 "SUCCESS" 时各字段拼起来交给 PayUtils.pay(1, ...)。
 */
public class WeiXinPayBean implements Serializable {

    private int code;
    private String message;
    private int count;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String code;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key package is a Java keyword, so the field is named packageX and this
         * annotation maps it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Declared as a String, so Gson stores the value as text rather than as a number.
         */
        private String timestamp;
        private String sign;
        private String orderId;

        public String getCode() {
            return code;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
