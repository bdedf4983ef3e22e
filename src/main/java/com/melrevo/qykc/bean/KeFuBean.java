/*
 * Wraps a code, message and count with a list of key-value entries. Each entry pairs paramKey with
 * paramValue, carries enable and isDel as ints, and adds creator and time fields.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class KeFuBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String paramKey;
        public String paramValue;
        public int enable;
        public int isDel;
        public String remark;
        public String createTime;
        public String updateTime;
        public String catalogId;
        public String createBy;
        public String updateBy;
    }
}
