/*
 * Account screen that shows the stored phone number and offers two actions: opening
 * SetSecretActivity and deleting the account. It reads the session token and phone from SpUtil.
 * Opening SetSecretActivity needs a non-empty token; otherwise the user is sent to LoginActivity.
 * Deleting first asks for confirmation in a common dialog. loginOut then posts to the server on an
 * OkHttp worker thread and returns to the UI thread through runOnUiThread. There it either wipes
 * the session and restarts at MainActivity or shows the server's message.
 */
package com.melrevo.qykc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.SendSmsBean;
import com.melrevo.qykc.utils.AppManager;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AccountActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds this instance so the anonymous callbacks below can use it as their Context.
     */
    AccountActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlOut;
    private RelativeLayout rlSecret;
    private RelativeLayout rlTop;
    private TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Must be assigned before initView, which passes it to Util.setImmerseLayout.
        this.activity = this;
        initView();
    }

    private void initView() {
        RelativeLayout relativeLayout = findViewById(R.id.rlTop);
        this.rlTop = relativeLayout;
        Util.setImmerseLayout(this.activity, relativeLayout);
        ImageView imageView = findViewById(R.id.ivBack);
        this.ivBack = imageView;
        this.tvPhone = findViewById(R.id.tvPhone);
        imageView.setOnClickListener(this);
        this.rlOut = findViewById(R.id.rlOut);
        // Shows the value saved under the userPhone key. A successful deletion later overwrites
        // this key with an empty string.
        this.tvPhone.setText(SpUtil.getInstance().getString("userPhone"));
        this.rlSecret = findViewById(R.id.rlSecret);
        this.rlOut.setOnClickListener(this);
        this.rlSecret.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.rlSecret) {
            // TextUtils.isEmpty is true for both null and "", so a missing or cleared token sends
            // the user to LoginActivity instead.
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(this.activity, LoginActivity.class));
            } else {
                startActivity(new Intent(this.activity, SetSecretActivity.class));
            }
        } else if (id == R.id.rlOut) {
            // The support phone in the message is read from SpUtil when the button is clicked.
            // Only the positive button triggers the deletion request; the negative and function
            // callbacks do nothing.
            CommonDialogUtils.showCommonDialog(this.activity, new CommonDialogUtils.OnDialogListener() {

                @Override
                public void clickPositive() {
                    AccountActivity.this.loginOut();
                }

                @Override
                public void clickNegative() {
                }

                @Override
                public void clickFunction(String str) {
                }
            }, "温馨提示", "确定要注销账户吗？若有使用\n疑问，可以联系客服帮助您\n\n客服：" + SpUtil.getInstance().getString("kfPhone"), "确定", "取消");
        }
    }

    private void loginOut() {
        // The body is an empty JSON object, so the server can only tell which account to delete
        // from the bearer token header.
        String json = new Gson().toJson(new HashMap(2));
        Log.e("paramStr:{}", json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Request request = new Request.Builder().url("https://api.example/api/user/destroy").addHeader("content-type", "application/json;charset=utf-8").addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token")).post(requestBody).build();
        // A new client is built for each call, with 10-second connect, read and write timeouts.
        // enqueue returns at once, and the callbacks run on an OkHttp worker thread, not the UI
        // thread.
        new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()).hostnameVerifier(SSLSocketClient.getHostnameVerifier()).connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the stored token and phone stay as they
                // were.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.e("onResponse,{}", "注销账号：" + json);
                // A null result from SendSmsBean.parse ends the callback with no UI change.
                final SendSmsBean bean = SendSmsBean.parse(json);
                if (bean == null) {
                    return;
                }
                // Code 200 is the only success value. Any other code falls through to a long toast
                // of the server's message.
                if (bean.getCode() == 200) {
                    Log.e("LoginActivity", "请求成功");
                    AccountActivity.this.activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // Clear the session and restart from the main screen
                            SpUtil.getInstance().putString("token", "");
                            SpUtil.getInstance().putString("userPhone", "");
                            // The token and phone are blanked before the activities are closed and
                            // MainActivity is started, so the new screen reads an empty session.
                            AppManager.finishAllActivity();
                            AccountActivity.this.startActivity(new Intent(AccountActivity.this.activity, MainActivity.class));
                        }
                    });
                    return;
                }
                // The Toast is posted to the UI thread from this worker callback. bean is final so
                // that this Runnable can capture it.
                AccountActivity.this.activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(AccountActivity.this.activity, bean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
}
