/*
 * Shows the annual report details of one enterprise, taken from a serialized data bean passed in
 * the launching intent, and fills each text view from its fields. Money fields get a unit suffix,
 * and flag fields map 1 to yes and anything else to no. After the views are filled, it posts an
 * authorized request for the current user's info on a background thread. On a "200" code it
 * switches to the UI thread and either shows the phone number or an underlined link that opens a
 * dialog. onCreate must read the bean and set the activity reference before initView runs, because
 * initView uses both.
 */
package com.melrevo.qykc.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.UserInfo;
import com.melrevo.qykc.bean.YearReportBean;
import com.melrevo.qykc.fragment.SiFaLockedDialogFragment;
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
 * Registers itself as the click listener for the back icon, so onClick handles only the views it
 * is attached to.
 */
public class ReportDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvTitle;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private RelativeLayout rlSecret;
    private RelativeLayout rlOut;

    private YearReportBean.DataBean bean;
    /**
     * Each view is filled once in initView; tvPhone is filled later, when the user-info response
     * arrives.
     */
    private TextView tvName, tvRegistNumber,SocialNumber, tvStatus, tvAmount, tvMail, tvIsStokeGive, tvIsStokeBuy, tvAddress,
            tvMoney, tvBenifits, tvEarn, tvAllBenifit, tvMainEarn, tvJll, tvAllTax, tvDebt, tvEmail, tvPhone;
    /**
     * Held so the OkHttp callback can reach runOnUiThread and the fragment manager from its
     * background thread.
     */
    ReportDetailActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the "ReportPaySuccess" flag to "0" every time this screen is created.
        SpUtil.getInstance().putString("ReportPaySuccess","0");//设置年报未支付
        setContentView(R.layout.activity_reportdetail);
        // Callers must put a YearReportBean.DataBean under "data"; initView dereferences it with
        // no null check.
        bean = (YearReportBean.DataBean) getIntent().getSerializableExtra("data");
        // Assigned before initView because setImmerseLayout and the network callbacks read this
        // field.
        activity=ReportDetailActivity.this;
        initView();
    }

    private void initView() {
        tvName = findViewById(R.id.tvName);
        tvRegistNumber = findViewById(R.id.tvRegistNumber);
        SocialNumber = findViewById(R.id.SocialNumber);

        tvStatus = findViewById(R.id.tvStatus);
        tvAmount = findViewById(R.id.tvAmount);
        tvMail = findViewById(R.id.tvMail);
        tvIsStokeGive = findViewById(R.id.tvIsStokeGive);
        tvIsStokeBuy = findViewById(R.id.tvIsStokeBuy);
        tvAddress = findViewById(R.id.tvAddress);
        tvMoney = findViewById(R.id.tvMoney);
        tvBenifits = findViewById(R.id.tvBenifits);
        tvEarn = findViewById(R.id.tvEarn);
        tvAllBenifit = findViewById(R.id.tvAllBenifit);
        tvMainEarn = findViewById(R.id.tvMainEarn);
        tvJll = findViewById(R.id.tvJll);
        tvAllTax = findViewById(R.id.tvAllTax);
        tvDebt = findViewById(R.id.tvDebt);
        tvEmail = findViewById(R.id.tvEmail);
        tvPhone = findViewById(R.id.tvPhone);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getIntent().getStringExtra("title"));
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);

        // The text fields are copied straight from the bean; a null value leaves the view blank.
        tvName.setText(bean.name);//企业名称
        tvRegistNumber.setText(bean.regNo);//注册号
        SocialNumber.setText(bean.ucCode);//统一社会信用代码
        tvStatus.setText(bean.operateStatus);//经营状态
        tvAmount.setText(bean.employeeNum);//员工总数
        tvMail.setText(bean.postCode);//邮政编码
        // For example, stockTransfer 1 shows "是" (yes), while 0 or any other value shows "否" (no).
        tvIsStokeGive.setText(bean.stockTransfer == 1 ? "是" : "否");//是否有股权转让
        tvIsStokeBuy.setText(bean.investInfo == 1 ? "是" : "否");//是否有股权投资
        tvAddress.setText(bean.address);//企业地址
        // For example, totalAssets "120.5" shows "120.5万元". A null or empty value shows empty
        // text, so the unit never appears alone. The seven blocks below follow the same pattern.
        if (bean.totalAssets != null && !TextUtils.isEmpty(bean.totalAssets)) {
            tvMoney.setText(bean.totalAssets + "万元");//资产总额
        } else {
            tvMoney.setText("");//资产总额
        }
        if (bean.equity != null && !TextUtils.isEmpty(bean.equity)) {
            tvBenifits.setText(bean.equity + "万元");//所有者权益合计
        } else {
            tvBenifits.setText("");//所有者权益合计
        }
        if (bean.operRevenue != null && !TextUtils.isEmpty(bean.operRevenue)) {
            tvEarn.setText(bean.operRevenue + "万元");//营业总收入
        } else {
            tvEarn.setText("");//营业总收入
        }
        if (bean.totalProfit != null && !TextUtils.isEmpty(bean.totalProfit)) {
            tvAllBenifit.setText(bean.totalProfit + "万元");//利润总额
        } else {
            tvAllBenifit.setText("");//利润总额
        }
        if (bean.bizRevenue != null && !TextUtils.isEmpty(bean.bizRevenue)) {
            tvMainEarn.setText(bean.bizRevenue + "万元");//主营业务
        } else {
            tvMainEarn.setText("");//主营业务
        }
        if (bean.netRrofit != null && !TextUtils.isEmpty(bean.netRrofit)) {
            tvJll.setText(bean.netRrofit + "万元");//净利润
        } else {
            tvJll.setText("");//净利润
        }
        if (bean.tax != null && !TextUtils.isEmpty(bean.tax)) {
            tvAllTax.setText(bean.tax + "万元");//总纳税额
        } else {
            tvAllTax.setText("");//总纳税额
        }
        if (bean.totalLiability != null && !TextUtils.isEmpty(bean.totalLiability)) {
            tvDebt.setText(bean.totalLiability + "万元");//负债总额
        } else {
            tvDebt.setText("");//负债总额
        }
        tvEmail.setText(bean.email);//电子邮箱

        // Fires the asynchronous request last, so every other field is already shown while the
        // phone number is pending.
        isUserVip(bean.name);//判断是否会员
    }
    /**
     * 判断当前用户是否为会员
     */
    private void isUserVip(String name) {
        //创建map对象,设置参数
        Map<String, String> params = new HashMap<>(2);
        // The map is empty, so the JSON body sent is "{}".
        String paramStr = new Gson().toJson(params);//将Map转换成json字符串
        Log.e("paramStr:{}", paramStr);
        // Sent as JSON, with the token stored under "token" in SpUtil attached as a Bearer
        // Authorization header.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        //创建一个request
        Request request = new Request.Builder().url("https://api.example/api/user/getUserInfo")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(jsonBody)
                .build();
        //创建一个OkHttpClient对象
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20, TimeUnit.SECONDS)//设置写超时时间
                .build();
        //通过client对象的newCall方法发送请求并将结果封装进一个Call对象中，enqueue是异步请求
        client.newCall(request).enqueue(new Callback() {
            //异步请求，enqueue会专门开子线程请求网络
            @Override
            public void onFailure(Call call, IOException e) {
                //任务异常
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            // Runs on an OkHttp worker thread, so views are touched only inside runOnUiThread.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so the string is kept and parsed twice: first as
                // a JSONObject, then with Gson.
                String result = response.body().string();
                Log.e("onResponse,{}", "用户信息：" + result);
                String code = null;
                // If the body is not JSON, or lacks "code" or "message", get throws, code stays
                // null, and control reaches the else branch.
                try {
                    JSONObject object = new JSONObject(result);
                    // toString turns a numeric 200 into "200", so the comparison below works
                    // whether the server sends a number or a string.
                    code = object.get("code").toString();
                    object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    // info is captured by the Runnable below and read on the UI thread.
                    UserInfo info = new Gson().fromJson(result, UserInfo.class);
                    //VIP用户直接显示电话，非VIP用户显示链接，点击后弹出对话框
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A VIP sees the bean's tel in dark text; anyone else sees blue
                            // underlined placeholder text that is clickable.
                            if (info.data.vip) {
                                tvPhone.setTextColor(Color.parseColor("#333333"));
                                tvPhone.setText(bean.tel);//企业联系电话
                            } else {
                                tvPhone.setTextColor(Color.parseColor("#2396F4"));
                                tvPhone.setText(Html.fromHtml("<u>" + "显示电话号码" + "</u>"));
                                tvPhone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Passes the enterprise name given to isUserVip and the
                                        // value 3 to the dialog, shown through this activity's
                                        // fragment manager.
                                        SiFaLockedDialogFragment.newInstance(name,3).show(activity.getSupportFragmentManager(), "view");
                                    }
                                });
                            }
                        }
                    });
                } else{
                    // On any non-"200" or unparsable reply the Runnable does nothing, so tvPhone
                    // keeps its layout state and gets no click listener.
                    activity. runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is matched; any other view id falls through and does nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                // Closes the screen and returns to the previous activity.
                finish();
                break;
        }
    }
}
