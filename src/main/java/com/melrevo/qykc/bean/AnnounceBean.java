/*
 * Carries a code, message and count with a list of entries. Each entry holds case, court and date
 * strings and a list of parties with a name and role.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class AnnounceBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    /**
     * Implements Serializable, as PartyBean does, so an entry and its parties can go through Java
     * serialization.
     */
    public static class DataBean implements Serializable {
        public String caseNo;
        public String status;
        public String companyRole;
        public String docType;
        public String caseReason;
        public String type;
        public String judgeDate;
        public String publishDate;
        public String title;
        public String lianDate;
        public String courtName;
        public String publishTime;

        public List<PartyBean> party;

        public static class PartyBean implements Serializable {
            public String partyName;
            public String partyRole;
        }
    }
}
