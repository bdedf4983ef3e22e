/*
 * Wraps a code, message and count with a list of entries, each with amount, registerTime, pledgee
 * and pledgor strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class StokeSaleBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String amount;
        public String registerTime;
        public String pledgee;
        public String pledgor;
    }
}
