/*
 * Holds a code, message and count with a list of entries carrying content, state, times,
 * productCode and qudaoCode.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String content;
        public String createTime;
        public String id;
        public String state;
        public Object updateBy;
        public String remark;
        public String updateTime;
        public Object createBy;
        public String productCode;
        public String qudaoCode;
        /**
         * productType is the only int here and reads as 0 when not set.
         */
        public int productType;
    }
}
