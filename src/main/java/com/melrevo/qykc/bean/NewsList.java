/*
 * Wraps a code, message and count with a list of entries, each with author, title, summary,
 * docUrl, source, level and type strings. influenceScore is text, not a number.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class NewsList implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String author;
        public String publishTime;
        public String summary;
        public String docUrl;
        public String influenceScore;
        public String level;
        public String title;
        public String sourceChannel;
        public String type;
    }
}
