/*
 * Loads one sample company report from a fixed endpoint and fills a detail screen with it.
 * onCreate reads the intent extras, binds the views in initView and then starts getPoint. The
 * OkHttp callback in getPoint runs on a background thread and passes every view update to the UI
 * thread through runOnUiThread. A successful reply is parsed twice: org.json reads code and
 * message to choose the branch, then Gson maps the whole body to UnlockBean for display. The risk
 * score picks one of four bands, each setting the description text, its colour and the score
 * background.
 */
package com.melrevo.qykc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.utils.CommonDialogUtils;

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
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 案例展示
 */
public class XiaoWeiEgActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvStatus;
    private TextView tvDetail;
    private ProgressBar pbLoading;

    private ImageView ivBack;
    private RelativeLayout rlTop;
    private TextView tvDesc;
    private TextView tvPoint;
    private TextView tvName2;
    private TextView tvAddress;
    private TextView tvMoney;
    private TextView tvPhone;
    private TextView tvFaRen;
    private TextView tvTime;
    private TextView tvName;
    private RelativeLayout rlPoint;
    private TextView ivHead;
    /**
     * Holds this Activity so the anonymous callbacks and the Util and CommonDialogUtils calls can
     * reach it; it is set in onCreate before initView runs.
     */
    XiaoWeiEgActivity activity;
    private String recordId;
    private String name;
    private ImageView ivWhy;

    /**
     * Builds a launch intent with only the name extra, so a screen started this way reads a null
     * recordId and an effectType of 0 in onCreate.
     */
    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, XiaoWeiEgActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    private int effectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xiaoweidetail);

        recordId = getIntent().getStringExtra("recordId");
        name = getIntent().getStringExtra("name");
        effectType = getIntent().getIntExtra("effectType", 0);
        // Must be assigned before initView, which passes activity to Util.setImmerseLayout; the
        // getPoint callbacks also use it for runOnUiThread and the Toast.
        activity = this;
        initView();
        getPoint();
    }

    private void initView() {

        tvStatus = findViewById(R.id.tvStatus);
        tvDetail = findViewById(R.id.tvDetail);
        pbLoading = findViewById(R.id.pbLoading);
        tvDesc = findViewById(R.id.tvDesc);
        tvPoint = findViewById(R.id.tvPoint);
        tvName2 = findViewById(R.id.tvName2);
        ivHead = findViewById(R.id.ivHead);
        tvAddress = findViewById(R.id.tvAddress);
        tvMoney = findViewById(R.id.tvMoney);
        tvFaRen = findViewById(R.id.tvFaRen);
        tvPhone = findViewById(R.id.tvPhone);
        rlPoint = findViewById(R.id.rlPoint);
        tvTime = findViewById(R.id.tvTime);
        tvName = findViewById(R.id.tvName);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivWhy = findViewById(R.id.ivWhy);
        ivWhy.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id with no case falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.ivWhy:
                CommonDialogUtils.showWhyXwDialog(activity);
                break;

        }
    }

    /**
     * 获取案例展示数据
     */
    private void getPoint() {
        // The spinner is shown before the request and hidden again in each outcome: network
        // failure, success reply and error reply.
        pbLoading.setVisibility(View.VISIBLE);
        String url = "https://service.example/api/guest/small/examples";
        Map<String, Object> map = new HashMap<String, Object>(2);

        Log.e("paramStr:{}", new Gson().toJson(map));
        MediaType.parse("application/json;charset=utf-8");
        // A GET with no body and no query parameters, so nothing from the intent is sent with it.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("content-type", "application/json;charset=utf-8")
                .get()
                .build();
        // A new client is built for each call, with 20-second connect, read and write limits; a
        // timeout reaches onFailure as an IOException.
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text null before logging.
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
                // The body is read here on OkHttp's background thread and can only be read once,
                // so this one string feeds both the org.json check and the later Gson mapping.
                final String string = response.body().string();
                Log.e("onResponse,{}", "案例展示：" + string);
                String code = null, message = null;
                // If the body is not JSON or has no code, the JSONException is swallowed and code
                // stays null, so the error branch runs. A body with code 200 but no message still
                // reaches the success branch, because code is assigned first.
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The code is compared as text, so a JSON number 200 and a string "200" both
                // match.
                if ("200".equals(code)) {

                    // Views may only be changed on the main thread, so the Gson mapping and all
                    // view updates happen inside this Runnable.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);

                            UnlockBean unlockBean = new Gson().fromJson(string, UnlockBean.class);
                            tvStatus.setText(unlockBean.data.shortStatus);
                            // Strips full-width parentheses and hyphens, then keeps at most four
                            // characters for the head badge. For example, "AB（CD）-E" becomes
                            // "ABCDE" and is shown as "ABCD"; a three-character result is shown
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
                            // startDate must be a numeric string; Long.parseLong throws
                            // NumberFormatException on anything else, here on the UI thread.
                            tvTime.setText(Util.longtoString(Long.parseLong(unlockBean.data.startDate)));
                            if (unlockBean.data.contactNumber != null && !TextUtils.isEmpty(unlockBean.data.contactNumber)) {
                                // Masks characters 4 to 7, so "13812345678" becomes "1381xxxx678".
                                // Only those positions are masked; numbers shorter than 8
                                // characters are shown as given.
                                String contact = unlockBean.data.contactNumber;
                                tvPhone.setText(contact.length() >= 8 ? contact.substring(0, 4) + "xxxx" + contact.substring(8) : contact);
                            } else {
                                // A null or empty contactNumber gets this fixed masked-looking
                                // text instead.
                                tvPhone.setText("100xxxx0000");
                            }


                            tvFaRen.setText(unlockBean.data.operName);
                            tvPoint.setText(unlockBean.data.riskSmallScore + "分");

                            // 按风险分数区间显示等级
                            if (0.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 5.0) {

                                tvDesc.setText("低风险，企业财务表现良好，无严重不良行为");
                                tvDesc.setTextColor(Color.parseColor("#7EDCB9"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_a));
                            } else if (6.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 10.0) {

                                tvDesc.setText("中低风险，企业财务表现正常，可能存在少量负面行为");
                                tvDesc.setTextColor(Color.parseColor("#46A3EF"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_b));
                            } else if (11.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 25.0) {

                                tvDesc.setText("中风险，企业财务表现一般，可能存在风险不良行为");
                                tvDesc.setTextColor(Color.parseColor("#F7C645"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_c));
                            } else if (26.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 100.0) {

                                tvDesc.setTextColor(Color.parseColor("#DE887D"));
                                tvDesc.setText("高风险，企业存在失信行为，经营情况差，存在高风险风险或高经营风险");
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_d));
                            }

                        }
                    });
                } else {//显示错误
                    // message is reassigned above, so it is not effectively final; the anonymous
                    // Runnable can only capture this copy. The copy is null when the body failed
                    // to parse.
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            Toast.makeText(activity,finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        });
    }
}
