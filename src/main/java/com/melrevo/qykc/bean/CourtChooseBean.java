/*
 * Holds a code, message and count with one DataBean of four lists. Each list element pairs a value
 * string with an int count, and the four element types share that same shape.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class CourtChooseBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    /**
     * Each list is null when not set, so callers must check before iterating.
     */
    public static class DataBean {
        public List<CaseReasonBean> caseReason;
        public List<CourtNameBean> courtName;
        public List<DocTypeBean> docType;
        public List<CompanyRoleBean> companyRole;

        public static class CaseReasonBean {//案由
            public String value;
            public int count;
        }

        public static class CourtNameBean {// 法庭
            public String value;
            public int count;
        }

        public static class DocTypeBean {// 判决
            public String value;
            public int count;
        }

        public static class CompanyRoleBean {// 角色
            public String value;
            public int count;
        }
    }
}
