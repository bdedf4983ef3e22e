/*
 * Displays a company's detail card: its registration status, name, address, capital, start date,
 * legal representative and a risk score sorted into four colored bands. onCreate reads the launch
 * extras and picks one of three POST requests: an order id, a record id, or the company name with
 * an effect type. All three requests feed the same rendering code, and a non-cancelable progress
 * dialog covers the screen while they run. Tapping the detail text or the phone label starts a
 * separate user-info request. Its vip flag decides which company-info activity is opened next.
 * Every OkHttp callback runs on a background thread and moves its view updates onto the UI thread
 * through the activity field.
 */
package com.melrevo.qykc.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.bean.UserInfo;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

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
 * Listens for clicks on its own back, help, detail and phone views; see onClick for how each one
 * is handled.
 */
public class XiaoWeiDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlTop;
    private TextView tvName;
    private ImageView ivBack;
    private ImageView ivWhy;
    /**
     * Launch extras read once in onCreate: recordId and orderId pick the request, name is shown in
     * the header and sent to the server, and effectType goes only to the cost/times request.
     */
    private String recordId;
    private String name;
    private TextView tvStatus,tvDetail;
    private ProgressBar pbLoading;
    /**
     * One progress dialog shared by all three detail requests; each of their callback paths
     * dismisses it, whether the call fails, succeeds or returns an error code.
     */
    private Dialog dialog;
    private TextView tvDesc;
    private TextView tvPoint;
    private TextView tvName2;
    private TextView ivHead;
    private TextView tvAddress;
    private TextView tvMoney;
    private TextView tvFaRen;
    private TextView tvPhone;
    private RelativeLayout rlPoint;
    private TextView tvTime;
    /**
     * Reference to this activity, used as the Context, the dialog owner and the runOnUiThread
     * target inside the anonymous callbacks.
     */
    XiaoWeiDetailActivity activity;
    private String orderId;
/**
 * Read with a default of 0 when the extra is absent; it is used only as the "type" field of
 * getPoint.
 */
