/*
 * A bottom-anchored payment dialog that fetches purchasable packages, lets the user pick one and a
 * pay channel, creates an order on the server and hands the returned payload to PayUtils. Network
 * calls run on OkHttp worker threads, and their results reach the views through runOnUi. The
 * selection state in mId, effectType and payFlag is filled by the package response and changed by
 * clicks. initiatePay stores orderId, which onPaySuccess later passes to checkOrder to confirm the
 * order before opening CompanyInfoUnLockActivityNew. The fragment receives payment outcomes
 * because it registers with PayListenerUtils while its view exists.
 */
package com.melrevo.qykc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.CompanyInfoUnLockActivityNew;
import com.melrevo.qykc.activity.LoginActivity;
import com.melrevo.qykc.adapter.InfoPackageAdapter;
import com.melrevo.qykc.bean.AliPayBean;
import com.melrevo.qykc.bean.CommonPackageBean;
import com.melrevo.qykc.bean.ResultBean;
import com.melrevo.qykc.bean.WeiXinPayBean;
import com.melrevo.qykc.listeren.PayResultListener;
import com.melrevo.qykc.utils.AppManager;
import com.melrevo.qykc.utils.PayListenerUtils;
import com.melrevo.qykc.utils.PayUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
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

/**
 * Implements PayResultListener so PayListenerUtils can report the payment outcome. Views are set
 * up in onCreateView, so every callback that touches them assumes the view was created.
 */
public class SiFaLockedDialogFragment extends DialogFragment implements View.OnClickListener, PayResultListener {

    /**
     * Argument keys used by both factories and read back in onCreateView: the company name, an
     * optional existing order id and the flow type.
     */
    private static final String SECTION_STRING = "fragment_string";
    private static final String SECTION_STRING2 = "fragment_string2";
    private static final String SECTION_INT = "fragment_int";
    private TextView tvGo, tvGo2;
    private ProgressBar pbPay;//支付loading
    private RelativeLayout rlWx, rlZfb;
    private RecyclerView rvPackage;
    /**
     * Last parsed package response; it backs the adapter, and its first entry gives the default
     * selection.
     */
    private CommonPackageBean commonPackageBean;
    private InfoPackageAdapter adapter;
    /**
     * Selected package id sent as goodsId. It stays empty until the package list loads, so a pay
     * tap before then sends an empty id.
     */
    private String mId = "";
    /**
     * Carried from the selected package into the unlock activity's intent after a confirmed
     * payment.
     */
    private int effectType = 0;
    private String payFlag = "";//支付渠道
    private String name;
    /**
     * Order id from the latest create-order response, kept for the delayed status query in
     * onPaySuccess.
     */
    private String orderId ;
    /**
     * Non-null only when the three-argument factory was used; it is then added to the create-order
     * request.
     */
    private String orderIdFromOrder ;

    private ResultBean mPayResultBean;
    private AliPayBean mAliPayBean;
    private WeiXinPayBean mWeiXinPayBean;
    /**
     * Flow type from the arguments: values 1 and 3 make onPaySuccess verify the order with the
     * server, and any other value just closes the dialog.
     */
    private int type;

