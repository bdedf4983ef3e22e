/*
 * Shows details of one company whose name comes from the "name" extra, then routes taps to
 * payment, login, search or an explanation dialog. onCreate reads the name and calls initView,
 * which binds the views, fills the name fields and registers the activity as the click listener.
 * onCreate then calls searchCompany, which sends the name as a query parameter with the stored
 * bearer token. When the reply's code is "200", it fills status, badge colour, legal
 * representative, capital, address and start date on the UI thread. onClick sends most
 * payment-related taps to LoginActivity when no token is stored, and otherwise to
 * CommonPayActivity with the same name.
 */
package com.melrevo.qykc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.SpUtil;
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

public class PointLockedActivity extends BaseActivity implements View.OnClickListener {
    PointLockedActivity activity;
    private TextView ivHead, tvMoney, tvFaRen, tvTime, tvStatus, tvName, tvName2, tvAddress, tvPhone, tvSearch, etSearchHint;
    private ImageView ivBack, ivWhy, ivPay2, ivPay3, ivPay4, ivPay5, ivPay6, ivPay7, ivPay, ivXiaoWei;
    private RelativeLayout rlTop;
    /**
     * name comes from the intent; the others are filled only from a successful searchCompany
     * reply.
     */
    private String name, money, faren, time, address,phone;
    private TextView tvOut;
    private LinearLayout llFengxian;

