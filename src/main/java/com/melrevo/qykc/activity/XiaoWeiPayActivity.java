/*
 * Shows a company's registration summary and lets the user either spend an entitlement they
 * already own or buy a package through the "ALIPAY" or "WECHAT" channel, then opens a result
 * screen. onCreate starts searchCompany, which fills the status, address, capital and start-date
 * views. It also starts getBuyList, whose owned-entitlement result sets hasCount and then calls
 * getPackageList to load the package grid and pick a default package and channel. The selection
 * lives in shared fields: mId and effectType for the package, and payFlag for the channel, where
 * empty means the owned entitlement is used. Tapping tvGo runs getExist, which opens the detail
 * screen directly, shows a dialog, or calls initiatePay to create an order and hand it to
 * PayUtils. The outcome returns through the PayResultListener methods, registered with
 * PayListenerUtils in onCreate and onResume and removed in onDestroy.
 */
package com.melrevo.qykc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.melrevo.qykc.bean.PayResultBean;
import com.melrevo.qykc.bean.RestTimesBean;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.bean.UserInfo;
import com.melrevo.qykc.bean.WeiXinPayBean;
import com.melrevo.qykc.listeren.PayResultListener;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.PayListenerUtils;
import com.melrevo.qykc.utils.PayUtils;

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

//小微分

public class XiaoWeiPayActivity extends BaseActivity implements View.OnClickListener, CommonPackageAdapter.ViewClickListener, PayResultListener, HasBuyAdapter.ViewClickListener {
    /**
     * Set to this in onCreate before initView runs, because initView uses it as the Context and
     * every network callback uses it for runOnUiThread; it is null until then.
     */
    XiaoWeiPayActivity activity;
    private AliPayBean mAliPayBean;
    CommonPackageBean commonPackageBean;
    private String name;
    private String goodsId;
    private String time;
    private String money;
    private RecyclerView rvPackage;
    private CommonPackageAdapter adapter;
    private String address;
    private RelativeLayout rlWx;
    private String faren;
    private RelativeLayout rlZfb;
    private PayResultBean mPayResultBean;
    private ImageView ivBack;
    /**
     * Pay channel sent as payChannel: "ALIPAY" or "WECHAT" while a package is being bought, or
     * empty while an owned entitlement is selected, in which case getExist opens the detail screen
     * without creating an order. The rlZfb and rlWx backgrounds are switched together with it so
     * the highlighted channel matches this value.
     */
    private String payFlag = "";
    private RecyclerView rvHasBuy;
    /**
     * Goods id of the selected package; getPackageList sets a default, onViewClick replaces it,
     * and getExist refuses to start a payment while it is empty.
     */
    private String mId = "";
    private ProgressBar pbPay;
    private ImageView ivWhy;
    private RelativeLayout rlTop;
    /**
     * Owned entitlements from the times endpoint, replaced by both getBuyList and getBuyList2; the
     * channel click handlers and onViewClick build HasBuyAdapter from it, so they rely on one of
     * those responses having arrived.
     */
    RestTimesBean restTimesBean;
    private TextView tvTime;
    private TextView tvGo;
    private TextView tvEg2;
    private TextView tvName2;
    private TextView tvEg;
    private ScrollView svMain;
    private TextView ivHead;
    private TextView tvStatus;
    private TextView tvDetail;
    private TextView tvName;
    private TextView tvAddress;
    private TextView tvMoney;
    private TextView tvFaRen;
    private TextView tvPhone;
    HasBuyAdapter hasBuyAdapter;
    /**
     * Effect type of the selected package. The value 1 makes getExist require existGeneral and
     * makes onPaySuccess open PointUnLockActivity; any other value leads to XiaoWeiDetailActivity.
     */
    private int effectType = 0;
    private ImageView ivCommon;
    private WeiXinPayBean mWeiXinPayBean;
    /**
     * Mode flag: 1 when the owned list holds an entry of type 3, otherwise 2, which is also the
     * start value. It is passed to the adapters as their mode and picks the branch in
     * getPackageList and onViewClick; getBuyList sets it either way, while getBuyList2 only ever
     * sets it to 2.
     */
    private int hasCount = 2;
    /**
     * Optional orderId extra from the launching intent; initiatePay adds it to the order request
     * only when it is non-empty.
     */
    private String orderIdFromPay;
    /**
     * Read from the scrollTo extra; 1 makes initView scroll the page to its bottom once laid out,
     * and any other value leaves it at the top.
     */
    private int scrollTo = 0;

