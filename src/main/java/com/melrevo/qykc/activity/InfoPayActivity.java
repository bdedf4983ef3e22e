/*
 * Loads a company's purchasable packages and the user's bought times, lets the user choose a
 * package or a bought entry and a pay channel, then creates an order, passes it to PayUtils and
 * checks the order once to open the unlocked screen. onCreate runs a times query that chains into
 * the package list query, and each onResume runs a second times query that only rebuilds the
 * bought list. payFlag, mId, effectType and hasCount are the shared selection state: responses and
 * click handlers overwrite it, and getExist reads it to choose between paying and opening
 * PointUnLockActivity. Each OkHttp callback runs off the main thread and posts view changes with
 * runOnUiThread.
 */
package com.melrevo.qykc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.HasBuyAdapter;
import com.melrevo.qykc.adapter.InfoPackageAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.base.ExistBean;
import com.melrevo.qykc.bean.AliPayBean;
import com.melrevo.qykc.bean.CommonPackageBean;
import com.melrevo.qykc.bean.RestTimesBean;
import com.melrevo.qykc.bean.ResultBean;
import com.melrevo.qykc.bean.WeiXinPayBean;
import com.melrevo.qykc.listeren.PayResultListener;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.PayListenerUtils;
import com.melrevo.qykc.utils.PayUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Toasts;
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

/**
 * Receives its own view clicks, package taps from InfoPackageAdapter, bought-entry taps from
 * HasBuyAdapter, and payment callbacks through PayListenerUtils.
 */