    /**
     * Leaves SECTION_STRING2 unset, so orderIdFromOrder reads back as null and no orderId is sent
     * when paying.
     */
    public static SiFaLockedDialogFragment newInstance(String string, int type) {
        SiFaLockedDialogFragment dialog = new SiFaLockedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SECTION_STRING, string);
        bundle.putInt(SECTION_INT, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Variant for paying an order that already exists; the id goes to the server with the
     * create-order call.
     */
    public static SiFaLockedDialogFragment newInstance(String string, int type,String orderId) {
        SiFaLockedDialogFragment dialog = new SiFaLockedDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SECTION_STRING, string);
        bundle.putString(SECTION_STRING2, orderId);
        bundle.putInt(SECTION_INT, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here, not in onCreateView, because the dialog window exists by
        // onStart. Full width plus bottom gravity makes the dialog a bottom sheet.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置Dialog宽度
        layoutParams.gravity = Gravity.BOTTOM;//设置Dialog对齐方式
        getDialog().getWindow().setAttributes(layoutParams);
        // A transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent because a DialogFragment's content is attached
        // to the dialog window, not to a container.
        View view = inflater.inflate(R.layout.fragment_sifalocked, null);
        initView(view);
        // Registered here and removed in onDestroyView, so payment results arrive only while this
        // view exists.
        PayListenerUtils.getInstance(getActivity()).addListener(this);
        Bundle bundle = getArguments();
        name = bundle.getString(SECTION_STRING);
        orderIdFromOrder = bundle.getString(SECTION_STRING2);
        type = bundle.getInt(SECTION_INT);
        // Runs after the arguments are read, although the package request itself uses none of
        // them.
        getPackageList();//请求业务接口，拿到套餐
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addListener call in onCreateView so a destroyed view is not called back.
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    /**
     * Looks up the views and routes all four clickable ones to onClick. The list gets its adapter
     * only when the package response arrives.
     */
    private void initView(View mView) {
        tvGo2 = mView.findViewById(R.id.tvGo2);
        pbPay = mView.findViewById(R.id.pbPay);
        tvGo = mView.findViewById(R.id.tvGo);
        rlWx = mView.findViewById(R.id.rlWx);
        rlZfb = mView.findViewById(R.id.rlZfb);
        //列表初始化
        rvPackage = mView.findViewById(R.id.rvPackage);
        rvPackage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        rlZfb.setOnClickListener(this);
        tvGo2.setOnClickListener(this);
        rlWx.setOnClickListener(this);
        tvGo.setOnClickListener(this);
    }

    private void getPackageList() {

        // 创建参数map集合
        Map<String, String> map = new HashMap<>(2);
        // The only request parameter is a fixed sysType of "0", serialized by Gson into a JSON
        // body.
        map.put("sysType", "0");
        // 把目标参数的数据转换为 json 字符串
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://cquery.example/api/guest/getPackageList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();
        // A new client is built for each request, with 20-second connect, read and write timeouts.
        OkHttpClient build2 = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .build();
        // OkHttp calls these methods on a background thread, so every view change is posted
        // through runOnUi.
        build2.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged. The list stays empty and mId stays empty.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so the string is kept and parsed twice: first
                // for code and message, then by Gson.
                String responseStr = response.body().string();
                Log.e("onResponse,{}", "风险分套餐：" + responseStr);
                String code = null;
                String message = null;
                // If parsing fails, code stays null, so the flow takes the else branch and shows a
                // toast with a null message.
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Stops early if the fragment was detached while the request was in flight.
                if (getActivity() == null) {
                    return;
                }
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // 字符串转对象
                            commonPackageBean = new Gson().fromJson(responseStr, CommonPackageBean.class);
                            // Stores 0 under position1, the same index that is given to the
                            // adapter below as the default.
                            SpUtil.getInstance().putInt("position1",0);//初始化
                            // Preselects the first package, so a pay tap right after loading buys
                            // entry 0 with no row tapped.
                            mId = commonPackageBean.data.get(0).id;
                            effectType = commonPackageBean.data.get(0).effectType;
                            //初始化支付方式
                            payFlag = "ALIPAY";
                            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                            //将数据放到列表中。
                            adapter = new InfoPackageAdapter(getActivity(), commonPackageBean, 0);
                            adapter.setViewClickListener(new InfoPackageAdapter.ViewClickListener() {
                                @Override
                                public void onViewClick(int position, CommonPackageBean.DataBean dataBean) {
                                    // A row tap replaces the selection sent by the next
                                    // initiatePay call and moves the adapter's highlight to that
                                    // row.
                                    mId = dataBean.id;
                                    effectType = dataBean.effectType;
                                    adapter.setDefSelect(position);
                                }
                            });
                            rvPackage.setAdapter(adapter);
                        }
                    });
                } else {
                    // Copied into an effectively final local so the anonymous Runnable can capture
                    // it.
                    String finalMessage = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }


    /**
     * The two channel rows only switch payFlag and swap their selected and unselected backgrounds.
     * The two pay buttons behave the same way.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlZfb://支付宝支付、
                payFlag = "ALIPAY";
                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                break;
            case R.id.rlWx://微信支付
                payFlag = "WECHAT";
                rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
                break;
            // With no stored token, the login screen opens instead of paying. The selection stays
            // and is used on the next tap.
            case R.id.tvGo://立即支付
                if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    initiatePay(mId, payFlag);
                }
                break;
            case R.id.tvGo2://立即支付
                if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {

                    initiatePay(mId, payFlag);
                }
                break;
        }
    }

    /**
     * Shows the spinner, posts the create-order request and, on success, starts the channel SDK
     * through PayUtils. The payFlag parameter hides the field, so the response is handled for the
     * channel chosen at tap time even if the user switches afterward.
     */
    private void initiatePay(String goodsId, String payFlag) {//发起支付
        pbPay.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>(2);
        map.put("goodsId", goodsId);
        map.put("payChannel", payFlag);
        // Added only when the fragment was built with an existing order id.
        if (orderIdFromOrder != null){
            map.put("orderId", orderIdFromOrder);
        }
        map.put("source", "1");
        // The company name from the arguments goes into the order. It is null if the two-argument
        // factory was given null.
        map.put("companyName", name);

        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://cquery.example/api/user/createUserOrder")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();
        // Uses shorter 10-second timeouts than the package and order-query calls.
        OkHttpClient build2 = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build();
        build2.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // On a network failure, only the spinner is hidden and no message is shown.
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbPay.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                Log.e("onResponse,{}", "支付订单的接口：" + responseStr);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Two checks apply: the outer code must be "200", and then the channel's own data
                // code must be "SUCCESS". Either failure goes to showPayFailed with the outer
                // message.
                if ("200".equals(code)) {
                    if (payFlag.equals("WECHAT")) {
                        Log.e("CompanyNamePackagesActi", "微信支付");
                        mWeiXinPayBean = new Gson().fromJson(responseStr, WeiXinPayBean.class);
                        // The response is parsed into the channel-specific bean, because WeChat
                        // and Alipay return different data shapes.
                        if (mWeiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUi(new Runnable() {

                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);
                                    String mAppid = mWeiXinPayBean.getData().getAppid();
                                    String mPartnerid = mWeiXinPayBean.getData().getPartnerid();
                                    String mPrepayid = mWeiXinPayBean.getData().getPrepayid();
                                    String mPackage = mWeiXinPayBean.getData().getPackageX();
                                    String mNoncestr = mWeiXinPayBean.getData().getNoncestr();
                                    String mTimestamp = mWeiXinPayBean.getData().getTimestamp();
                                    String mSign = mWeiXinPayBean.getData().getSign();
                                    // Kept for checkOrder, which onPaySuccess calls later.
                                    orderId = mWeiXinPayBean.getData().getOrderId();
                                    // Called before the static pay call, and its return value is
                                    // not used.
                                    PayUtils.getInstance(getActivity());
                                    // Channel 1 receives seven fields joined in a fixed order,
                                    // each after its own separator. For example, appid "A" and
                                    // partnerid "P" start the string as "A!P@", then the prepay id
                                    // follows.
                                    PayUtils.pay(1, mAppid + "!" + mPartnerid + "@" + mPrepayid + "#" + mPackage + "$" + mNoncestr + "&" + mTimestamp + "*" + mSign);
                                }
                            });
                        } else {
                            showPayFailed(message);
                        }
                    } else if (payFlag.equals("ALIPAY")) {
                        Log.e("CompanyNamePackagesActi", "支付宝支付");
                        mAliPayBean = new Gson().fromJson(responseStr, AliPayBean.class);
                        if (mAliPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);
                                    String AliPayOrderInfo = mAliPayBean.getData().getOrderInfo();
                                    orderId = mAliPayBean.getData().getOrderId();
                                    PayUtils.getInstance(getActivity());
                                    // Channel 2 receives the order info string unchanged.
                                    PayUtils.pay(2, AliPayOrderInfo);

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
     * Safe to call from OkHttp threads because the spinner and toast work is posted through
     * runOnUi. It does nothing if the fragment is detached.
     */
    private void showPayFailed(final String message) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                pbPay.setVisibility(View.GONE);
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Types 1 and 3 show the spinner, wait 2000 ms and then query the order stored by the last
     * initiatePay. Other types only show a toast and close the dialog.
     */
    @Override
    public void onPaySuccess() {//支付成功
        if (type == 1) {
            Log.e("dfasdfasdfasd", "dddddd");
            pbPay.setVisibility(View.VISIBLE);

            // 查询支付的订单，获取订单状态
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkOrder(orderId);
                }
            }, 2000);
        } else  if (type == 3) {
            // Type 3 also writes "1" under ReportPaySuccess before the same delayed check that
            // type 1 uses.
            SpUtil.getInstance().putString("ReportPaySuccess","1");
            Log.e("dfasdfasdfasd", "dddddd");
            pbPay.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkOrder(orderId);
                }
            }, 2000);
        } else {
            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
            // No server check is made for these types; the SDK success report alone closes the
            // dialog.
            getDialog().dismiss();
        }
    }

    /**
     * Nothing is done on error or cancel, and the spinner is left as it is.
     */
    @Override
    public void onPayError() { //支付失败
    }

    @Override
    public void onPayCancel() {//支付取消
    }

    /**
     * Queries the order by id and reacts on the UI thread. A status of 9 opens the unlock screen;
     * any other status shows the server message.
     */
    private void checkOrder(String orderId) {//查询订单
        Map<String, String> map = new HashMap<>(2);
        // Uses the order id captured in onPaySuccess's delayed task, which is the field value when
        // the delay ends.
        map.put("orderId", orderId);

        // 把目标参数的数据转换为 json 字符串
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://cquery.example/api/user/getOrderById")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();
        OkHttpClient build2 = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .build();
        build2.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // A network failure hides the spinner and shows nothing else.
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbPay.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                Log.e("onResponse,{}", "查询订单状态：" + responseStr);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    // 字符串转对象
                    mPayResultBean = new Gson().fromJson(responseStr, ResultBean.class);
                    if (getActivity()== null){
                        return;
                    }
                    String finalMessage1 = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // Only status 9 takes the success path; any other value falls through
                            // to the server message toast.
                            if (mPayResultBean.data == 9) {//支付成功、
                                if (type == 3){
                                    // Type 3 clears every tracked activity before starting the
                                    // unlock screen and tells that screen type 3. The dialog is
                                    // not dismissed here.
                                    AppManager.finishAllActivity();
                                    Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(getActivity(), CompanyInfoUnLockActivityNew.class);
                                    intent.putExtra("name",name);
                                    intent.putExtra("type",3);
                                    intent.putExtra("effectType",effectType);
                                    startActivity(intent);
                                    pbPay.setVisibility(View.GONE);
                                } else {
                                    Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(getActivity(), CompanyInfoUnLockActivityNew.class);
                                    intent.putExtra("name",name);
                                    intent.putExtra("effectType",effectType);
                                    startActivity(intent);
                                    pbPay.setVisibility(View.GONE);
                                    // Other types keep the activity stack and close only this
                                    // dialog after launching the unlock screen.
                                    getDialog().dismiss();
                                }
                            } else {
                                pbPay.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), finalMessage1, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // A non-200 query response hides the spinner and shows the server message.
                    showPayFailed(message);

                }
            }
        });
    }

    /**
     * Posts to the host activity's UI thread. If the fragment is detached, the runnable is dropped
     * without running.
     */
    private void runOnUi(Runnable r) {
        Activity a = getActivity();
        if (a != null) {
            a.runOnUiThread(r);
        }
    }
}
