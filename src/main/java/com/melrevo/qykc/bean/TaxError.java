/*
 * Wraps a code, message and count with a list of entries, each with taxOffice, noticeDate and
 * identity strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class TaxError implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String taxOffice;
        public String noticeDate;
        public String identity;
    }
}
