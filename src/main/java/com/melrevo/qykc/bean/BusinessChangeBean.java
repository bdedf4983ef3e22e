package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Business change records (工商变更): date, item changed, content before and after.
 */
public class BusinessChangeBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String changeDate;
        public String projectName;
        public String beforeContent;
        public String afterContent;
    }
}
