/*
 * Wraps a code, message and count with a list of entries holding a describe string plus int count,
 * type and total fields.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class RestTimesBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String describe;
        public int count;
        public int type;
        public int total;
    }
}
