/*
 * Wraps a code, message and count with a list pairing a companyName with a double score, which
 * reads as 0.0 when not set.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class NewPointBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String companyName;
        public double score;
    }
}
