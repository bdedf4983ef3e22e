/*
 * Lists administrative sanction records for one company, fetched from the server, or shows a
 * "none" label when the list comes back empty. onCreate reads the record id and optional name
 * extras and calls initView, which binds the views and prepares the vertical list. It then calls
 * getAnnounce, which sends one authorised GET for the first page. Once the reply's code is "200",
 * the parsed PunishBean feeds a new PunishAdapter on the UI thread. Any other code shows the
 * server's message in a toast, and a network failure shows a fixed toast.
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
import com.melrevo.qykc.adapter.PunishAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.PunishBean;
import com.melrevo.qykc.utils.LogUtil;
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

public class PunishActivity extends BaseActivity implements View.OnClickListener{
    PunishActivity activity;
    private RecyclerView rvPunish;
    private int recordId;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private String name;
    private TextView tvNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punish);
        // Defaults to 0 when the caller passes no recordId extra.
        recordId = getIntent().getIntExtra("recordId", 0);
        // null when absent, in which case getAnnounce falls back to recordId.
        name = getIntent().getStringExtra("name");
        activity = this;
        initView();
        getAnnounce();
    }

    private void initView() {
        tvNo=findViewById(R.id.tvNo);

        rvPunish=findViewById(R.id.rvPunish);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        // The layout manager and dividers are set up front so the list can draw as soon as the
        // response sets its adapter.
        rvPunish.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvPunish.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
    private void getAnnounce() {
        Map<String, Object> param = new HashMap<>(2);
        Gson gson = new Gson();

        String paramStr = gson.toJson(param);
        Log.e("paramStr:{}", paramStr);

        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);

        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/api/operation/administrativeSanction").newBuilder();
        // the name extra, when present, takes the place of the numeric record id
        if (name != null) {
            httpBuilder.addQueryParameter("recordId", name + "");
        } else {
            httpBuilder.addQueryParameter("recordId", recordId + "");
        }
        // Asks for page 1 with up to 500 records; no later pages are requested, so records beyond
        // the first 500 are not loaded.
        httpBuilder.addQueryParameter("current", "1");
        httpBuilder.addQueryParameter("size", "500");

        Request request = new Request.Builder().url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .build();

        // Both callbacks run on an OkHttp background thread, so every toast and view change is
        // posted with runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                // string() consumes the body, so it is read once and captured as final for the
                // runnables below.
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "税收违法：" + string);
                // Any code other than "200", including a body that failed to parse and left code
                // null, takes the else branch below.
                String code = null, message = null;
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
                            PunishBean bean=new Gson().fromJson(string,PunishBean.class);
                            // A null or empty data list shows the tvNo label; otherwise the label
                            // is hidden and a new adapter built from the whole bean replaces any
                            // earlier one.
                            if (bean.data==null||bean.data.size()==0){
                                tvNo.setVisibility(View.VISIBLE);
                            }else {
                                tvNo.setVisibility(View.GONE);
                                PunishAdapter punishAdapter=new PunishAdapter(activity,bean);
                                rvPunish.setAdapter(punishAdapter);
                            }
                        }
                    });
                }else {
                    // message is assigned twice above, so it is not effectively final; this copy
                    // lets the anonymous Runnable capture it.
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMessage,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener, so it is the only case
        // handled.
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
