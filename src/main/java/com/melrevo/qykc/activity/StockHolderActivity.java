/*
 * Lists the stockholders for one record, fetched by a single GET when the screen is created.
 * Callers build the launch Intent with one of two actionView factories, which put either an int
 * record id or a name string. getInfo sends whichever is present as the recordId query parameter,
 * along with the stored bearer token. The reply's code is read with org.json; on "200" the body is
 * parsed by Gson into MainPeopleBean and a RecyclerView adapter is built over its data list,
 * otherwise the server message is toasted. A network failure or an empty list shows tvNo.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.MainPeopleBean;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class StockHolderActivity extends BaseActivity {

    StockHolderActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private String name;
    private RecyclerView rvPeople;
    /**
     * Record id from the launch Intent, 0 when the extra is absent.
     */
    private int recoedId;
    private TextView tvNo;

    /**
     * Each factory puts only one extra, so the defaults read in onCreate decide which value
     * getInfo sends.
     */
    public static Intent actionView(Context context, int id) {
        Intent intent = new Intent(context, StockHolderActivity.class);
        intent.putExtra("recordId", id);
        return intent;
    }

    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, StockHolderActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stockholder);
        activity = this;
        recoedId = getIntent().getIntExtra("recordId", 0);
        // getStringExtra returns null when the extra is absent, which makes getInfo fall back to
        // the int id.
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
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size; with
        // nested scrolling off, the list does not dispatch nested scroll events to a parent.
        rvPeople.setHasFixedSize(true);
        rvPeople.setNestedScrollingEnabled(false);
        getInfo();
    }

    private void getInfo() {
        HashMap<String, String> param = new HashMap<>(2);
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder builder = HttpUrl.parse("https://api.service.example/api/baseInfo/stockholder").newBuilder();
        // A non-null name wins, and the id is used otherwise; launching with neither extra sends
        // recordId=0.
        if (name != null) {
            builder.addQueryParameter("recordId", name + "");
        } else {
            builder.addQueryParameter("recordId", recoedId + "");
        }
        Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // Same client setup as in SetSecretActivity, but with 20-second timeouts.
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
                        tvNo.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                LogUtil.e("onResponse,{}", "股东信息：" + responseStr);
                // Both stay null if the body is not JSON or lacks either key, because
                // JSONObject.get throws for a missing key. "200".equals(null) is then false, and
                // the else branch runs with a null message.
                String msg = null;
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    Object jsonData = jsonObject.get("code");
                    Object message = jsonObject.get("message");
                    // Comparing the toString form lets both a numeric 200 and a string "200"
                    // match.
                    code = jsonData.toString();
                    msg = message.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Gson parsing runs here on the UI thread, only after the code check;
                            // a null or empty data list shows tvNo instead of an adapter.
                            final MainPeopleBean mainPeopleBean = new Gson().fromJson(responseStr, MainPeopleBean.class);
                            if (mainPeopleBean.data != null && mainPeopleBean.data.size() != 0) {
                                tvNo.setVisibility(View.GONE);
                                rvPeople.setAdapter(new RecyclerView.Adapter() {
                                    @Override
                                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                        View view = LayoutInflater.from(activity).inflate(R.layout.item_stockholder, parent, false);
                                        return new MyViewHolder(view);
                                    }

                                    @Override
                                    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                                        MyViewHolder myViewHolder = (MyViewHolder) holder;
                                        // A fresh copy of the data list is built on every bind and
                                        // used for date, capital and rate. The other fields read
                                        // mainPeopleBean.data directly, and both give the element
                                        // at the same position.
                                        final List<MainPeopleBean.DataBean> listItems = new ArrayList<>();
                                        listItems.addAll(mainPeopleBean.data);
                                        // An identity containing "暂无" gets the dark grey
                                        // background with white text, and any other gets the blue
                                        // background with #2594F1 text. Both branches set both
                                        // properties because a recycled holder keeps the previous
                                        // row's styling.
                                        if (mainPeopleBean.data.get(position).identity.contains("暂无")) {
                                            myViewHolder.tvIdentity.setBackground(getResources().getDrawable(R.drawable.darkgraybg));
                                            myViewHolder.tvIdentity.setTextColor(Color.parseColor("#ffffff"));
                                        } else {
                                            myViewHolder.tvIdentity.setBackground(getResources().getDrawable(R.drawable.bluebg));
                                            myViewHolder.tvIdentity.setTextColor(Color.parseColor("#2594F1"));
                                        }
                                        myViewHolder.tvIdentity.setText(mainPeopleBean.data.get(position).identity);
                                        myViewHolder.tvName.setText(mainPeopleBean.data.get(position).name);
                                        myViewHolder.tvPosition.setText(mainPeopleBean.data.get(position).job);
                                        // Glide.with(activity) ties the avatar load to the
                                        // activity's lifecycle.
                                        Glide.with(activity).load(mainPeopleBean.data.get(position).avatar).into(myViewHolder.ivHead);
                                        myViewHolder.tvTime.setText(listItems.get(position).shoudDate);
                                        myViewHolder.tvMoney.setText(listItems.get(position).shouldCapi);
                                        myViewHolder.tvPercent.setText(listItems.get(position).holdRate);
                                    }

                                    @Override
                                    public int getItemCount() {
                                        // The count is read from the parsed list each time,
                                        // matching the positions used in onBindViewHolder.
                                        return mainPeopleBean.data.size();
                                    }
                                });
                            } else {
                                tvNo.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    // msg is reassigned above, so it is copied into an effectively final local
                    // that the runnable can capture.
                    String finalMsg1 = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMsg1, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Looks up each row's views once when the row is inflated, so onBindViewHolder only sets their
     * content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvPosition, tvIdentity, tvPercent, tvMoney, tvTime;
        ImageView ivHead;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            ivHead = itemView.findViewById(R.id.ivHead);
            tvIdentity = itemView.findViewById(R.id.tvIdentity);
            tvPercent = itemView.findViewById(R.id.tvPercent);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
