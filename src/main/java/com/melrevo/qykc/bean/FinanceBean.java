/*
 * Holds a code, message and count with a list of entries. Each entry has registration, amount,
 * status and date strings plus a list of parties with a name and role.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class FinanceBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public String regNo;
        public String regTime;
        public String guarantees;
        public String priclaseAmt;
        public String type;
        public String status;
        public String performDate;
        public List<PartyBean> party;

        public static class PartyBean {
            public String partyName;
            public String partyRole;
        }
    }
}
