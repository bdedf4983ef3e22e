/*
 * Drives a purchase screen for one company name: on creation it fetches the user's remaining times
 * and then the package list, and on each resume it fetches the times again to redraw the
 * bought-items list. The fields payFlag, mId, effectType and hasCount carry the current choice
 * between the network callbacks, the click callbacks of both adapters and the go button. An empty
 * payFlag means an already-bought item is being spent, while "ALIPAY" or "WECHAT" means paying on
 * that channel. Pressing go checks login, then asks the server whether the company has score data
 * before either opening PointUnLockActivity directly or creating an order. After PayListenerUtils
 * reports a successful payment, the order is checked once after two seconds, and a confirmed order
 * opens PointUnLockActivity and closes this screen.
 */
package com.melrevo.qykc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.CommonPackageAdapter;
import com.melrevo.qykc.adapter.HasBuyAdapter;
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
 * Acts as its own click listener for the back, help, go and two channel views. It is also the
 * item-click listener for both adapters and the PayResultListener that PayListenerUtils calls
 * after a payment attempt.
 */
public class CommonPayActivity extends BaseActivity implements View.OnClickListener, CommonPackageAdapter.ViewClickListener, PayResultListener, HasBuyAdapter.ViewClickListener {

    private ImageView ivBack;
    private ImageView ivWhy;
    private TextView tvGo;
    private RecyclerView rvPackage;
    private RecyclerView rvHasBuy;
    private TextView tvName;
    /**
     * Set to this in onCreate before initView, so the layout managers, adapters and callbacks
     * built later have a context. It is null until then.
     */
    CommonPayActivity activity;
    private RelativeLayout rlTop;
    private String name;

    private RelativeLayout rlZfb, rlWx;

    /**
     * Last parsed responses. They are written on OkHttp's worker thread and read inside the
     * Runnable posted to the UI thread.
     */
    private ResultBean mPayResultBean;
    private WeiXinPayBean mWeiXinPayBean;
    private AliPayBean mAliPayBean;
    /**
     * Sent as payChannel by initiatePay and kept as "", "ALIPAY" or "WECHAT". The empty value
     * makes getExist unlock without creating an order.
     */
    private String payFlag = "";
    /**
     * Id of the selected package. getExist refuses to start a payment while it is still empty and
     * asks the user to choose a package first.
     */
    private String mId = "";
    /**
     * Order id taken from the create-order response and read by checkOrder two seconds after
     * onPaySuccess. It stays null until an order has been created.
     */
    private String orderId;
    private ProgressBar pbPay;
    /**
     * Effect type of the selected package. getExist compares it with 1, and checkOrder forwards it
     * to PointUnLockActivity after a confirmed payment.
     */
    private int effectType = 0;
    /**
     * Optional package id from the launching intent. When present, getPackageList preselects the
     * package with this id instead of a default.
     */
    private String goodsId;
    /**
     * Starts at 2 and becomes 1 once a times response holds an entry of type 1 or 2. It is passed
     * to the adapters and decides, in getPackageList and onViewClick, whether a bought item can be
     * spent instead of paying.
     */
    private int hasCount = 2;
    private int countType;
    private int effecType;
    private RelativeLayout rlPdf;
    private TextView tvPdfShow;
    private ScrollView svMain;
    /**
     * Order id from the launching intent. When non-empty, initiatePay sends it as orderId in the
     * create-order body.
     */
    private String orderIdFromPay;