    /**
     * Builds the launch intent with only the company name, so the goodsId and orderId extras are
     * absent (null) and scrollTo falls back to 0; getPackageList then chooses the default package
     * itself.
     */
    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, XiaoWeiPayActivity.class);
        intent.putExtra("name", name);
        return intent;
    }


    /**
     * The order of steps matters. The pay listener is registered before any payment can start,
     * activity is assigned before initView uses it, and views are bound before searchCompany and
     * getBuyList, whose callbacks write into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoweipay);
        PayListenerUtils.getInstance(this).addListener(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        scrollTo = intent.getIntExtra("scrollTo", 0);
        activity = this;
        // Optional preselected package id; when it is null, getPackageList picks the default
        // package on its own.
        goodsId = getIntent().getStringExtra("goodsId");
        orderIdFromPay = intent.getStringExtra("orderId");
        initView();
        searchCompany(name);
        // getBuyList chains into getPackageList. onResume runs getBuyList2 against the same
        // endpoint right after this, so on first start both responses set rvHasBuy's adapter, and
        // whichever arrives last decides it.
        getBuyList();


    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("dsfasdfasdf", "ccccc");

    }

    /**
     * Registers the pay listener again and refreshes the owned list each time the screen comes
     * back to the foreground; unlike the first load, it does not reload the package grid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PayListenerUtils.getInstance(this).addListener(this);
        getBuyList2();
    }

    /**
     * Binds every view and wires all the clickable ones to onClick. It also fills the text avatar
     * and title from name. The package grid uses three columns, and the owned list is a single
     * vertical list.
     */
    private void initView() {
        svMain = findViewById(R.id.svMain);
        tvStatus = findViewById(R.id.tvStatus);
        tvDetail = findViewById(R.id.tvDetail);
        rvHasBuy = findViewById(R.id.rvHasBuy);
        ivCommon = findViewById(R.id.ivCommon);
        pbPay = findViewById(R.id.pbPay);

        tvName2 = findViewById(R.id.tvName2);
        ivHead = findViewById(R.id.ivHead);
        tvAddress = findViewById(R.id.tvAddress);
        tvMoney = findViewById(R.id.tvMoney);
        tvFaRen = findViewById(R.id.tvFaRen);
        tvPhone = findViewById(R.id.tvPhone);
        tvTime = findViewById(R.id.tvTime);
        rvPackage = findViewById(R.id.rvPackage);
        tvName = findViewById(R.id.tvName);
        tvGo = findViewById(R.id.tvGo);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivWhy = findViewById(R.id.ivWhy);
        rlWx = findViewById(R.id.rlWx);
        rvPackage.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false));
        rvHasBuy.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        tvEg = findViewById(R.id.tvEg);
        tvEg2 = findViewById(R.id.tvEg2);
        rlZfb = findViewById(R.id.rlZfb);
        tvEg.setOnClickListener(this);
        tvEg2.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        // Html.fromHtml renders the u tag, so the label is drawn underlined.
        tvEg.setText(Html.fromHtml("<u>案例展示</u>"));
        ivCommon.setOnClickListener(this);
        ivWhy.setOnClickListener(this);
        rlZfb.setOnClickListener(this);
        rlWx.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvGo.setOnClickListener(this);
        tvDetail.setOnClickListener(this);


        // Strips the full-width parentheses and the hyphen from the name, then shows at most its
        // first four characters as the text avatar. For example, "AB（CD）-EF" becomes "ABCDEF" and
        // then "ABCD", while a two-character result is shown whole. name must be non-null here, so
        // the launching intent needs the name extra.
        String s = name.replaceAll("[（）-]", "");
        if (s.length() < 4) {
            ivHead.setText(s);
        } else {
            ivHead.setText(s.substring(0, 4));
        }


        tvName2.setText(name);


        // The global-layout listener stays registered, so a scroll to the bottom is posted after
        // every layout pass. Posting defers fullScroll until the pass has finished and the content
        // height is known.
        if (scrollTo == 1) {
            svMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    svMain.post(new Runnable() {
                        @Override
                        public void run() {
                            // 滑动到最下面
                            svMain.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            });

        }

    }


    /**
     * Posts an empty JSON object to the times endpoint to fetch the user's owned entitlements,
     * then sets hasCount and loads the package list with it. getPackageList is reached on success
     * and on network failure; when the response code is not 200, only the server message is
     * toasted and no packages are requested.
     */
    private void getBuyList() {
        Map<String, String> paramsPackage = new HashMap<>(2);
        String paramStr2 = new Gson().toJson(paramsPackage);
        Log.e("paramStr:{}", paramStr2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr2);
        // Same endpoint as getBuyList2. The bearer token is read from SpUtil at call time, so it
        // is sent even when the user is not logged in and it is empty.
        Request requestPackage = new Request.Builder().url("https://api.service.example/api/user/get/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        // Each request builds its own client with 20-second connect, read and write limits.
        OkHttpClient client2 = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call package2 = client2.newCall(requestPackage);
        package2.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // On a network failure the packages still load, using whatever hasCount holds: 2
                // unless an earlier response set it to 1.
                getPackageList(hasCount);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread. code and message are pulled out with
                // org.json first; if the body is not valid JSON, both stay null and control goes
                // to the toast branch.
                final String string = response.body().string();
                Log.e("onResponse,{}", "获取剩余次数：" + string);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Parsing and the writes to restTimesBean and hasCount run on the main thread, the
                // same thread as the tap handlers that read those fields.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Resets the stored owned-list selection index to the first row
                            // whenever the list is reloaded.
                            SpUtil.getInstance().putInt("buyPosition", 0);
                            Gson gson = new Gson();
                            restTimesBean = gson.fromJson(string, RestTimesBean.class);
                            // No owned entitlements: the list is hidden and the packages load in
                            // mode 2, where a channel is preselected.
                            if (restTimesBean.data == null || restTimesBean.data.size() == 0) {
                                rvHasBuy.setVisibility(View.GONE);
                                hasCount = 2;
                                getPackageList(hasCount);
                                return;
                            } else {

                                // Any entry of type 3 switches to mode 1, but hasCount is not set
                                // back to 2 when none matches, so it keeps its previous value. For
                                // example, types [1, 3] give 1, while types [1, 2] leave the value
                                // as it was.
                                for (int i = 0; i < restTimesBean.data.size(); i++) {
                                    int type = restTimesBean.data.get(i).type;
                                    if (type == 3) {
                                        hasCount = 1;
                                    }
                                }
                                rvHasBuy.setVisibility(View.VISIBLE);
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 3, hasCount);
                                hasBuyAdapter.setViewClickListener(XiaoWeiPayActivity.this);
                                rvHasBuy.setAdapter(hasBuyAdapter);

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
     * Requests the company summary by name as a GET query parameter and fills tvStatus, tvFaRen,
     * tvMoney, tvAddress and tvTime from the UnlockBean. A network failure only logs, which leaves
     * those views as laid out.
     */
    public void searchCompany(String companyName) {

        Map<String, String> paramsPackage = new HashMap<>(2);
        String paramStr2 = new Gson().toJson(paramsPackage);
        Log.e("paramStr:{}", paramStr2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr2);

        // HttpUrl percent-encodes the company name, so spaces and non-ASCII characters survive in
        // the query string.
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.service.example/api/guest/company/info/unlock").newBuilder();

        urlBuilder.addQueryParameter("companyName", companyName);
        Request requestPackage = new Request.Builder().url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient client2 = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call package2 = client2.newCall(requestPackage);
        package2.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "点击后调用此接口 后台记录历史数据：" + string);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            UnlockBean unlockBean = gson.fromJson(string, UnlockBean.class);
                            // A null status is replaced with an empty string so the equals checks
                            // below cannot throw; an empty status then gets the yellow background.
                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            // The seven status strings listed first get the dark red background,
                            // the next two get dark blue, and any other value, including empty,
                            // gets yellow. Matching is exact, so a status with extra spaces or a
                            // variant spelling falls through to yellow.
                            if (unlockBean.data.shortStatus.equals("停业") || unlockBean.data.shortStatus.equals("吊销")
                                    || unlockBean.data.shortStatus.equals("拟注销") || unlockBean.data.shortStatus.equals("撤销")
                                    || unlockBean.data.shortStatus.equals("注销") || unlockBean.data.shortStatus.equals("迁出")
                                    || unlockBean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred
                                ));
                            } else if (unlockBean.data.shortStatus.equals("存续") || unlockBean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg
                                ));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg
                                ));
                            }

                            faren = unlockBean.data.operName;
                            money = unlockBean.data.registCapi;
                            address = unlockBean.data.address;
                            // startDate arrives as a numeric string and is parsed as a long before
                            // Util.longtoString formats it. A missing date shows as empty; the
                            // value must be numeric, otherwise parseLong throws
                            // NumberFormatException on the main thread.
                            if (unlockBean.data.startDate != null) {
                                time = Util.longtoString(Long.parseLong(unlockBean.data.startDate));
                            } else {
                                time = "";
                            }
                            tvAddress.setText(address);
                            tvTime.setText(time);
                            // The phone field shows only an underlined prompt, never a number from
                            // this response; tapping it goes through isUserVip, the same as
                            // tvDetail.
                            tvPhone.setText(Html.fromHtml("<u>显示电话号码</u>"));

                            tvFaRen.setText(faren);
                            tvMoney.setText(money);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reloads owned entitlements on every resume and, unlike getBuyList, resets the channel state
     * instead of reloading packages. Without any type-3 entry it forces mode 2 with "ALIPAY"
     * selected and hides the list; with one, it leaves payFlag, hasCount and the list's visibility
     * as they were. It then rebuilds the owned-list adapter in mode 2 if a channel is selected,
     * otherwise in mode 1.
     */
    private void getBuyList2() {
        Map<String, String> paramsPackage = new HashMap<>(2);
        String paramStr2 = new Gson().toJson(paramsPackage);
        Log.e("paramStr:{}", paramStr2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr2);
        Request requestPackage = new Request.Builder().url("https://api.service.example/api/user/get/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client2 = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        Call package2 = client2.newCall(requestPackage);
        package2.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "获取剩余次数：" + string);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SpUtil.getInstance().putInt("buyPosition", 0);
                            Gson gson = new Gson();
                            restTimesBean = gson.fromJson(string, RestTimesBean.class);
                            boolean isVip = false;
                            // For example, types [3] with payFlag cleared by getPackageList give
                            // an adapter in mode 1, while types [1] set "ALIPAY" and give mode 2.
                            if (restTimesBean.data == null || restTimesBean.data.size() == 0) {
                                rvHasBuy.setVisibility(View.GONE);
                                hasCount = 2;
                                payFlag = "ALIPAY";
                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                            } else {
                                for (int i = 0; i < restTimesBean.data.size(); i++) {
                                    int type = restTimesBean.data.get(i).type;
                                    if (type == 3) {
                                        isVip = true;
                                    }
                                }
                                if (!isVip) {
                                    hasCount = 2;
                                    payFlag = "ALIPAY";
                                    rvHasBuy.setVisibility(View.GONE);
                                    rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                    rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                }
                            }
                            if (!TextUtils.isEmpty(payFlag)) {
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 3, 2);
                            } else {
                                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 3, 1);
                            }
                            hasBuyAdapter.setViewClickListener(XiaoWeiPayActivity.this);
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
     * Posts sysType "2" to fetch the package list, then stores a default package in mId and
     * effectType, sets the matching channel state, and sets the grid adapter. The parameter
     * shadows the hasCount field, so the callback uses the value passed in, not whatever the field
     * holds when the response arrives.
     */
    private void getPackageList(int hasCount) {
        Map<String, String> paramsPackage = new HashMap<>(2);
        paramsPackage.put("sysType", "2");
        String paramStr2 = new Gson().toJson(paramsPackage);
        Log.e("paramStr:{}", paramStr2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr2);
        Request requestPackage = new Request.Builder().url("https://api.service.example/api/guest/getPackageList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client2 = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call package2 = client2.newCall(requestPackage);
        package2.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "风险分套餐：" + string);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The field is replaced before the branches run, so onViewClick2 later
                            // rebuilds the grid from this latest list.
                            commonPackageBean = new Gson().fromJson(string, CommonPackageBean.class);

                            // Mode 1, meaning the user owns a type-3 entitlement. A selected
                            // package with effectType 3 and effectCount 1 is paid with that
                            // entitlement, so payFlag is cleared and both channels are shown
                            // unselected. Any other package defaults to "ALIPAY" and hides the
                            // owned list.
                            if (hasCount == 1) {
                                // Only the package whose id equals goodsId is selected; if no id
                                // matches, no adapter is set and mId keeps its previous value.
                                if (goodsId != null) {
                                    for (int i = 0; i < commonPackageBean.data.size(); i++) {
                                        if (commonPackageBean.data.get(i).id.equals(goodsId)) {
                                            SpUtil.getInstance().putInt("position", i);
                                            mId = commonPackageBean.data.get(i).id;
                                            effectType = commonPackageBean.data.get(i).effectType;
                                            if (commonPackageBean.data.get(i).effectType == 3 && commonPackageBean.data.get(i).effectCount == 1) {
                                                rvHasBuy.setVisibility(View.VISIBLE);
                                                payFlag = "";
                                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                adapter = new CommonPackageAdapter(activity, commonPackageBean, 2);
                                                adapter.setViewClickListener(XiaoWeiPayActivity.this);
                                                rvPackage.setAdapter(adapter);
                                            } else {
                                                payFlag = "ALIPAY";
                                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                                adapter = new CommonPackageAdapter(activity, commonPackageBean, 2);
                                                rvHasBuy.setVisibility(View.GONE);
                                                adapter.setViewClickListener(XiaoWeiPayActivity.this);
                                                rvPackage.setAdapter(adapter);
                                            }

                                        }
                                    }
                                } else {


                                    // Without goodsId, the last package with effectType 3 and
                                    // effectCount 1 wins, because the loop does not stop at a
                                    // match; for example, such packages at indexes 1 and 4 select
                                    // index 4. If there is none, mId and effectType keep their
                                    // previous values, yet payFlag is still cleared.
                                    for (int i = 0; i < commonPackageBean.data.size(); i++) {
                                        if (commonPackageBean.data.get(i).effectType == 3 && commonPackageBean.data.get(i).effectCount == 1) {
                                            SpUtil.getInstance().putInt("position", i);
                                            mId = commonPackageBean.data.get(i).id;
                                            effectType = commonPackageBean.data.get(i).effectType;
                                        }
                                    }

                                    payFlag = "";
                                    rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                    rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                    adapter = new CommonPackageAdapter(activity, commonPackageBean, 2);
                                    adapter.setViewClickListener(XiaoWeiPayActivity.this);
                                    rvPackage.setAdapter(adapter);
                                }

                            } else {

                                CommonPackageBean commonPackageBean = new Gson().fromJson(string, CommonPackageBean.class);
                                if (goodsId != null) {
                                    for (int i = 0; i < XiaoWeiPayActivity.this.commonPackageBean.data.size(); i++) {
                                        if (XiaoWeiPayActivity.this.commonPackageBean.data.get(i).id.equals(goodsId)) {
                                            SpUtil.getInstance().putInt("position", i);
                                            mId = XiaoWeiPayActivity.this.commonPackageBean.data.get(i).id;
                                            effectType = XiaoWeiPayActivity.this.commonPackageBean.data.get(i).effectType;
                                        }
                                    }

                                } else {
                                    SpUtil.getInstance().putInt("position", 0);
                                    mId = XiaoWeiPayActivity.this.commonPackageBean.data.get(0).id;
                                    effectType = XiaoWeiPayActivity.this.commonPackageBean.data.get(0).effectType;
                                }

                                payFlag = "ALIPAY";
                                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                                // The grid is built from the field with hasCount as its mode,
                                // which is 2 here because hasCount only ever holds 1 or 2; the
                                // mode-1 branches pass 2 directly.
                                adapter = new CommonPackageAdapter(activity, XiaoWeiPayActivity.this.commonPackageBean, hasCount);
                                adapter.setViewClickListener(XiaoWeiPayActivity.this);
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


    /**
     * Dispatches taps by view id. Channel taps rebuild the owned list in mode 2 and set payFlag
     * with the matching highlight, while ivCommon and the detail and phone taps leave this screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivWhy) {
            CommonDialogUtils.showWhyXwDialog(activity);
        } else if (id == R.id.tvGo) {
            // tvGo needs a stored token; without one the login screen opens and no score check is
            // made.
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            getExist();
        } else if (id == R.id.rlZfb) {
            // Picking a channel switches the owned list to mode 2, the same mode getBuyList2 uses
            // whenever payFlag is non-empty; restTimesBean must already be loaded.
            hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 3, 2);
            hasBuyAdapter.setViewClickListener(XiaoWeiPayActivity.this);
            rvHasBuy.setAdapter(hasBuyAdapter);
            hasBuyAdapter.notifyDataSetChanged();
            payFlag = "ALIPAY";
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        } else if (id == R.id.rlWx) {
            hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 3, 2);
            hasBuyAdapter.setViewClickListener(XiaoWeiPayActivity.this);
            rvHasBuy.setAdapter(hasBuyAdapter);
            hasBuyAdapter.notifyDataSetChanged();
            payFlag = "WECHAT";
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));


        } else if (id == R.id.tvEg || id == R.id.tvEg2) {
            startActivity(new Intent(activity, XiaoWeiEgActivity.class));

        } else if (id == R.id.ivCommon) {
            // Opens the other scoring screen for the same company and closes this one.
            startActivity(PointLockedActivity.actionView(activity, name));
            finish();
        } else if (id == R.id.tvDetail || id == R.id.tvPhone) {
            // Goes on to the unlocked or the locked company info screen, depending on the user's
            // VIP state.
            isUserVip(name);

        }

    }

    /**
     * Posts an empty JSON object to the user-info endpoint and opens the unlocked company screen
     * only when the code is 200 and data.vip is true. Any other answer, including an unparsable
     * body, opens the locked screen, and this screen is finished either way. A network failure
     * only logs, so the user stays here.
     */
    private void isUserVip(String name) {
        Map<String, String> paramsPackage = new HashMap<>(2);
        String paramStr2 = new Gson().toJson(paramsPackage);
        Log.e("paramStr:{}", paramStr2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr2);
        Request requestPackage = new Request.Builder().url("https://api.service.example/api/user/getUserInfo")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client2 = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call package2 = client2.newCall(requestPackage);
        package2.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseStr = response.body().string();
                Log.e("onResponse,{}", "用户信息：" + responseStr);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    // The body is parsed on the worker thread and only the navigation moves to the
                    // main thread; the name parameter is the same company name that onClick passes
                    // in.
                    UserInfo info = new Gson().fromJson(responseStr, UserInfo.class);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (info.data.vip) {
                                Intent intent = CompanyInfoUnLockActivityNew.actionView(activity, name);
                                activity.startActivity(intent);
                                finish();
                            } else {
                                Intent intent = CompanyInfoLockedActivity.actionView(activity, name);
                                activity.startActivity(intent);
                                finish();
                            }

                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = CompanyInfoLockedActivity.actionView(activity, name);
                            activity.startActivity(intent);
                            finish();
                        }
                    });
                }

            }
        });

    }

    /**
     * Checks by company name whether score data exists, then decides how to proceed. existSmall
     * false gives a toast. effectType 1 without existGeneral gives a dialog. An empty payFlag
     * opens the detail screen using the owned entitlement, and an empty mId asks for a package.
     * Otherwise initiatePay creates the order.
     */
    private void getExist() {
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.service.example/api/company/exist/score").newBuilder();
        // name is the company from the launch intent, percent-encoded into the query.
        urlBuilder.addQueryParameter("companyName", name);
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // The score check and order creation use 10-second limits, half of those used by the list
        // requests.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "查询是否有分数：" + string);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ExistBean existBean = new Gson().fromJson(string, ExistBean.class);
                            // For example, existSmall true, effectType 2, payFlag "WECHAT" and mId
                            // "5" skip the dialog and both guards and reach initiatePay("5",
                            // "WECHAT"). With effectType 1 and existGeneral false, the method
                            // stops at the dialog instead.
                            if (existBean.data.existSmall) {
                                if (effectType == 1) {
                                    if (existBean.data.existGeneral == true) {

                                    } else {

                                        // The check ends here: the return after showing the dialog
                                        // keeps a payment from starting.
                                        CommonDialogUtils.showCommonDialog(activity, new CommonDialogUtils.OnDialogListener() {

                                                      @Override
                                                      public void clickPositive() {

                                                      }

                                                      @Override
                                                      public void clickNegative() {

                                                      }

                                                      @Override
                                                      public void clickFunction(String account) {

                                                      }
                                                  }, "",
                                                "您查询的企业缺少风险分，建议您查询企业信息",
                                                "确定",
                                                "取消");
                                        return;
                                    }
                                }
                                // An empty payFlag means an owned entitlement is used, so no order
                                // is created and the detail screen opens with effectType 3 while
                                // this screen stays open. This check comes before the mId check,
                                // so this path works even with no package selected.
                                if (TextUtils.isEmpty(payFlag)) {
                                    Toast.makeText(activity, "解锁成功", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(activity, XiaoWeiDetailActivity.class);
                                    intent.putExtra("name", name);
                                    intent.putExtra("effectType", 3);
                                    startActivity(intent);
                                    return;
                                }
                                if (TextUtils.isEmpty(mId)) {
                                    Toasts.show(activity, "请先选择套餐");
                                    return;
                                }

                                // The values are passed in explicitly, and initiatePay's
                                // parameters shadow the fields of the same names.
                                initiatePay(mId, payFlag);
                            } else {
                                Toasts.show(activity, "此公司无小微分数据，请您查询其他企业");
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
     * Creates an order and hands its payment data to PayUtils: type 1 with a single joined string
     * for "WECHAT", or type 2 with the order info for "ALIPAY". The progress bar shown here is
     * hidden on network failure, on any non-SUCCESS answer through showPayFailed, and just before
     * PayUtils.pay.
     */
    private void initiatePay(final String mId, final String payFlag) {
        pbPay.setVisibility(View.VISIBLE);

        // For example, goodsId "5", payFlag "ALIPAY", no orderId and name "ABC" serialise to
        // goodsId "5", payChannel "ALIPAY", source "1" and companyName "ABC". HashMap iteration
        // gives no fixed key order in the JSON.
        Map<String, String> paramsPackage = new HashMap<>(2);
        paramsPackage.put("goodsId", mId);
        paramsPackage.put("payChannel", payFlag);//WECHAT, ALIPAY
        paramsPackage.put("source", "1");
        // orderId is sent only when the launching intent carried a non-empty one.
        if (orderIdFromPay != null && !TextUtils.isEmpty(orderIdFromPay)) {
            paramsPackage.put("orderId", orderIdFromPay);
        }
        paramsPackage.put("companyName", name);


        String paramStr2 = new Gson().toJson(paramsPackage);

        Log.e("paramStr:{}", paramStr2);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr2);
        Request requestPackage = new Request.Builder().url("https://api.service.example/api/user/createUserOrder")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client2 = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = client2.newCall(requestPackage);
        call.enqueue(new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseStr = response.body().string();
                Log.e("onResponse,{}", "支付订单的接口：" + responseStr);

                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    code = jsonObject.get("code").toString();
                    msg = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    if (payFlag.equals("WECHAT")) {
                        Log.e("CompanyNamePackagesActi", "微信支付");
                        // The bean is parsed on the worker thread, before the switch to the main
                        // thread. Success needs both the outer code 200 and the data code
                        // "SUCCESS"; otherwise the outer message is toasted.
                        mWeiXinPayBean = new Gson().fromJson(responseStr, WeiXinPayBean.class);

                        if (mWeiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);
                                    String appId = mWeiXinPayBean.getData().getAppid();
                                    String partnerId = mWeiXinPayBean.getData().getPartnerid();
                                    String prepayId = mWeiXinPayBean.getData().getPrepayid();
                                    String packageValue = mWeiXinPayBean.getData().getPackageX();
                                    String nonceStr = mWeiXinPayBean.getData().getNoncestr();
                                    String times = mWeiXinPayBean.getData().getTimestamp();
                                    String sign = mWeiXinPayBean.getData().getSign();
                                    // The order id is stored in SpUtil before payment starts,
                                    // under the same key for both channels.
                                    SpUtil.getInstance().putString("companyNamePackageOrderId", mWeiXinPayBean.getData().getOrderId());
                                    PayUtils.getInstance(activity);
                                    // The seven fields are joined with the separators !, @, #, $,
                                    // &, * in that order. For example, appId "a", partnerId "p",
                                    // prepayId "q", package "k", nonce "n", timestamp "t" and sign
                                    // "s" give "a!p@q#k$n&t*s", which PayUtils.pay receives as
                                    // type 1.
                                    PayUtils.pay(1, appId + "!" + partnerId + "@" + prepayId + "#" + packageValue + "$" + nonceStr + "&" + times + "*" + sign);
                                }
                            });
                        } else {
                            showPayFailed(msg);
                        }
                    } else if (payFlag.equals("ALIPAY")) {
                        Log.e("CompanyNamePackagesActi", "支付宝支付");
                        mAliPayBean = new Gson().fromJson(responseStr, AliPayBean.class);
                        if (mAliPayBean.getData().getCode().equals("SUCCESS")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);
                                    String toUrl = mAliPayBean.getData().getOrderInfo();
                                    SpUtil.getInstance().putString("companyNamePackageOrderId", mAliPayBean.getData().getOrderId());

                                    PayUtils.getInstance(activity);
                                    // Type 2 takes the server's order info string unchanged.
                                    PayUtils.pay(2, toUrl);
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
     * Hides the progress bar and toasts the server message on the main thread, so the
     * worker-thread callbacks in initiatePay can call it directly.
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
     * Handles a tap on a package in the grid. A package with effectCount 1 and effectType 3 shows
     * the owned list; with hasCount 1 it also clears payFlag and rebuilds the owned list so the
     * entitlement is used, while with hasCount 2 "ALIPAY" is selected. Any other package selects
     * "ALIPAY" and hides the owned list. The tapped package then becomes mId and effectType and is
     * highlighted.
     */
    @Override
    public void onViewClick(int position, CommonPackageBean.DataBean bean) {
        if (bean.effectCount == 1 && bean.effectType == 3) {
            if (hasCount == 1) {
                payFlag = "";
                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                hasBuyAdapter = new HasBuyAdapter(activity, restTimesBean, 3, hasCount);
                hasBuyAdapter.setViewClickListener(XiaoWeiPayActivity.this);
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
        mId = bean.id;
        effectType = bean.effectType;
        adapter.setDefSelect(position);
    }

    /**
     * Called through PayListenerUtils after a successful payment. effectType 1 leads to
     * PointUnLockActivity and any other value to XiaoWeiDetailActivity; both receive name and
     * effectType, and this screen then closes.
     */
    @Override
    public void onPaySuccess() {
        if (effectType == 1) {
            Intent intent = new Intent(activity, PointUnLockActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("effectType", effectType);
            startActivity(intent);
            finish();
        } else {
            Log.e("adsfasfasd", "dddd");
            Intent intent = new Intent(activity, XiaoWeiDetailActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("effectType", effectType);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Failure and cancel only log. The progress bar was already hidden before PayUtils.pay, and
     * the selection stays, so tvGo can start another attempt.
     */
    @Override
    public void onPayError() {
        Log.e("adsfasfasd", "cccc");
    }

    @Override
    public void onPayCancel() {
        Log.e("adsfasfasd", "aaaa");
    }

    /**
     * Removes this activity from PayListenerUtils so that later pay results are not delivered to
     * it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    /**
     * Handles a tap on an owned entitlement. It clears payFlag and both channel highlights so
     * getExist opens the detail screen without paying, highlights the tapped row, and rebuilds the
     * package grid in mode 2. mId and effectType are left unchanged, so getExist's effectType 1
     * check still sees the previously selected package.
     */
    @Override
    public void onViewClick2(int position, RestTimesBean.DataBean bean) {

        rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        payFlag = "";
        hasBuyAdapter.setDefSelect(position);
        adapter = new CommonPackageAdapter(activity, commonPackageBean, 2);
        adapter.setViewClickListener(this);
        rvPackage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
