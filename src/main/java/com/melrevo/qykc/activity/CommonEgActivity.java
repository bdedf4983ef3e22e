/*
 * Shows a fixed sample risk-score report for one company, fetched from HttpUtils.SMALL_EG when the
 * screen opens. onCreate binds the views, then getPoint shows a progress bar and sends a GET with
 * no Authorization header. On a "200" code the UI thread fills in the company details, a masked
 * phone number, the score with a three-level rating, and the ranking as a percentage; a network
 * failure only hides the bar, while a non-200 code hides it and toasts the server message.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.utils.HttpUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.Toasts;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 风险分案例展示
 */
public class CommonEgActivity extends BaseActivity {

    /**
     * Self-reference used inside the callbacks to post work to the UI thread.
     */
    CommonEgActivity activity;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private ProgressBar pbLoading;
    /**
     * ivHead is a TextView here; it shows up to four characters of the company name as an avatar
     * text.
     */
    private TextView ivHead, tvName2, tvStatus, tvFaRen, tvMoney, tvTime, tvAddress, tvPhone;
    private TextView tvPoint, tvRange, tvPercent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commoneg);
        activity = this;
        initView();
        getPoint();
    }

    private void initView() {
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        pbLoading = findViewById(R.id.pbLoading);
        ivHead = findViewById(R.id.ivHead);
        tvName2 = findViewById(R.id.tvName2);
        tvStatus = findViewById(R.id.tvStatus);
        tvFaRen = findViewById(R.id.tvFaRen);
        tvMoney = findViewById(R.id.tvMoney);
        tvTime = findViewById(R.id.tvTime);
        tvAddress = findViewById(R.id.tvAddress);
        tvPhone = findViewById(R.id.tvPhone);
        tvPoint = findViewById(R.id.tvPoint);
        tvRange = findViewById(R.id.tvRange);
        tvPercent = findViewById(R.id.tvPercent);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取案例展示数据（与小微分案例同一家企业）
     */
    private void getPoint() {
        // Shown before the request; each of the three outcomes (failure, success, non-200) hides
        // it again.
        pbLoading.setVisibility(View.VISIBLE);
        // Unlike the other requests in this document, this one carries no Authorization header.
        Request request = new Request.Builder()
                .url(HttpUtils.SMALL_EG)
                .addHeader("content-type", "application/json;charset=utf-8")
                .get()
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "风险分案例：" + string);
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A null code, from text that is not JSON, takes the else branch and toasts a
                // message that may be null.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            UnlockBean unlockBean = new Gson().fromJson(string, UnlockBean.class);
                            tvStatus.setText(unlockBean.data.shortStatus);
                            // Full-width parentheses and hyphens are stripped before abbreviating:
                            // "AB（CD）-EF" becomes "ABCDEF", of which the first four characters
                            // "ABCD" are shown; names shorter than four characters are shown
                            // whole.
                            String caseText = unlockBean.data.name.replaceAll("[（）-]", "");
                            if (caseText.length() < 4) {
                                ivHead.setText(caseText);
                            } else {
                                ivHead.setText(caseText.substring(0, 4));
                            }
                            tvName2.setText(unlockBean.data.name);
                            tvAddress.setText(unlockBean.data.address);
                            tvMoney.setText(unlockBean.data.registCapi);
                            // startDate arrives as text holding a long number; a non-numeric value
                            // makes Long.parseLong throw NumberFormatException inside this
                            // Runnable.
                            tvTime.setText(Util.longtoString(Long.parseLong(unlockBean.data.startDate)));
                            tvFaRen.setText(unlockBean.data.operName);
                            if (!TextUtils.isEmpty(unlockBean.data.contactNumber)) {
                                // 案例中电话打码
                                String contact = unlockBean.data.contactNumber;
                                // Characters 4 to 7 are replaced: "12345678901" becomes "1234" +
                                // "xxxx" + "901"; numbers shorter than 8 characters are shown as
                                // they are.
                                tvPhone.setText(contact.length() >= 8 ? contact.substring(0, 4) + "xxxx" + contact.substring(8) : contact);
                            } else {
                                // A null or empty contact number is replaced by a fixed masked
                                // placeholder.
                                tvPhone.setText("100xxxx0000");
                            }

                            UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean result = unlockBean.data.riskGeneralResponse.queryResult;
                            // A negative score means no score: a fixed text is shown instead and
                            // the rating label is hidden.
                            if (result.credits < 0.0) {
                                tvPoint.setText("暂无评分");
                                tvRange.setVisibility(View.GONE);
                            } else {
                                tvPoint.setText(result.credits + "");
                                tvRange.setVisibility(View.VISIBLE);
                            }
                            // Thresholds are inclusive, so 70 reads "好", 45 reads "一般" and 29.9
                            // reads "较差"; a negative score also gets "较差", but the label is
                            // hidden.
                            if (result.credits >= 70) {
                                tvRange.setText("好");
                            } else if (result.credits >= 30) {
                                tvRange.setText("一般");
                            } else {
                                tvRange.setText("较差");
                            }
                            // gbCreditsRanking is a fraction scaled by 100: 0.8765 becomes
                            // "87.65%", and 0.005 becomes "0.50%" because "#0.00" keeps one
                            // integer digit and two decimals.
                            tvPercent.setText(new DecimalFormat("#0.00").format(result.gbCreditsRanking * 100) + "%");
                        }
                    });
                } else {
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            Toasts.show(activity, finalMessage);
                        }
                    });
                }
            }
        });
    }
}
