/*
 * Wraps a code, message and count with a list of entries, each with rawDecideDate, office and
 * reason strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class OperateExceptionBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String rawDecideDate;
        public String office;
        public String reason;
    }
}
