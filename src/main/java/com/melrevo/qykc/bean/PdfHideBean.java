/*
 * Holds a code, message and count with one key-value DataBean. enable and isDel are ints, and the
 * outer class is not Serializable.
 */
package com.melrevo.qykc.bean;

public class PdfHideBean {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String id;
        public int enable;
        public int isDel;
        public String remark;
        public String paramKey;
        public String paramValue;
        public String catalogId;
    }
}
