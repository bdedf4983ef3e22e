/*
 * Wraps a code, message and count with a list of entries, each with companyName, name, avatar,
 * equityChain, tag and holdRate strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class StockPassBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String companyName;
        public String name;
        public String avatar;
        public String equityChain;
        public String tag;
        public String holdRate;
    }
}
