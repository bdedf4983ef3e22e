/*
 * Wraps a code, message and count with a list of people, each with name, identity, job, avatar,
 * capital and holdRate strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class MainPeopleBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String shoudDate;
        public String name;
        public String identity;
        public String job;
        public String shouldCapi;
        public String avatar;
        public String holdRate;
    }
}
