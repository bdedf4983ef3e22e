/*
 * Lets a user set a new password using a phone number, an SMS code and a password typed twice. The
 * code button checks the phone, posts it to the SMS endpoint and starts a 60-second countdown
 * thread. That thread disables the button and repaints its label once a second through
 * TimerUIMode; a failed send interrupts the thread and resets the button at once. The submit
 * button repeats the phone checks, checks the code and both passwords, then posts them with the
 * stored bearer token. On a 200 reply it clears the stored token and phone, finishes the
 * activities tracked by AppManager and opens LoginActivity. Replies arrive on OkHttp's callback
 * threads, so every view change is posted back with runOnUiThread.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.SendSmsBean;
import com.melrevo.qykc.utils.AppManager;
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

public class SetSecretActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this instance so anonymous callbacks and the countdown thread can reach the activity;
     * it is set in onCreate before initView wires any click listener.
     */
    SetSecretActivity activity;
    private ImageView ivBack;
    private TextView tvGo;
    private RelativeLayout rlTop;
    private TextView tv_get_verification_code;
    private EditText etPass, etPassSure, etPhone, etYzm;
    /**
     * The latest countdown thread, kept so onDestroy and a failed SMS send can interrupt it.
     * startTimer overwrites it, but a second countdown cannot normally start because the button
     * stays disabled until TimerUIMode receives 0.
     */
    private Thread timerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        activity = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        // Interrupting wakes the countdown from its sleep, and the thread then returns, so it
        // stops posting label updates to a destroyed screen.
        if (timerThread != null) {
            timerThread.interrupt();
        }
        super.onDestroy();
    }

    private void initView() {
        tv_get_verification_code = findViewById(R.id.tv_get_verification_code);
        etPass = findViewById(R.id.etPass);
        etPassSure = findViewById(R.id.etPassSure);
        etPhone = findViewById(R.id.etPhone);
        etYzm = findViewById(R.id.etYzm);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        tvGo = findViewById(R.id.tvGo);
        tvGo.setOnClickListener(this);
        tv_get_verification_code.setOnClickListener(this);
    }

    /**
     * Dispatches on the view id: back closes the screen, tvGo validates the form and submits, and
     * the code button validates the phone and requests an SMS.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvGo) {
            // The checks run in order, and the first failure shows a toast and returns, so each
            // tap gives at most one message.
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                Toasts.show(activity, "请输入手机号码");
                return;
            }
            // Only the trimmed length is tested, not the characters: "1380013800" (10 characters)
            // fails here, while any 11 characters pass.
            if (etPhone.getText().toString().trim().length() != 11) {
                Toasts.show(activity, "请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(etYzm.getText().toString().trim())) {
                Toasts.show(activity, "请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(etPass.getText().toString().trim())) {
                Toasts.show(activity, "请输入密码");
                return;
            }
            if (TextUtils.isEmpty(etPassSure.getText().toString().trim())) {
                Toasts.show(activity, "请再次输入密码");
                return;
            }
            // Both fields are compared after trimming, so "abc " and "abc" count as equal;
            // setPassWord sends the trimmed confirmation field.
            if (!etPassSure.getText().toString().trim().equals(etPass.getText().toString().trim())) {
                Toasts.show(activity, "两次输入密码不一致，请重新输入");
                return;
            }
            setPassWord();
        } else if (id == R.id.tv_get_verification_code) {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                Toasts.show(activity, "请输入手机号码");
                return;
            }
            if (etPhone.getText().toString().trim().length() != 11) {
                Toasts.show(activity, "请输入正确的手机号码");
                return;
            }
            // The request is enqueued and returns at once, so the countdown starts in the same tap
            // without waiting for the server's reply.
            getSendSms();
            startTimer(tv_get_verification_code);
        }
    }

    /**
     * Serializes phone, access key and product code to JSON with Gson and posts it; the reply is
     * handled on OkHttp's callback thread.
     */
    private void getSendSms() {
        Map<String, String> param = new HashMap<>(2);
        param.put("phone", etPhone.getText().toString().trim());
        param.put("accessKey", "YOUR_ACCESS_KEY");
        param.put("productCode", "COMPANY_QUERY");
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.service.example/api/sendSms")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();
        // A new client is built for each call, with 10-second connect, read and write timeouts and
        // the socket factory and hostname verifier from SSLSocketClient.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // On a network error the countdown is interrupted, then TimerUIMode with 0 runs
                // directly on the UI thread, restoring the label and enabling the button so the
                // user can retry immediately.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (timerThread != null) {
                            timerThread.interrupt();
                        }
                        new TimerUIMode(tv_get_verification_code, 0).run();
                        Toasts.show(activity, "验证码发送失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as a string on the callback thread and handed to
                // SendSmsBean.parse.
                String responseStr = response.body().string();
                Log.e("onResponse,{}", "短信接口：" + responseStr);
                SendSmsBean sendSmsBean = SendSmsBean.parse(responseStr);
                // When parsing yields null, the callback returns with no UI change and the
                // countdown keeps running.
                if (sendSmsBean == null) {
                    return;
                }
                // Code 200 shows the server message through Toasts; any other code shows it as a
                // long Toast.
                if (sendSmsBean.getCode() == 200) {
                    Log.e("LoginActivity", "请求成功");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toasts.show(activity, sendSmsBean.getMessage());
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,
                                    sendSmsBean.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the confirmation password, SMS code and phone as JSON. The Authorization header is
     * "Bearer " followed by the token stored in SpUtil.
     */
    private void setPassWord() {
        Map<String, String> param = new HashMap<>(2);
        param.put("password", etPassSure.getText().toString().trim());
        param.put("smsCode", etYzm.getText().toString().trim());
        param.put("phone", etPhone.getText().toString().trim());
        String paramStr = new Gson().toJson(param);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.service.example/api/user/set/password")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toasts.show(activity, "设置密码失败，请重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                Log.e("onResponse,{}", "设置密码：" + responseStr);
                // Unlike getSendSms, a null parse result here does produce the failure toast.
                SendSmsBean sendSmsBean = SendSmsBean.parse(responseStr);
                if (sendSmsBean == null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toasts.show(activity, "设置密码失败，请重试");
                        }
                    });
                    return;
                }
                if (sendSmsBean.getCode() == 200) {
                    Log.e("LoginActivity", "请求成功");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After the server message is shown, token and userPhone are
                            // overwritten with empty strings, so SettingActivity treats the user
                            // as logged out. AppManager.finishAllActivity then runs, and
                            // LoginActivity is started with fromSet set to 1.
                            Toasts.show(activity, sendSmsBean.getMessage());
                            SpUtil.getInstance().putString("token", "");
                            SpUtil.getInstance().putString("userPhone", "");
                            AppManager.finishAllActivity();
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.putExtra("fromSet",1);
                            startActivity(intent);
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,
                                    sendSmsBean.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * The label reads "60s" and the button is disabled before the thread starts. The thread sleeps
     * one second before each post, sending 59 down to 0: after one second the label shows 59, and
     * after sixty the 0 post re-enables the button.
     */
    private void startTimer(final TextView smsCodeTv) {
        smsCodeTv.setTextColor(Color.parseColor("#606060"));
        smsCodeTv.setText("60s");
        smsCodeTv.setEnabled(false);
        Thread thread = new Thread() {
            @Override
            public void run() {
                int second = 59;
                while (second >= 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt during the sleep ends the thread without a final reset; the
                        // failure path resets the label itself.
                        return;
                    }
                    runOnUiThread(new SetSecretActivity.TimerUIMode(smsCodeTv, second));
                    second--;
                }
            }
        };
        timerThread = thread;
        thread.start();
    }

    /**
     * Paints one countdown state on the TextView. It touches a view, so it must run on the UI
     * thread: the countdown posts it with runOnUiThread, and the failure path calls run() directly
     * because it is already on that thread.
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
            // Zero or below restores the original label and enables the button; a positive value
            // shows the remaining seconds. Both branches set the same grey colour.
            if (curSec <= 0) {
                tv.setTextColor(Color.parseColor("#606060"));
                tv.setText("获取验证码");
                tv.setEnabled(true);
            } else {
                tv.setTextColor(Color.parseColor("#606060"));
                tv.setText(curSec + "s后可重发");
            }
        }
    }
}
