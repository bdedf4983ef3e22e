/*
 * Fetches the system messages for the token stored under "token" in SpUtil and shows them in a
 * vertical list. onCreate binds the views before it starts the request, because the OkHttp
 * callbacks write to tvNo and rvMessage. The answer arrives on an OkHttp worker thread, so each
 * view change is posted back with runOnUiThread. A transport failure or an empty data array shows
 * tvNo and hides the list. Any code other than 200 only raises a toast and changes no view.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.MessageBean;
import com.melrevo.qykc.utils.HttpUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Toasts;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息
 */
public class MessageActivity extends BaseActivity {

    /**
     * Points at this instance once onCreate runs. The anonymous callbacks and the adapter use it
     * as their Context and to call runOnUiThread.
     */
    MessageActivity activity;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private RecyclerView rvMessage;
    private TextView tvNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Set before initView, which passes it to Util.setImmerseLayout and to the layout manager.
        activity = this;
        initView();
        getMessage();
    }

    private void initView() {
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        tvNo = findViewById(R.id.tvNo);
        rvMessage = findViewById(R.id.rvMessage);
        rvMessage.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvMessage.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends one GET and fills the list from the answer. Nothing retries, so after a failure the
     * screen stays in its empty state until it is opened again.
     */
    private void getMessage() {
        Request request = new Request.Builder().url(HttpUtils.SYS_MESSAGE)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .get()
                .build();
        // A new client is built for each call, with 20-second connect, read and write timeouts and
        // the socket factory and hostname verifier from SSLSocketClient.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // A transport failure is shown the same way as an empty list.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvNo.setVisibility(View.VISIBLE);
                        rvMessage.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An OkHttp body can be read only once, so it is kept as a string and parsed again
                // by Gson further down.
                final String string = response.body().string();
                Log.e("onResponse,{}", "系统消息：" + string);
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // get returns whatever JSON type the server sent, and toString turns both a
                    // number 200 and a string "200" into "200" for the check below.
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Gson parses the whole body a second time into MessageBean, here on
                            // the UI thread inside the runnable.
                            MessageBean bean = new Gson().fromJson(string, MessageBean.class);
                            // A missing or empty data array shows the no-messages text instead of
                            // the list.
                            if (bean.data == null || bean.data.size() == 0) {
                                tvNo.setVisibility(View.VISIBLE);
                                rvMessage.setVisibility(View.GONE);
                            } else {
                                tvNo.setVisibility(View.GONE);
                                rvMessage.setVisibility(View.VISIBLE);
                                // An inline adapter is built once per answer and reads bean.data
                                // directly; it is never notified of later changes.
                                rvMessage.setAdapter(new RecyclerView.Adapter() {
                                    @NonNull
                                    @Override
                                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                        View view = LayoutInflater.from(activity).inflate(R.layout.item_report, parent, false);
                                        return new MyViewHolder(view);
                                    }

                                    @Override
                                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                        MyViewHolder myViewHolder = (MyViewHolder) holder;
                                        // Position n binds bean.data.get(n): its content goes to
                                        // the title and its createTime to the time field.
                                        myViewHolder.tvTitle.setText(bean.data.get(position).content);
                                        myViewHolder.tvTime.setText(bean.data.get(position).createTime);
                                    }

                                    @Override
                                    public int getItemCount() {
                                        return bean.data.size();
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // Copied into an effectively final local so the runnable can capture it.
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

    /**
     * Holds the two text views of an item_report row so that binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvTime;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }
}
