/*
 * Wraps a code, message and count with a list of entries holding fraudFactString, fraudNature,
 * fraudProcess, fraudReportTime, identity and publishDate strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class TaxIlegalBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String fraudFactString;
        public String fraudNature;
        public String fraudProcess;
        public String fraudReportTime;
        public String identity;
        public String publishDate;
    }
}
