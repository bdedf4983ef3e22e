/*
 * Fetches the serious-violation records for one record key and shows them through
 * TaxIleageAdapter. The key is the "name" extra when the Intent carries it, otherwise the int
 * "recordId" extra. onCreate reads the extras and binds the views before getIlegal starts, because
 * both the URL and the callbacks depend on them. Checking the answer and parsing it with Gson
 * happen inside one runOnUiThread runnable. A failed call or a non-200 code gives a toast and
 * leaves the screen unchanged.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.TaxIleageAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.TaxIlegalBean;
import com.melrevo.qykc.utils.HttpUtils;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Toasts;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 严重违法: serious violation records of a company.
 */
public class TaxIlegalActivity extends BaseActivity implements View.OnClickListener {
    TaxIlegalActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private RecyclerView rvTaxIlegal;
    private TextView tvNo;
    /**
     * 0 when the launching Intent omits recordId.
     */
    private int recordId;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxilegal);
        recordId = getIntent().getIntExtra("recordId", 0);
        name = getIntent().getStringExtra("name");
        activity = this;
        initView();
        getIlegal();
    }

    private void initView() {
        tvNo = findViewById(R.id.tvNo);
        rvTaxIlegal = findViewById(R.id.rvTaxIlegal);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        rvTaxIlegal.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvTaxIlegal.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * For example, name "abc" gives ?recordId=abc&current=1&size=500, whatever recordId holds. The
     * call is made once per onCreate.
     */
    private void getIlegal() {
        HttpUrl.Builder builder = HttpUrl.parse(HttpUtils.TAX_ILEGAL).newBuilder();
        // the name extra, when present, takes the place of the numeric record id
        if (name != null) {
            builder.addQueryParameter("recordId", name);
        } else {
            builder.addQueryParameter("recordId", recordId + "");
        }
        // Fixed paging values; this screen never asks for a second page.
        builder.addQueryParameter("current", "1");
        builder.addQueryParameter("size", "500");
        Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // Built for each call, with 20-second connect, read and write timeouts plus the factory
        // and verifier from SSLSocketClient.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure only shows a toast; tvNo and the list keep their layout state.
                        Toasts.show(activity, "网络请求失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Kept as a string, because the body stream can be read only once and it is parsed
                // twice below.
                String body = response.body().string();
                LogUtil.e("onResponse,{}", "严重违法：" + body);
                String code = null;
                String message = null;
                try {
                    JSONObject root = new JSONObject(body);
                    code = root.get("code").toString();
                    // Missing keys or a non-JSON body throw here, leaving unassigned values at
                    // null.
                    message = root.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String finalCode = code;
                String finalMessage = message;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null code from a parse failure also takes this branch. The toast then
                        // shows whatever message was read, which may be null.
                        if (!"200".equals(finalCode)) {
                            Toasts.show(activity, finalMessage);
                            return;
                        }
                        TaxIlegalBean bean = new Gson().fromJson(body, TaxIlegalBean.class);
                        // Null or empty data shows tvNo without hiding rvTaxIlegal.
                        if (bean.data == null || bean.data.size() == 0) {
                            tvNo.setVisibility(View.VISIBLE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            // A new adapter for each answer, given the whole bean.
                            rvTaxIlegal.setAdapter(new TaxIleageAdapter(activity, bean));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // ivBack is the only view wired to this listener.
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
