/*
 * Holds a code, message and count with abscissa and ordinate lists and a dated list of type
 * counts.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class LawMapBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    /**
     * DataBean and the classes inside it are inner, not static, so each can only be created
     * through an enclosing instance.
     */
    public class DataBean {
        public List<String> abscissa;
        public List<Integer> ordinate;
        public List<ListBean> list;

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
