/*
 * Shows the brands of one company in a vertical list, fetched once when the screen opens. A caller
 * builds the launch intent with one of the two actionView factories, carrying either an int
 * "recordId" or a String "name"; onCreate reads both extras and getInfo sends whichever applies as
 * the "recordId" query parameter. The response's "code" and "message" are read on the OkHttp
 * thread, then on the UI thread a non-"200" code shows the message as a toast, a missing or empty
 * data list shows the tvNo placeholder, and otherwise BrandAdapter binds each entry's name,
 * description and picture.
 */
package com.melrevo.qykc.activity;

import android.content.Context;
import android.content.Intent;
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
import com.melrevo.qykc.bean.BrandBean;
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
 * 品牌信息: brands of a company, by record id or company name.
 */
public class BrandActivity extends BaseActivity {

    /**
     * Self-reference used by the anonymous callbacks and by the adapter for inflating rows and for
     * Glide.
     */
    BrandActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private RecyclerView rvBrand;
    private TextView tvNo;
    private String name;
    /**
     * Stays 0 when the screen was opened with the name factory, since getIntExtra falls back to
     * its default.
     */
    private int recordId;

    /**
     * Sets only "recordId", so the "name" extra is absent, getStringExtra returns null and getInfo
     * sends the number.
     */
    public static Intent actionView(Context context, int id) {
        Intent intent = new Intent(context, BrandActivity.class);
        intent.putExtra("recordId", id);
        return intent;
    }

    /**
     * Sets only "name"; a non-null name wins in getInfo, while a null one falls back to sending
     * recordId 0.
     */
    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, BrandActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);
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
        rvBrand = findViewById(R.id.rvBrand);
        rvBrand.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Called last, after rvBrand has its layout manager, so the adapter set when the response
        // arrives can lay out its rows.
        getInfo();
    }

    private void getInfo() {
        // HttpUrl.parse returns null for text that is not an http or https URL, so BRAND_INFO must
        // be a full URL for newBuilder to be reached.
        HttpUrl.Builder builder = HttpUrl.parse(HttpUtils.BRAND_INFO).newBuilder();
        // the name extra, when present, takes the place of the numeric record id
        if (name != null) {
            builder.addQueryParameter("recordId", name);
        } else {
            // For example, opening with id 42 adds recordId=42; addQueryParameter percent-encodes
            // either the number or a name.
            builder.addQueryParameter("recordId", recordId + "");
        }
        // No method is set, so Request.Builder sends a GET.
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
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // Toasts are shown from the UI thread, so the failure message is posted there
                // rather than shown from the OkHttp thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toasts.show(activity, "网络请求失败，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read once into a local, which the Runnable below captures as effectively final.
                String responseStr = response.body().string();
                LogUtil.e("onResponse,{}", "品牌信息：" + responseStr);
                String code = null;
                String msg = null;
                // "code" is read before "message", so a body with a code but no message keeps the
                // code and leaves msg null; text that is not JSON leaves both null.
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Copies into effectively final locals so the anonymous Runnable can capture them.
                String finalCode = code;
                String finalMsg = msg;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null code from an unparseable body also counts as a failure; the toast
                        // then gets whatever finalMsg holds, possibly null.
                        if (!"200".equals(finalCode)) {
                            Toasts.show(activity, finalMsg);
                            return;
                        }
                        BrandBean bean = new Gson().fromJson(responseStr, BrandBean.class);
                        // A missing or empty list shows the placeholder and sets no adapter, so
                        // the list area stays empty.
                        if (bean.data == null || bean.data.size() == 0) {
                            tvNo.setVisibility(View.VISIBLE);
                        } else {
                            tvNo.setVisibility(View.GONE);
                            // getInfo runs once per onCreate, so one adapter is attached per
                            // screen.
                            rvBrand.setAdapter(new BrandAdapter(bean));
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds rows straight from bean.data, which the caller has already checked is non-null and
     * non-empty, so getItemCount can read its size directly.
     */
    class BrandAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private BrandBean bean;

        BrandAdapter(BrandBean bean) {
            this.bean = bean;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_brand, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            BrandBean.DataBean item = bean.data.get(position);
            holder.tvName.setText(item.name);
            holder.tvIdentity.setText(item.describe);
            // Glide fetches the picture asynchronously and binds the load to the activity's
            // lifecycle.
            Glide.with(activity).load(item.picture).into(holder.ivHead);
        }

        @Override
        public int getItemCount() {
            return bean.data.size();
        }
    }

    /**
     * Looks up the three views of item_brand once per inflated row, so rebinding a recycled row
     * needs no further findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvIdentity;
        ImageView ivHead;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvIdentity = itemView.findViewById(R.id.tvIdentity);
            ivHead = itemView.findViewById(R.id.ivHead);
        }
    }
}
