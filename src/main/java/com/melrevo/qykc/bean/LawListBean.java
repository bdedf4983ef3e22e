/*
 * Holds a code, message and count with one DataBean of eighteen counts, rates and amounts, all
 * kept as strings.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

public class LawListBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {
        /**
         * Counts are strings rather than ints, so a missing one reads as null, not 0. Arithmetic
         * needs Integer.parseInt or similar first.
         */
        public String tCourtOpenedCount;
        public String tCourtUnOpenedCount;
        public String courtOpenedCount;
        public String courtPlaintiffCount;
        public String courtUnOpenedCount;
        public String trialProcessCount;
        public String courtDefendantCount;
        public String courtNoticeCount;
        public String trialPlaintiffCount;
        public String executedBreakPromiseRate;
        public String executedRate;
        public String executedBreakPromiseCount;
        public String personJudgeDocRate;
        public String executedCount;
        public String executedBreakPromiseAmount;
        public String personJudgeDocCount;
        public String personJudgeDocAmount;
        public String executedAmount;
    }
}