    /**
     * Callers pass the returned intent to startActivity; the name must be non-null because
     * initView calls replaceAll on it.
     */
    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, PointLockedActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pointlocked);
        name = getIntent().getStringExtra("name");
        activity = this;
        initView();
        // Runs after initView because the response callback writes into views that initView binds.
        searchCompany(name);
    }

    /**
     * 搜索调用
     *
     * @param companyName
     */
    public void searchCompany(String companyName) {

        Map<String, Object> param = new HashMap<>(2);
        Gson gson = new Gson();
        param.put("companyName", companyName);
        String paramStr = gson.toJson(param);
        Log.e("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);

        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/api/guest/company/info/unlock").newBuilder();
        // addQueryParameter URL-encodes the name, so spaces or Chinese characters reach the server
        // intact.
        httpBuilder.addQueryParameter("companyName", companyName);

        // No method is set on this builder, so OkHttp sends a GET and the name reaches the server
        // only through the query string.
        Request request = new Request.Builder().url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        // A fresh client is built for each search, with 20-second limits on connecting, reading
        // and writing.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .build();

        // enqueue runs both callbacks on an OkHttp background thread, which is why view updates
        // below go through runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the screen keeps whatever the layout showed.
                Log.e("onFailure", String.valueOf(e.getMessage()));

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // string() consumes the body, so it is read once here and captured as final for
                // the UI runnable.
                final String string = response.body().string();
                Log.e("onResponse,{}", "点击后调用此接口 后台记录历史数据：" + string);

                // If the JSON does not parse or lacks "code", code stays null and nothing below
                // updates the screen.
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // code is compared as text: a numeric 200 in the JSON gives "200" through toString
                // and passes.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The same body is parsed a second time into UnlockBean; bean.data is
                            // used without a null check.
                            UnlockBean bean = new Gson().fromJson(string, UnlockBean.class);

                            // A missing status becomes "" so the equals calls below cannot throw;
                            // "" then falls to the yellow badge branch.
                            if (bean.data.shortStatus == null) bean.data.shortStatus = "";
                            tvStatus.setText(bean.data.shortStatus);

                            // Seven closed-type status words give the dark red badge and two
                            // active-type words give dark blue; any other value, including empty,
                            // gives yellow.
                            if (bean.data.shortStatus.equals("停业") || bean.data.shortStatus.equals("吊销") || bean.data.shortStatus.equals("拟注销") || bean.data.shortStatus.equals("撤销") || bean.data.shortStatus.equals("注销") || bean.data.shortStatus.equals("迁出") || bean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            } else if (bean.data.shortStatus.equals("存续") || bean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }
                            faren = bean.data.operName;
                            money = bean.data.registCapi;
                            address = bean.data.address;
                            // startDate arrives as a numeric string and is parsed to long before
                            // Util.longtoString formats it; a missing date leaves the field blank.
                            if (bean.data.startDate != null)
                                time = Util.longtoString(Long.parseLong(bean.data.startDate));
                            else
                                time = "";
                            tvAddress.setText(address);
                            tvTime.setText(time);
                            // Only a fixed underlined label is shown here, not a number; tapping
                            // it goes through the token check in onClick.
                            tvPhone.setText(Html.fromHtml("<u>" + "显示电话号码" + "</u>"));
                            tvFaRen.setText(faren);
                            tvMoney.setText(money);
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        ivPay5 = findViewById(R.id.ivPay5);
        ivPay6 = findViewById(R.id.ivPay6);
        ivPay7 = findViewById(R.id.ivPay7);
        tvStatus = findViewById(R.id.tvStatus);
        etSearchHint = findViewById(R.id.etSearchHint);
        tvSearch = findViewById(R.id.tvSearch);
        //小微企业的一键解锁
        ivXiaoWei = findViewById(R.id.ivXiaoWei);
        ivPay2 = findViewById(R.id.ivPay2);
        ivPay3 = findViewById(R.id.ivPay3);
        ivPay4 = findViewById(R.id.ivPay4);
        ivPay = findViewById(R.id.ivPay);
        tvName2 = findViewById(R.id.tvName2);
        //头像上的字
        ivHead = findViewById(R.id.ivHead);
        tvAddress = findViewById(R.id.tvAddress);
        tvMoney = findViewById(R.id.tvMoney);
        tvFaRen = findViewById(R.id.tvFaRen);
        tvPhone = findViewById(R.id.tvPhone);
        tvTime = findViewById(R.id.tvTime);
        tvName = findViewById(R.id.tvName);
        ivWhy = findViewById(R.id.ivWhy);
        llFengxian = findViewById(R.id.llFengxian);
        rlTop = findViewById(R.id.rlTop);
        tvOut = findViewById(R.id.tvOut);
        // Needs both activity and rlTop set, so it runs after onCreate assigns activity and after
        // rlTop is bound.
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        tvOut.setOnClickListener(this);
        ivWhy.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        llFengxian.setOnClickListener(this);
        ivPay.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvName.setOnClickListener(this);
        ivPay2.setOnClickListener(this);
        ivXiaoWei.setOnClickListener(this);
        ivPay3.setOnClickListener(this);
        ivPay4.setOnClickListener(this);
        ivPay5.setOnClickListener(this);
        ivPay6.setOnClickListener(this);
        ivPay7.setOnClickListener(this);
        tvName.setText(name);
        // Removes full-width parentheses and hyphens, then keeps at most four characters for the
        // avatar text; for example "AB（CD）-EF" becomes "ABCDEF" and shows "ABCD", while "A-B"
        // shows "AB" whole.
        String replace = name.replaceAll("[（）-]", "");
        if (replace.length() < 4) {
            ivHead.setText(replace);
        } else {
            ivHead.setText(replace.substring(0, 4));
        }
        tvName2.setText(name);
        tvSearch.setOnClickListener(this);
        etSearchHint.setOnClickListener(this);
    }

    /**
     * Dispatches on view id, since every clickable view in initView shares this one listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.llFengxian) {
            // An empty stored token sends the user to log in; otherwise CommonPayActivity opens
            // with this company's name, the same route the pay buttons and phone label take.
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(activity, LoginActivity.class));
            } else {
                Intent intent = new Intent(activity, CommonPayActivity.class);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        } else if (id == R.id.tvOut || id == R.id.ivPay || id == R.id.ivPay2 || id == R.id.ivPay3
                || id == R.id.ivPay4 || id == R.id.ivPay5 || id == R.id.ivPay6 || id == R.id.ivPay7) {
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(activity, LoginActivity.class));
            } else {
                Intent intent = new Intent(activity, CommonPayActivity.class);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        } else if (id == R.id.ivWhy) {
            CommonDialogUtils.showWhyDialog(activity);
        } else if (id == R.id.ivXiaoWei) {
            // The small-business unlock opens its own payment screen directly, with no token
            // check.
            startActivity(XiaoWeiPayActivity.actionView(activity, name));
        } else if (id == R.id.tvSearch) {
            // Both search entry points open SearchActivity with the same argument, 2.
            startActivity(SearchActivity.actionView(activity, 2));
        } else if (id == R.id.etSearchHint) {
            startActivity(SearchActivity.actionView(activity, 2));
        } else if (id == R.id.tvPhone) {
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(activity, LoginActivity.class));
            } else {
                Intent intent = new Intent(activity, CommonPayActivity.class);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        }
    }
}
