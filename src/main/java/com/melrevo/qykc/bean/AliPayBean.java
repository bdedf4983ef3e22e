/*
 * Gson target for the Alipay order answer. Gson fills the private fields by reflection, and only
 * data is exposed.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

/**
 * 支付宝下单返回，data.code 为 "SUCCESS" 时 orderInfo 交给 PayUtils.pay(2, ...)。
 */
public class AliPayBean implements Serializable {

    private int code;
    private String message;
    private int count;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A string status inside data, separate from the int code of the outer envelope.
         */
        private String code;
        private String orderInfo;
        private String orderId;

        public String getCode() {
            return code;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
