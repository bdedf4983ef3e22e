package com.melrevo.qykc.bean;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;

/**
 * 发送验证码、校验、注销等只看 code / message 的返回。
 */
public class SendSmsBean implements Serializable {

    private int code;
    private String message;
    private int count;
    private Object data;

    /** The answer read as this bean, or null when it can't be read. */
    public static SendSmsBean parse(String json) {
        try {
            return new Gson().fromJson(json, SendSmsBean.class);
        } catch (JsonParseException e) {
            Log.e("onResponse", "parse failed", e);
            return null;
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
