/*
 * Receives WeChat SDK callbacks: a fresh launch and a reused instance both pass their intent to
 * wxapi.handleIntent, which calls onResp. A pay response becomes a success, cancel or error
 * broadcast through PayListenerUtils, and the activity finishes after any response.
 */
package com.melrevo.qykc.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.melrevo.qykc.R;
import com.melrevo.qykc.application.MyApplication;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.utils.PayListenerUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果回调，结果转给 PayListenerUtils 的监听者
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        MyApplication.wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for a reused instance.
        setIntent(intent);
        MyApplication.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXPayEntryActivity", "errCode = " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 maps to success, -2 to cancel and any other value to error; responses of
            // other types are not broadcast.
            if (resp.errCode == 0) {
                PayListenerUtils.getInstance(this).addSuccess();
            } else if (resp.errCode == -2) {
                PayListenerUtils.getInstance(this).addCancel();
            } else {
                PayListenerUtils.getInstance(this).addError();
            }
        }
        // Runs for every response type, so this screen closes after any callback.
        finish();
    }
}
