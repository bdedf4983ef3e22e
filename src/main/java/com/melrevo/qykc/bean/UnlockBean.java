/*
 * Holds a response with a status code, message, count and one DataBean. The DataBean nests a
 * record's identity fields, two existence flags and a general risk result. That result is made of
 * scores, an industry code and four lists of dimension and tag entries. Every type is a bare
 * holder of public fields with no logic, so whatever fills it writes the fields directly, and
 * readers walk the nesting from data down to queryResult.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 是否解锁
 */
public class UnlockBean implements Serializable {

    public int code;
    public String message;
    public int count;
    /**
     * Null until set, so readers must check it before reaching the nested result.
     */
    public DataBean data;

    public static class DataBean {

        public int recordId;
        public String creditCode;
        public String name;
        public String operName;
        public String startDate;
        public String registCapi;
        public String address;
        public String shortStatus;
        /**
         * Kept beside riskGeneralResponse, but nothing here ties this flag to whether that object
         * is null, so readers should check both.
         */
        public boolean existGeneral;
        public RiskGeneralResponseBean riskGeneralResponse;
        public boolean existSmall;
        public double riskSmallScore;
        public String contactNumber;

        public static class RiskGeneralResponseBean {

            public String queryName;
            public QueryResultBean queryResult;
            public String createTime;

            public static class QueryResultBean {

                public double credits;
                public double gbCreditsRanking;
                public IndustryNameCodeBean industryNameCode;
                /**
                 * The four lists default to null, not empty, until assigned, so iterating an unset
                 * one throws NullPointerException.
                 */
                public List<ModelEvaluationDimensionsBean> modelEvaluationDimensions;
                public List<ModelEvaluationTagsBean> modelEvaluationTags;
                public List<EvaluationDimensionCreditsBean> evaluationDimensionCredits;
                public List<EvaluationTagsBean> evaluationTags;

                public static class IndustryNameCodeBean {

                    public String code;
                    public String name;
                }

                public static class ModelEvaluationDimensionsBean {

                    public int order;
                    public double min;
                    public double max;
                    public String name;
                }

                public static class ModelEvaluationTagsBean {

                    public double min;
                    public double max;
                    public String tagId;
                }

                public static class EvaluationDimensionCreditsBean {

                    public String dimensionName;
                    public double dimensionCredits;
                }

                public static class EvaluationTagsBean {

                    public String dimensionType;
                    public String tagClue;
                    public String tagClueDetail;
                    public double credits;
                    public String tagName;
                    public String tagId;
                }
            }
        }
    }
}
