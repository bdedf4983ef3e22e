/*
 * Holds a code, message and count with one DataBean of two string lists, opinionKeyWord and
 * companyKeyWord.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {
        public List<String> opinionKeyWord;
        public List<String> companyKeyWord;
    }
}
