/*
 * Holds a code, message and count with totals, paired abscissa and ordinate lists, and a dated
 * list of type counts.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class HistogramBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {
        public int totalCount;
        public int negativeCount;
        public List<String> abscissa;
        public List<Integer> ordinate;
        public List<ListBean> list;

        /**
         * ListBean and ListBean2 are inner, not static, classes, so each instance needs an
         * enclosing instance to be created.
         */
        public class ListBean {
            public String date;
            public List<ListBean2> list;

            public class ListBean2 {
                public String type;
                public int count;
            }
        }
    }
}