    /**
     * Current bought-items adapter. It is rebuilt by both times fetches, the channel clicks and
     * onViewClick, and onViewClick2 calls it to highlight a row.
     */
    HasBuyAdapter hasBuyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonpay);
        // Registering here and removing the same instance in onDestroy ties the pay callbacks to
        // this screen's lifetime.
        PayListenerUtils.getInstance(this).addListener(this);
        activity = this;
        // The extras are read before initView so tvName can show the name. Any of them may be null
        // when the launcher omits it; goodsId and orderIdFromPay are checked for null later.
        name = getIntent().getStringExtra("name");
        orderIdFromPay = getIntent().getStringExtra("orderId");
        goodsId = getIntent().getStringExtra("goodsId");
        // initView must run first because the times callback writes into rvHasBuy and the channel
        // views. getBuyList then chains into getPackageList.
        initView();
        getBuyList();
    }

    private void initView() {

        rlPdf = findViewById(R.id.rlPdf);
        tvPdfShow = findViewById(R.id.tvPdfShow);
        // Only the stored value "1" shows the extra row with the five-privilege caption. Any other
        // value hides the row and shows the four-privilege caption.
        if (SpUtil.getInstance().getString("pdfhide").equals("1")) {
            rlPdf.setVisibility(View.VISIBLE);
            tvPdfShow.setText("5大VIP专属特权，企业信息全掌握");
        } else {
            rlPdf.setVisibility(View.GONE);
            tvPdfShow.setText("4大VIP专属特权，企业信息全掌握");
        }

        svMain = findViewById(R.id.svMain);

        rvHasBuy = findViewById(R.id.rvHasBuy);
        pbPay = findViewById(R.id.pbPay);
        tvName = findViewById(R.id.tvName);
        rvPackage = findViewById(R.id.rvPackage);

        //设置LinearLayoutManager纵向滚动
        rvHasBuy.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        //设置RecyclerView的固定大小
        rvHasBuy.setHasFixedSize(true);
        // Nested scrolling is off so this list moves with the enclosing ScrollView instead of
        // scrolling on its own.
        rvHasBuy.setNestedScrollingEnabled(false);

        // Packages are laid out two per row.
        rvPackage.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first display and again on every return to this screen, so the
        // bought list is redrawn after a login or payment screen closes. On first display, this
        // response and getBuyList's can arrive in either order, and whichever lands last leaves
        // its adapter in rvHasBuy.
        getBuyList2();
    }

    /**
     * Latest remaining-times response, shared by both fetches. The channel and package click
     * handlers reuse it when they rebuild the bought-items adapter, and it is null until a times
     * response succeeds.
     */
    RestTimesBean restTimesBean;

    /**
     * Refetches the remaining times with an empty JSON body and redraws only the bought-items list
     * and the channel selection. Unlike getBuyList, it never touches the package grid.
     */
    private void getBuyList2() {
        Map<String, String> sources = new HashMap<>(2);

        String paramStr = new Gson().toJson(sources);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.service.example/api/user/get/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        // A new client is built for each call, using the socket factory and hostname verifier from
        // SSLSocketClient and 20-second limits for connect, read and write.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                //证书
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                //域名
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // enqueue runs the call off the main thread. Both callbacks arrive on OkHttp's worker
        // threads, so views are touched only inside runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed refresh is only logged, leaving the previous list and selection as they
                // were.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in rtnMsg and used both for the
                // quick code check and for the Gson parse inside the Runnable.
                String rtnMsg = response.body().string();
                Log.e("onResponse,{}", "获取剩余次数：" + rtnMsg);
                String code = null;
                String message = null;
                // A body that is not JSON or has no code key leaves code null, which sends control
                // to the toast branch. A missing message key leaves message null but keeps the
                // code already read.
                try {
                    JSONObject jsonObj = new JSONObject(rtnMsg);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the text "200" counts as success. A numeric 200 also matches, because
                // toString turns it into "200".
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Resets the stored bought-item selection to the first entry each time
                            // the list is rebuilt.
                            SpUtil.getInstance().putInt("buyPosition", 0);
                            restTimesBean = new Gson().fromJson(rtnMsg, RestTimesBean.class);
                            // Missing or empty data hides the bought list and falls back to paying
                            // on ALIPAY with hasCount 2.
                            if (restTimesBean.data == null || restTimesBean.data.size() == 0) {
                                rvHasBuy.setVisibility(View.GONE);
                                hasCount = 2;
                                payFlag = "ALIPAY";
                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                            }
                            // hasBuy turns true only for an entry of type 2. A list holding only
                            // type 1 entries also lands in the ALIPAY fallback below.
                            boolean hasBuy = false;
                            for (int i = 0; i < restTimesBean.data.size(); i++) {
                                if (restTimesBean.data.get(i).type == 2) {
                                    hasBuy = true;
                                }
                            }
                            if (!hasBuy) {
                                payFlag = "ALIPAY";
                                hasCount = 2;
                                rvHasBuy.setVisibility(View.GONE);
                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                            }
                            // The adapter mode follows the channel state: a set payFlag gives mode
                            // 2, while an empty payFlag, left by getPackageList when it
                            // preselected a spendable package, gives mode 1. Example: one type-2
                            // entry with payFlag "" builds HasBuyAdapter(activity, bean, 1, 1).
                            if (!TextUtils.isEmpty(payFlag)) {
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, 2);
                            } else {
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, 1);
                            }
                            hasBuyAdapter.setViewClickListener(CommonPayActivity.this);
                            rvHasBuy.setAdapter(hasBuyAdapter);
                        }
                    });
                } else {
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
     * First fetch of remaining times: it sets hasCount, fills the bought list and then calls
     * getPackageList. The hand-over happens on a network failure and on a 200 response; any other
     * code only shows the message, and the package grid is then not loaded.
     */
    private void getBuyList() {
        Map<String, String> sources = new HashMap<>(2);

        String paramStr = new Gson().toJson(sources);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.service.example/api/user/get/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                //证书
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                //域名
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // A network failure still loads the packages with the current hasCount, which is 2
                // unless an earlier response lowered it.
                getPackageList(hasCount);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rtnMsg = response.body().string();
                Log.e("onResponse,{}", "获取剩余次数：" + rtnMsg);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObj = new JSONObject(rtnMsg);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SpUtil.getInstance().putInt("buyPosition", 0);
                            restTimesBean = new Gson().fromJson(rtnMsg, RestTimesBean.class);
                            // With no bought entries, the list is hidden and packages load in mode
                            // 2.
                            if (restTimesBean.data == null || restTimesBean.data.size() == 0) {
                                rvHasBuy.setVisibility(View.GONE);
                                hasCount = 2;

                                getPackageList(hasCount);

                            } else {
                                // Any entry of type 1 or 2 sets hasCount to 1, and other types
                                // leave it unchanged. Example: types [3, 2] give 1, while types
                                // [3] keep 2.
                                for (int i = 0; i < restTimesBean.data.size(); i++) {
                                    if (restTimesBean.data.get(i).type == 1 || restTimesBean.data.get(i).type == 2) {
                                        hasCount = 1;
                                    }
                                }

                                // The list is shown whenever data is non-empty, even when no entry
                                // lowered hasCount.
                                rvHasBuy.setVisibility(View.VISIBLE);
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, hasCount);
                                hasBuyAdapter.setViewClickListener(CommonPayActivity.this);
                                rvHasBuy.setAdapter(hasBuyAdapter);
                                // Called inside the Runnable so the package request starts only
                                // after hasCount is settled for this response.
                                getPackageList(hasCount);
                            }

                        }
                    });
                } else {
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
     * Latest package list. onViewClick2 rebuilds the grid from it, so it has to be loaded before a
     * bought entry is tapped.
     */
    CommonPackageBean commonPackageBean;

    /**
     * Loads the packages with sysType "1", then picks the default package and channel. The
     * parameter hasCount shadows the field, so the branch below uses the value passed when the
     * request started.
     */
    private void getPackageList(int hasCount) {
        Map<String, String> source = new HashMap<>(2);
        source.put("sysType", "1");

        String paramStr = new Gson().toJson(source);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.service.example/api/guest/getPackageList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                //证书
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                //域名
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rtnMsg = response.body().string();
                Log.e("onResponse,{}", "风险分套餐：" + rtnMsg);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObj = new JSONObject(rtnMsg);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commonPackageBean = new Gson().fromJson(rtnMsg, CommonPackageBean.class);
                            // Mode 1 means a bought item can be spent. With a goodsId, only the
                            // matching package is selected. A match with effectType 2 and
                            // effectCount 1 is taken from bought items: payFlag is cleared, both
                            // channels are unmarked and the bought list is shown. Any other match
                            // pays on ALIPAY with the bought list hidden.
                            if (hasCount == 1) {
                                if (goodsId != null) {
                                    // Scans every package; if several share goodsId, the last one
                                    // sets the stored position, mId and effectType.
                                    for (int i = 0; i < commonPackageBean.data.size(); i++) {
                                        if (commonPackageBean.data.get(i).id.equals(goodsId)) {
                                            SpUtil.getInstance().putInt("position", i);
                                            mId = commonPackageBean.data.get(i).id;
                                            effectType = commonPackageBean.data.get(i).effectType;
                                            if (commonPackageBean.data.get(i).effectType == 2 && commonPackageBean.data.get(i).effectCount == 1) {
                                                rvHasBuy.setVisibility(View.VISIBLE);
                                                payFlag = "";
                                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                // In both mode-1 branches, the grid is built with
                                                // mode 2 whatever hasCount is.
                                                adapter = new CommonPackageAdapter(activity, commonPackageBean, 2);
                                                adapter.setViewClickListener(CommonPayActivity.this);

                                                rvPackage.setAdapter(adapter);
                                            } else {
                                                payFlag = "ALIPAY";
                                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                adapter = new CommonPackageAdapter(activity, commonPackageBean, 2);
                                                rvHasBuy.setVisibility(View.GONE);
                                                adapter.setViewClickListener(CommonPayActivity.this);

                                                rvPackage.setAdapter(adapter);
                                            }
                                        }
                                    }
                                } else {
                                    // Without a goodsId, the last package with effectType 2 and
                                    // effectCount 1 becomes the selection. If none exists, mId and
                                    // effectType keep their previous values while payFlag is still
                                    // cleared.
                                    for (int i = 0; i < commonPackageBean.data.size(); i++) {
                                        if (commonPackageBean.data.get(i).effectType == 2 && commonPackageBean.data.get(i).effectCount == 1) {
                                            SpUtil.getInstance().putInt("position", i);
                                            mId = commonPackageBean.data.get(i).id;
                                            effectType = commonPackageBean.data.get(i).effectType;
                                        }
                                    }
                                    payFlag = "";
                                    rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                    rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                    adapter = new CommonPackageAdapter(activity, commonPackageBean, 2);
                                    adapter.setViewClickListener(CommonPayActivity.this);

                                    rvPackage.setAdapter(adapter);
                                }
                            } else {
                                // Mode 2 means nothing bought can be spent, so the channel
                                // defaults to ALIPAY and the grid receives this hasCount.
                                if (goodsId != null) {
                                    for (int i = 0; i < commonPackageBean.data.size(); i++) {
                                        if (commonPackageBean.data.get(i).id.equals(goodsId)) {
                                            SpUtil.getInstance().putInt("position", i);
                                            mId = commonPackageBean.data.get(i).id;
                                            effectType = commonPackageBean.data.get(i).effectType;
                                        }
                                    }
                                } else {
                                    // Without a goodsId, the first package becomes the default
                                    // selection.
                                    SpUtil.getInstance().putInt("position", 0);
                                    mId = commonPackageBean.data.get(0).id;
                                    effectType = commonPackageBean.data.get(0).effectType;
                                }
                                payFlag = "ALIPAY";
                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                // hasCount is only ever 1 or 2, so this branch always passes 2,
                                // the same grid mode the branches above use.
                                adapter = new CommonPackageAdapter(activity, commonPackageBean, hasCount);
                                adapter.setViewClickListener(CommonPayActivity.this);

                                rvPackage.setAdapter(adapter);
                            }

                        }
                    });
                } else {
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
     * Handles a tap in the package grid: sets the channel from the tapped package and what is
     * owned, then records that package as the one getExist will buy.
     */
    @Override
    public void onViewClick(int position, CommonPackageBean.DataBean bean) {
        // Only a package with effectCount 1 and effectType 2 can be taken from bought items. With
        // hasCount 1 it clears payFlag and rebuilds the bought list in that mode; otherwise it
        // defaults to ALIPAY. In both cases the bought list is shown.
        if (bean.effectCount == 1 && bean.effectType == 2) {
            if (hasCount == 1) {
                payFlag = "";
                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                // hasCount becomes 1 only after a times response has been stored, so restTimesBean
                // is already filled here.
                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, hasCount);
                hasBuyAdapter.setViewClickListener(CommonPayActivity.this);
                rvHasBuy.setAdapter(hasBuyAdapter);
                hasBuyAdapter.notifyDataSetChanged();
            } else {
                payFlag = "ALIPAY";
                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            }
            rvHasBuy.setVisibility(View.VISIBLE);

        } else {
            // Every other package is paid on ALIPAY and the bought list is hidden, whichever
            // channel was picked before.
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            payFlag = "ALIPAY";
            rvHasBuy.setVisibility(View.GONE);
        }

        // Stored after the channel choice so getExist and checkOrder see the tapped package.
        // setDefSelect then marks that position in the grid.
        mId = bean.id;
        effectType = bean.effectType;
        adapter.setDefSelect(position);
    }

    /**
     * Current package-grid adapter, replaced whenever the grid is rebuilt. onViewClick calls it,
     * so the grid must exist before a tap arrives.
     */
    private CommonPackageAdapter adapter;

    /**
     * Handles a tap on a bought item by switching to spending it: both channels are unmarked,
     * payFlag is cleared, the row is highlighted and the grid is rebuilt in mode 2 from
     * commonPackageBean. mId and effectType keep their last values.
     */
    @Override
    public void onViewClick2(int position, RestTimesBean.DataBean bean) {
        rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        payFlag = "";
        hasBuyAdapter.setDefSelect(position);
        adapter = new CommonPackageAdapter(activity, commonPackageBean, 2);
        adapter.setViewClickListener(CommonPayActivity.this);

        rvPackage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivWhy) {
            CommonDialogUtils.showWhyDialog(activity);
        } else if (id == R.id.tvGo) {
            // Without a stored token, the login screen opens; the score check and any payment run
            // only when a token exists.
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(activity, LoginActivity.class));
            } else {
                getExist();
            }
        } else if (id == R.id.rlZfb) {
            // Picking a channel rebuilds the bought list in mode 2, the mode getBuyList2 also uses
            // when a channel is set, before marking ALIPAY as chosen.
            hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, 2);
            hasBuyAdapter.setViewClickListener(CommonPayActivity.this);
            rvHasBuy.setAdapter(hasBuyAdapter);
            hasBuyAdapter.notifyDataSetChanged();

            payFlag = "ALIPAY";
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        } else if (id == R.id.rlWx) {
            // Same steps as the ALIPAY case, with the WECHAT flag and the two markers swapped.
            hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 1, 2);
            hasBuyAdapter.setViewClickListener(CommonPayActivity.this);
            rvHasBuy.setAdapter(hasBuyAdapter);
            hasBuyAdapter.notifyDataSetChanged();

            payFlag = "WECHAT";
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        }
    }

    /**
     * Creates an order for package id on channel flag, then passes the returned data to PayUtils.
     * The progress bar shown here is hidden on each response path for the two channels before the
     * pay step starts.
     */
    private void initiatePay(String id, String flag) {
        pbPay.setVisibility(View.VISIBLE);
        Map<String, String> sources = new HashMap<>(2);
        sources.put("goodsId", id);
        sources.put("payChannel", flag);
        // source is fixed at "1" and companyName is the name extra. orderId is added only when the
        // intent carried a non-empty one.
        sources.put("source", "1");
        sources.put("companyName", name);
        if (orderIdFromPay != null && !TextUtils.isEmpty(orderIdFromPay)) {
            sources.put("orderId", orderIdFromPay);
        }

        String paramStr = new Gson().toJson(sources);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.service.example/api/user/createUserOrder")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();

        // This request uses 10-second limits instead of the 20 seconds the list and order-check
        // requests use.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                //证书
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                //域名
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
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
                final String rtnMsg = response.body().string();
                Log.e("onResponse,{}", "支付订单的接口：" + rtnMsg);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObj = new JSONObject(rtnMsg);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    // flag is the value captured when the call started, so changing the channel
                    // afterwards does not change which response class is parsed.
                    if (flag.equals("WECHAT")) {
                        Log.e("CompanyNamePackagesActi", "微信支付");

                        mWeiXinPayBean = new Gson().fromJson(rtnMsg, WeiXinPayBean.class);
                        // Both the outer code and data.code must succeed. An outer 200 with
                        // another data.code goes to showPayFailed with the outer message.
                        if (mWeiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);
                                    String appid = mWeiXinPayBean.getData().getAppid();
                                    String partnerid = mWeiXinPayBean.getData().getPartnerid();
                                    String prepayid = mWeiXinPayBean.getData().getPrepayid();
                                    String packageValues = mWeiXinPayBean.getData().getPackageX();
                                    String noncestr = mWeiXinPayBean.getData().getNoncestr();
                                    String timestamp = mWeiXinPayBean.getData().getTimestamp();
                                    String sign = mWeiXinPayBean.getData().getSign();
                                    // Kept for checkOrder, which onPaySuccess schedules once the
                                    // payment reports success.
                                    orderId = mWeiXinPayBean.getData().getOrderId();

                                    PayUtils.getInstance(activity);
                                    // The seven fields are joined in a fixed order with a
                                    // different separator character between each pair and passed
                                    // with the number 1. Reordering them or changing a separator
                                    // changes the single string PayUtils.pay receives.
                                    PayUtils.pay(1, appid + "!" + partnerid + "@" + prepayid + "#" + packageValues + "$" + noncestr + "&" + timestamp + "*" + sign);
                                }
                            });
                        } else {
                            showPayFailed(message);
                        }
                    } else if (flag.equals("ALIPAY")) {

                        Log.e("CompanyNamePackagesActi", "支付宝支付");
                        // The same success check applies for ALIPAY, but the server's orderInfo is
                        // passed to PayUtils.pay unchanged with the number 2.
                        mAliPayBean = new Gson().fromJson(rtnMsg, AliPayBean.class);
                        if (mAliPayBean.getData().getCode().equals("SUCCESS")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);
                                    String orderInfo = mAliPayBean.getData().getOrderInfo();
                                    orderId = mAliPayBean.getData().getOrderId();

                                    PayUtils.getInstance(activity);
                                    PayUtils.pay(2, orderInfo);
                                }
                            });
                        } else {
                            showPayFailed(message);
                        }
                    }
                } else {
                    showPayFailed(message);
                }
            }
        });
    }


    /**
     * Can be called from any thread: it posts to the UI thread, hides the progress bar and shows
     * msg, which is null when the body had no readable message.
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
     * Asks the server with a GET whether the company has score data, then chooses between
     * unlocking with a bought item and starting a payment. It is reached only from the go button
     * when a token exists.
     */
    private void getExist() {
        HttpUrl.Builder builder = HttpUrl.parse("https://api.service.example/api/company/exist/score").newBuilder();
        // addQueryParameter encodes the name, so names with spaces or non-ASCII characters reach
        // the server intact.
        builder.addQueryParameter("companyName", name);
        Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                //证书
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                //域名
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged; the posted Runnable is empty, so nothing is shown to
                // the user.
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String rtnMsg = response.body().string();
                Log.e("onResponse,{}", "查询是否有分数：" + rtnMsg);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObj = new JSONObject(rtnMsg);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExistBean existBean = new Gson().fromJson(rtnMsg, ExistBean.class);
                            // When existGeneral is false, the flow stops with a toast. Otherwise
                            // the selected package's effectType decides whether existSmall is also
                            // required.
                            if (existBean.data.existGeneral) {
                                // Example: effectType 1 with existSmall false shows a dialog whose
                                // three callbacks are empty, so it only informs and no order is
                                // created.
                                if (effectType == 1) {
                                    if (!existBean.data.existSmall) {
                                        CommonDialogUtils.showCommonDialog(activity, new CommonDialogUtils.OnDialogListener() {
                                            @Override
                                            public void clickPositive() {

                                            }

                                            @Override
                                            public void clickNegative() {

                                            }

                                            @Override
                                            public void clickFunction(String content) {

                                            }
                                        }, "", "您查询的企业缺少小微分，建议您单独查询风险分", "确定", "取消");
                                    } else {
                                        // An empty payFlag means a bought item is being spent. The
                                        // unlock screen opens with the literal effectType 2,
                                        // whatever the field holds, and no order is created.
                                        if (TextUtils.isEmpty(payFlag)) {
                                            Toast.makeText(activity, "解锁成功", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(activity, PointUnLockActivity.class);
                                            intent.putExtra("name", name);
                                            intent.putExtra("effectType", 2);
                                            startActivity(intent);
                                        } else {
                                            // A channel is set but no package has been chosen yet,
                                            // so return leaves the Runnable without sending a
                                            // request.
                                            if (TextUtils.isEmpty(mId)) {
                                                Toasts.show(activity, "请先选择套餐");
                                                return;
                                            }
                                            initiatePay(mId, payFlag);
                                        }

                                    }
                                } else {
                                    // For any effectType other than 1, the same unlock-or-pay
                                    // choice runs without checking existSmall.
                                    if (TextUtils.isEmpty(payFlag)) {
                                        Toast.makeText(activity, "解锁成功", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(activity, PointUnLockActivity.class);
                                        intent.putExtra("name", name);
                                        intent.putExtra("effectType", 2);
                                        startActivity(intent);
                                    } else {
                                        if (TextUtils.isEmpty(mId)) {
                                            Toasts.show(activity, "请先选择套餐");
                                            return;
                                        }
                                        initiatePay(mId, payFlag);
                                    }

                                }
                            } else {
                                Toasts.show(activity, "此公司无风险分数据，请您查询其他企业");
                            }
                        }
                    });
                } else {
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
     * Shows the progress bar and checks the order after 2000 ms. A Handler built without a Looper
     * argument binds to the calling thread's Looper, so this callback must arrive on a thread that
     * has one, such as the main thread.
     */
    @Override
    public void onPaySuccess() {
        pbPay.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkOrder(orderId);
            }
        }, 2000);
    }

    /**
     * Errors and cancels change nothing here, so payFlag, mId and the hidden progress bar stay as
     * they were.
     */
    @Override
    public void onPayError() {


    }

    @Override
    public void onPayCancel() {

    }

    /**
     * Looks up the order once by id, with no retry. Any result other than 9 only shows the server
     * message and leaves the user on this screen.
     */
    private void checkOrder(String orderId) {
        Map<String, String> sources = new HashMap<>(2);
        sources.put("orderId", orderId);
        String paramStr = new Gson().toJson(sources);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.service.example/api/user/getOrderById")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                //证书
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                //域名
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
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
                final String rtnMsg = response.body().string();
                Log.e("onResponse,{}", "查询订单状态：" + rtnMsg);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObj = new JSONObject(rtnMsg);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    // Parsed on the worker thread and read in the Runnable. Only a data value of 9
                    // leads to the success toast, the unlock screen with the package's effectType,
                    // and finish().
                    mPayResultBean = new Gson().fromJson(rtnMsg, ResultBean.class);
                    String finalMessage1 = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mPayResultBean.data == 9) {
                                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(activity, PointUnLockActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("effectType", effectType);
                                startActivity(intent);
                                pbPay.setVisibility(View.GONE);
                                // Finishing after startActivity removes this screen from the back
                                // stack, so going back from the unlock screen does not return
                                // here.
                                CommonPayActivity.this.finish();
                            } else {
                                pbPay.setVisibility(View.GONE);
                                Toast.makeText(activity, finalMessage1, Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                } else {
                    // A non-200 code goes through showPayFailed, which also hides the progress bar
                    // shown by onPaySuccess.
                    showPayFailed(message);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addListener in onCreate, so PayListenerUtils no longer calls back into a
        // destroyed activity.
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
