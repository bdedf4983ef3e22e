/*
 * Shows a list fetched for one record and rendered by TaxErrorAdapter. onCreate reads an optional
 * recordId int and name string from the intent, then runs initView to find the views and set up a
 * vertical list with dividers, then getAnnounce. getAnnounce requests page 1 with a page size of
 * 500, sending the name as the recordId value when present. It parses the reply on the UI thread
 * when the code is "200" and otherwise shows a toast.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.TaxErrorAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.TaxError;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TaxErrorActivity extends BaseActivity implements View.OnClickListener {
    TaxErrorActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private RecyclerView rvTaxError;
    private TextView tvNo;

    /**
     * Stays 0 when the intent has no recordId extra; it is used only when name is null.
     */
    private int recordId;
    private String name;

    private RelativeLayout rlSecret;
    private RelativeLayout rlOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxerror);
        recordId = getIntent().getIntExtra("recordId", 0);
        name = getIntent().getStringExtra("name");
        // Must be set before initView, which passes activity to Util.setImmerseLayout and the
        // layout manager.
        activity = this;
        initView();
        // Runs after initView so the views used by the callbacks are already found.
        getAnnounce();
    }

    private void initView() {
        tvNo = findViewById(R.id.tvNo);
        rvTaxError = findViewById(R.id.rvTaxError);
        //获取布局
        rlTop = findViewById(R.id.rlTop);
        //沉浸式
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);

        // A vertical list in data order, with a divider drawn between rows.
        rvTaxError.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvTaxError.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void getAnnounce() {
        Map<String, String> params = new HashMap<>(2);
        String paramStr = new Gson().toJson(params);
        Log.e("paramStr:{}", paramStr);
        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        String url = "https://api.example/api/operation/taxException";
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        // When a name extra exists, it replaces the number as the recordId query value.
        if (name != null){
            builder.addQueryParameter("recordId", "" + name);
        }else {
            builder.addQueryParameter("recordId", "" + recordId);
        }
        // A single request for page 1 with up to 500 rows; no further pages are requested.
        builder.addQueryParameter("current", "1");
        builder.addQueryParameter("size", "500");
        Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A client is created per call with SSLSocketClient's factory and verifier and a 20-second
        // limit on connect, read and write.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        // Callbacks arrive on an OkHttp worker thread, so all UI work is posted through
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                LogUtil.e("onResponse,{}", "税务异常：" + body);
                String code = null;
                String message = null;
                // A body that is not JSON, or has no code, leaves code null and falls through to
                // the toast branch; a missing message alone leaves message null.
                try {
                    JSONObject root = new JSONObject(body);
                    code = root.get("code").toString();
                    message = root.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Matches code given as either the number 200 or the string "200", since both
                // print as "200".
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TaxError bean = new Gson().fromJson(body, TaxError.class);
                            // Absent or empty data shows tvNo and returns without setting an
                            // adapter.
                            if (bean.data == null || bean.data.size() == 0) {
                                tvNo.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                tvNo.setVisibility(View.GONE);
                            }
                            // A fresh adapter receives the whole parsed bean and the activity as
                            // its context.
                            TaxErrorAdapter adapter = new TaxErrorAdapter(activity, bean);
                            rvTaxError.setAdapter(adapter);
                        }
                    });
                } else {
                    // An effectively final copy of message, so the anonymous runnable can capture
                    // it.
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // ivBack is the only view wired to this listener, and its click finishes the activity.
        int id = view.getId();
        switch (id) {
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
