/*
 * Lists a company's annual reports in a vertical RecyclerView. onCreate reads recordId and name
 * from the intent, binds the views, then requests the first page of up to 50 reports
 * asynchronously with the stored bearer token. The callback switches to the UI thread and either
 * sets a ReportAdapter over the parsed YearReportBean or shows the empty-state text. A network
 * failure or a code other than 200 shows a toast.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.ReportAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.YearReportBean;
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

public class CompanyYearAnnounceActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlTop;
    private ImageView ivBack;

    private TextView tvNo;
    private RecyclerView rvReport;

    private RelativeLayout rlSecret;
    private RelativeLayout rlOut;
    /**
     * Defaults to 0 when the extra is absent; it is sent only when name is null.
     */
    private int recordId;
    private String name;
    /**
     * Holds this instance for use as a Context and for runOnUiThread inside the callbacks.
     */
    CompanyYearAnnounceActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companyyear);
        recordId = getIntent().getIntExtra("recordId", 0);
        name = getIntent().getStringExtra("name");
        activity = this;
        // The views must be bound before getAnnounce, whose callback writes into tvNo and
        // rvReport.
        initView();
        getAnnounce();

    }

    private void initView() {

        tvNo = findViewById(R.id.tvNo);
        rvReport = findViewById(R.id.rvReport);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        // The layout manager is set now, and the adapter is attached only once data arrives.
        rvReport.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

    }

    private void getAnnounce() {
        HashMap map = new HashMap<>(2);
        // The empty map is serialized for the log line and the unsent body below.
        String json = new Gson().toJson(map);
        Log.e("paramStr:{}", json);
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json;charset=utf-8"), json);
        HttpUrl.Builder builder;
        // A present name takes priority as the recordId value. With name null and recordId 42 the
        // query has recordId=42; with a name it has recordId set to that name.
        if (null != name) {
            builder = HttpUrl.parse("https://api.example/api/baseInfo/annualReport").newBuilder();
            builder.addQueryParameter("recordId", "" + name);
        } else {

            builder = HttpUrl.parse("https://api.example/api/baseInfo/annualReport").newBuilder();
            builder.addQueryParameter("recordId", "" + recordId);

        }
        // Requests page 1 with a page size of 50. No further pages are fetched, so at most 50
        // reports appear.
        builder.addQueryParameter("current", "1");
        builder.addQueryParameter("size", "50");


        Request request = new Request.Builder().url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        //使用okhttp创建http请求

        OkHttpClient.Builder builder1 = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS);
        // A new client is built for each call, with 20-second connect, read and write timeouts.
        OkHttpClient mOkHttpClient = builder1.build();

        final Call call = mOkHttpClient.newCall(request);
        //异步执行

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // Toast calls must run on the UI thread, and OkHttp calls onFailure on a
                // background thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //非主线程
                final String responseText = response.body().string();
                LogUtil.e("onResponse,{}", "企业年报：" + responseText);
                String code = null;
                String message = null;
                // A body that is not JSON leaves code null, so it takes the non-200 branch below.
                try {
                    JSONObject json = new JSONObject(responseText);
                    code = json.get("code").toString();
                    message = json.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Matches the text "200"; a numeric 200 also passes, because toString turns it
                // into "200".
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                YearReportBean bean = new Gson().fromJson(responseText, YearReportBean.class);

                                // A null or empty data list shows tvNo. Otherwise tvNo is hidden
                                // and a new ReportAdapter over the whole bean replaces any earlier
                                // one.
                                if(null!=bean.data&&bean.data.size()!=0){

                                    tvNo.setVisibility(View.GONE);
                                    ReportAdapter reportAdapter=new ReportAdapter(activity,bean);
                                    rvReport.setAdapter(reportAdapter);

                                }else {
                                    tvNo.setVisibility(View.VISIBLE);
                                }

                        }
                    });
                } else {
                    // Copied into a final local so the runnable can use it.
                    final String finalMessage = message;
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
    public void onClick(View v) {
        // Back only finishes this screen and does not start another activity.
        if (v.getId() == R.id.ivBack) {
                finish();
        }

    }
}
