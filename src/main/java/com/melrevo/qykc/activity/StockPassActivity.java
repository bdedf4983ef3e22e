/*
 * Shows a list of rows for one record, each with a name, company name, avatar, hold rate, equity
 * chain and tag. onCreate reads either a numeric recordId or a name string from the launch intent,
 * and initView wires the back button and the list, then calls getInfo. getInfo sends one
 * authenticated GET whose recordId query value is the name when present and the number otherwise.
 * The reply arrives on OkHttp's background thread. A "200" code is parsed with Gson on the UI
 * thread and bound through an inline adapter to MyViewHolder rows, while an empty list, a failed
 * call or any other code shows the placeholder text or a toast instead.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.StockPassBean;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class StockPassActivity extends BaseActivity {
    /**
     * Set to this in onCreate before initView runs, so the anonymous listener, OkHttp callbacks
     * and adapter can reach the activity; it is null until then.
     */
    StockPassActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private RecyclerView rvPeople;
    private TextView tvNo;

    /**
     * Defaults to 0 when the intent has no recordId extra, which is what happens with intents
     * built by the name-based actionView.
     */
    private int recoedId;
    /**
     * Null unless the intent carries a name extra; when non-null it takes precedence over recoedId
     * in the request.
     */
    private String name;

    /**
     * Only recordId is set here, so name stays null in onCreate and getInfo sends this number; for
     * example, id 42 gives recordId=42 in the query.
     */
    public static Intent actionView(Context context, int id) {
        Intent i = new Intent(context, StockPassActivity.class);
        i.putExtra("recordId", id);
        return i;
    }

    /**
     * Only the name extra is set, so getInfo sends this string as the recordId query value (for
     * example "abc" gives recordId=abc) and recoedId falls back to 0.
     */
    public static Intent actionView(Context context, String name) {
        Intent i = new Intent(context, StockPassActivity.class);
        i.putExtra("name", name);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stockpass);
        // Must come before initView, which passes activity to Util.setImmerseLayout and to the
        // layout manager.
        activity = this;
        recoedId = getIntent().getIntExtra("recordId", 0);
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
            public void onClick(View v) {
                finish();
            }
        });
        rvPeople = findViewById(R.id.rvPeople);
        // A vertical, non-reversed list, so rows appear top to bottom in the order of bean.data.
        rvPeople.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
        // Called last, after tvNo and rvPeople are found, because the request callbacks change
        // those views.
        getInfo();
    }

    private void getInfo() {
        Map<String, String> params = new HashMap<>(2);
        String paramStr = new Gson().toJson(params);
        Log.e("paramStr:{}", paramStr);
        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        String url = "https://api.example/api/baseInfo/equityThrough";
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        // A non-null name wins and is sent under the same recordId parameter; the int field is
        // used only when no name extra was given.
        if (name != null) {
            builder.addQueryParameter("recordId", "" + name);
        } else {
            builder.addQueryParameter("recordId", "" + recoedId);

        }
        // The bearer token is the "token" value read from SpUtil. No method is set on the builder,
        // so the request goes out as a GET with no body.
        Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built for every call, using SSLSocketClient's socket factory and
        // hostname verifier and a 20-second limit on each of connect, read and write.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the call asynchronously and invokes both callbacks on an OkHttp worker
        // thread, so every view change below is posted through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the empty-state text is shown along with the toast, so the
                        // screen shows the placeholder rather than a bare list.
                        tvNo.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in this local; it is effectively
                // final, which lets the UI runnable below parse it again.
                String body = response.body().string();
                LogUtil.e("onResponse,{}", "股权穿透：" + body);
                String code = null;
                String message = null;
                // If the body is not JSON or lacks code, the JSONException leaves code null and
                // the else branch runs. If only message is missing, code is still set and message
                // stays null.
                try {
                    JSONObject root = new JSONObject(body);
                    code = root.get("code").toString();
                    message = root.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // code is compared as text, so a numeric 200 and a string "200" in the JSON both
                // pass, because toString of either gives "200".
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Gson parses the same body a second time into StockPassBean. The
                            // adapter below captures bean and reads bean.data for every count and
                            // bind.
                            StockPassBean bean = new Gson().fromJson(body, StockPassBean.class);
                            // An absent or empty data list shows tvNo and returns before any
                            // adapter is set, so the list stays empty.
                            if (bean.data == null || bean.data.size() == 0) {
                                tvNo.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                tvNo.setVisibility(View.GONE);
                            }
                            // The anonymous adapter holds no list of its own; it indexes bean.data
                            // by position, so the row count and the bound items come from the same
                            // list.
                            rvPeople.setAdapter(new RecyclerView.Adapter() {
                                @Override
                                public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                    MyViewHolder holder = new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_stockpass, parent, false));
                                    return holder;
                                }

                                @Override
                                public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
                                    MyViewHolder holder = (MyViewHolder) h;
                                    // Each bind copies all of bean.data into a fresh list and
                                    // reads only the entry at position; for example, with 3 items,
                                    // binding position 2 copies 3 entries and uses the third.
                                    List<StockPassBean.DataBean> postasList = new ArrayList<StockPassBean.DataBean>();//存放数据
                                    postasList.addAll(bean.data);
                                    // tvName and tvName2 both get the item's name, and tvPercent
                                    // and tvBluePercrent below both get holdRate.
                                    holder.tvName.setText(postasList.get(position).name);
                                    holder.tvName2.setText(postasList.get(position).name);
                                    holder.tvName3.setText(postasList.get(position).companyName);
                                    // Glide loads the avatar into ivHead with a request tied to
                                    // the activity's lifecycle.
                                    Glide.with(activity).load(bean.data.get(position).avatar).into(holder.ivHead);//头像
                                    holder.tvPercent.setText(postasList.get(position).holdRate);
                                    holder.tvBluePercrent.setText(postasList.get(position).holdRate);
                                    holder.tvWhere.setText(postasList.get(position).equityChain);
                                    holder.tvIdentity.setText(bean.data.get(position).tag);
                                }

                                @Override
                                public int getItemCount() {
                                    // The row count is the size of bean.data, which the check
                                    // above guarantees is at least 1 when this adapter exists.
                                    return bean.data.size();
                                }

                            });

                        }
                    });
                } else {
                    // message is reassigned inside the try block, so it is copied to an
                    // effectively final local that the anonymous runnable can capture.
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

    /**
     * Holds the views of one item_stockpass row. They are looked up once when the holder is
     * created, so each bind only sets text and images.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvBluePercrent;
        TextView tvName2;
        TextView tvName3;
        TextView tvPosition;
        ImageView ivHead;
        TextView tvIdentity;
        TextView tvPercent;
        TextView tvWhere;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvBluePercrent = view.findViewById(R.id.tvBluePercrent);
            tvName2 = view.findViewById(R.id.tvName2);
            tvName3 = view.findViewById(R.id.tvName3);
            tvPosition = view.findViewById(R.id.tvPosition);
            ivHead = view.findViewById(R.id.ivHead);
            tvIdentity = view.findViewById(R.id.tvIdentity);
            tvPercent = view.findViewById(R.id.tvPercent);
            tvWhere = view.findViewById(R.id.tvWhere);
        }
    }
}
