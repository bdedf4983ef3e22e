/*
 * Builds the account page: it shows the logged-in phone number or a login prompt, lists the user's
 * remaining purchased days and query counts in a horizontal list, and routes menu taps to other
 * screens. Login state is the "token" string in SpUtil, read fresh at each check and never cached
 * in a field. initView runs from lazyLoad, from setUserVisibleHint when the page becomes visible,
 * and from onResume, so the header and listeners are rebuilt each time. The last two also call
 * getBuyList when a token exists, and getBuyList hands each view update back to the UI thread.
 */
package com.melrevo.qykc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.CommonRecordActivity;
import com.melrevo.qykc.activity.LoginActivity;
import com.melrevo.qykc.activity.MessageActivity;
import com.melrevo.qykc.activity.OrderActivity;
import com.melrevo.qykc.activity.SettingActivity;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.bean.RestTimesBean;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment implements View.OnClickListener {


    private RecyclerView rvPackage;
    private ImageView ivBack;
    private TextView  tvName;
    private ImageView ivSetting;
    private TextView  tvKeFu;
    private TextView  tvCommon;
    private TextView  tvMessage;
    private TextView  tvOrder;
    private TextView  tvXiaoWei;

    @Override
    protected void lazyLoad() throws Exception {
        initView();
    }

    /**
     * Re-finds views and re-sets listeners on every call, so the header always matches the token
     * saved at that moment.
     */
    private void initView() {
        rvPackage = findViewById(R.id.rvPackage);
        ivBack = findViewById(R.id.ivBack);
        tvName = findViewById(R.id.tvName);
        ivSetting = findViewById(R.id.ivSetting);
        tvKeFu = findViewById(R.id.tvKeFu);
        tvCommon = findViewById(R.id.tvCommon);
        tvMessage = findViewById(R.id.tvMessage);
        tvOrder = findViewById(R.id.tvOrder);
        tvXiaoWei = findViewById(R.id.tvXiaoWei);
        tvKeFu.setOnClickListener(this);
        tvCommon.setOnClickListener(this);
        tvMessage.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
        tvXiaoWei.setOnClickListener(this);
        ivSetting.setOnClickListener(this);

        //判断是否登录，登录后显示手机号
        if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
            tvName.setText("点击登录");
            ivBack.setVisibility(View.GONE);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            });
        } else {
            // setClickable(false) stops touch clicks, so a listener attached during an earlier
            // logged-out pass does not fire once a token exists.
            tvName.setClickable(false);
            tvName.setText(SpUtil.getInstance().getString("userPhone"));
            ivBack.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible triggers a refresh; when the page is hidden, nothing is
        // rebuilt or fetched.
        if (isVisibleToUser) {
            //可见
            initView();
            // The quota request needs the bearer token, so it is skipped entirely while logged
            // out.
            if (!TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                getBuyList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the visible-page refresh, so returning from another screen, for example
        // LoginActivity, updates both the header and the quota list.
        initView();
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
            getBuyList();
        }
    }

    private void getBuyList() {
        // The map is never filled, so Gson writes it as "{}" and the body is an empty JSON object.
        // Only the Authorization header identifies the user.
        HashMap<String, String> params = new HashMap<String, String>(2);
        String paramStr = new Gson().toJson(params);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        String url = "https://api.example/api/user/get/times";
        Request request = new Request.Builder().url(url).addHeader("content-type", "application/json;charset=utf-8").addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token")).post(body).build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // A new client with 20-second connect, read and write timeouts is built for every call,
        // using the socket factory and hostname verifier from SSLSocketClient.
        OkHttpClient okHttpClient = mOkHttpClient.newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()).hostnameVerifier(SSLSocketClient.getHostnameVerifier()).connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build();
        // enqueue returns at once. The callbacks run on an OkHttp worker thread, which is why each
        // view change below goes through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string and parsed twice: here
                // for code and message, and later by Gson for the list.
                String responseBody = response.body().string();
                Log.e("onResponse,{}", "获取剩余次数：" + responseBody);
                JSONObject jo = null;
                String code = null;
                String message = null;
                try {
                    jo = new JSONObject(responseBody);
                    // toString turns a numeric 200 and a string "200" into the same "200". If the
                    // body is not JSON or has no "code", code stays null and the else branch runs.
                    code = jo.get("code").toString();
                    message = jo.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A null activity means the fragment is no longer attached when the response
                // arrives, so the result is dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // bean is effectively final, so the anonymous adapter below can keep
                            // reading it after this Runnable ends.
                            RestTimesBean bean = new Gson().fromJson(responseBody, RestTimesBean.class);
                            // Null or empty data hides both the list and ivBack.
                            if (bean.data == null || bean.data.size() == 0) {
                                ivBack.setVisibility(View.GONE);
                                rvPackage.setVisibility(View.GONE);
                            } else {
                                // A fresh horizontal layout manager and adapter are installed on
                                // each successful response, so the list always shows the latest
                                // response's data.
                                rvPackage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                                ivBack.setVisibility(View.VISIBLE);
                                rvPackage.setVisibility(View.VISIBLE);
                                rvPackage.setAdapter(new RecyclerView.Adapter() {
                                    @NonNull
                                    @Override
                                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_times_new, parent, false);
                                        return new MyViewHolder(view);
                                    }

                                    @Override
                                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                        MyViewHolder myViewHolder = (MyViewHolder) holder;
                                        myViewHolder.tvName.setText(bean.data.get(position).describe);
                                        // Type 0 counts days, and every other type counts uses.
                                        // For example, count 30 with type 0 shows 剩余天数：30天, and
                                        // count 5 with type 3 shows 剩余次数：5次.
                                        if (bean.data.get(position).type == 0) {
                                            myViewHolder.tvRest.setText("剩余天数：" + bean.data.get(position).count + "天");
                                        } else {
                                            myViewHolder.tvRest.setText("剩余次数：" + bean.data.get(position).count + "次");
                                        }
                                        // Background and text colour are set only for types 2, 3
                                        // and 0. Any other type leaves whatever the inflated or
                                        // recycled row already has.
                                        if (bean.data.get(position).type == 2) {//风险预测
                                            myViewHolder.llMain.setBackground(getResources().getDrawable(R.mipmap.ic_count2));
                                            myViewHolder.tvName.setTextColor(Color.parseColor("#8D590D"));
                                            myViewHolder.tvRest.setTextColor(Color.parseColor("#8D590D"));
                                        } else if (bean.data.get(position).type == 3) {//综合查询
                                            myViewHolder.llMain.setBackground(getResources().getDrawable(R.mipmap.ic_count1));
                                            myViewHolder.tvName.setTextColor(Color.parseColor("#595959"));
                                            myViewHolder.tvRest.setTextColor(Color.parseColor("#595959"));
                                        } else if (bean.data.get(position).type == 0) {//vip
                                            myViewHolder.llMain.setBackground(getResources().getDrawable(R.mipmap.ic_count3));
                                            myViewHolder.tvName.setTextColor(Color.parseColor("#8D590D"));
                                            myViewHolder.tvRest.setTextColor(Color.parseColor("#8D590D"));
                                        }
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
                    // message is reassigned inside the try block, so it is not effectively final.
                    // This copy lets the Runnable capture it.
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Settings, the KeFu dialog and messages open without a login check. The three record and
        // order entries below redirect to LoginActivity when no token is saved.
        if (id == R.id.ivSetting) {
            startActivity(new Intent(getContext(), SettingActivity.class));
        } else if (id == R.id.tvKeFu) {
            CommonDialogUtils.showKeFuDialog(getContext());
        } else if (id == R.id.tvCommon) {
            //基础查询，没登录返回登录页面，已登录返回基础查询列表
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            Intent intent = new Intent(getContext(), CommonRecordActivity.class);
            // Both tvCommon and tvXiaoWei open CommonRecordActivity and are told apart only by the
            // "type" extra: "2" here and "3" for tvXiaoWei.
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (id == R.id.tvOrder) {
            //没登录返回登录页面，已登录返回订单页面
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            startActivity(new Intent(getContext(), OrderActivity.class));
        } else if (id == R.id.tvXiaoWei) {
            //没登录返回登录页面，已登录返回查询记录列表
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            Intent intent1 = new Intent(getContext(), CommonRecordActivity.class);
            intent1.putExtra("type", "3");
            startActivity(intent1);
        } else if (id == R.id.tvMessage) {
            startActivity(new Intent(getContext(), MessageActivity.class));
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    /**
     * Non-static inner class holding one row's views from item_times_new. Of these,
     * onBindViewHolder writes tvName, tvRest and llMain.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvRest;
        TextView tvAll;
        private LinearLayout llMain;

        public MyViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);
            tvName = view.findViewById(R.id.tvName);
            tvRest = view.findViewById(R.id.tvRest);
            tvAll = view.findViewById(R.id.tvAll);
        }
    }
}
