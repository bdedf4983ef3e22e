/*
 * Shows a company's record in its locked state: a header of registration details above four tabbed
 * pages, and a hand-off to the unlocked screen once the account reports VIP. onCreate reads the
 * company name from the intent, binds the views and tabs in initView, then calls searchCompany.
 * The asynchronous response from searchCompany fills the status, operName, registCapi, address and
 * startDate views on the UI thread. onResume calls isUserVip each time the screen comes to the
 * front, and a VIP reply starts CompanyInfoUnLockActivityNew and finishes this activity. Both
 * requests carry the stored token as a bearer header and act only when the reply's code is "200".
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.bean.UserInfo;
import com.melrevo.qykc.fragment.InfoNewLockFragment;
import com.melrevo.qykc.fragment.JingYingLockFragmentNew;
import com.melrevo.qykc.fragment.NewsLockFragmentNew;
import com.melrevo.qykc.fragment.SiFaLockedDialogFragment;
import com.melrevo.qykc.fragment.SiFaLockedFragment;
import com.melrevo.qykc.utils.AutoHeightViewPager;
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

public class CompanyInfoLockedActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll2;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private TextView tvName;
    private TextView tvName2;

    private ImageView ivPay;
    private TextView tv1;
    private TextView tvStatus;
    private TextView ivHead;
    private TextView tvAddress;
    private TextView tvMoney;
    private TextView tvFaRen;
    private TextView tvPhone;
    private TextView tvTime;

    private AutoHeightViewPager viewPager;
    /**
     * Filled once by initFragments; its order must match titles and the adapter's fixed count,
     * because position N of the pager shows fragmentList[N] under titles[N].
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Tab labels in pager order: basic info, judicial litigation, business status, news sentiment.
     */
    private String[] titles = {"基本信息", "司法涉诉", "经营状况", "新闻舆情"};//标题数据源

    private InfoNewLockFragment fragment;
    SiFaLockedFragment fragment2;
    JingYingLockFragmentNew fragment3;
    NewsLockFragmentNew fragment4;

    private String time;
    private String address;
    private String faren;
    private String money;
    private String name;

    private String phone;

    /**
     * Assigned in onCreate before initView runs; initView, both network callbacks and onClick use
     * it for runOnUiThread, toasts, dialogs and starting activities.
     */
    CompanyInfoLockedActivity activity;

    /**
     * Builds the launch intent; the "name" extra is the only input this screen reads, and initView
     * calls replaceAll on it, so callers must pass a non-null name.
     */
    public static Intent actionView(Context context, String companyName) {
        Intent intent = new Intent(context, CompanyInfoLockedActivity.class);
        intent.putExtra("name", companyName);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infolocked);
        // name and activity must be set before initView, which reads both. searchCompany comes
        // last so its callback finds every view already bound.
        name = getIntent().getStringExtra("name");
        activity = this;
        initView();

        searchCompany(name);
    }


    /**
     * Requests the company's unlock record and fills the header views from the reply; called only
     * from onCreate, so the header loads once per activity instance.
     */
    public void searchCompany(String name) {
        Map<String, String> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        paramMap.put("companyName", name);
        String paramStr = gson.toJson(paramMap);

        Log.e("paramStr:{}", paramStr);

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                paramStr);
        // 新建一个URL
        // 添加参数
        HttpUrl.Builder builder = HttpUrl.parse("https://service.example/api/guest/company/info/unlock").newBuilder();
        // The company name is sent as a query parameter on the request URL.
        builder.addQueryParameter("companyName", name);

        // 添加header
        Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built for every call, with 20-second connect, read and write timeouts
        // and the socket factory and hostname verifier that SSLSocketClient provides.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        okHttpBuilder.connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS);
        OkHttpClient client = okHttpBuilder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs enqueued callbacks off the main thread, so the toast is posted to
                // the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into res; res is final so the UI runnable can capture it
                // and parse it a second time into UnlockBean.
                final String res = response.body().string();
                Log.e("onResponse,{}", "点击后调用此接口 后台记录历史数据：" + res);
                JSONObject object = null;
                String code = null;
                // A non-JSON body or a missing code or message field throws JSONException, which
                // leaves code null, so the check below fails and the header stays empty.
                try {
                    object = new JSONObject(res);
                    code = object.get("code").toString();
                    String message = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UnlockBean unlockBean = new Gson().fromJson(res, UnlockBean.class);
                            // A null status becomes "" so the equals checks below cannot throw; an
                            // empty status shows blank text on the yellow background.
                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            // Closed-type statuses get the dark red background and "存续" or "在业"
                            // get dark blue; any other value, "" included, falls through to
                            // yellow.
                            if (unlockBean.data.shortStatus.equals("停业") ||
                                    unlockBean.data.shortStatus.equals("吊销") ||
                                    unlockBean.data.shortStatus.equals("拟注销") ||
                                    unlockBean.data.shortStatus.equals("撤销") ||
                                    unlockBean.data.shortStatus.equals("注销") ||
                                    unlockBean.data.shortStatus.equals("迁出") ||
                                    unlockBean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            } else if (unlockBean.data.shortStatus.equals("存续") || unlockBean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }
                            faren = unlockBean.data.operName;
                            money = unlockBean.data.registCapi;
                            address = unlockBean.data.address;

                            // startDate must be a numeric string for Long.parseLong;
                            // Util.longtoString formats it. When startDate is empty, the ll2 row
                            // holding the date is hidden instead.
                            if (!TextUtils.isEmpty(unlockBean.data.startDate)) {
                                time = Util.longtoString(Long.parseLong(unlockBean.data.startDate));
                                tvTime.setText(time);
                                ll2.setVisibility(View.VISIBLE);
                            } else {
                                ll2.setVisibility(View.GONE);
                            }
                            tvAddress.setText(address);
                            tvFaRen.setText(faren);
                            tvMoney.setText(money);
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds every view and sets click listeners, builds the four-tab pager, and writes the name
     * into both title views and the avatar text. It needs name and activity already set.
     */
    private void initView() {
        ll2 = findViewById(R.id.ll2);
        tvStatus = findViewById(R.id.tvStatus);
        tv1 = findViewById(R.id.tv1);
        ivPay = findViewById(R.id.ivPay);
        tvName2 = findViewById(R.id.tvName2);
        ivHead = findViewById(R.id.ivHead);
        tvAddress = findViewById(R.id.tvAddress);
        tvMoney = findViewById(R.id.tvMoney);
        tvFaRen = findViewById(R.id.tvFaRen);
        tvPhone = findViewById(R.id.tvPhone);
        tvTime = findViewById(R.id.tvTime);
        tvName = findViewById(R.id.tvName);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        ivBack.setOnClickListener(this);
        tv1.setOnClickListener(this);
        ivPay.setOnClickListener(this);

        // The phone view shows an underlined label, not a number; tapping it opens the dialog
        // handled in onClick.
        tvPhone.setText(Html.fromHtml("<u>显示电话号码</u>"));
        tvPhone.setOnClickListener(this);

        initFragments();
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        // The limit equals the fragment count (4), so every tab's fragment stays alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks for a new layout pass so the AutoHeightViewPager is measured again for the
                // page just selected.
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        tvName.setText(name);
        tvName2.setText(name);

        // Full-width parentheses and hyphens are stripped and at most four characters are kept,
        // e.g. "AB-C（D）" becomes "ABCD" and shows all four, while "A-B" becomes "AB" and shows
        // both.
        String str3 = name.replaceAll("[（）-]", "");
        if (str3.length() < 4) {
            ivHead.setText(str3);
        } else {
            ivHead.setText(str3.substring(0, 4));
        }
    }

    /**
     * Creates each tab's fragment with the company name and adds them in the same order as titles.
     */
    private void initFragments() {
        fragment = InfoNewLockFragment.newInstance(name);
        fragment2 = SiFaLockedFragment.newInstance(name);
        fragment3 = JingYingLockFragmentNew.newInstance(name);
        fragment4 = NewsLockFragmentNew.newInstance(name);
        fragmentList.add(fragment);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the name again from the intent before checking VIP status, because onResume runs
        // on every return to this screen, not only after onCreate.
        name = getIntent().getStringExtra("name");
        isUserVip(name);
    }

    /**
     * Fetches the current user's info with the stored token. When data.vip is true it opens the
     * unlocked company screen for the same name and finishes this one, so a user who became VIP
     * elsewhere leaves the locked view on return.
     */
    private void isUserVip(String name){
        HashMap<String, String> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        // An empty map serializes to "{}", so the POST body is an empty JSON object and the token
        // header identifies the user.
        String paramStr = gson.toJson(paramMap);
        Log.e("paramStr:{}", paramStr);

        final RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://service.example/api/user/getUserInfo")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        builder.connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                Log.e("onResponse,{}", "用户信息：" + res);
                JSONObject object = null;
                String code = null;
                try {
                    object = new JSONObject(res);
                    code = object.get("code").toString();
                    String message = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The reply is parsed into UserInfo on the network thread; only the navigation is
                // posted to the UI thread.
                if ("200".equals(code)) {
                    UserInfo user = new Gson().fromJson(res, UserInfo.class);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (user.data.vip == true) {
                                Intent intent = CompanyInfoUnLockActivityNew.actionView(activity, name);
                                activity.startActivity(intent);
                                // Finishing removes the locked screen from the back stack, so
                                // pressing back from the unlocked screen does not return here.
                                CompanyInfoLockedActivity.this.finish();
                            }
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back finishes the activity. tv1 and ivPay both open PointLockedActivity with the company
        // name. tvPhone shows SiFaLockedDialogFragment, built from the name and 1, under the tag
        // "view".
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tv1 || id == R.id.ivPay) {
            Intent intent = new Intent(this, PointLockedActivity.class);
            intent.putExtra("name", name);
            startActivity(intent);
        } else if (id == R.id.tvPhone) {
            SiFaLockedDialogFragment fragment = SiFaLockedDialogFragment.newInstance(name, 1);
            fragment.show(activity.getSupportFragmentManager(), "view");
        }
    }

    /**
     * Serves the prebuilt fragments and the titles array by position; TabLayout reads getPageTitle
     * through setupWithViewPager to label its tabs.
     */
    class MyAdapter extends FragmentPagerAdapter {


        public MyAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);//显示第几个页面
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];//标题
        }

        @Override
        public int getCount() {
            // The fixed count has to match fragmentList and titles. Adding a tab means changing
            // all three, or getItem or getPageTitle goes out of bounds.
            return 4;//总共4个页面
        }
    }
}
