/*
 * Shows a company's trial-process records in a paged list that can be filtered by case reason, by
 * court name or by a date range. onCreate reads the recordId and name extras, binds the views,
 * then starts two async requests: getAnnounce for the first page and getChooseItem for the filter
 * options, which land in bean2. Picking a filter or a date reloads page 1 through
 * getAnnounceByItem or getAnnounce, which replace the adapter and attach a scroll listener; that
 * listener bumps currentPage and appends later pages through getNewAnnounce. Each OkHttp callback
 * hops back with runOnUiThread before touching views or the shared fields bean, bean2, adapter and
 * the page counters.
 */
package com.melrevo.qykc.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.AdapterProcess;
import com.melrevo.qykc.adapter.ChooseAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.AnnounceBean;
import com.melrevo.qykc.bean.CourtChooseBean;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Toasts;
import com.melrevo.qykc.utils.Util;
import com.melrevo.qykc.utils.onLoadMoreListener;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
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
 * Serves as its own click listener for the header and filter controls, and as the refresh listener
 * for sw1, so onClick and onRefresh are the screen's entry points after onCreate.
 */
public class TrialProcessActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{
     /**
      * Self-reference assigned in onCreate, used as the Context for toasts and adapters and for
      * runOnUiThread inside network callbacks; it is null until onCreate runs.
      */
     TrialProcessActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private RecyclerView rvProcess;
    private TextView tvTime,tvStart,tvEnd;
    private LinearLayout llTime;
    /**
     * Open flag for the date panel llTime, 0 closed and 1 open; isShowCourt and isShowReason below
     * follow the same 0/1 scheme for the shared rvChoose dropdown.
     */
    private int isShow =0;
    /**
     * Epoch values from Util.DateToLong for the chosen start and end days, with 0 meaning not
     * chosen; requests add a date range only when both are nonzero, and they send the text of
     * tvStart and tvEnd rather than these numbers.
     */
    private Long sTime =0L,eTime =0L;
    private AdapterProcess adapter;
    /**
     * Latest first-page response, replaced by each successful getAnnounce or getAnnounceByItem;
     * appended pages are parsed into a local bean instead.
     */
    private AnnounceBean bean;
    ProgressBar pbMain;
    private SwipeRefreshLayout sw1;
    private TextView tvCount,tvReason,tvCourtName;
    /**
     * Page size sent as the size parameter; it is also used to derive totalPage and to tell the
     * adapter whether a full page arrived.
     */
    private int pageSize = 20;
    /**
     * Number of the last page requested; first-page loads and onRefresh reset it to 1, and the
     * scroll listener increments it before each further fetch.
     */
    private int currentPage = 1;
    /**
     * Bound to the main looper, so the delayed load-more and refresh runnables run on the UI
     * thread and may touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Both are taken from the count field of a first-page response; totalPage is where the scroll
     * listener stops paging.
     */
    private int totalPage=0,totalCount;
    private int isShowCourt = 0;
    private int isShowReason = 0;
    /**
     * Only one filter is active at a time: filterKey is "caseReason" or "courtName", and choosing
     * one replaces the other. Both must be non-empty before a request sends them.
     */
    private String filterKey = "";
    private String filterValue = "";
    private RecyclerView rvChoose;
    /**
     * Filter options from the condition request; it stays null until that request succeeds, and
     * onClick asks for it again while it is still null.
     */
    private CourtChooseBean bean2;
    /**
     * Both come from the launching intent and can be null when the extra is absent.
     */
    private String cName,recordId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and initView must run before any request, because getAnnounce
        // shows pbMain straight away and the callbacks use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);
        recordId = getIntent().getStringExtra("recordId");
        cName = getIntent().getStringExtra("name");
        activity = this;
        currentPage = 1;
        pageSize = 20;
        initView();
        // The first load has no date range or filter, since sTime, eTime and filterKey still hold
        // their defaults.
        getAnnounce(currentPage+"",pageSize+"");
        getChooseItem();
    }

    /**
     * Binds the views, routes every header and filter tap to onClick, applies
     * Util.setImmerseLayout to the top bar, and gives both lists a vertical LinearLayoutManager.
     */
    private void initView() {
        rvChoose = findViewById(R.id.rvChoose);
        tvReason = findViewById(R.id.tvReason);
        tvCourtName = findViewById(R.id.tvCourtName);
        sw1 = findViewById(R.id.sw1);
        sw1.setOnRefreshListener(this);
        pbMain = findViewById(R.id.pbMain);
        tvCount = findViewById(R.id.tvCount);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        llTime = findViewById(R.id.llTime);
        tvTime = findViewById(R.id.tvTime);
        rvProcess = findViewById(R.id.rvProcess);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity,rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        tvReason.setOnClickListener(this);
        tvCourtName.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        rvProcess.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        rvChoose.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
    }
