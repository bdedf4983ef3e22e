/*
 * Holds a code, message and count with one DataBean; unlike most sibling beans, the outer class is
 * not Serializable.
 */
package com.melrevo.qykc.bean;

public class CheckVersionBean {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public String updateTime;
        public String id;
        public String productCode;
        public String qudaoCode;
        /**
         * version and updateSwitch are ints and read as 0 when not set, while versionStr keeps the
         * text form.
         */
        public int version;
        public String updateDate;
        public String downUrl;
        public int updateSwitch;
        public String versionStr;
        public String freeCloseFlag;
        public String remark;
    }
}