public class InfoPayActivity extends BaseActivity implements View.OnClickListener, InfoPackageAdapter.ViewClickListener, PayResultListener, HasBuyAdapter.ViewClickListener {
    private RelativeLayout rlTop;
   private RecyclerView rvPackage;
    private TextView tvName;
    private TextView tvGo;
    private ScrollView svMain;
    private RecyclerView rvHasBuy;
    private InfoPackageAdapter adapter;
    private ProgressBar pbPay;
    private RelativeLayout rlZfb;
    private RelativeLayout rlWx;
    /**
     * Company name from the "name" extra; it is shown in tvName, sent with every order, used as
     * the query parameter for the score check, and passed on to the unlock screens.
     */
    private String name;
    /**
     * Package id from the "goodsId" extra. When set, getPackageList preselects the package whose
     * id equals it instead of picking one by its own rule.
     */
    private String goodsId;
    /**
     * Optional existing order id from the "orderId" extra. initiatePay sends it only when it is
     * non-empty.
     */
    private String orderIdFromPay;
    /**
     * Selected pay channel: "ALIPAY", "WECHAT" or empty. Empty means no channel is chosen, which
     * makes getExist open PointUnLockActivity instead of paying.
     */
    private String payFlag = "";
    private WeiXinPayBean mWeiXinPayBean;
    private AliPayBean mAliPayBean;
    private ImageView ivBack;
    InfoPayActivity activity;
    /**
     * Order id from the last successful create-order response. checkOrder reads it after
     * onPaySuccess, so it must be set before the payment result arrives.
     */
    private String orderId;
    private ResultBean mPayResultBean;
    private ImageView ivWhy;
    CommonPackageBean commonPackageBean;
    RestTimesBean restTimesBean;
    /**
     * Id of the selected package, sent as goodsId to the create-order request. Empty until a
     * response or a tap sets it, and getExist refuses to pay while it is empty.
     */
    private String mId = "";
    /**
     * effectType of the selected package, forwarded to CompanyInfoUnLockActivity after a paid
     * order.
     */
    private int effectType = 0;
    HasBuyAdapter hasBuyAdapter;
    /**
     * Mode value passed to the adapters, either 1 or 2. It starts at 2 and is set to 1 only when
     * getBuyList finds a bought entry of type 1 or 2.
     */
    private int hasCount = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listener is registered before any request starts so a payment result cannot arrive
        // while no listener exists. onDestroy removes it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infopay);
        PayListenerUtils.getInstance(this).addListener(this);
        // activity must be set before initView, because initView builds the layout managers with
        // it.
        activity = this;
        name = getIntent().getStringExtra("name");
        goodsId = getIntent().getStringExtra("goodsId");
        orderIdFromPay = getIntent().getStringExtra("orderId");
        initView();
        // Only this first load chains into getPackageList. onResume runs right after onCreate, so
        // getBuyList2 is in flight at the same time, and the two times responses can arrive in
        // either order.
        getBuyList();
    }

    private void initView() {
        svMain = findViewById(R.id.svMain);
        rvHasBuy = findViewById(R.id.rvHasBuy);
        pbPay = findViewById(R.id.pbPay);
        tvName = findViewById(R.id.tvName);
        rvPackage = findViewById(R.id.rvPackage);
        rvHasBuy.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvPackage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        tvGo = findViewById(R.id.tvGo);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivWhy = findViewById(R.id.ivWhy);
        rlWx = findViewById(R.id.rlWx);
        rlZfb = findViewById(R.id.rlZfb);
        ivWhy.setOnClickListener(this);
        rlZfb.setOnClickListener(this);
        rlWx.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvGo.setOnClickListener(this);
        tvName.setText(name);
        // The extra must be exactly 1 to scroll. Any other value, or a missing extra, leaves the
        // scroll position at the top.
        if (getIntent().getIntExtra("scrollTo", 0) == 1) {//滚动到底部
            // The listener is never removed, so every later layout pass, such as the lists filling
            // in, scrolls to the bottom again.
            svMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Posting defers fullScroll until the current layout pass has finished, so the
                    // scroll uses the final content height.
                    svMain.post(new Runnable() {
                        @Override
                        public void run() {
                            svMain.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the bought list each time the screen returns, for example after the login
        // screen or a payment screen closes. It does not reload packages.
        getBuyList2();
    }

    /**
     * Fetches the user's bought times and then loads the package list with the hasCount this
     * response produces. The request body is an empty JSON object, and the token from SpUtil is
     * sent as a Bearer header.
     */
    private void getBuyList() {
        Map<String, String> map = new HashMap<>(2);
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://query.example/api/user/get/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()) //配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Packages still load when this call fails, using the current hasCount, which is 2
                // unless an earlier response changed it.
                Log.e("onFailure", String.valueOf(e.getMessage()));
                getPackageList(hasCount);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the body on the OkHttp thread. Only the view work below is posted to the
                // main thread.
                final String responseText = response.body().string();
                Log.e("onResponse,{}", "获取剩余次数：" + responseText);
                String msg = null;
                String code = null;
                // If the body is not JSON or lacks "code" or "message", the exception is printed
                // and code stays null, so the non-200 branch shows msg.
                try {
                    JSONObject object = new JSONObject(responseText);
                    code = object.get("code").toString();
                    msg = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Resets the stored "buyPosition" to 0 on every successful times load.
                            SpUtil.getInstance().putInt("buyPosition",0);
                            restTimesBean = new Gson().fromJson(responseText, RestTimesBean.class);
                            // With no bought entries, the bought list is hidden and packages load
                            // in mode 2.
                            if (restTimesBean.data == null || restTimesBean.data.size() == 0) {
                                rvHasBuy.setVisibility(View.GONE);
                                hasCount = 2;
                                getPackageList(hasCount);
                            } else {
                                // The loop never breaks and never sets hasCount back, so one entry
                                // of type 1 or 2 is enough. Example: types [3, 1] give hasCount 1.
                                // Types [3] leave hasCount at its previous value, normally 2.
                                for (int i = 0; i < restTimesBean.data.size(); i++) {
                                    if (restTimesBean.data.get(i).type == 1 || restTimesBean.data.get(i).type == 2) {
                                        hasCount = 1;
                                    }
                                }
                                rvHasBuy.setVisibility(View.VISIBLE);
                                // The third argument is fixed at 1 and the fourth carries
                                // hasCount. HasBuyAdapter interprets both values.
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, hasCount);
                                hasBuyAdapter.setViewClickListener(InfoPayActivity.this);
                                rvHasBuy.setAdapter(hasBuyAdapter);
                                // Called after hasCount is set, so the package list gets the mode
                                // derived from this response.
                                getPackageList(hasCount);
                            }
                        }
                    });
                } else {
                    String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs the same times query as getBuyList but only rebuilds the bought list and may reset the
     * channel. It does not reload packages.
     */
    private void getBuyList2() {
        Map<String, String> map = new HashMap<>(2);
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://query.example/api/user/get/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()) //配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure here is only logged, and the current lists and selection stay as they
                // are.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("onResponse,{}", "获取剩余次数：" + responseText);
                String msg = null;
                String code = null;
                try {
                    JSONObject object = new JSONObject(responseText);
                    code = object.get("code").toString();
                    msg = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SpUtil.getInstance().putInt("buyPosition",0);
                            restTimesBean = new Gson().fromJson(responseText, RestTimesBean.class);
                            // An empty or missing list hides the bought entries and preselects the
                            // "ALIPAY" channel. The !hasBuy check below does the same again,
                            // because an empty list has no type 2 entry.
                            if (restTimesBean.data == null || restTimesBean.data.size() == 0) {
                                rvHasBuy.setVisibility(View.GONE);
                                payFlag = "ALIPAY";
                                hasCount = 2;
                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                            }
                            // Unlike getBuyList, only type 2 counts here, so a list holding only
                            // type 1 entries still falls back to the "ALIPAY" channel with mode 2.
                            boolean hasBuy = false;
                            if (restTimesBean.data != null) {
                                for (int i = 0; i < restTimesBean.data.size(); i++) {
                                    if (restTimesBean.data.get(i).type == 2) {
                                        hasBuy = true;
                                    }
                                }
                            }
                            // Without a type 2 entry, hasCount goes back to 2 even if getBuyList
                            // had set it to 1.
                            if (!hasBuy) {
                                hasCount = 2;
                                rvHasBuy.setVisibility(View.GONE);
                                payFlag = "ALIPAY";
                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                            }
                            // The adapter mode follows the current channel: any chosen channel
                            // gives mode 2, and none gives mode 1. payFlag may have been set here
                            // or earlier by getPackageList or a click. Example: types [2] with
                            // payFlag "" build mode 1 and leave visibility unchanged.
                            if (!TextUtils.isEmpty(payFlag)) {
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, 2);
                            } else {
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, 1);

                            }
                            hasBuyAdapter.setViewClickListener(InfoPayActivity.this);
                            rvHasBuy.setAdapter(hasBuyAdapter);
                        }
                    });
                } else {
                    String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * The parameter shadows the hasCount field, so the mode branch below uses the value passed at
     * call time. sysType "3" is the only request field.
     */
    private void getPackageList(int hasCount) {
        Map<String, String> map = new HashMap<>(2);
        map.put("sysType", "3");
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://query.example/api/guest/getPackageList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()) //配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("onResponse,{}", "风险分套餐：" + responseText);
                String msg = null;
                String code = null;
                try {
                    JSONObject object = new JSONObject(responseText);
                    code = object.get("code").toString();
                    msg = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Replaces the package data that onViewClick2 later reuses when it
                            // rebuilds the package adapter.
                            commonPackageBean = new Gson().fromJson(responseText, CommonPackageBean.class);
                            // Mode 1 chooses between showing the bought list with no channel and
                            // choosing the "ALIPAY" channel, depending on the preselected package.
                            if (hasCount == 1) {
                                if (goodsId != null) {
                                    // Matches goodsId against each package id. If nothing matches,
                                    // no adapter is set, and mId and effectType keep their
                                    // previous values.
                                    for (int i = 0; i < commonPackageBean.data.size(); i++) {
                                        if (commonPackageBean.data.get(i).id.equals(goodsId)) {
                                            // Stores the matched index under "position1" in SpUtil
                                            // along with the selected id and effectType.
                                            SpUtil.getInstance().putInt("position1", i);
                                            mId = commonPackageBean.data.get(i).id;
                                            effectType = commonPackageBean.data.get(i).effectType;
                                            // A package with effectType 2 and effectCount 1 keeps
                                            // the bought list visible and clears the channel. Any
                                            // other matched package selects "ALIPAY" and hides the
                                            // bought list.
                                            if (commonPackageBean.data.get(i).effectType == 2&&commonPackageBean.data.get(i).effectCount==1){
                                                rvHasBuy.setVisibility(View.VISIBLE);
                                                payFlag="";
                                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                // The package adapter is built in mode 2 in both
                                                // branches, even though hasCount is 1 here.
                                                adapter = new InfoPackageAdapter(activity, commonPackageBean, 2);
                                                adapter.setViewClickListener(InfoPayActivity.this);
                                                rvPackage.setAdapter(adapter);
                                            }else {
                                                payFlag = "ALIPAY";
                                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                adapter = new InfoPackageAdapter(activity, commonPackageBean, 2);
                                                rvHasBuy.setVisibility(View.GONE);
                                                adapter.setViewClickListener(InfoPayActivity.this);
                                                rvPackage.setAdapter(adapter);
                                            }
                                        }
                                    }
                                } else {
                                    // The loop does not break, so the last qualifying package
                                    // wins. Example: qualifying packages at indexes 1 and 4 store
                                    // position1 = 4 and take mId from index 4. With none
                                    // qualifying, mId is left unchanged.
                                    for (int i = 0; i < commonPackageBean.data.size(); i++) {
                                        if (commonPackageBean.data.get(i).effectType == 2&&commonPackageBean.data.get(i).effectCount==1) {
                                            SpUtil.getInstance().putInt("position1", i);
                                            mId = commonPackageBean.data.get(i).id;
                                            effectType = commonPackageBean.data.get(i).effectType;
                                        }
                                    }
                                    // In mode 1 without goodsId, the channel is always cleared,
                                    // whether or not a qualifying package was found.
                                    payFlag="";
                                    rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                    rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                    adapter = new InfoPackageAdapter(activity, commonPackageBean, 2);
                                    adapter.setViewClickListener(InfoPayActivity.this);
                                    rvPackage.setAdapter(adapter);
                                }
                            } else {
                                // In mode 2 the goodsId match, or else the first package, becomes
                                // the selection. As above, a goodsId with no match leaves mId
                                // unchanged.
                                if (goodsId != null) {
                                    for (int i = 0; i < commonPackageBean.data.size(); i++) {
                                        if (commonPackageBean.data.get(i).id.equals(goodsId)) {
                                            SpUtil.getInstance().putInt("position1", i);
                                            mId = commonPackageBean.data.get(i).id;
                                            effectType = commonPackageBean.data.get(i).effectType;
                                        }
                                    }
                                } else {
                                    SpUtil.getInstance().putInt("position1", 0);
                                    mId = commonPackageBean.data.get(0).id;
                                    effectType = commonPackageBean.data.get(0).effectType;
                                }
                                // Mode 2 always preselects the "ALIPAY" channel and builds the
                                // package adapter with hasCount.
                                payFlag = "ALIPAY";
                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                adapter = new InfoPackageAdapter(activity, commonPackageBean, hasCount);
                                adapter.setViewClickListener(InfoPayActivity.this);
                                rvPackage.setAdapter(adapter);
                            }
                        }
                    });
                } else {
                    String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivWhy) {
            CommonDialogUtils.showWhyDialog(activity);
        } else if (id == R.id.tvGo) {
            // With no stored token the user is sent to LoginActivity, and onResume refreshes the
            // bought list on return.
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(activity, LoginActivity.class));
            } else {
                // Does not pay directly: the company score check in getExist decides whether to
                // pay or to open the unlock screen.
                getExist();
            }
        } else if (id == R.id.rlZfb) {
            // Choosing a channel rebuilds the bought list in mode 2, the same mode getBuyList2
            // uses whenever a channel is set.
            hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, 2);
            hasBuyAdapter.setViewClickListener(InfoPayActivity.this);
            rvHasBuy.setAdapter(hasBuyAdapter);
            hasBuyAdapter.notifyDataSetChanged();
            payFlag = "ALIPAY";
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        } else if (id == R.id.rlWx) {
            // The same rebuild as the "ALIPAY" branch. Only the flag value and which background is
            // highlighted differ.
            hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, 2);
            hasBuyAdapter.setViewClickListener(InfoPayActivity.this);
            rvHasBuy.setAdapter(hasBuyAdapter);
            hasBuyAdapter.notifyDataSetChanged();
            payFlag = "WECHAT";
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        }
    }

    /**
     * The payFlag parameter shadows the field, so the response is handled for the channel chosen
     * when the call started, even if the user switches channels while the request is pending.
     */
    private void initiatePay(String goodsId, String payFlag) {
        pbPay.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>(2);
        map.put("goodsId", goodsId);
        map.put("payChannel", payFlag);
        map.put("source", "1");
        // An existing order id is attached only when it is non-empty, and the other fields are
        // always sent.
        if (orderIdFromPay != null && !TextUtils.isEmpty(orderIdFromPay)) {
            map.put("orderId", orderIdFromPay);
        }
        map.put("companyName", name);
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://query.example/api/user/createUserOrder")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        // This client uses 10-second timeouts, while the times, package and order-status queries
        // use 20.
        OkHttpClient client = new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()) //配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // On a network failure the progress bar is hidden so the user can try again.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbPay.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("onResponse,{}", "支付订单的接口：" + responseText);
                String msg = null;
                String code = null;
                try {
                    JSONObject object = new JSONObject(responseText);
                    code = object.get("code").toString();
                    msg = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success needs both the outer code "200" and a data code of "SUCCESS". Any other
                // result shows the outer message through showPayFailed.
                if ("200".equals(code)) {
                    if (payFlag.equals("WECHAT")) {
                        Log.e("CompanyNamePackagesActi", "微信支付");
                        mWeiXinPayBean = new Gson().fromJson(responseText, WeiXinPayBean.class);
                        if (mWeiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);
                                    String appid = mWeiXinPayBean.getData().getAppid();
                                    String partnerid = mWeiXinPayBean.getData().getPartnerid();
                                    String prepayid = mWeiXinPayBean.getData().getPrepayid();
                                    String packageValue = mWeiXinPayBean.getData().getPackageX();
                                    String noncestr = mWeiXinPayBean.getData().getNoncestr();
                                    String timestamp = mWeiXinPayBean.getData().getTimestamp();
                                    String sign = mWeiXinPayBean.getData().getSign();
                                    // orderId must be stored before PayUtils.pay starts, because
                                    // onPaySuccess reads it.
                                    orderId = mWeiXinPayBean.getData().getOrderId();
                                    PayUtils.getInstance(activity);
                                    // The seven pay fields are joined with distinct separators in
                                    // a fixed order:
                                    // appid!partnerid@prepayid#package$noncestr&timestamp*sign.
                                    // Example: appid A and partnerid P give "A!P@...". Channel
                                    // code 1 selects this form in PayUtils.pay.
                                    PayUtils.pay(1, appid + "!" + partnerid + "@" + prepayid + "#" + packageValue + "$" + noncestr + "&" + timestamp + "*" + sign);
                                }
                            });
                        } else {
                            showPayFailed(msg);
                        }
                    } else if (payFlag.equals("ALIPAY")) {
                        Log.e("CompanyNamePackagesActi", "支付宝支付");
                        mAliPayBean = new Gson().fromJson(responseText, AliPayBean.class);
                        if (mAliPayBean.getData().getCode().equals("SUCCESS")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);
                                    String orderInfo = mAliPayBean.getData().getOrderInfo();
                                    orderId = mAliPayBean.getData().getOrderId();
                                    PayUtils.getInstance(activity);
                                    // Channel code 2 passes the server's orderInfo string
                                    // unchanged.
                                    PayUtils.pay(2, orderInfo);
                                }
                            });
                        } else {
                            showPayFailed(msg);
                        }
                    }
                } else {
                    showPayFailed(msg);
                }
            }
        });
    }

    /**
     * Posts to the main thread, so it can be called straight from an OkHttp callback. It hides the
     * progress bar and shows msg.
     */
    private void showPayFailed(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbPay.setVisibility(View.GONE);
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a GET request with the company name as a query parameter. The response decides whether
     * tvGo leads to payment, to the unlock screen, or to a toast.
     */
    private void getExist() {
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://query.example/api/company/exist/score").newBuilder();
        httpBuilder.addQueryParameter("companyName", name);
        Request request1 = new Request.Builder()
                .url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()) //配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        client.newCall(request1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("onResponse,{}", "查询是否有分数：" + responseText);
                String msg = null;
                String code = null;
                try {
                    JSONObject object = new JSONObject(responseText);
                    code = object.get("code").toString();
                    msg = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExistBean bean = new Gson().fromJson(responseText, ExistBean.class);
                            // When existGeneral is false, the company has no data to unlock and
                            // neither payment nor unlocking happens.
                            if (bean.data.existGeneral) {
                                // An empty channel means a bought entry or a bought-list state was
                                // chosen instead of a paid package. In that case it opens
                                // PointUnLockActivity with no order.
                                if (TextUtils.isEmpty(payFlag)) {
                                    Toast.makeText(activity, "解锁成功", Toast.LENGTH_SHORT).show();
                                    //复用积分解锁公司信息界面
                                    Intent intent=new Intent(activity, PointUnLockActivity.class);
                                    intent.putExtra("name",name);
                                    //效果类型固定为2
                                    intent.putExtra("effectType",2);
                                    startActivity(intent);
                                } else {
                                    // Payment needs a selected package. mId stays empty until a
                                    // response or a package tap sets it.
                                    if (TextUtils.isEmpty(mId)) {
                                        Toasts.show(activity, "请先选择套餐");
                                        return;
                                    }
                                    initiatePay(mId, payFlag);
                                }
                            } else {
                                Toasts.show(activity, "此公司无企业信息、风险分数据，请您查询其他企业");
                            }
                        }
                    });
                } else {
                    String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Handles a package tap. A package with effectCount 1 and effectType 2 shows the bought list.
     * In mode 1 it also clears the channel, and in mode 2 it selects "ALIPAY". Any other package
     * selects "ALIPAY" and hides the bought list.
     */
    @Override
    public void onViewClick(int position, CommonPackageBean.DataBean bean) {
        if (bean.effectCount==1&&bean.effectType==2) {
            if (hasCount == 1) {
                payFlag = "";
                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                // Rebuilding the bought list adapter gives it a fresh state in mode hasCount.
                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, hasCount);
                hasBuyAdapter.setViewClickListener(InfoPayActivity.this);
                rvHasBuy.setAdapter(hasBuyAdapter);
                hasBuyAdapter.notifyDataSetChanged();
            } else {
                payFlag = "ALIPAY";
                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            }
            rvHasBuy.setVisibility(View.VISIBLE);
        } else {
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            payFlag = "ALIPAY";
            rvHasBuy.setVisibility(View.GONE);
        }
        // The tapped package always becomes the payment target, whichever branch ran above.
        mId = bean.id;
        effectType = bean.effectType;
        // adapter is non-null here, because this callback comes from an InfoPackageAdapter that
        // getPackageList or onViewClick2 registered.
        adapter.setDefSelect(position);
    }

    @Override
    public void onPaySuccess() {
        // The progress bar stays visible through the delay and the order query until checkOrder
        // hides it.
        pbPay.setVisibility(View.VISIBLE);
        // new Handler() uses the looper of the calling thread. The 2-second delay gives the server
        // time before the single status query, and there is no retry.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkOrder(orderId);
            }
        }, 2000);
    }

    /**
     * Queries the order once by id. Only a data value of exactly 9 counts as paid. It then opens
     * CompanyInfoUnLockActivity with the name and the selected effectType and finishes this
     * screen.
     */
    private void checkOrder(String orderId) {
        Map<String, String> map1 = new HashMap<>(2);
        map1.put("orderId", orderId);
        String paramStr1 = new Gson().toJson(map1);
        Log.e("paramStr:{}", paramStr1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr1);
        Request request1 = new Request.Builder()
                .url("https://query.example/api/user/getOrderById")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body1)
                .build();
        OkHttpClient client1 = new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory()) //配置
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        client1.newCall(request1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbPay.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                Log.e("onResponse,{}", "查询订单状态：" + responseText);
                String msg = null;
                String code = null;
                try {
                    JSONObject object = new JSONObject(responseText);
                    code = object.get("code").toString();
                    msg = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    // Parsed on the OkHttp thread into a field, and the posted runnable then reads
                    // that field.
                    mPayResultBean = new Gson().fromJson(responseText, ResultBean.class);
                    String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mPayResultBean.data == 9) {
                                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(activity, CompanyInfoUnLockActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("effectType", effectType);
                                startActivity(intent);
                                pbPay.setVisibility(View.GONE);
                                finish();
                            } else {
                                pbPay.setVisibility(View.GONE);
                                Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    showPayFailed(msg);
                }
            }
        });
    }


    /**
     * The progress bar was already hidden before PayUtils.pay ran, so nothing has to be reset
     * here.
     */
    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onCreate, so payment results stop reaching this activity once
        // it is destroyed.
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public void onViewClick2(int position, RestTimesBean.DataBean bean) {
        rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        payFlag="";
        hasBuyAdapter.setDefSelect(position);
        // Reuses the package data from the last package response. The adapter is rebuilt instead
        // of updated, so a new listener is set each time.
        adapter = new InfoPackageAdapter(activity, commonPackageBean, 1);
        adapter.setViewClickListener(InfoPayActivity.this);
        rvPackage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
