/*
 * Holds a code, message and count with one DataBean describing a user. It carries identity and
 * token strings, isVip and isAutoRenewal as ints, device and channel details, and many fields
 * typed as Object.
 */
package com.melrevo.qykc.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    public int code;
    public String message;
    public int count;
    public DataBean data;

    public static class DataBean {
        /**
         * Fields typed Object accept any value, so code reading them must cast or call toString
         * and handle null.
         */
        public Object sub;
        public String uuid;
        /**
         * isVip and isAutoRenewal are ints and read as 0 when not set.
         */
        public int isVip;
        public Object expireTime;
        public Object vipType;
        public String phone;
        public int isAutoRenewal;
        public Object remark;
        public Object imei;
        public Object imsi;
        public String createTime;
        public String updateTime;
        public String id;
        public String smsCode;
        public String token;
        public String productCode;
        public String qudaoCode;
        public Object openId;
        public Object unionId;
        public Object headImgUrl;
        public Object nickName;
        public String lastLoginTime;
        public Object accessToken;
        public Object macMd5;
        public Object packName;
        public String phoneType;
        public Object networkType;
        public String phoneShop;
        public Object createBy;
        public Object updateBy;
        public Object alipayUserId;
        public Object mac;
        public Object qudaoName;
        public Object phoneKernel;
    }
}
