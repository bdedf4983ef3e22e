/*
 * Holds a user response: a status code, message, count and one DataBean of account, device,
 * channel and membership fields, all public and with no logic.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

/**
 * <p> 用户信息Bean</p>
 */

public class UserInfo implements Serializable {
    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {

        public String id;
        /**
         * Fields typed Object accept any value and give callers no type, so each read must cast or
         * check with instanceof first.
         */
        public Object packName;
        public String sub;
        public String phone;
        public Object openId;
        public Object unionId;
        public Object smsCode;
        public String phoneType;
        public String imei;
        public String imsi;
        public Object mac;
        public Object macMd5;
        public String phoneShop;
        public String phoneKernel;
        public Object token;
        public Object accessToken;
        public Object nickName;
        public String qudaoCode;
        public String qudaoName;
        public String productCode;
        public String networkType;
        public String uuid;
        public String lastLoginTime;
        /**
         * isVip is an int and vip a boolean; the class keeps both separately and does nothing to
         * keep them in agreement.
         */
        public int isVip;
        public String expireTime;
        public int isAutoRenewal;
        public int vipType;
        public String remark;
        public String headImgUrl;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public String updateTime;
        public String alipayUserId;
        public boolean vip;
        public int destroy;
    }
}
