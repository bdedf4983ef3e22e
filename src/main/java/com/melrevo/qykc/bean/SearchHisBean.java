/*
 * Wraps a code, message and count with a list of entries, each with name, operName, registCapi and
 * createTime strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class SearchHisBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String operName;
        public String registCapi;
        public String createTime;
    }
}
