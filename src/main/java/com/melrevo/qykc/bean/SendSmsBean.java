package com.melrevo.qykc.bean;

import java.io.Serializable;

/**
 * 发送验证码、校验、注销等只看 code / message 的返回。
 */
public class SendSmsBean implements Serializable {

    private int code;
    private String message;
    private int count;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
