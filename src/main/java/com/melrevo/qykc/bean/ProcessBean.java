/*
 * Wraps a code, message and count with a list of case entries, each with case, court, role and
 * time strings plus parties with a name and role. The nested types implement Serializable too.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class ProcessBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String caseNo;
        public String type;
        public String caseReason;
        public String courtName;
        public String companyRole;
        public String publishTime;
        public List<PartyBean> party;

        public static class PartyBean implements Serializable {
            public String partyName;
            public String partyRole;
        }
    }
}