private int effectType;
    /**
     * Builds a launch intent that carries only the name extra, so an activity opened this way has
     * no orderId or recordId and onCreate falls through to getPoint.
     */
    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, XiaoWeiDetailActivity.class);
        intent.putExtra("name", name);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoweidetail);
        // Missing extras give null for the strings, and onCreate's request choice tests for that.
        recordId = getIntent().getStringExtra("recordId");
        name = getIntent().getStringExtra("name");
        orderId = getIntent().getStringExtra("orderId");
        effectType = getIntent().getIntExtra("effectType", 0);
        // Must be set before the dialog is built and before initView, because both use this field
        // rather than this.
        activity=this;
        dialog=new Dialog(activity);
        // Back presses cannot close the dialog, so it stays up until a callback dismisses it.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);
        dialog.setContentView(view);
        // Views are bound before any request starts, so the callbacks that fill them never see
        // unbound fields.
        initView();
        // Checks in priority order: a non-empty orderId wins even when recordId is also present,
        // then recordId, and getPoint runs only when neither is set. TextUtils.isEmpty already
        // treats null as empty, so the explicit null checks add nothing to the result.
        if(orderId!=null&&!TextUtils.isEmpty(orderId)){
            getDetailFromOrder();
        }else if(recordId!=null&&!TextUtils.isEmpty(recordId)){
            getDetail();
        }else{
            getPoint();
        }

    }

    @Override
    protected void onDestroy() {
        // If a request is still running when the activity is destroyed, the dialog may still be
        // showing; dismissing it here stops Android from reporting a leaked window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Binds every view the callbacks write to. Call it only after setContentView, since
     * findViewById searches the inflated layout.
     */
    private void initView() {
        tvStatus= findViewById(R.id.tvStatus);
        tvDetail= findViewById(R.id.tvDetail);
        pbLoading= findViewById(R.id.pbLoading);
        tvDesc= findViewById(R.id.tvDesc);
        tvPoint= findViewById(R.id.tvPoint);
        tvName2= findViewById(R.id.tvName2);
        ivHead= findViewById(R.id.ivHead);
        tvAddress= findViewById(R.id.tvAddress);
        tvMoney= findViewById(R.id.tvMoney);
        tvFaRen= findViewById(R.id.tvFaRen);
        tvPhone= findViewById(R.id.tvPhone);
        rlPoint= findViewById(R.id.rlPoint);
        tvTime= findViewById(R.id.tvTime);
        tvName= findViewById(R.id.tvName);
        rlTop= findViewById(R.id.rlTop);
        // Passes the top bar so the shared utility can adjust it for an immersive layout; the
        // activity field must already be set.
        Util.setImmerseLayout(activity,rlTop);
        ivBack= findViewById(R.id.ivBack);
        ivWhy= findViewById(R.id.ivWhy);
        ivWhy.setOnClickListener(this);
        // The header shows the name extra as passed in, before any server data arrives.
        tvName.setText(name);
        tvPhone.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen and the help icon opens a shared explanation dialog. Detail and
        // phone both go through the same check. No click starts the progress dialog.
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivWhy:
                    CommonDialogUtils.showWhyXwDialog(activity);
                break;

            // Both labels fall through to the same vip lookup; the argument is the name field,
            // which the parameter of isUserVip shadows.
            case R.id.tvDetail:
            case R.id.tvPhone:
                isUserVip(name);
                break;
        }

    }
    /**
     * Posts an empty JSON object to getUserInfo and routes on the result. A "200" code with a true
     * data.vip opens CompanyInfoUnLockActivityNew. Any other code, including a null code from a
     * body that failed to parse, opens CompanyInfoLockedActivity. A network failure only shows a
     * toast and opens nothing.
     */
    private void isUserVip(String name) {
        // The map stays empty, so the request body is just "{}"; the user is identified only by
        // the bearer token header.
        Map<String, Object> param = new HashMap(2);
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        // The bearer token is whatever SpUtil returns for the "token" key at the moment of the
        // click.
        Request request = new Request.Builder()
                .url("https://api.example/api/user/getUserInfo")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();

        // A new client is built for each call, with the socket factory and hostname verifier from
        // SSLSocketClient and a 20-second limit on connect, read and write.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        // enqueue runs the call asynchronously, so this method returns at once and all results
        // arrive in the callback below.
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback thread, because an OkHttp body can be
                // consumed only once and should not be read on the UI thread.
                final String string = response.body().string();
                Log.e("onResponse,{}", "用户信息：" + string);
                String code = null;
                String message = null;
                // Both lookups throw JSONException when their key is missing. A missing "code"
                // leaves code null, so the check below takes the locked branch. If only "message"
                // is missing, code is already set and a "200" response still counts as success.
                try {
                    JSONObject jsonChange = new JSONObject(string);
                    code = jsonChange.get("code").toString();
                    message = jsonChange.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The check is written as "200".equals(code) so that a null code is simply false
                // instead of throwing.
                if ("200".equals(code)) {
                    // This parse runs on the callback thread and only the activity launch is
                    // posted to the UI thread; the detail methods instead parse inside their UI
                    // runnable.
                    UserInfo userInfo = new Gson().fromJson(string, UserInfo.class);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(userInfo.data.vip){
                                Intent intent = CompanyInfoUnLockActivityNew.actionView(activity, name);
                                activity.startActivity(intent);
                            }else{
                                Intent intent = CompanyInfoLockedActivity.actionView(activity, name);
                                activity.startActivity(intent);
                            }

                        }
                    });

                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = CompanyInfoLockedActivity.actionView(activity, name);
                            activity.startActivity(intent);

                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the recordId to cost/record/detail and renders the returned UnlockBean. It shows the
     * dialog first, and every callback path dismisses it. On a non-"200" code, the server's
     * message is shown as a toast and the views keep their layout defaults.
     */
    private void getDetail() {
        dialog.show();
        Map<String, Object> param = new HashMap(2);
        // The server receives the key "recordId"; getDetailFromOrder sends its id under "id" to a
        // different endpoint instead.
        param.put("recordId", recordId);
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/user/cost/record/detail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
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
                        // A transport failure only removes the dialog; the views keep their layout
                        // defaults and no message is shown.
                        dialog.dismiss();

                    }});
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Unlike the vip check, this handler keeps the raw string final so the UI runnable
                // can parse it later.
                final String string = response.body().string();
                Log.e("onResponse,{}", "内容解锁：" + string);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonChange = new JSONObject(string);
                    code = jsonChange.get("code").toString();
                    message = jsonChange.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            // Parsing happens on the UI thread after the dialog is dismissed, so a
                            // malformed success body fails after the spinner is gone.
                            UnlockBean unlockBean = new Gson().fromJson(string, UnlockBean.class);

                            // Null is replaced by an empty string so the equals chains below can
                            // run; an empty status matches neither list and gets the yellow
                            // background.
                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            // Seven listed status strings get the dark red background and the two
                            // strings in the next test get dark blue. Any other value, including
                            // the empty string, gets yellow. Matching is exact, so extra spaces or
                            // a different wording fall into the yellow case.
                            if (unlockBean.data.shortStatus.equals("停业")
                                    || unlockBean.data.shortStatus.equals("吊销")
                                    || unlockBean.data.shortStatus.equals("拟注销")
                                    || unlockBean.data.shortStatus.equals("撤销")
                                    || unlockBean.data.shortStatus.equals("注销")
                                    || unlockBean.data.shortStatus.equals("迁出")
                                    || unlockBean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            } else if (unlockBean.data.shortStatus.equals("存续")
                                    || unlockBean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }
                            // The header badge is built from the name extra, not from the server's
                            // data.name. The full-width parentheses and the ASCII hyphen are
                            // stripped, and ASCII parentheses are kept. The result is cut to at
                            // most four characters. For example, "AB（CD）-EF" becomes "ABCDEF", and
                            // the badge shows "ABCD".
                            String s = name;
                            String regEx = "[（）-]"; // 去掉括号和连字符
                            s = s.replaceAll(regEx, "");
                            // Names shorter than four characters after stripping are shown whole,
                            // so substring(0, 4) never goes out of range.
                            if(s.length()<4){
                                ivHead.setText(s);
                            }else{
                                String s1 = s.substring(0, 4);
                                ivHead.setText(s1);
                            }

                            tvName2.setText(unlockBean.data.name);
                            tvAddress.setText(unlockBean.data.address);
                            tvMoney.setText(unlockBean.data.registCapi);
                            // startDate arrives as a string and must hold a decimal long, because
                            // Long.parseLong reads it before Util.longtoString formats it for
                            // display.
                            tvTime.setText(Util.longtoString(Long.parseLong(unlockBean.data.startDate)));
                            // The label is only an underlined prompt; tapping it runs the vip
                            // check, and no number is written here.
                            tvPhone.setText(Html.fromHtml("<u>显示电话号码</u>"));
                            tvFaRen.setText(unlockBean.data.operName);
                            // The raw score is followed by the "分" suffix, so a double score such
                            // as 18.0 is displayed as "18.0分".
                            tvPoint.setText(unlockBean.data.riskSmallScore+"分");
                            // Bands are tested in order: 0–5 uses class a, 6–10 class b, 11–25
                            // class c and 26–100 class d, each with its own text, text color and
                            // rlPoint background. For example, a score of 18 fails the first two
                            // tests and matches 11–25, so it gets class c. A score below 0 or
                            // above 100 matches no band and leaves these three views unchanged.
                            if (0.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 5) {
                                tvDesc.setText("低风险，企业财务表现良好，无严重不良行为");
                                tvDesc.setTextColor(Color.parseColor("#7EDCB9"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_a));

                            } else if (6.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 10) {
                                tvDesc.setText("中低风险，企业财务表现正常，可能存在少量负面行为");
                                tvDesc.setTextColor(Color.parseColor("#46A3EF"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_b));


                            } else if (11.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 25) {
                                tvDesc.setText("中风险，企业财务表现一般，可能存在风险不良行为");
                                tvDesc.setTextColor(Color.parseColor("#F7C645"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_c));

                            } else if (26.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 100) {
                                tvDesc.setTextColor(Color.parseColor("#DE887D"));
                                tvDesc.setText("高风险，企业存在失信行为，经营情况差，存在高风险风险或高经营风险");
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_d));

                            }
                        }
                    });

                } else {
                    // Copied into a final local because message is assigned more than once above,
                    // and the anonymous Runnable can only capture a final or effectively final
                    // variable.
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
    /**
     * Same flow and rendering as getDetail, but it sends orderId to cost/order/detail. onCreate
     * calls it first whenever an orderId is present. Any change to the rendering steps has to be
     * made in all three detail handlers to keep the screens alike.
     */
    private void getDetailFromOrder() {
        dialog.show();
        Map<String, Object> param = new HashMap(2);
        // The order is sent under the key "id", not "orderId".
        param.put("id", orderId);
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/user/cost/order/detail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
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
                        dialog.dismiss();

                    }});
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "内容解锁：" + string);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonChange = new JSONObject(string);
                    code = jsonChange.get("code").toString();
                    message = jsonChange.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The success test and rendering below repeat getDetail step for step: the same
                // status colors, the same four-character badge and the same risk bands.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            // As in getDetail, the body is parsed on the UI thread only after the
                            // dialog has been dismissed.
                            UnlockBean unlockBean = new Gson().fromJson(string, UnlockBean.class);

                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            if (unlockBean.data.shortStatus.equals("停业")
                                    || unlockBean.data.shortStatus.equals("吊销")
                                    || unlockBean.data.shortStatus.equals("拟注销")
                                    || unlockBean.data.shortStatus.equals("撤销")
                                    || unlockBean.data.shortStatus.equals("注销")
                                    || unlockBean.data.shortStatus.equals("迁出")
                                    || unlockBean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            } else if (unlockBean.data.shortStatus.equals("存续")
                                    || unlockBean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }
                            // The badge again comes from the name extra, so an order opened
                            // without a name extra cannot build it.
                            String s = name;
                            String regEx = "[（）-]"; // 去掉括号和连字符
                            s = s.replaceAll(regEx, "");
                            if(s.length()<4){
                                ivHead.setText(s);
                            }else{
                                String s1 = s.substring(0, 4);
                                ivHead.setText(s1);
                            }
                            tvName2.setText(unlockBean.data.name);
                            tvAddress.setText(unlockBean.data.address);
                            tvMoney.setText(unlockBean.data.registCapi);
                            // The same numeric startDate rule applies here as in getDetail.
                            tvTime.setText(Util.longtoString(Long.parseLong(unlockBean.data.startDate)));
                            tvPhone.setText(Html.fromHtml("<u>显示电话号码</u>"));
                            tvFaRen.setText(unlockBean.data.operName);
                            tvPoint.setText(unlockBean.data.riskSmallScore+"分");
                            if (0.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 5) {
                                tvDesc.setText("低风险，企业财务表现良好，无严重不良行为");
                                tvDesc.setTextColor(Color.parseColor("#7EDCB9"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_a));

                            } else if (6.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 10) {
                                tvDesc.setText("中低风险，企业财务表现正常，可能存在少量负面行为");
                                tvDesc.setTextColor(Color.parseColor("#46A3EF"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_b));


                            } else if (11.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 25) {
                                tvDesc.setText("中风险，企业财务表现一般，可能存在风险不良行为");
                                tvDesc.setTextColor(Color.parseColor("#F7C645"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_c));

                            } else if (26.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 100) {
                                tvDesc.setTextColor(Color.parseColor("#DE887D"));
                                tvDesc.setText("高风险，企业存在失信行为，经营情况差，存在高风险风险或高经营风险");
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_d));

                            }
                        }
                    });

                } else {
                    // An error code shows the server's message. If the body had no "message" key,
                    // message is null and the toast shows no useful text.
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
    /**
     * Runs when no orderId or recordId was passed. It posts the company name and effectType to
     * cost/times and renders the reply exactly as the other two requests do.
     */
    private void getPoint() {
        dialog.show();
        Map<String, Object> param = new HashMap(2);
        // The name extra is sent as "companyName" and is also used below for the header badge.
        param.put("companyName", name);
        // effectType is sent as a JSON number; it is 0 when the launch intent did not set it.
        param.put("type",effectType);
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/user/cost/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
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
                        dialog.dismiss();

                    }});
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread and kept final so the success runnable
                // can parse it.
                final String string = response.body().string();
                Log.e("onResponse,{}", "内容解锁：" + string);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonChange = new JSONObject(string);
                    code = jsonChange.get("code").toString();
                    message = jsonChange.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            // The reply is parsed into the same UnlockBean shape as the detail
                            // endpoints, so it has to carry the same data fields.
                            UnlockBean unlockBean = new Gson().fromJson(string, UnlockBean.class);

                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            if (unlockBean.data.shortStatus.equals("停业")
                                    || unlockBean.data.shortStatus.equals("吊销")
                                    || unlockBean.data.shortStatus.equals("拟注销")
                                    || unlockBean.data.shortStatus.equals("撤销")
                                    || unlockBean.data.shortStatus.equals("注销")
                                    || unlockBean.data.shortStatus.equals("迁出")
                                    || unlockBean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            } else if (unlockBean.data.shortStatus.equals("存续")
                                    || unlockBean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }
                            // The same stripping and four-character cut as above; a name that is
                            // empty after stripping leaves the badge blank.
                            String s = name;
                            String regEx = "[（）-]"; // 去掉括号和连字符
                            s = s.replaceAll(regEx, "");
                            if(s.length()<4){
                                ivHead.setText(s);
                            }else{
                                String s1 = s.substring(0, 4);
                                ivHead.setText(s1);
                            }

                            tvName2.setText(unlockBean.data.name);
                            tvAddress.setText(unlockBean.data.address);
                            tvMoney.setText(unlockBean.data.registCapi);
                            tvTime.setText(Util.longtoString(Long.parseLong(unlockBean.data.startDate)));
                            tvPhone.setText(Html.fromHtml("<u>显示电话号码</u>"));
                            tvFaRen.setText(unlockBean.data.operName);
                            tvPoint.setText(unlockBean.data.riskSmallScore+"分");
                            // The same four score bands and resources as in getDetail; scores
                            // outside 0–100 leave the description and its background unchanged.
                            if (0.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 5) {
                                tvDesc.setText("低风险，企业财务表现良好，无严重不良行为");
                                tvDesc.setTextColor(Color.parseColor("#7EDCB9"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_a));

                            } else if (6.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 10) {
                                tvDesc.setText("中低风险，企业财务表现正常，可能存在少量负面行为");
                                tvDesc.setTextColor(Color.parseColor("#46A3EF"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_b));


                            } else if (11.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 25) {
                                tvDesc.setText("中风险，企业财务表现一般，可能存在风险不良行为");
                                tvDesc.setTextColor(Color.parseColor("#F7C645"));
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_c));

                            } else if (26.0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 100) {
                                tvDesc.setTextColor(Color.parseColor("#DE887D"));
                                tvDesc.setText("高风险，企业存在失信行为，经营情况差，存在高风险风险或高经营风险");
                                rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_d));

                            }
                        }
                    });

                } else {
                    // The same final copy of message, made so the error toast runnable can capture
                    // it.
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
