/*
 * Sells access for one company name: loads purchasable packages from the server, lets the user
 * pick a package and a payment channel, creates an order and hands its data to PayUtils. After
 * PayListenerUtils reports success it waits two seconds, queries the order, and opens
 * CompanyInfoUnLockActivityNew when the order status is 9. State flows through fields:
 * getPackageList fills mId, effectType and payFlag, onClick and the adapter change them,
 * initiatePay stores orderId, and onPaySuccess reads it back. lazyLoad must run first, since it
 * binds the views, registers the pay listener and reads the company name that later requests send.
 */
package com.melrevo.qykc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.CompanyInfoUnLockActivityNew;
import com.melrevo.qykc.activity.LoginActivity;
import com.melrevo.qykc.adapter.InfoPackageAdapter;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.bean.AliPayBean;
import com.melrevo.qykc.bean.CommonPackageBean;
import com.melrevo.qykc.bean.ResultBean;
import com.melrevo.qykc.bean.WeiXinPayBean;
import com.melrevo.qykc.listeren.PayResultListener;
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

public class SiFaLockedFragment extends BaseFragment implements View.OnClickListener, PayResultListener {
    /**
     * Bundle key under which newInstance stores the message; lazyLoad reads it into name, which is
     * sent as companyName and forwarded to the unlock screen.
     */
    private static final String SECTION_STRING = "fragment_string";
    private RecyclerView rvPackage;
    private TextView tvGo;
    private TextView tvGo2;
    private ProgressBar pbPay;

    private RelativeLayout rlZfb;
    private RelativeLayout rlWx;
    /**
     * Parsed package-list response; the adapter renders its data list.
     */
    private CommonPackageBean commonPackageBean;

    private InfoPackageAdapter adapter;

    //weixin
    private WeiXinPayBean mWeiXinPayBean;
    //alipay

    private AliPayBean mAliPayBean;

    /**
     * Id of the selected package, sent as goodsId; stays "" until the package list loads, then
     * holds the first item or the last tapped one.
     */
    private String mId = "";
    /**
     * Travels with mId on every selection and is passed as an extra to the unlock activity.
     */
    private int effectType = 0;

    //wx:WECHAT;zfb:ALIPAY
    private String payFlag = "";

    //请求支付成功后的orderId
    private String orderId;

    //支付订单的信息
    private ResultBean mPayResultBean;
    private String name;

    /**
     * Passes the message through fragment arguments rather than a field, so it is available again
     * when lazyLoad reads getArguments().
     */
    public static SiFaLockedFragment newInstance(String msg) {

        SiFaLockedFragment fragment = new SiFaLockedFragment();

        Bundle bundle = new Bundle();

        bundle.putString(SECTION_STRING, msg);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_sifalocked;
    }

    /**
     * Views must be bound before getPackageList, whose callback touches rvPackage, rlZfb and rlWx.
     * The listener registration is what lets onPaySuccess fire.
     */
    @Override
    protected void lazyLoad() throws Exception {
        initView();

        PayListenerUtils.getInstance(getActivity()).addListener(this);

        name = getArguments().getString(SECTION_STRING);

        getPackageList();
    }

    /**
     * Balances the addListener in lazyLoad so a destroyed view stops receiving pay callbacks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PayListenerUtils.getInstance(getActivity()).removeListener(this);
    }

    /**
     * All four clickable views route to onClick; tvGo and tvGo2 end up doing the same thing.
     */
    private void initView() {
        tvGo2 = findViewById(R.id.tvGo2);
        pbPay = findViewById(R.id.pbPay);

        tvGo = findViewById(R.id.tvGo);

        rlWx = findViewById(R.id.rlWx);
        rlZfb = findViewById(R.id.rlZfb);

        rvPackage = findViewById(R.id.rvPackage);
        rvPackage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        rlZfb.setOnClickListener(this);
        rlWx.setOnClickListener(this);
        tvGo.setOnClickListener(this);
        tvGo2.setOnClickListener(this);
    }

