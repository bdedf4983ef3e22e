/*
 * Holds a response whose data is a list of DataBean entries, each a flat set of public string and
 * int fields for one report row; neither type has logic.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 年报
 */
public class YearReportBean implements Serializable {

    public int code;
    public String message;
    public int count;
    /**
     * A list, unlike the single data object in the other response beans; it stays null until
     * assigned, so check it before iterating.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String name;
        public String regNo;
        public String ucCode;
        public String equity;
        public String postCode;
        public String tel;
        public String email;
        public String address;
        public String totalAssets;
        public String totalProfit;
        public String totalLiability;
        public String operRevenue;
        public String tax;
        public String employeeNum;
        public String netRrofit;
        public String bizRevenue;
        public String operateStatus;
        public String publishDate;
        public String year;
        public int investInfo;
        public int stockTransfer;
    }
}
