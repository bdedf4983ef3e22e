/*
 * Read by Gson through public fields; data is a plain int, not an object.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

/**
 * 订单支付结果，data 为订单状态（9 为已支付）。
 */
public class PayResultBean implements Serializable {

    public int code;
    public String message;
    public int data;
}
