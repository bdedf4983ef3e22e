/*
 * Wraps a code, message and count with a list of entries, each with name, creditCode,
 * contactNumber, operName, registCapi, address, startDate and shortStatus strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String creditCode;
        public String contactNumber;
        public String operName;
        public String registCapi;
        public String address;
        public String startDate;
        public String shortStatus;
    }
}
