/*
 * Loads and lists news entries for one record. onCreate reads recordId and an optional name from
 * the intent, sets up the list, then getNews sends a GET with paging query parameters. The
 * response arrives on an OkHttp worker thread. It is first scanned with JSONObject for code and
 * message. On success it is parsed again with Gson into NewsList on the UI thread and handed to
 * NewsListAdapter. The spinner is shown before the request and hidden on every outcome, and
 * tvNoNews appears when the list comes back empty.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.NewsListAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.NewsList;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.HashMap;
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

public class AllNewsActivity extends BaseActivity implements View.OnClickListener {
    AllNewsActivity activity;
    private ImageView ivBack;
    private String name;
    private ProgressBar pbLoading;
    private int recordId;
    private RelativeLayout rlOut;
    private RelativeLayout rlSecret;
    private RelativeLayout rlTop;
    private RecyclerView rvNews;
    private TextView tvNoNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allnews);
        // Defaults to 0 when the intent carries no recordId extra.
        this.recordId = getIntent().getIntExtra("recordId", 0);
        this.name = getIntent().getStringExtra("name");
        this.activity = this;
        initView();
        getNews();
    }

    private void initView() {
        this.pbLoading = findViewById(R.id.pbLoading);
        this.tvNoNews = findViewById(R.id.tvNoNews);
        this.rvNews = findViewById(R.id.rvNews);
        RelativeLayout relativeLayout = findViewById(R.id.rlTop);
        this.rlTop = relativeLayout;
        Util.setImmerseLayout(this.activity, relativeLayout);
        ImageView imageView = findViewById(R.id.ivBack);
        this.ivBack = imageView;
        imageView.setOnClickListener(this);
        this.rvNews.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        this.rvNews.setHasFixedSize(true);
        this.rvNews.setNestedScrollingEnabled(false);
    }

    private void getNews() {
        // Shown before the request is sent. The failure path, the success path and the error-code
        // path each set it back to GONE.
        this.pbLoading.setVisibility(View.VISIBLE);
        String json = new Gson().toJson(new HashMap(2));
        Log.e("paramStr:{}", json);
        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        HttpUrl.Builder builder = HttpUrl.parse("https://api.example/api/pinion/list").newBuilder();
        // When a name extra was supplied, it is sent as the recordId value in place of the numeric
        // id. The "" + turns either one into a string.
        if (this.name != null) {
            builder.addQueryParameter("recordId", "" + this.name);
        } else {
            builder.addQueryParameter("recordId", "" + this.recordId);
        }
        // Asks for page 1 with a page size of 1000, so at most 1000 entries are fetched.
        builder.addQueryParameter("current", "1");
        builder.addQueryParameter("size", "1000");
        // No method is set on the builder, so OkHttp sends a GET. The bearer token from SpUtil is
        // the only session information sent.
        Request request = new Request.Builder().url(builder.build()).addHeader("content-type", "application/json;charset=utf-8").addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token")).build();
        // Uses 20-second connect, read and write timeouts, twice those of the account request. The
        // callbacks run off the UI thread.
        new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()).hostnameVerifier(SSLSocketClient.getHostnameVerifier()).connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // Views may only be touched on the UI thread, so even hiding the spinner is posted
                // through runOnUiThread.
                AllNewsActivity.this.activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        AllNewsActivity.this.pbLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.e("onResponse,{}", "新闻列表：" + json);
                // For a body like {"code":200,"message":"ok"}, code becomes "200". A non-JSON
                // body, or one missing either key, makes JSONObject throw: code is left null and
                // message is set to the fixed parse-failure text.
                String message = null;
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    message = "数据解析失败";
                }
                // Calling equals on the literal keeps a null code from throwing. A numeric 200 in
                // the JSON still matches because of toString.
                if ("200".equals(code)) {
                    AllNewsActivity.this.activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            AllNewsActivity.this.pbLoading.setVisibility(View.GONE);
                            // The same raw body is parsed a second time, into NewsList. A null
                            // data list and an empty one both count as no news.
                            NewsList data = new Gson().fromJson(json, NewsList.class);
                            if (data.data == null || data.data.size() == 0) {
                                AllNewsActivity.this.tvNoNews.setVisibility(View.VISIBLE);
                                return;
                            }
                            AllNewsActivity.this.tvNoNews.setVisibility(View.GONE);
                            AllNewsActivity.this.rvNews.setAdapter(new NewsListAdapter(AllNewsActivity.this.activity, data));
                        }
                    });
                } else {
                    // message is reassigned in the catch block, so it is copied to a final local
                    // that the Runnable can capture.
                    final String finalMessage = message;
                    AllNewsActivity.this.activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            AllNewsActivity.this.pbLoading.setVisibility(View.GONE);
                            Toast.makeText(AllNewsActivity.this.activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
