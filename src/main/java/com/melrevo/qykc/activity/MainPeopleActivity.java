/*
 * Shows a company's key personnel, fetched from HttpUtils.KEY_PERSONNEL, in a vertical
 * RecyclerView. The two actionView factories start the screen with either a numeric record id or a
 * company name; onCreate reads both extras, and initView sends the request after binding the
 * views. The OkHttp callbacks read the JSON code on the background thread. Then, on the UI thread,
 * they toast the server message on failure or fill the list through the inner PeopleAdapter and
 * MyViewHolder, with tvNo as the empty state.
 */
package com.melrevo.qykc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.MainPeopleBean;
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
 * 主要人员: key personnel of a company, by record id or company name.
 */
public class MainPeopleActivity extends BaseActivity {

    /**
     * Assigned before initView so that the back button, Glide and the network callbacks have a
     * Context and UI-thread handle.
     */
    MainPeopleActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private RecyclerView rvPeople;
    private TextView tvNo;
    private String name;
    private int recordId;

    /**
     * Opens the screen by record id; name stays null, so getInfo queries by this id.
     */
    public static Intent actionView(Context context, int id) {
        Intent intent = new Intent(context, MainPeopleActivity.class);
        intent.putExtra("recordId", id);
        return intent;
    }

    /**
     * Opens the screen by company name; recordId then defaults to 0 and is ignored, because name
     * is non-null.
     */
    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, MainPeopleActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpeople);
        activity = this;
        recordId = getIntent().getIntExtra("recordId", 0);
        name = getIntent().getStringExtra("name");
        initView();
    }

    private void initView() {
        tvNo = findViewById(R.id.tvNo);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvPeople = findViewById(R.id.rvPeople);
        rvPeople.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The request is sent only here, after rvPeople has its layout manager, so the adapter set
        // in the callback can be laid out.
        getInfo();
    }

    private void getInfo() {
        HttpUrl.Builder builder = HttpUrl.parse(HttpUtils.KEY_PERSONNEL).newBuilder();
        // the name extra, when present, takes the place of the numeric record id
        if (name != null) {
            builder.addQueryParameter("recordId", name);
        } else {
            builder.addQueryParameter("recordId", recordId + "");
        }
        // Unlike the mortgage screens, no paging parameters are sent; the token is whatever SpUtil
        // holds under "token".
        Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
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
                // A failure toasts a retry message; tvNo is not changed on this path.
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toasts.show(activity, "网络请求失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Kept as a string because the body can be read only once; Gson reuses it after
                // the code check.
                String responseStr = response.body().string();
                LogUtil.e("onResponse,{}", "主要人员：" + responseStr);
                String code = null;
                String msg = null;
                // A JSONException leaves the unread values null, and a null code is treated as a
                // failure below.
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String finalCode = code;
                String finalMsg = msg;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-200 code only toasts and returns, so the list and tvNo keep their
                        // previous state.
                        if (!"200".equals(finalCode)) {
                            Toasts.show(activity, finalMsg);
                            return;
                        }
                        MainPeopleBean bean = new Gson().fromJson(responseStr, MainPeopleBean.class);
                        // A null or empty data list shows tvNo instead of installing an adapter;
                        // getItemCount relies on data being non-null, which this check ensures.
                        if (bean.data == null || bean.data.size() == 0) {
                            tvNo.setVisibility(View.VISIBLE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            rvPeople.setAdapter(new PeopleAdapter(bean));
                        }
                    }
                });
            }
        });
    }

    /**
     * An inner class so it can use activity for inflation and Glide, and the activity's resources
     * for the badge backgrounds.
     */
    class PeopleAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private MainPeopleBean bean;

        PeopleAdapter(MainPeopleBean bean) {
            this.bean = bean;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_mainpeople, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Items are read by adapter position straight from the parsed list. The identity test
            // uses contains, so any text that includes "暂无" gets the gray style. Text colour and
            // background are both set in each branch, so a recycled row never keeps another row's
            // style.
            MainPeopleBean.DataBean item = bean.data.get(position);
            // same badge as the shareholder list: gray for "暂无", blue otherwise
            if (item.identity.contains("暂无")) {
                holder.tvIdentity.setBackground(getResources().getDrawable(R.drawable.darkgraybg));
                holder.tvIdentity.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.tvIdentity.setBackground(getResources().getDrawable(R.drawable.bluebg));
                holder.tvIdentity.setTextColor(Color.parseColor("#2594F1"));
            }
            holder.tvIdentity.setText(item.identity);
            holder.tvName.setText(item.name);
            holder.tvPosition.setText(item.job);
            // Glide loads the avatar URL asynchronously into the row's image view, tied to the
            // activity's lifecycle.
            Glide.with(activity).load(item.avatar).into(holder.ivHead);
        }

        @Override
        public int getItemCount() {
            return bean.data.size();
        }
    }

    /**
     * Holds the four views of item_mainpeople so that onBindViewHolder does not look them up on
     * every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPosition, tvIdentity;
        ImageView ivHead;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            tvIdentity = itemView.findViewById(R.id.tvIdentity);
            ivHead = itemView.findViewById(R.id.ivHead);
        }
    }
}