    /**
     * Posts sysType "0"; a code of "200" preselects the first package and Alipay, any other code
     * shows the server message, and a network failure is only logged.
     */
    private void getPackageList() {
        Map<String, String> paramMap = new HashMap(2);
        paramMap.put("sysType", "0");

        String paramStr = new Gson().toJson(paramMap);

        Log.e("paramStr:{}", paramStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);

        Request request = new Request.Builder()
                .url("https://api.example/api/guest/getPackageList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();

        // A new client is built per request, here with 20-second connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS).build();

        Call call = okHttpClient.newCall(request);

        // OkHttp runs these callbacks on a background thread, so every view change below goes
        // through runOnUi.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body can be read only once, so it is kept as a string for both JSONObject
                // and Gson.
                String responseString = response.body().string();
                Log.e("onResponse,{}", "风险分套餐：" + responseString);

                JSONObject jsonObject = null;
                String code = null;
                String message = null;
                // If the body is not JSON or lacks "code" or "message", the JSONException leaves
                // code null and the else branch below runs.
                try {
                    jsonObject = new JSONObject(responseString);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A null activity means the fragment is no longer attached, so no UI work is
                // posted.
                if (getActivity() == null) {
                    return;
                }

                // Comparing the string form lets both a numeric 200 and the text "200" match.
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            commonPackageBean = new Gson().fromJson(responseString, CommonPackageBean.class);

                            // Records 0 under "position1", the same index the adapter is created
                            // with as its initial selection.
                            SpUtil.getInstance().putInt("position1", 0);

                            // Requires at least one entry in data; the first package becomes the
                            // default selection.
                            mId = commonPackageBean.data.get(0).id;

                            effectType = commonPackageBean.data.get(0).effectType;

                            // The default channel is Alipay, and the two backgrounds below mirror
                            // that choice.
                            payFlag = "ALIPAY";

                            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
                            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));

                            adapter = new InfoPackageAdapter(getActivity(), commonPackageBean, 0);

                            // A tap changes only the package and its highlight; the chosen payment
                            // channel is kept.
                            adapter.setViewClickListener(new InfoPackageAdapter.ViewClickListener() {
                                @Override
                                public void onViewClick(int position, CommonPackageBean.DataBean data) {
                                    mId = data.id;
                                    effectType = data.effectType;
                                    adapter.setDefSelect(position);
                                }
                            });

                            rvPackage.setAdapter(adapter);
                        }
                    });
                } else {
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
     * The channel rows set payFlag and swap the chosen/unchosen backgrounds. Both go buttons send
     * the user to LoginActivity when no token is stored, otherwise they start payment with the
     * current mId and payFlag.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlZfb) {
            payFlag = "ALIPAY";
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_payun));
        } else if (id == R.id.rlWx) {
            payFlag = "WECHAT";
            rlWx.setBackground(getResources().getDrawable(R.mipmap.ic_paychoose));
            rlZfb.setBackground(getResources().getDrawable(R.mipmap.ic_payun));

        } else if (id == R.id.tvGo) {
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }

            initiatePay(mId, payFlag);
        } else if (id == R.id.tvGo2) {
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }

            initiatePay(mId, payFlag);
        }
    }


    /**
     * The payFlag parameter shadows the field, so the callback branches on the channel captured
     * when the order was sent, even if the user switches rows meanwhile.
     */
    private void initiatePay(String goodsId, String payFlag) {

        // The progress bar stays visible until a callback hides it or the payment SDK is launched.
        pbPay.setVisibility(View.VISIBLE);

        // The 2 is only an initial capacity; the map grows to hold four entries.
        Map<String, String> paramMap = new HashMap(2);
        paramMap.put("goodsId", goodsId);
        paramMap.put("payChannel", payFlag);
        paramMap.put("source", "1");
        paramMap.put("companyName", name);

        String paramStr = new Gson().toJson(paramMap);

        Log.e("paramStr:{}", paramStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);

        Request request = new Request.Builder()
                .url("https://api.example/api/user/createUserOrder")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();

        // Order creation uses shorter 10-second timeouts than the other two requests.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();

        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {
            // A network failure hides the progress bar without showing a message.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));

                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbPay.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String responseString = response.body().string();
                Log.e("onResponse,{}", "支付订单的接口：" + responseString);

                JSONObject jsonObject = null;
                String code = null;
                String message = null;
                try {
                    jsonObject = new JSONObject(responseString);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // With code "200" but a payFlag other than WECHAT or ALIPAY (such as "" before the
                // list loads), no branch runs and the progress bar stays visible.
                if ("200".equals(code)) {

                    if (payFlag.equals("WECHAT")) {
                        Log.e("CompanyNamePackagesActi", "微信支付");
                        //微信支付
                        mWeiXinPayBean = new Gson().fromJson(responseString, WeiXinPayBean.class);
                        // Besides the top-level code, data.code must be "SUCCESS"; otherwise the
                        // top-level message is shown via showPayFailed.
                        if (mWeiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUi(new Runnable() {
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

                                    // Saved so checkOrder can query this order once onPaySuccess
                                    // fires.
                                    orderId = mWeiXinPayBean.getData().getOrderId();

                                    // getInstance is called with the activity just before the
                                    // static pay call, and its return value is unused.
                                    PayUtils.getInstance(getActivity());

                                    // The seven fields are joined in fixed order with separators
                                    // !, @, #, $, &, *; appid "a" and partnerid "p" start the
                                    // string as "a!p@". Type 1 is used on the WeChat branch.
                                    PayUtils.pay(1, appid + "!" + partnerid + "@" + prepayid + "#" + packageValue + "$"
                                            + noncestr + "&" + timestamp + "*" + sign);
                                }
                            });
                        } else {
                            showPayFailed(message);
                        }

                    } else if (payFlag.equals("ALIPAY")) {
                        Log.e("CompanyNamePackagesActi", "支付宝支付");
                        //支付宝支付
                        mAliPayBean = new Gson().fromJson(responseString, AliPayBean.class);
                        if (mAliPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    pbPay.setVisibility(View.GONE);

                                    String orderInfo = mAliPayBean.getData().getOrderInfo();

                                    orderId = mAliPayBean.getData().getOrderId();

                                    PayUtils.getInstance(getActivity());

                                    // Type 2 on the Alipay branch passes the server's orderInfo
                                    // string unchanged.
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
     * Cancel and error need no handling because the progress bar was already hidden before the
     * payment SDK was launched.
     */
    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayError() {

    }

    /**
     * Posts to the UI thread so it can be called directly from OkHttp callbacks.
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
     * Shows progress, then checks the order after a 2000 ms delay using the orderId saved by the
     * last initiatePay.
     */
    @Override
    public void onPaySuccess() {
        Log.e("dfasdfasdfasd", "dddddd");
        pbPay.setVisibility(View.VISIBLE);

        // The no-argument Handler binds to the calling thread's Looper, so checkOrder runs on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkOrder(orderId);
            }
        }, 2000);

    }

    /**
     * Posts the orderId; only code "200" with status data 9 counts as paid. Any other status shows
     * the message, and a network failure just hides the progress bar.
     */
    private void checkOrder(String orderId) {

        Map<String, String> paramMap = new HashMap(2);
        paramMap.put("orderId", orderId);

        String paramStr = new Gson().toJson(paramMap);

        Log.e("paramStr:{}", paramStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);

        Request request = new Request.Builder()
                .url("https://api.example/api/user/getOrderById")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS).build();

        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));

                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbPay.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String responseString = response.body().string();
                Log.e("onResponse,{}", "查询订单状态：" + responseString);

                JSONObject jsonObject = null;
                String code = null;
                String message = null;
                try {
                    jsonObject = new JSONObject(responseString);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if ("200".equals(code)) {
                    // Parsed on the background thread into a field that the posted runnable then
                    // reads.
                    mPayResultBean = new Gson().fromJson(responseString, ResultBean.class);

                    if (getActivity() == null) {
                        return;
                    }

                    String finalMessage1 = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {

                            // Only the value 9 opens the unlocked screen; every other status shows
                            // the server message instead.
                            if (mPayResultBean.data == 9) {
                                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();

                                //跳转到详情
                                Intent intent = new Intent(getActivity(), CompanyInfoUnLockActivityNew.class);
                                intent.putExtra("name", name);
                                intent.putExtra("effectType", effectType);
                                startActivity(intent);

                                pbPay.setVisibility(View.GONE);
                                // Finishing the host after starting the unlock screen keeps back
                                // navigation from returning to this payment page.
                                getActivity().finish();

                            } else {
                                pbPay.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), finalMessage1, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } else {

                    String finalMessage = message;

                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbPay.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        });
    }

}
