/*
 * Lists the current user's unlock records of one kind, chosen by the "type" string extra, and
 * opens the matching detail screen when a row is tapped. onCreate reads the type, binds views,
 * then getRecord sends a single authorised request for page 1 with up to 1000 entries. On a "200"
 * code an anonymous adapter shows each record's company name, a score picked by type, and creation
 * time; any other code or unparseable text shows a toast. The same type value decides both which
 * score is displayed and which screen a tap opens.
 */
package com.melrevo.qykc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.UnLockOrderListBean;
import com.melrevo.qykc.utils.HttpUtils;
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
 * 解锁记录：type "2" 风险分，"3" 小微分
 */
public class CommonRecordActivity extends BaseActivity {

    /**
     * Self-reference for posting to the UI thread and for inflating rows and building intents.
     */
    CommonRecordActivity activity;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private RecyclerView rvXiao;
    /**
     * "3" selects the smallScore field and XiaoWeiDetailActivity; any other value, null included,
     * selects generalScore and PointUnLockActivity.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoweirecord);
        type = getIntent().getStringExtra("type");
        activity = this;
        initView();
        // Called after initView so rvXiao already has its layout manager when the adapter arrives.
        getRecord();
    }

    private void initView() {
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        rvXiao = findViewById(R.id.rvXiao);
        rvXiao.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getRecord() {
        HttpUrl.Builder httpBuilder = HttpUrl.parse(HttpUtils.UNLOCK_LIST).newBuilder();
        httpBuilder.addQueryParameter("type", type);
        httpBuilder.addQueryParameter("current", "1");
        // One request fetches page 1 with a page size of 1000, so at most 1000 records are listed
        // and no further pages are requested.
        httpBuilder.addQueryParameter("size", "1000");
        Request request = new Request.Builder().url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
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
                // A network failure is only logged; the list stays empty and no toast is shown.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "解锁记录：" + string);
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Code stays null in this path, so the else branch toasts this text; if "code"
                    // parsed as "200" but "message" was missing, message is overwritten here yet
                    // the list still loads.
                    message = "数据解析失败";
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UnLockOrderListBean bean = new Gson().fromJson(string, UnLockOrderListBean.class);
                            // A missing or empty list gives a toast and sets no adapter.
                            if (bean.data == null || bean.data.size() == 0) {
                                Toasts.show(activity, "暂无记录");
                                return;
                            }
                            // Raw adapter type; onCreateViewHolder only ever creates MyViewHolder,
                            // so the cast in onBindViewHolder holds.
                            rvXiao.setAdapter(new RecyclerView.Adapter() {
                                @NonNull
                                @Override
                                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                    View view = LayoutInflater.from(activity).inflate(R.layout.item_unlock, parent, false);
                                    return new MyViewHolder(view);
                                }

                                @Override
                                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                    MyViewHolder myViewHolder = (MyViewHolder) holder;
                                    UnLockOrderListBean.DataBean item = bean.data.get(position);
                                    myViewHolder.tvName.setText(item.companyName);
                                    if ("3".equals(type)) {
                                        // The score is shown as text; for type "3" it is
                                        // smallScore, otherwise generalScore.
                                        myViewHolder.tvPoint.setText(item.smallScore + "");
                                    } else {
                                        myViewHolder.tvPoint.setText(item.generalScore + "");
                                    }
                                    // The unit label is set on every bind, so recycled rows always
                                    // carry it.
                                    myViewHolder.tvFen.setText("分");
                                    myViewHolder.tvTime.setText(item.createTime);
                                    // The listener is replaced on every bind, so a recycled row
                                    // always opens the record it currently shows; item is
                                    // effectively final and captured per bind.
                                    myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent;
                                            if ("3".equals(type)) {
                                                intent = XiaoWeiDetailActivity.actionView(activity, item.companyName);
                                            } else {
                                                intent = PointUnLockActivity.actionView(activity, item.companyName);
                                            }
                                            // The record id is passed as a String built from
                                            // item.id, and effectType carries the record's own
                                            // type field.
                                            intent.putExtra("recordId", item.id + "");
                                            intent.putExtra("effectType", item.type);
                                            startActivity(intent);
                                        }
                                    });
                                }

                                @Override
                                public int getItemCount() {
                                    return bean.data.size();
                                }
                            });
                        }
                    });
                } else {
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
     * Caches the four TextViews of item_unlock per inflated row so binding can reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPoint, tvFen, tvTime;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvPoint = view.findViewById(R.id.tvPoint);
            tvFen = view.findViewById(R.id.tvFen);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }
}
