/*
 * Wraps a code, message and count with a list of entries, each with decisionTime, penaltyDept,
 * punishContent, no and punishType strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class PunishBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String decisionTime;
        public String penaltyDept;
        public String punishContent;
        public String no;
        public String punishType;
    }
}
