/*
 * Prepares process-wide services at startup. onCreate initialises SpUtil, then builds a WeChat API
 * object, registers APP_ID with it and stores it in the static wxapi field, which other code reads
 * through getWxapi. Umeng is pre-initialised only when the isFirstUse preference reads false; a
 * missing value defaults to true and skips it. attachBaseContext installs MultiDex, and Android
 * calls it before onCreate.
 */
package com.melrevo.qykc.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.melrevo.qykc.utils.GetPhoneInfoUtils;
import com.melrevo.qykc.utils.SpUtil;

public class MyApplication extends Application {
    /**
     * Null until onCreate has run regToWx, and setWxapi replaces it for every caller.
     */
    public static IWXAPI wxapi;
    // 填移动应用在微信开放平台申请得到的appid
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private Context appContext;

    public static IWXAPI getWxapi() {
        return wxapi;
    }

    public static void setWxapi(IWXAPI wxapi) {
        MyApplication.wxapi = wxapi;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        SpUtil.getInstance().init(this);
        regToWx();
        // 上下文
        appContext = MyApplication.this.getApplicationContext();
        SharedPreferences preferences = getSharedPreferences("isFirstUse", MODE_PRIVATE);
        boolean isFirstUse = preferences.getBoolean("isFirstUse", true);
        // 非首次使用时预初始化友盟
        if (!isFirstUse) {
            UMConfigure.preInit(appContext, "YOUR_UMENG_APP_KEY", GetPhoneInfoUtils.getChannelName(appContext));

        }
    }

    // 分包
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    // 微信
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), APP_ID, true);
        // 将该app注册到微信
        wxapi.registerApp(APP_ID);
    }
}
