/*
 * Logs a user in by phone number, with an SMS code by default or with a password when opened with
 * fromSet 1. Pressing the code button validates the phone, posts a send-SMS request and starts a
 * 60-second countdown thread that updates the button through TimerUIMode on the UI thread. That
 * thread is stopped when sending fails or the screen is destroyed. Pressing login posts the phone,
 * product code and either the code or the password as JSON to the matching endpoint. A 200 reply
 * stores the returned token and the phone in SpUtil before the screen closes.
 */
package com.melrevo.qykc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.LoginBean;
import com.melrevo.qykc.bean.SendSmsBean;
import com.melrevo.qykc.utils.HttpUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Toasts;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信验证码登录；设置密码后（fromSet=1）改为密码登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    LoginActivity activity;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private EditText etPhone, etCode, etPass;
    private LinearLayout llCode;
    private TextView tvGetCode, tvLogin;
    /**
     * A value of 1 switches the form to password mode; any other value, including the default 0,
     * keeps SMS mode.
     */
    private int fromSet;
    /**
     * The current countdown thread, kept so it can be interrupted; it is replaced each time a
     * countdown starts.
     */
    private Thread timerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        fromSet = getIntent().getIntExtra("fromSet", 0);
        activity = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        // Interrupting stops the countdown, so it no longer posts updates to this screen's views
        // after destruction.
        if (timerThread != null) {
            timerThread.interrupt();
        }
        super.onDestroy();
    }

    private void initView() {
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        etPass = findViewById(R.id.etPass);
        llCode = findViewById(R.id.llCode);
        tvGetCode = findViewById(R.id.tvGetCode);
        tvLogin = findViewById(R.id.tvLogin);
        ivBack.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        // In password mode the code row is hidden and the password field is shown; SMS mode relies
        // on the layout's own visibility.
        if (fromSet == 1) {
            llCode.setVisibility(View.GONE);
            etPass.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvGetCode) {
            if (!checkPhone()) {
                return;
            }
            // The countdown starts at once without waiting for the SMS reply, and the button stays
            // disabled until the countdown ends or sending fails.
            getSendSms();
            startTimer(tvGetCode);
        } else if (id == R.id.tvLogin) {
            if (!checkPhone()) {
                return;
            }
            // Both modes share phone and productCode; password or smsCode is added below, giving a
            // three-key JSON body.
            Map<String, String> param = new HashMap<>(2);
            param.put("phone", etPhone.getText().toString().trim());
            param.put("productCode", HttpUtils.PRODUCT_NAME);
            // Password mode only checks that the password is non-empty, and SMS mode only checks
            // that the code is non-empty.
            if (fromSet == 1) {
                if (TextUtils.isEmpty(etPass.getText().toString().trim())) {
                    Toasts.show(activity, "请输入密码");
                    return;
                }
                param.put("password", etPass.getText().toString().trim());
                login(HttpUtils.PWD_LOGIN, param);
            } else {
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    Toasts.show(activity, "请输入验证码");
                    return;
                }
                param.put("smsCode", etCode.getText().toString().trim());
                login(HttpUtils.SMS_LOGIN, param);
            }
        }
    }

    /**
     * The trimmed input must be non-empty and exactly 11 characters long, so a 10-digit entry such
     * as "1380013800" fails the length check. Only the length is tested, not whether the
     * characters are digits.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            Toasts.show(activity, "请输入手机号码");
            return false;
        }
        if (etPhone.getText().toString().trim().length() != 11) {
            Toasts.show(activity, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * Shared by both requests: a fresh client using the SSLSocketClient factory and verifier, with
     * 10-second timeouts (half of the 20 seconds the list screens use).
     */
    private OkHttpClient buildClient() {
        return new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    private void getSendSms() {
        Map<String, String> param = new HashMap<>(2);
        param.put("phone", etPhone.getText().toString().trim());
        param.put("accessKey", "YOUR_ACCESS_KEY");
        param.put("productCode", HttpUtils.PRODUCT_NAME);
        // The map is serialized as a JSON object and posted without an Authorization header.
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url(HttpUtils.SEND_SMS)
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();
        buildClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On network failure the countdown is stopped, and TimerUIMode with 0 runs
                        // directly (this block is already on the UI thread) to restore the button
                        // label and re-enable it.
                        if (timerThread != null) {
                            timerThread.interrupt();
                        }
                        new TimerUIMode(tvGetCode, 0).run();
                        Toasts.show(activity, "验证码发送失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                Log.e("onResponse,{}", "短信接口：" + responseStr);
                final SendSmsBean sendSmsBean = SendSmsBean.parse(responseStr);
                // A null result from SendSmsBean.parse shows nothing and leaves the countdown
                // running.
                if (sendSmsBean == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toasts.show(activity, sendSmsBean.getMessage());
                    }
                });
            }
        });
    }

    private void login(String url, Map<String, String> param) {
        // The phone is read before serialization so that the success path can store it alongside
        // the token.
        final String phone = param.get("phone");
        String paramStr = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        buildClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "登录：" + string);
                String code = null, message = null;
                // A JSONException leaves the unread values null; a null code then takes the else
                // branch.
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Parsed on the UI thread; the new token overwrites the stored one
                            // that the other screens put in their Authorization header.
                            LoginBean bean = new Gson().fromJson(string, LoginBean.class);
                            SpUtil.getInstance().putString("token", bean.data.token);
                            SpUtil.getInstance().putString("userPhone", phone);
                            Toasts.show(activity, "登录成功");
                            // 设置密码后其他页面都已关闭，回到首页
                            if (fromSet == 1) {
                                startActivity(new Intent(activity, MainActivity.class));
                            }
                            finish();
                        }
                    });
                } else {
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toasts.show(activity, finalMessage);
                        }
                    });
                }
            }
        });
    }

    private void startTimer(final TextView smsCodeTv) {
        smsCodeTv.setTextColor(Color.parseColor("#606060"));
        smsCodeTv.setText("60s");
        smsCodeTv.setEnabled(false);
        Thread thread = new Thread() {
            @Override
            public void run() {
                // startTimer already shows "60s"; the loop then sleeps one second before each
                // update, posting 59 down to 0, so the reset to the button label arrives about 60
                // seconds after the press.
                int second = 59;
                while (second >= 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    runOnUiThread(new TimerUIMode(smsCodeTv, second));
                    second--;
                }
            }
        };
        timerThread = thread;
        thread.start();
    }

    /**
     * Posted once per second by the countdown: a positive curSec shows the seconds remaining,
     * while 0 or less restores the label and re-enables the button.
     */
    class TimerUIMode implements Runnable {
        private TextView tv;
        private int curSec;

        public TimerUIMode(TextView tv, int curSec) {
            this.tv = tv;
            this.curSec = curSec;
        }

        @Override
        public void run() {
            if (curSec <= 0) {
                tv.setText("获取验证码");
                tv.setEnabled(true);
            } else {
                tv.setText(curSec + "s后可重发");
            }
        }
    }
}
