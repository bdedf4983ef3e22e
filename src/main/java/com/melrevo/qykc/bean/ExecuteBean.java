/*
 * Wraps a code, message and count with a list of Serializable entries describing case, court,
 * amount and date fields, all held as strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class ExecuteBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String caseNo;
        public String executeStatus;
        public String regTime;
        public String courtName;
        /**
         * unperformedAmt and amount are strings, so sums or comparisons need parsing first.
         */
        public String unperformedAmt;
        public String status;
        public String executeDate;
        public String publishTime;
        public String amount;
        public String name;
        public String executeNo;
        public String obligation;
    }
}
