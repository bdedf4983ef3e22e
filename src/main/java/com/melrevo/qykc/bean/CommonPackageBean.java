/*
 * Wraps a code, message and count with a list of DataBean entries, each holding an id, names,
 * amounts, and effect and payment settings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class CommonPackageBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        /**
         * dayAmt and disAmt are text, while amt and oldAmt below are ints that read as 0 when not
         * set.
         */
        public String amtName;
        public String dayAmt;
        public String disAmt;
        public int amt;
        public int oldAmt;
        public int effectCount;
        public int effectType;
        public int autoPay;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String iosPayId;
        public String remark;
        public int sysType;
    }
}
