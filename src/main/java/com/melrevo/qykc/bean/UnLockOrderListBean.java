/*
 * Wraps a code, message and count with a list of Serializable entries. Each entry ties a user and
 * company to a pdfUri, scores and existence flags.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class UnLockOrderListBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int id;
        public String updateTime;
        public int userId;
        public String pdfUri;
        public int type;
        public String mongoCollect;
        public String mongoId;
        public int updateBy;
        public int createBy;
        public String companyLogo;
        public String createTime;
        public String companyName;
        public int smallScore;
        public int generalScore;
        /**
         * existSmall and existGeneral are ints here, while ExistBean holds fields of the same
         * names as booleans.
         */
        public int existSmall;
        public int existGeneral;
    }
}
