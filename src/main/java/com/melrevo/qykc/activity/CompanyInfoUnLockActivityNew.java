/*
 * Shows a company detail screen for the company name passed in the intent. The header comes from
 * an unlock lookup, the phone number from a business-info lookup, and four tabs hold fragments
 * that are each built from the same name. onCreate must run initView before the two requests and
 * initFragments, because the callbacks and the fragment setup write into the views it binds. Both
 * requests run asynchronously on a new OkHttp client with the stored bearer token, and their
 * callbacks switch to the UI thread before touching views. When type is 3, every exit path starts
 * MainActivity before finishing.
 */
package com.melrevo.qykc.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.BusinessInfo;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.fragment.InfoUnLockFragment;
import com.melrevo.qykc.fragment.JingYingUnLockFragment;
import com.melrevo.qykc.fragment.NewsUnLockFragment;
import com.melrevo.qykc.fragment.SiFaUnLockFragment;
import com.melrevo.qykc.utils.AutoHeightViewPager;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.LogUtil;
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

/**
 * Acts as its own click listener for the back icon, the pay icon and tv1; onClick tells them apart
 * by view id.
 */
public class CompanyInfoUnLockActivityNew extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlTop;
    private ImageView ivBack;
    private TabLayout tab_layout;

    private AutoHeightViewPager view_pager;

    private TextView tvStatus;
    private TextView tv1;
    private TextView tvName2;
    private TextView ivHead;
    private TextView tvAddress;
    private TextView tvMoney;
    private TextView tvFaRen;
    private TextView tvPhone;
    private TextView tvTime;
    private TextView tvName;
    private TextView tvPoint;
    private TextView tvRange;
    private TextView tvPercent;
    private ProgressBar pbPoint;
    private ImageView ivPay;


    /**
     * Holds this instance so the anonymous callbacks can use it as a Context and call
     * runOnUiThread.
     */
    CompanyInfoUnLockActivityNew activity;
    /**
     * address, time, faren and money are filled from the unlock response; name comes from the
     * intent and is the key for both requests and all four fragments.
     */
    private String address, time, faren, money,name,phone;

    /**
     * Tab labels. Their order must match the order in which initFragments adds fragments, and
     * their length is the adapter's page count.
     */
    private  String[] titles = {  "基本信息", "司法涉诉", "经营状况", "新闻舆情"};

    private List<Fragment> fragmentList = new ArrayList<>();
    private String recordId2;
    /**
     * Progress dialog built in onCreate with setCancelable(false), so the back key cannot dismiss
     * it.
     */
    private Dialog dialog;
    private int effectType;
    /**
     * Caller-supplied mode that defaults to 0; the value 3 makes every exit open MainActivity
     * before finishing.
     */
    private int type;


    /**
     * The intent carries only the name extra, so recordId reads as null and effectType and type
     * read as 0, and type is therefore not 3.
     */
    public static Intent actionView(Context context, String companyName) {
        Intent intent = new Intent(context, CompanyInfoUnLockActivityNew.class);
        intent.putExtra("name", companyName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infounlocknew);
        // Must be read before initView, which calls replaceAll on it; a null name would throw
        // there.
        name=getIntent().getStringExtra("name");
        activity = this;
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        View contentView = LayoutInflater.from(activity).inflate(R.layout
                .dialog_progress, null);
        dialog.setContentView(contentView);

        recordId2 = getIntent().getStringExtra("recordId");
        effectType=getIntent().getIntExtra("effectType",0);
        type=getIntent().getIntExtra("type",0);
        // initView has to run first: the header text is derived from name, and the later callbacks
        // and initFragments write into the views it binds.
        initView();
        // The two requests are started back to back and nothing orders their callbacks, so the
        // header and the phone number can arrive in either order.
        searchCompany(name);
        initFragments();
        getInfo();

    }

    public void searchCompany(String name){



        Map<String, String> params = new HashMap<>(2);



        Gson gson = new Gson();

        params.put("companyName",name);



        String paramStr = gson.toJson(params);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json;charset=utf-8"), paramStr);
        //拼接url
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/api/guest/company/info/unlock").newBuilder();
        // HttpUrl encodes the name as the companyName query parameter. No method or body is set on
        // the request, so OkHttp sends it as a GET.
        httpBuilder.addQueryParameter("companyName",name);


        //请求参数
        Request request = new Request.Builder()
                .url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        //使用okhttp创建http请求
        OkHttpClient.Builder builder1 = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS);
        // A new client is built for each call, with 20-second connect, read and write timeouts.
        OkHttpClient mOkHttpClient = builder1.build();

        Call call = mOkHttpClient.newCall(request);
        //异步执行
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged, and the header fields stay as the layout left them.
                Log.e("onFailure", String.valueOf(e.getMessage()));


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's background thread. string() consumes the body, so the text is
                // kept in a final local for the UI runnable.
                final String responseText = response.body().string();
                Log.e("onResponse,{}", "点击后调用此接口 后台记录历史数据：" + responseText);
                String code = null;
                // A body that is not JSON or has no code leaves code null and skips the update.
                // Code is assigned before message is read, so a missing message is caught with
                // code already set, and the update still runs.
                try {
                    JSONObject json = new JSONObject(responseText);
                    code = json.get("code").toString();
                    json.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Matches the text "200"; a numeric 200 in the JSON also becomes "200" through
                // toString, so both forms pass.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            UnlockBean bean=new Gson().fromJson(responseText,UnlockBean.class);
                            // A null shortStatus becomes the empty string, so the equals checks
                            // below cannot throw.
                            if (bean.data.shortStatus == null) bean.data.shortStatus = "";

                            tvStatus.setText(bean.data.shortStatus);

                            // Seven listed status strings get the dark red background and two get
                            // dark blue. Anything else, including the empty string, falls through
                            // to yellow.
                            if(bean.data.shortStatus.equals("停业")||bean.data.shortStatus.equals("吊销")
                                    ||bean.data.shortStatus.equals("拟注销")||bean.data.shortStatus.equals("撤销")
                                ||bean.data.shortStatus.equals("注销")|| bean.data.shortStatus.equals("迁出")||bean.data.
                                    shortStatus.equals("非正常户")){

                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));

                            }else if(bean.data.shortStatus.equals("存续")||bean.data.shortStatus.equals("在业")){

                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));

                            }else {

                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));

                            }
                            faren=bean.data.operName;

                            money=bean.data.registCapi;

                            address=bean.data.address;

                            // startDate is a numeric string that is parsed as a long and formatted
                            // by Util.longtoString; a non-numeric value would throw
                            // NumberFormatException on the UI thread.
                            if(bean.data.startDate!=null){

                                time = Util.longtoString(Long.parseLong(bean.data.startDate));


                            }else {
                                time="";
                            }

                            // Null fields from the response go straight to setText.
                            tvAddress.setText(address);
                            tvTime.setText(time);
                            tvFaRen.setText(faren);
                            tvMoney.setText(money);


                        }
                    });
                }
            }
        });
    }



    private void initView() {

        ivPay=findViewById(R.id.ivPay);
        tvStatus=findViewById(R.id.tvStatus);
        tv1=findViewById(R.id.tv1);
        tvName2=findViewById(R.id.tvName2);
        ivHead=findViewById(R.id.ivHead);
        tvAddress=findViewById(R.id.tvAddress);
        tvMoney=findViewById(R.id.tvMoney);
        tvFaRen=findViewById(R.id.tvFaRen);
        tvPhone=findViewById(R.id.tvPhone);
        tvTime=findViewById(R.id.tvTime);
        tvName=findViewById(R.id.tvName);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);


        tvPoint = findViewById(R.id.tvPoint);
        tvRange = findViewById(R.id.tvRange);
        tvPercent = findViewById(R.id.tvPercent);
        pbPoint = findViewById(R.id.pbPoint);

        // Full-width parentheses and hyphens are removed, then at most four characters are shown
        // as the text avatar: "AB-CDEF" becomes "ABCDEF" and shows "ABCD", while "A-BC" becomes
        // "ABC" and is shown whole.
        String na = name.replaceAll("（", "").replaceAll("）", "").replaceAll("-", "");

        if ((na.length() < 4)) {

            ivHead.setText(na);

        } else {
            ivHead.setText(na.substring(0, 4));
        }
        // The pay icon and tv1 share one target in onClick.
        ivBack.setOnClickListener(this);
        ivPay.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tvName.setText(name);
        tvName2.setText(name);

    }

    /**
     * 初始化各页面 Fragment
     */

    SiFaUnLockFragment siFaFragment;
    JingYingUnLockFragment jingYingFragment;
    NewsUnLockFragment newsFragment;
    private InfoUnLockFragment infoFragment;
    /**
     * Builds the four fragments from name and adds them in the same order as titles, since the
     * adapter pairs fragmentList.get(i) with titles[i].
     */
    private void initFragments() {

        infoFragment = InfoUnLockFragment.newInstance(name);
        siFaFragment = SiFaUnLockFragment.newInstance(name);
        jingYingFragment = JingYingUnLockFragment.newInstance(name);
        newsFragment = NewsUnLockFragment.newInstance(name);

        fragmentList.add(infoFragment);
        fragmentList.add(siFaFragment);
        fragmentList.add(jingYingFragment);
        fragmentList.add(newsFragment);

        //viewpager加载adapter
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        // A limit equal to the page count (4) keeps every page alive, so switching tabs does not
        // recreate the fragments.
        view_pager.setOffscreenPageLimit(fragmentList.size());

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {

                // Asks for a new layout pass whenever the selected page changes, so the pager is
                // measured again for that page.
                view_pager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        view_pager.setAdapter(myAdapter);


        //tablayout加载viewpager
        tab_layout.setupWithViewPager(view_pager);

    }

    private void getInfo() {
        HashMap map = new HashMap<>(2);
        // The empty map is serialized only for the log line.
        String json = new Gson().toJson(map);
        Log.e("paramStr:{}", json);
        HttpUrl.Builder builder = HttpUrl.parse("https://api.example/api/baseInfo/businessInfo").newBuilder();
        // The company name, not a numeric id, is sent as the recordId query parameter.
        builder.addQueryParameter("recordId", "" + name);


        Request request = new Request.Builder().url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        //使用okhttp创建http请求

        OkHttpClient.Builder builder1 = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS);
        OkHttpClient mOkHttpClient = builder1.build();

        final Call call = mOkHttpClient.newCall(request);
        //异步执行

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
            public void onResponse(Call call, Response response) throws IOException {
                //非主线程
                final String responseText = response.body().string();
                LogUtil.e("onResponse,{}", "工商信息：" + responseText);
                String code = null;
                String message = null;
                String data = null;
                // If data is missing, the JSONException arrives after code and message are already
                // set, so data stays null and the no-info dialog below is shown.
                try {
                    JSONObject json = new JSONObject(responseText);
                    code = json.get("code").toString();
                    message = json.get("message").toString();
                    data = json.get("data").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if ("200".equals(code)) {
                    final String finalData = data;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // A JSON null in data turns into the text "null" through toString, so
                            // both a missing and a null data lead to the no-info dialog.
                            if (null != finalData && !finalData.equals("null")) {
                                BusinessInfo bean = new Gson().fromJson(responseText, BusinessInfo.class);


                               // Only the phone field of BusinessInfo is used on this screen.
                               tvPhone.setText(bean.data.phone);

                            } else {

                                // Both buttons do the same thing: leave the screen, going to
                                // MainActivity first when type is 3.
                                CommonDialogUtils.showCommonDialog(activity, new CommonDialogUtils.OnDialogListener() {
                                    @Override
                                    public void clickNegative() {
                                        if(type==3){
                                            startActivity(new Intent(activity, MainActivity.class));

                                            finish();
                                        }else {
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void clickPositive() {
                                        if(type==3){
                                            startActivity(new Intent(activity, MainActivity.class));

                                            finish();
                                        }else {
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void clickFunction(String message) {

                                    }
                                }, "暂无信息", "该公司暂无企业信息，请您查询其他公司", "确定", "取消");

                            }

                        }
                    });
                } else {
                    // Any other code shows the server's message in a toast. This includes a null
                    // code from an unparsable body, and then the message may also be null.
                    final String finalMessage = message;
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
     * Takes pages from fragmentList but the count from titles, so both must hold four entries in
     * the same order. A shorter fragmentList would make getItem throw IndexOutOfBoundsException.
     */
    class MyAdapter extends FragmentPagerAdapter {


        public MyAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    @Override
    public void onBackPressed() {

        // With type 3, MainActivity is started before this screen finishes; otherwise the screen
        // only finishes.
        if(type==3){
            startActivity(new Intent(activity, MainActivity.class));
            finish();
        }else {
            finish();
        }


        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {

                // Same exit rule as onBackPressed and the no-info dialog.
                if(type==3){
                    startActivity(new Intent(activity, MainActivity.class));
                    finish();
                }else {
                    finish();
                }

        } else if (id == R.id.ivPay || id == R.id.tv1) {

                // Opens PointLockedActivity and passes on only the company name.
                Intent intent=new Intent(activity,PointLockedActivity.class);
                intent.putExtra("name",name);
                startActivity(intent);

        }

    }
}
