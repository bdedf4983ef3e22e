/*
 * Wraps a code, message and count with a list of items, each carrying a name, picture and describe
 * string.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String picture;
        public String describe;
    }
}