/**
 * Fetches the reason and court options into bean2 and shows pbMain while the request runs.
 */
private void getChooseItem(){
    pbMain.setVisibility(View.VISIBLE);
    Map<String,Object> paramMap = new HashMap<>(2);
    Gson gson = new Gson();
    String paramStr = gson.toJson(paramMap);
    Log.e("paramStr:{}",paramStr);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
    HttpUrl.Builder urlBuilder = HttpUrl.parse("https://cquery.example/api/law/trialProcess/condition").newBuilder();
    // Sends the company name from the name extra, or falls back to recordId when that extra was
    // not supplied.
    if (cName== null){
        urlBuilder.addQueryParameter("companyName", recordId);
    }else {
        urlBuilder.addQueryParameter("companyName",cName);
    }
    // The bearer token is read from SpUtil under the key "token" each time a request is built.
    Request request = new Request.Builder()
            .url(urlBuilder.build())
            .addHeader("content-type", "application/json;charset=utf-8")
            .addHeader("Authorization", "Bearer "+SpUtil.getInstance().getString("token"))
            .build();
    // A new client is built for each call, with 20-second connect, read and write timeouts and the
    // socket factory and hostname verifier that SSLSocketClient provides.
    OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
            .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
            .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
            .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(20, TimeUnit.SECONDS)//设置写入超时时间
            .build();
    Call call = okHttpClient.newCall(request);
    // enqueue returns at once; both callbacks run on an OkHttp worker thread, so view work is
    // posted back through runOnUiThread.
    call.enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("onFailure", String.valueOf(e.getMessage()));
            // On failure only the spinner is hidden; bean2 stays null, so the next tap on the
            // reason or court filter retries the request.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pbMain.setVisibility(View.GONE);
                }
            });
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            // The body can be read only once, so it is kept as text and used both for the code
            // check and later for the Gson parse.
            final String responseText = response.body().string();
            LogUtil.e("onResponse,{}", "审判流程筛选条件："+responseText);
            JSONObject jsonObject = null;
            String code = null;
            String message = null;
            // Only code and message are read here. If the body is not JSON or lacks either key, a
            // JSONException leaves code null, and the else branch runs with whatever message was
            // read, possibly null.
            try {
                jsonObject = new JSONObject(responseText);
                code = jsonObject.get("code").toString();
                message = jsonObject.get("message").toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // code is compared as text, so a numeric 200 and a string "200" in the JSON both count
            // as success.
            if ("200".equals(code)){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbMain.setVisibility(View.GONE);
                        // bean2 is assigned on the UI thread, the same thread onClick reads it
                        // from, so no further locking is involved.
                        bean2 = new Gson().fromJson(responseText,CourtChooseBean.class);
                    }
                });
            }else {
                final String finalMessage = message;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbMain.setVisibility(View.GONE);
                        Toast.makeText(activity,finalMessage,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    });
}
    /**
     * Loads the first page and rebuilds the list from it. c and p are sent as the current and size
     * parameters, but currentPage is forced to 1 whatever c is, and the callers pass "1" or
     * currentPage right after resetting it.
     */
    private void getAnnounce(String c,String p){
        currentPage = 1;
        pbMain.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://cquery.example/api/law/trialProcess").newBuilder();
        // Appending "" turns a null recordId into the text "null" rather than leaving the
        // parameter out.
        urlBuilder.addQueryParameter("recordId",recordId+"");
        urlBuilder.addQueryParameter("current",c);
        urlBuilder.addQueryParameter("size",p);
        // The range is added only when both days have been picked, and it sends the displayed day
        // strings.
        if (sTime!=0&& eTime!=0) {
            urlBuilder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            urlBuilder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        // The filter is sent as a one-entry JSON object in the param query value, for example
        // {"courtName":"X"} once court X has been chosen.
        if (!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)) {
            Map<String,String> map = new HashMap<>(2);
            map.put(filterKey,filterValue);
            urlBuilder.addQueryParameter("param",gson.toJson(map));
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer "+SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20, TimeUnit.SECONDS)//设置写入超时时间
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbMain.setVisibility(View.GONE);
                    }
                });
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtil.e("onResponse,{}", "审判流程："+responseText);
                JSONObject jsonObject = null;
                String code = null;
                String message = null;
                try {
                    jsonObject = new JSONObject(responseText);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            bean = new Gson().fromJson(responseText,AnnounceBean.class);
                            // With no rows the list is hidden and the count reads 0; the previous
                            // adapter and scroll listener stay attached to the hidden list.
                            if (bean.data == null || bean.data.size()==0){
                                Toasts.show(activity,"暂无数据！");
                                rvProcess.setVisibility(View.GONE);
                                tvCount.setText("0");
                            }else {
                                rvProcess.setVisibility(View.VISIBLE);
                                totalCount = bean.count ;
                                // Worked through with pageSize 20: count 45 gives (45+5)/20 = 2,
                                // count 40 gives (40+0)/20 = 2, and count 55 gives (55+15)/20 = 3.
                                totalPage =  (totalCount+totalCount%pageSize)/pageSize;
                                // The third argument is true only when the page came back full,
                                // for example 20 rows out of 20.
                                adapter = new AdapterProcess(activity,bean.data,bean.data.size()==pageSize);
                                rvProcess.setAdapter(adapter);
                                // Old listeners are cleared first so that repeated first-page
                                // loads do not stack listeners that would each fetch another page
                                // on the same scroll.
                                rvProcess.clearOnScrollListeners();
                                rvProcess.addOnScrollListener(new onLoadMoreListener() {
                                    @Override
                                    protected void onLoading(int countItem, int lastItem) {
                                        // Without fade tips, loading triggers when the last
                                        // visible position is the adapter's final item; with fade
                                        // tips, a second branch triggers one position earlier,
                                        // when lastItem + 2 equals the count.
                                        if (!adapter.isFadeTips() && lastItem + 1 == adapter.getItemCount()) {
                                            // The 500 ms delay runs on mHandler, and its check
                                            // uses currentPage and totalPage as they are when it
                                            // fires.
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //数据已经全部加载完毕，没有更多的数据需要加了
                                                    if (currentPage == totalPage+1) {
                                                        // Traced with totalPage 2: the first scroll moves
                                                        // currentPage from 1 to 2 and fetches page 2, the
                                                        // second moves it to 3 and fetches page 3, and the
                                                        // third finds 3 == 2+1 and only calls
                                                        // updateList(null, false).
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        //显示正在加载更多
                                                        currentPage = currentPage + 1;
                                                        // updateRecyclerView passes the new currentPage on
                                                        // as the page number to getNewAnnounce, which
                                                        // appends rather than replaces.
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                        if (adapter.isFadeTips() && lastItem + 2 == adapter.getItemCount()) {
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //数据已经全部加载完毕，没有更多的数据需要加了
                                                    if (currentPage == totalPage+1) {
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        //显示正在加载更多
                                                        currentPage = currentPage + 1;
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                    }
                                });
                                // The label shows the server's total count, not the number of rows
                                // loaded so far.
                                tvCount.setText(""+bean.count);
                            }
                        }
                    });
                }else {
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity,finalMessage,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
    /**
     * Reloads page 1 after a reason or court choice. It takes the page number and size from the
     * fields rather than from arguments, and otherwise builds the same request and handles the
     * response just as getAnnounce does, so a change to either should be made in both.
     */
    private void getAnnounceByItem(){
        currentPage = 1;
        pbMain.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://cquery.example/api/law/trialProcess").newBuilder();
        urlBuilder.addQueryParameter("recordId",recordId+"");
        urlBuilder.addQueryParameter("current",currentPage+"");
        urlBuilder.addQueryParameter("size",pageSize+"");
        if (sTime!=0 && eTime!=0) {
            urlBuilder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            urlBuilder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)) {
            Map<String,String> map = new HashMap<>(2);
            map.put(filterKey,filterValue);
            urlBuilder.addQueryParameter("param",gson.toJson(map));
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer "+SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20, TimeUnit.SECONDS)//设置写入超时时间
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbMain.setVisibility(View.GONE);
                    }
                });
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtil.e("onResponse,{}", "审判流程："+responseText);
                JSONObject jsonObject = null;
                String code = null;
                String message = null;
                try {
                    jsonObject = new JSONObject(responseText);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            bean = new Gson().fromJson(responseText,AnnounceBean.class);
                            if (bean.data == null || bean.data.size()==0){
                                Toasts.show(activity,"暂无数据！");
                                rvProcess.setVisibility(View.GONE);
                                tvCount.setText("0");
                            }else {
                                rvProcess.setVisibility(View.VISIBLE);
                                totalCount = bean.count ;
                                totalPage =  (totalCount+totalCount%pageSize)/pageSize;
                                adapter = new AdapterProcess(activity,bean.data,bean.data.size()==pageSize);
                                rvProcess.setAdapter(adapter);
                                rvProcess.clearOnScrollListeners();
                                rvProcess.addOnScrollListener(new onLoadMoreListener() {
                                    @Override
                                    protected void onLoading(int countItem, int lastItem) {
                                        // This branch and the next repeat the paging rule of
                                        // getAnnounce's listener; the two listeners also share
                                        // currentPage and totalPage.
                                        if (!adapter.isFadeTips() && lastItem + 1 == adapter.getItemCount()) {
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //数据已经全部加载完毕，没有更多的数据需要加了
                                                    if (currentPage == totalPage+1) {
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        //显示正在加载更多
                                                        currentPage = currentPage + 1;
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                        if (adapter.isFadeTips() && lastItem + 2 == adapter.getItemCount()) {
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //数据已经全部加载完毕，没有更多的数据需要加了
                                                    if (currentPage == totalPage+1) {
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        //显示正在加载更多
                                                        currentPage = currentPage + 1;
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                    }
                                });
                                tvCount.setText(""+bean.count);
                            }
                        }
                    });
                }else {
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity,finalMessage,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id: back, the two dropdown filters, the date panel toggle, and
        // the two date pickers.
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvReason) {
            if (isShowReason == 0) {
                // Until the options have arrived, a tap only requests them again and returns
                // without opening the list, so the user must tap again once bean2 is set.
                if (bean2 == null) {
                    getChooseItem();
                    return;
                }
                // The court dropdown and date panel are closed and their arrows reset first, so at
                // most one panel is open at a time.
                isShowCourt =0;
                tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                isShow =0;
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                llTime.setVisibility(View.GONE);
                tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                // The reason list and the court list are built from the same bean2.data; only the
                // mode argument passed to ChooseAdapter differs, 1 here and 3 for courts.
                ChooseAdapter adapter = new ChooseAdapter(activity,bean2.data,1);
                rvChoose.setAdapter(adapter);
                adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                    @Override
                    public void onViewClick2(int position, String value) {
                        // Setting this key replaces any court filter chosen earlier, because only
                        // one key/value pair is kept.
                        filterKey = "caseReason";
                        filterValue = value;
                        // The list reloads from page 1 with the new filter; the dropdown is then
                        // closed and its flag reset so the next tap opens it again.
                        getAnnounceByItem();
                        tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                        rvChoose.setVisibility(View.GONE);
                        isShowReason = 0;
                    }
                });
                rvChoose.setVisibility(View.VISIBLE);
                isShowReason = 1;
            } else {
                tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                rvChoose.setVisibility(View.GONE);
                isShowReason = 0;
            }
        } else if (id == R.id.tvCourtName) {
            if (isShowCourt == 0) {
                // As with the reason filter, a null bean2 triggers a fresh fetch and the tap does
                // nothing else.
                if (bean2 == null) {
                    getChooseItem();
                    return;
                }
                isShowReason =0;
                tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                isShow =0;
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                llTime.setVisibility(View.GONE);
                tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                // The list is rebuilt on every open, and a new click listener is attached that
                // sets the courtName filter.
                ChooseAdapter adapter = new ChooseAdapter(activity,bean2.data,3);
                rvChoose.setAdapter(adapter);
                adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                    @Override
                    public void onViewClick2(int position, String value) {
                        filterKey = "courtName";
                        filterValue = value;
                        getAnnounceByItem();
                        tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                        rvChoose.setVisibility(View.GONE);
                        isShowCourt = 0;
                    }
                });
                rvChoose.setVisibility(View.VISIBLE);
                isShowCourt = 1;
            } else {
                tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                rvChoose.setVisibility(View.GONE);
                isShowCourt = 0;
            }
        } else if (id == R.id.tvTime) {
            if (isShow == 0) {
                // Opening the date panel also hides rvChoose and clears both dropdown flags, so a
                // later reason or court tap opens its list instead of closing it.
                isShowReason =0;
                isShowCourt =0;
                tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                rvChoose.setVisibility(View.GONE);
                isShow =1;
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                llTime.setVisibility(View.VISIBLE);
            } else {
                isShow =0;
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                llTime.setVisibility(View.GONE);
            }
        } else if (id == R.id.tvEnd) {
            // The picker shows year, month and day only. eTime is set before it is checked and is
            // put back if the range is rejected.
            TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Long oldETime = eTime;
                    eTime = Util.DateToLong(date);
                    // With no start day yet, the end day is shown and the user is asked for a
                    // start day, but nothing reloads because sTime is still 0.
                    if (TextUtils.isEmpty(tvStart.getText().toString().trim())) {
                        Toasts.show(activity, "请选择开始时间");
                        tvEnd.setText(Util.DateToString(date));
                    } else {
                        // For example, a start of the 10th and an end of the 5th gives sTime >
                        // eTime, so the toast appears, eTime is restored and the label keeps its
                        // old text.
                        if (sTime > eTime) {
                            Toasts.show(activity, "开始时间不能大于结束时间！");
                            eTime = oldETime;
                        } else {
                            tvEnd.setText(Util.DateToString(date));
                            // A valid range reloads from page 1 with both days and any active
                            // filter.
                            getAnnounce("1",pageSize+"");
                        }
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
            // The picker always opens on today's date, not on the day already chosen.
            pickerView.setDate(Calendar.getInstance());
            pickerView.show();
        }else if (id == R.id.tvStart) {
            TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Mirrors the end picker: sTime is set first and restored if it would come
                    // after eTime.
                    Long oldSTime = sTime;
                    sTime = Util.DateToLong(date);
                    // With no end day chosen yet, the start day is shown without a reload, and the
                    // user is asked for an end day.
                    if (TextUtils.isEmpty(tvEnd.getText().toString().trim())) {
                        Toasts.show(activity, "请选择结束时间");
                        tvStart.setText(Util.DateToString(date));
                    } else {
                        if (sTime > eTime) {
                            sTime = oldSTime;
                            Toasts.show(activity, "开始时间不能大于结束时间！");
                        } else {
                            tvStart.setText(Util.DateToString(date));
                            getAnnounce("1",pageSize+"");
                        }
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
            pickerView.setDate(Calendar.getInstance());
            pickerView.show();
        }
    }

    /**
     * Fetches page c and appends its rows to the existing adapter. It neither resets currentPage
     * nor replaces the adapter, so it relies on an adapter made by an earlier first-page load,
     * which is also the only place its scroll-listener caller is attached.
     */
    private  void getNewAnnounce(String c,String p){
        pbMain.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://cquery.example/api/law/trialProcess").newBuilder();
        urlBuilder.addQueryParameter("recordId",recordId+"");
        urlBuilder.addQueryParameter("current",c);
        urlBuilder.addQueryParameter("size",p);
        // It sends the same filter and date range as the first-page loads, so appended pages
        // belong to the same result set.
        if (!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)) {
            Map<String,String> map = new HashMap<>(2);
            map.put(filterKey,filterValue);
            urlBuilder.addQueryParameter("param",gson.toJson(map));
        }
        if (sTime!=0&& eTime!=0) {
            urlBuilder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            urlBuilder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer "+SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20, TimeUnit.SECONDS)//设置写入超时时间
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbMain.setVisibility(View.GONE);
                    }
                });
            }
            @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtil.e("onResponse,{}", "审判流程："+responseText);
                JSONObject jsonObject = null;
                String code = null;
                String message = null;
                try {
                    jsonObject = new JSONObject(responseText);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            AnnounceBean bean1 =new Gson().fromJson(responseText,AnnounceBean.class);
                            // Rows are appended with true; an empty page makes the same
                            // updateList(null, false) call the listener uses when paging reaches
                            // totalPage + 1.
                            if (bean1.data != null && bean1.data.size()>0){
                                adapter.updateList(bean1.data,true);
                            }else {
                                adapter.updateList(null,false);
                            }
                            // The count label is refreshed from this page's response, and
                            // totalPage is left unchanged.
                            tvCount.setText(""+bean1.count);
                        }
                    });
                }else {
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity,finalMessage,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
    /**
     * The page number comes from fromIndex, and the size sent is always pageSize.
     */
    private void updateRecyclerView(int fromIndex, int toIndex){
        getNewAnnounce(fromIndex+"",pageSize+"");
    }
    @Override
    public void onRefresh() {
        currentPage =1;
        sw1.setRefreshing(true);
        if (adapter != null) {
            adapter.resetDatas();
        }
        getAnnounce(currentPage+"",pageSize+"");
        // The refresh indicator is hidden after a fixed 1000 ms, whether or not the reload has
        // finished by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sw1.setRefreshing(false);
            }
        }, 1000);
    }
}
