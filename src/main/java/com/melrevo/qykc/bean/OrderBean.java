/*
 * Holds a code, message and count with a list of order entries. Each entry combines ids, state,
 * amounts, package and renewal settings, buyer details, and payment fields such as prepayId,
 * codeUrl and returnCode.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String orderId;
        public int userId;
        public int orderType;
        public String updateTime;
        public int orderState;
        /**
         * amt and orignalAmt are ints that read as 0 when not set.
         */
        public int amt;
        public int effectCount;
        public int source;
        public int sysType;
        public String qudaoCode;
        public String productCode;
        public String nonceStr;
        public String deviceInfo;
        public int goodsId;
        public String goodsDesc;
        /**
         * exprireTime and vipExpireTime are strings, so any date comparison needs parsing first.
         */
        public String exprireTime;
        public int packageType;
        public String payChannel;
        public String attach;
        public String userPhone;
        /**
         * This count belongs to one order and is separate from the outer count field.
         */
        public int count;
        public String subsId;
        public int orignalAmt;
        public int isAutoRenewal;
        public String vipExpireTime;
        public String companyName;
        public int updateBy;
        public int createBy;
        public String createTime;
        public String remark;
        public String prepayId;
        public String codeUrl;
        public String returnCode;
        public String returnMsg;
        public String tradeType;
        public String mchId;
        public String appId;
        public int isDel;
    }
}
