/*
 * Shows a company's details once it is unlocked: registration facts, a colored status badge, a
 * risk score with its national ranking, a phone number, and four tabbed detail fragments. onCreate
 * reads the company name, an optional record id and an effect type from the intent, binds the
 * views, then starts searchCompany and either getPoint (no record id) or getDetail (record id
 * given). getPoint and getDetail handle success the same way: they fill the status and score
 * views, store the server's numeric recordId, then call getInfo and build the fragments and pager,
 * so those two steps depend on recordId being set first. Every request runs on an OkHttp worker
 * thread, sends the saved token as a bearer header, and moves its view updates onto the UI thread
 * with runOnUiThread.
 */
package com.melrevo.qykc.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.BusinessInfo;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.fragment.InfoUnLockFragment;
import com.melrevo.qykc.fragment.JingYingUnLockFragment;
import com.melrevo.qykc.fragment.NewsUnLockFragment;
import com.melrevo.qykc.fragment.SiFaUnLockFragment;
import com.melrevo.qykc.utils.AutoHeightViewPager;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.text.DecimalFormat;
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
 * Handles its own clicks for three views (back arrow, tv1 and ivWhy2), which initView registers.
 */
public class CompanyInfoUnLockActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvMoney,tvAddress,tvFaRen,tvPhone,tvTime;
    /**
     * Set to this in onCreate so the anonymous OkHttp callbacks and runnables can reach the
     * activity, where a bare this would mean the inner object.
     */
    CompanyInfoUnLockActivity activity;
    private Dialog dialog; // 加载进度
    /**
     * Taken from the intent extra, defaulting to 0, then passed on as the "type" field in
     * getPoint, to all four fragments, and to PointUnLockActivity.
     */
    private int effectType;

    /**
     * name comes from the intent; faren, money, address and time are filled in by searchCompany's
     * response before they are shown.
     */
    private String name,faren,time,money,address,phone;
    /**
     * Record id as passed in the intent; when non-empty, onCreate loads the existing record
     * through getDetail and skips getPoint.
     */
    private String recordId2;
    private TextView ivHead,tvName,tvName2;
    /**
     * Numeric record id returned by getPoint or getDetail; it stays 0 until one of them succeeds,
     * and getInfo, initFragments and the tv1 click all read it.
     */
    private int recordId;

    private RelativeLayout rlTop;
    private ImageView ivBack;
    private ImageView ivWhy2;
    private TextView tvStatus,tv1;
    private TabLayout tab_layout;
    private AutoHeightViewPager view_pager;
    /**
     * Filled by initFragments in the same order as titles, so tab i's title matches page i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * 分数
     */
    private TextView tvPoint,tvRange;
    private TextView tvPercent;//排名百分比
    /**
     * Its progress is the ranking fraction times 100, cut down to an int.
     */
    private ProgressBar pbPoint;

    /**
     * Tab titles, looked up by position in MyAdapter.getPageTitle; there are four to match the
     * four fragments.
     */
    private String[] titles={"基本信息","司法涉诉","经营状况","新闻舆情"};
    private InfoUnLockFragment fragment;
    SiFaUnLockFragment fragment2;
    JingYingUnLockFragment fragment3;
    NewsUnLockFragment fragment4;

    /**
     * Puts only the name in the intent, so an activity started this way has no recordId and
     * onCreate goes down the getPoint path with effectType 0.
     */
    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, CompanyInfoUnLockActivity.class);
        intent.putExtra("name",name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infounlock);
        // Must not be null: initView calls replaceAll on it and searchCompany and getPoint send it
        // to the server.
        name=getIntent().getStringExtra("name");

        activity=this;

        // The dialog is built before any request because getPoint and getDetail show it right away
        // and dismiss it in every callback branch.
        dialog =new Dialog(activity);
        dialog.setCancelable(false); //当加载数据时，无论点击返回还是点击其他任意位置，都无法关闭dialog
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);
        dialog.setContentView(inflate);

        recordId2=getIntent().getStringExtra("recordId");
        effectType=getIntent().getIntExtra("effectType",0);

        // Views must be bound before the requests below start, since their callbacks write
        // straight into these fields.
        initView();

        searchCompany(name);


        // TextUtils.isEmpty already covers null, so both a missing and an empty extra pick
        // getPoint.
        if (recordId2==null||TextUtils.isEmpty(recordId2)){
            // 获取风险分
            getPoint();
        }else {
            // 已有记录，获取详情
            getDetail();
        }


    }


    /**
     * 查询公司信息，显示法人、注册资本、地址和成立时间
     */
    public void searchCompany(String name){
        //分解参数列表
        Map<String,Object> paraMap = new HashMap<>(2);
        // Sends the company name to the unlock-info service and fills in legal person, registered
        // capital, address and founding date; it runs next to getPoint or getDetail and does not
        // touch the progress dialog.
        Gson gson = new Gson();
        paraMap.put("companyName",name);

        String paramStr = gson.toJson(paraMap);
        android.util.Log.e("paramStr:{}",paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                ,paramStr);

        //拼接接口地址
        HttpUrl.Builder httpBuider =
                HttpUrl.parse("https://api.example/api/guest/company/info/unlock").newBuilder();
        // Request.Builder defaults to GET, so the name reaches the server only as this query
        // parameter.
        httpBuider.addQueryParameter("companyName",name);  //添加参数

        final Request request = new Request.Builder()
                .url(httpBuider.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization","Bearer "+SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built on each call, with connect, read and write timeouts of 20 seconds
        // each.
        OkHttpClient okHttpClient=new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20,TimeUnit.SECONDS)//设置写的超时时间
                .build();
        Call call = okHttpClient.newCall(request);
        //异步调用并且设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged; the four text views keep whatever the layout gave
                // them.
                android.util.Log.e("onFailure", String.valueOf(e.getMessage()));


            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // The body can be read only once, so it is kept in a final string that the UI
                // runnable parses again later.
                final String string = response.body().string();
                android.util.Log.e("onResponse,{}","点击后调用此接口 后台记录历史数据："+string);
                // If the body is not valid JSON or lacks these keys, code stays null;
                // "200".equals(null) is false, so nothing is shown and no error is raised.
                String code=null,message=null;
                try {
                    JSONObject result=new JSONObject(string);
                    code=result.get("code").toString();
                    message=result.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if ("200".equals(code)){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The full body is parsed again into UnlockBean on the UI thread, the
                            // only place these fields are read.
                            UnlockBean unlockBean=new Gson().fromJson(string,UnlockBean.class);

                            faren=unlockBean.data.operName;
                            money=unlockBean.data.registCapi;
                            address=unlockBean.data.address;
                            // startDate arrives as a string of a long and is formatted by
                            // Util.longtoString; when it is null the date view is set to an empty
                            // string.
                            if(unlockBean.data.startDate != null){
                                time= Util.longtoString(Long.parseLong(unlockBean.data.startDate));
                            }else {
                                time="";
                            }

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

        ivWhy2=findViewById(R.id.ivWhy2);

        tvStatus=findViewById(R.id.tvStatus);
        tv1=findViewById(R.id.tv1);
        tvName2=findViewById(R.id.tvName2);//底部的
        ivHead=findViewById(R.id.ivHead);//自定义的
        tvAddress=findViewById(R.id.tvAddress);//地址
        tvMoney=findViewById(R.id.tvMoney);//注册资本
        tvFaRen=findViewById(R.id.tvFaRen);//法人
        tvPhone=findViewById(R.id.tvPhone);//联系方式
        tvTime=findViewById(R.id.tvTime);//成立时间
        tvName=findViewById(R.id.tvName);
        rlTop=findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity,rlTop);
        ivBack=findViewById(R.id.ivBack);

        tab_layout=findViewById(R.id.tab_layout);
        view_pager=findViewById(R.id.view_pager);

        tvPoint=findViewById(R.id.tvPoint);
        tvRange=findViewById(R.id.tvRange);
        tvPercent=findViewById(R.id.tvPercent);
        pbPoint=findViewById(R.id.pbPoint);

        // Drops full-width parentheses and hyphens, then shows at most the first four characters
        // as a text avatar, e.g. "某某（北京）科技有限公司" becomes "某某北京科技有限公司" and shows "某某北京"; names under
        // four characters are shown whole.
        String name2 =name.replaceAll("[（）-]","");
        if(name2.length() < 4){
            ivHead.setText(name2);
        }else {
            ivHead.setText(name2.substring(0,4));
        }
        ivBack.setOnClickListener(this);
        tv1.setOnClickListener(this);
        ivWhy2.setOnClickListener(this);
        tvName.setText(name);
        tvName2.setText(name);

    }

    /**
     * Builds the four tab fragments from recordId, name and effectType and appends them in tab
     * order; it has to run after recordId is set from a response.
     */
    private void initFragments(){
        fragment=InfoUnLockFragment.newInstance(recordId,name,effectType);
        fragment2=SiFaUnLockFragment.newInstance(recordId,name,effectType);
        fragment3=JingYingUnLockFragment.newInstance(recordId,name,effectType);
        fragment4=NewsUnLockFragment.newInstance(recordId,name,effectType);
        fragmentList.add(fragment);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
    }


    /**
     * 获取接口详情
     */
    private void getDetail() {
        // Loads an existing record by recordId2; its response has the same shape as getPoint's and
        // is handled the same way.
        dialog.show();

        final Map<String,Object> paraMap = new HashMap<>(2);

        // The string record id from the intent goes in the JSON POST body.
        paraMap.put("recordId",recordId2);

        Gson gson = new Gson();
        String paramStr = gson.toJson(paraMap);
        android.util.Log.e("paramStr:{}",paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),paramStr);
        final Request request = new Request.Builder()
                .url("https://api.example/api/user/cost/record/detail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer "+ SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();
        OkHttpClient okHttpClient=new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20,TimeUnit.SECONDS)//设置写的超时时间
                .build();
        Call call = okHttpClient.newCall(request);
        //异步调用并且设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                android.util.Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {

                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "获取风险分："+string);

                String code=null,message=null;
                try {
                    JSONObject result=new JSONObject(string);
                    code=result.get("code").toString();
                    message=result.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only this method sets a fallback message, so malformed JSON leaves code null
                    // and the else branch shows this text as a toast.
                    message = "数据解析失败";
                }

                if ("200".equals(code)){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            UnlockBean unlockBean=new Gson().fromJson(string,UnlockBean.class);

                            // Null status becomes empty so the equals checks below cannot throw;
                            // an empty status gets the yellow background.
                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            // Seven closed, revoked or abnormal states get dark red, the two
                            // active states ("存续", "在业") get dark blue, and any other value gets
                            // yellow.
                            if (unlockBean.data.shortStatus.equals("停业")
                                    ||unlockBean.data.shortStatus.equals("吊销")
                                    ||unlockBean.data.shortStatus.equals("拟注销")
                                    ||unlockBean.data.shortStatus.equals("撤销")
                                    ||unlockBean.data.shortStatus.equals("注销")
                                    ||unlockBean.data.shortStatus.equals("迁出")
                                    ||unlockBean.data.shortStatus.equals("非正常户")
                            ){
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            }else if (unlockBean.data.shortStatus.equals("存续")||unlockBean.data.shortStatus.equals("在业")){
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));

                            }else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }



                            // A negative credit score means there is no rating: the score text
                            // becomes "暂无评分" and the range label is hidden, though its text is
                            // still set below.
                            if (unlockBean.data.riskGeneralResponse.queryResult.credits <0){

                                tvPoint.setText("暂无评分");
                                tvRange.setVisibility(View.GONE);
                            }else {

                                tvPoint.setText(unlockBean.data.riskGeneralResponse.queryResult.credits+"");
                                tvRange.setVisibility(View.VISIBLE);
                            }


                            // gbCreditsRanking is a fraction; e.g. 0.8567 × 100 = 85.67, cast to
                            // 85 for the bar.
                            pbPoint.setProgress((int) (unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking*100));

                            // 70 and above reads "好", 30 to 69 reads "一般", and below 30 reads
                            // "较差"; exactly 70 takes the first branch.
                            if (unlockBean.data.riskGeneralResponse.queryResult.credits>=70){
                                tvRange.setText("好");
                            }else if (unlockBean.data.riskGeneralResponse.queryResult.credits>=30
                                    &&unlockBean.data.riskGeneralResponse.queryResult.credits<=70){
                                tvRange.setText("一般");
                            }else {
                                tvRange.setText("较差");
                            }
                            // Must be stored before getInfo and initFragments, which both read
                            // recordId.
                            recordId=unlockBean.data.recordId;

                            getInfo();
                            // "#0.00" keeps two decimals and at least one integer digit, so a
                            // ranking of 0.8567 shows as "85.67%" and 0.05 as "5.00%".
                            DecimalFormat format=new DecimalFormat("#0.00");
                            tvPercent.setText(format.format(unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking*100)+"%");

                            // 获取解锁条目
                            initFragments();
                            MyAdapter adapter=new MyAdapter(getSupportFragmentManager());
                            // Using the fragment count as the offscreen limit keeps all four pages
                            // alive, so moving between tabs does not rebuild them.
                            view_pager.setOffscreenPageLimit(fragmentList.size());

                            view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {

                                    // Requests a fresh measure pass so the pager's height can
                                    // follow the newly selected page.
                                    view_pager.requestLayout();
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                            // The adapter is attached before setupWithViewPager so the tabs are
                            // created from its getPageTitle values.
                            view_pager.setAdapter(adapter);

                            tab_layout.setupWithViewPager(view_pager);
                        }
                    });
                }else {
                    // Copied into a final local so the UI runnable can capture it.
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            Toast.makeText(activity, finalMessage,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取风险分
     */
    private void getPoint() {
        // Asks the server for the company's risk score by name and effect type; a success fills
        // the same views as getDetail and supplies the recordId for the later steps.
        dialog.show();
        final Map<String,Object> paraMap = new HashMap<>(2);

        //设置参数数据  
        paraMap.put("companyName",name);
        // effectType is sent under the key "type".
        paraMap.put("type",effectType);

        Gson gson = new Gson();
        String paramStr = gson.toJson(paraMap);
        android.util.Log.e("paramStr:{}",paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),paramStr);
        final Request request = new Request.Builder()
                .url("https://api.example/api/user/cost/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer "+ SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();
        OkHttpClient okHttpClient=new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20,TimeUnit.SECONDS)//设置写的超时时间
                .build();
        Call call = okHttpClient.newCall(request);

        //异步调用并且设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                android.util.Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {

                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "获取风险分："+string);

                String code=null,message=null;
                try {
                    JSONObject result=new JSONObject(string);
                    code=result.get("code").toString();
                    message=result.get("message").toString();

                } catch (JSONException e) {
                    // There is no fallback message here, so on a parse failure the toast below
                    // gets a null message.
                    e.printStackTrace();
                }

                if ("200".equals(code)){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            UnlockBean unlockBean=new Gson().fromJson(string,UnlockBean.class);

                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            if (unlockBean.data.shortStatus.equals("停业")
                                    ||unlockBean.data.shortStatus.equals("吊销")
                                    ||unlockBean.data.shortStatus.equals("拟注销")
                                    ||unlockBean.data.shortStatus.equals("撤销")
                                    ||unlockBean.data.shortStatus.equals("注销")
                                    ||unlockBean.data.shortStatus.equals("迁出")
                                    ||unlockBean.data.shortStatus.equals("非正常户")
                            ){
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            }else if (unlockBean.data.shortStatus.equals("存续")||unlockBean.data.shortStatus.equals("在业")){
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));

                            }else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }

                            if (unlockBean.data.riskGeneralResponse.queryResult.credits <0){

                                tvPoint.setText("暂无评分");
                                tvRange.setVisibility(View.GONE);
                            }else {

                                tvPoint.setText(unlockBean.data.riskGeneralResponse.queryResult.credits+"");
                                tvRange.setVisibility(View.VISIBLE);
                            }

                            pbPoint.setProgress((int) (unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking*100));

                            if (unlockBean.data.riskGeneralResponse.queryResult.credits>=70){
                                tvRange.setText("好");
                            }else if (unlockBean.data.riskGeneralResponse.queryResult.credits>=30
                                    &&unlockBean.data.riskGeneralResponse.queryResult.credits<=70){
                                tvRange.setText("一般");
                            }else {
                                tvRange.setText("较差");
                            }
                            recordId=unlockBean.data.recordId;

                            getInfo();

                            DecimalFormat format=new DecimalFormat("#0.00");
                            tvPercent.setText(format.format(unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking*100)+"%");

                            // 获取解锁条目
                            initFragments();
                            MyAdapter adapter=new MyAdapter(getSupportFragmentManager());
                            view_pager.setOffscreenPageLimit(fragmentList.size());

                            view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {

                                    // Logs each page selection before the pager is laid out again.
                                    Log.e("dsafasdf","bbbbb");
                                    view_pager.requestLayout();
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                            view_pager.setAdapter(adapter);

                            tab_layout.setupWithViewPager(view_pager);
                        }
                    });
                }else {
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();

                            Toast.makeText(activity, finalMessage,Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });

    }

    /**
     * 工商信息获取
     */
    private void getInfo() {
        // Loads business registration data for recordId and shows its phone number; it is called
        // only from the getPoint and getDetail success handlers, after recordId has been set.
        HashMap<String, Object> paramMap = new HashMap<>(2);
        //分解参数列表  
        Gson gson = new Gson();
        // The map is empty, so the logged string is just "{}"; the real input is the recordId
        // query parameter below.
        String paramStr = gson.toJson(paramMap);
        android.util.Log.e("paramStr:{}", paramStr);

        //拼接接口地址  
        HttpUrl.Builder httpBuider = HttpUrl.parse("https://api.example/api/baseInfo/businessInfo").newBuilder();
        // The int is turned into a string by concatenating it with an empty string, e.g. 12345
        // becomes "12345".
        httpBuider.addQueryParameter("recordId","" + recordId);  //添加参数
        final Request request = new Request.Builder()
                .url(httpBuider.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20, TimeUnit.SECONDS)//设置写的超时时间
                .build();
        Call call = okHttpClient.newCall(request);
        //异步调用并且设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                android.util.Log.e("onFailure", String.valueOf(e.getMessage()));
                // On failure an empty runnable is posted, so the user sees no change and the phone
                // view keeps its layout text.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "工商信息："+string);

                String code = null, message = null;
                try {
                    org.json.JSONObject result = new org.json.JSONObject(string);
                    code = result.get("code").toString();
                    message = result.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            BusinessInfo businessInfo = new Gson().fromJson(string, BusinessInfo.class);

                            // Only the phone field of BusinessInfo is used here.
                            tvPhone.setText(businessInfo.data.phone);
                        }
                    });
                } else {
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



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            // Opens PointUnLockActivity with the same name and effect type, and recordId as a
            // string; it is "0" if no score response has arrived yet.
            case R.id.tv1:

                Intent intent = new Intent(activity, PointUnLockActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("effectType", effectType);
                intent.putExtra("recordId", recordId+"");
                startActivity(intent);
                break;

            case R.id.ivWhy2:
                // Shows a hint bubble centered above the tapped icon; it is created with a height
                // of 130 and then reset to wrap content before it is measured.
                View inflate2 = LayoutInflater.from(activity).inflate(R.layout.popup_chat_layout, null);
                final PopupWindow popupWindow = new PopupWindow(inflate2,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 130, true);

                // 设置背景为透明
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                //点击外部的时候关闭
                popupWindow.setOutsideTouchable(true);

                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(inflate2);
                // measure(0,0) passes UNSPECIFIED specs, so the popup's content reports its
                // natural size before it is shown, which the position math needs.
                inflate2.measure(0,0);
                int measuredHeight = inflate2.getMeasuredHeight();
                int measuredWidth = inflate2.getMeasuredWidth();

                int[] location = new int[2];
                // Screen position of the icon, with x in location[0] and y in location[1].
                v.getLocationOnScreen(location);
                // 显示在点击控件的上方居中
                popupWindow.showAtLocation(v,0,
                        location[0]+v.getWidth()/2-measuredWidth/2,
                        location[1]-measuredHeight-70);
                break;

        }
    }


    /**
     * Inner adapter that reads the activity's fragmentList and titles directly, so it must be
     * attached only after initFragments has filled the list.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        //根据position返回相对应的Fragment
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        //返回相对应的标题，在TabLayout里面需要用到
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // Fixed at four, which matches titles and the four fragments initFragments adds;
            // getItem and getPageTitle index those by position.
            return 4;
        }
    }
}
