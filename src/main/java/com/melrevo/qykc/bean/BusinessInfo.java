/*
 * Holds a code, message and count with one DataBean of fourteen String fields. registCapi, the
 * dates and status are kept as raw text, so any numeric or date use needs parsing by the caller.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

public class BusinessInfo implements Serializable {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {
        public String address;
        public String belongOrg;
        public String industry;
        public String email;
        public String phone;
        public String approvalDate;
        public String startDate;
        public String operName;
        public String creditCode;
        public String type;
        public String termOperation;
        public String scope;
        public String registCapi;
        public String status;
    }
}
