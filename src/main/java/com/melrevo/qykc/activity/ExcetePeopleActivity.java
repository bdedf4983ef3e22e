/*
 * Displays a paged list fetched from one of two law-record endpoints, picked by the "type" intent
 * extra, with a court-name filter, a start/end date range, pull-to-refresh and scroll-triggered
 * loading of later pages. onCreate reads the intent extras, then getAnnounce loads page one and
 * getChooseItem loads the court options into bean2. Filter taps in onClick update
 * filterKey/filterValue or sTime/eTime and reload page one; each full reload replaces the adapter
 * and its scroll listener, while getNewAnnounce appends later pages to the existing adapter. Every
 * request is an asynchronous OkHttp call whose callback switches to the UI thread before touching
 * views or shared fields such as bean, adapter and currentPage.
 */
package com.melrevo.qykc.activity;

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
import com.melrevo.qykc.adapter.AdapterExecute;
import com.melrevo.qykc.adapter.ChooseAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.CourtChooseBean;
import com.melrevo.qykc.bean.ExecuteBean;
import com.melrevo.qykc.utils.LogUtil;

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
 * 被执行人
 */

public class ExcetePeopleActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ImageView ivBack;
    private RecyclerView rvExcutePeople;

    private AdapterExecute adapter;
    /**
     * Copied from the "type" intent extra; the value "1" selects the execute endpoints and any
     * other value selects the executeBreakPromise endpoints in every request method.
     */
    private String type;
    TextView tvCount, tvTime;
    /**
     * Open/closed flag for the date-range row llTime: 0 closed, 1 open; onClick toggles it and
     * forces it to 0 when the court list opens.
     */
    private int isShow = 0;

    LinearLayout llTime;
    private TextView tvStart;
    private TextView tvEnd;
    /**
     * Picked dates from Util.DateToLong; 0 means not picked yet, and the startTime/endTime query
     * parameters are only sent when both are non-zero.
     */
    private Long sTime = 0L;//开始时间
    private Long eTime = 0L;//     结束时间
    /**
     * Sent as the recordId query parameter on every list request and used as companyName for the
     * court options when no "name" extra was passed.
     */
    private String recordId;
    private RelativeLayout rlTop;

    //分页
    private int pageSize = 20;//每页加载个数
    /**
     * 1-based page number of the last page requested; full reloads reset it to 1 and the scroll
     * listener increments it before each page load.
     */
    private int currentPage = 1;//当前页数
    /**
     * Page count derived from totalCount in the full-reload callbacks; the scroll listener
     * compares currentPage with totalPage + 1 to decide whether to request another page.
     */
    private int totalPage = 0;//总页数
    /**
     * Bound to the main looper so the delayed page loads and the refresh-spinner reset run on the
     * UI thread.
     */
    private Handler mHandler;

    ProgressBar pbMain;
    /**
     * Self reference used inside the anonymous callbacks for runOnUiThread, toasts and adapter
     * construction.
     */
    ExcetePeopleActivity activity;
    /**
     * Last page-one response; replaced on every full reload, while appended pages are parsed into
     * a separate local object.
     */
    private ExecuteBean bean;

    private RecyclerView rvChoose;
    private TextView tvCourtName;

    /**
     * Open/closed flag for the court list rvChoose: 0 hidden, 1 shown; opening the date row resets
     * it to 0.
     */
    private int isShowCourt = 0;
    /**
     * Court filter options; stays null until getChooseItem gets a "200" response, and the court
     * tap refetches instead of opening while it is null.
     */
    private CourtChooseBean bean2;
    /**
     * Optional "name" intent extra; when present it replaces recordId as the companyName for the
     * court options request.
     */
    private String cName;

    private SwipeRefreshLayout sw1;
    /**
     * Single active filter sent as the JSON "param" query value; both must be non-empty for it to
     * be sent, so the initial empty strings mean no filter.
     */
    private String filterKey = "", filterValue = "";

    /**
     * Total record count reported by the server for the current query, the input to the totalPage
     * calculation.
     */
    private int totalCount;//总记录数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excutepeople);
        // The three extras must be read before any request, since every request method reads type
        // and recordId, and getChooseItem reads cName.
        recordId = getIntent().getStringExtra("recordId");
        type = getIntent().getStringExtra("type");
        cName = getIntent().getStringExtra("name");
        activity = this;
        // Handler on the main looper, used later for the 500 ms load-more delay and the 1 s
        // refresh spinner timeout.
        mHandler = new Handler(Looper.getMainLooper());
        currentPage = 1;
        pageSize = 20;

        // initView has to run before the two requests because both immediately show pbMain and
        // their callbacks write to the list views.
        initView();
        // Page one and the court options are fetched in parallel; neither waits for the other, and
        // either can finish first.
        getAnnounce(currentPage + "", pageSize + "");
        getChooseItem();
    }

    /**
     * Fetches the court filter options for the current company and stores them in bean2; opening
     * the court list depends on this having succeeded once.
     */
    private void getChooseItem() {
        pbMain.setVisibility(View.VISIBLE);
        HttpUrl.Builder builder;

        if (type.equals("1")) {
            builder = HttpUrl.parse("https://api.example/api/law/execute/condition").newBuilder();
        } else {
            builder = HttpUrl.parse("https://api.example/api/law/executeBreakPromise/condition").newBuilder();
        }
        // Passes the display name when the caller supplied one, otherwise falls back to recordId
        // as the company name.
        if (cName == null)
            builder.addQueryParameter("companyName", recordId);
        else
            builder.addQueryParameter("companyName", cName);
        // The bearer token is read from SpUtil on every request, so a token updated there is used
        // by the next call without restarting the screen.
        Request request = new Request.Builder().url(builder.build()).addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        // A new client with 20-second connect, read and write timeouts is built for this single
        // call, the same way as in the list request methods.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the request off the main thread, so both callbacks below must switch to the
        // UI thread before changing views.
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

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here on the callback thread and captured as a final
                // string, since the UI-thread runnable parses it again with Gson.
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "判决文书筛选条件：" + string);
                String code = null, message = null;
                // Only code and message are pulled out here; if the body is not JSON or lacks
                // "code", code stays null and the else branch below runs.
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The comparison is on the string form of code, so the numeric value 200 and the
                // string "200" are both accepted.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            // The parsed options are only kept in bean2; the list is built later,
                            // when the court filter is tapped.
                            bean2 = gson.fromJson(string, CourtChooseBean.class);


                        }
                    });

                } else {
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds the views and wires the five clickable headers to onClick and the swipe layout to
     * onRefresh.
     */
    private void initView() {
        rvChoose = findViewById(R.id.rvChoose);
        tvCourtName = findViewById(R.id.tvCourtName);
        sw1 = findViewById(R.id.sw1);
        sw1.setOnRefreshListener(this);
        pbMain = findViewById(R.id.pbMain);
        tvCount = findViewById(R.id.tvCount);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        llTime = findViewById(R.id.llTime);
        tvTime = findViewById(R.id.tvTime);

        ivBack = findViewById(R.id.ivBack);
        rvExcutePeople = findViewById(R.id.rvExcutePeople);
        rlTop = findViewById(R.id.rlTop);
        // Adjusts the top bar through Util.setImmerseLayout with the rlTop container.
        Util.setImmerseLayout(activity, rlTop);

        ivBack.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvCourtName.setOnClickListener(this);
        tvTime.setOnClickListener(this);

        // Both lists scroll vertically and are not reversed, so lastItem in the scroll listener
        // counts from the top.
        rvExcutePeople.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvChoose.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Full reload of the result list: builds the query from the current filter and date range,
     * then on success replaces the adapter, recomputes paging and installs a fresh load-more
     * listener.
     */
    private void getAnnounce(String current, String size) {
        // Resets the pager so the scroll listener's next load asks for page 2.
        currentPage = 1;
        pbMain.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        HttpUrl.Builder builder;
        if (type.equals("1")) {
            builder = HttpUrl.parse("https://api.example/api/law/execute").newBuilder();
        } else {
            builder = HttpUrl.parse("https://api.example/api/law/executeBreakPromise").newBuilder();
        }
        String test = "";
        // The filter travels as a one-entry JSON object, for example choosing court "A" gives
        // param={"courtName":"A"}.
        if (!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)) {
            Map<String, String> map = new HashMap<>(2);
            map.put(filterKey, filterValue);
            test = gson.toJson(map);
            builder.addQueryParameter("param", test);
        }
        // The string concatenation means a null recordId is sent as the text "null".
        builder.addQueryParameter("recordId", recordId + "");
        builder.addQueryParameter("current", current);
        builder.addQueryParameter("size", size);

        // The dates are taken from the header text views, so the query carries whatever
        // Util.DateToString wrote there, not the long values.
        if (sTime != 0 && eTime != 0) {
            builder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            builder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        Request request = new Request.Builder().url(builder.build()).addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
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

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "被执行人：" + string);
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            bean = gson.fromJson(string, ExecuteBean.class);
                            // An empty or missing data array is handled by the else branch, which
                            // hides the list instead of building an adapter.
                            if (bean.data != null && bean.data.size() != 0) {
                                rvExcutePeople.setVisibility(View.VISIBLE);
                                totalCount= bean.count;
                                // Removing the previous listener is required because each reload
                                // adds a new one; without it, one scroll would start page loads
                                // from every earlier listener.
                                rvExcutePeople.clearOnScrollListeners();
                                // Rounds the count up by adding its remainder before dividing, for
                                // example totalCount 50 with pageSize 20 gives (50 + 10) / 20 = 3,
                                // and totalCount 40 gives 40 / 20 = 2.
                                totalPage = (totalCount + totalCount % pageSize) / pageSize;
                                // A new adapter replaces the old one on every reload; the boolean
                                // tells it whether page one came back full, that is exactly
                                // pageSize rows.
                                adapter = new AdapterExecute(activity, bean.data, bean.data.size() == pageSize, type);
                                rvExcutePeople.setAdapter(adapter);
                                // Scroll trigger for appending pages, bound to this adapter
                                // instance and to the shared currentPage and totalPage fields.
                                rvExcutePeople.addOnScrollListener(new onLoadMoreListener() {//RecyclerView滚动设置
                                    @Override
                                    protected void onLoading(int countItem, int lastItem) {//当前加载数据条数，最后加载数据下标
                                        // With isFadeTips false the load fires when the last
                                        // visible index is the final item, for example lastItem 20
                                        // with 21 items, and the load runs 500 ms later on the
                                        // main thread.
                                        if (!adapter.isFadeTips() && lastItem + 1 == adapter.getItemCount()) {
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //加载逻辑
                                                    if (currentPage == totalPage + 1) {
                                                        // Once currentPage reaches totalPage + 1, no further
                                                        // request is made and the adapter gets
                                                        // updateList(null, false) instead.
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        currentPage++;
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                        // With isFadeTips true the trigger point moves one item
                                        // earlier, for example lastItem 19 with 21 items.
                                        if (adapter.isFadeTips() && lastItem + 2 == adapter.getItemCount()) {
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //加载逻辑
                                                    if (currentPage == totalPage + 1) {
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        currentPage++;
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                    }
                                });
                                // Shows the server's total count, not the number of rows loaded so
                                // far.
                                tvCount.setText(bean.count + "");
                            } else {
                                // With no rows the old adapter and listener stay attached but the
                                // list is hidden and the count shows 0.
                                Toasts.show(activity, "暂无数据！");
                                tvCount.setText("0");
                                rvExcutePeople.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * 筛选返回列表
     */
    private void getAnnounceByItem() {
        // Reloads page one after a court is picked; it builds the same query as getAnnounce but
        // always uses currentPage and pageSize, and the success branch likewise rebuilds the
        // adapter, recomputes totalPage and replaces the scroll listener.
        currentPage = 1;
        pbMain.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        HttpUrl.Builder builder;
        if (type.equals("1")) {
            builder = HttpUrl.parse("https://api.example/api/law/execute").newBuilder();
        } else {
            builder = HttpUrl.parse("https://api.example/api/law/executeBreakPromise").newBuilder();
        }

        builder.addQueryParameter("recordId", recordId + "");
        // currentPage was set to 1 just above, so this always requests page one.
        builder.addQueryParameter("current", currentPage + "");
        builder.addQueryParameter("size", pageSize + "");
        // The court chosen in onClick is already in filterKey/filterValue, so it goes out here as
        // the JSON param object.
        if (!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)) {
            Map<String, String> map = new HashMap<>(2);
            map.put(filterKey, filterValue);
            String test = gson.toJson(map);
            builder.addQueryParameter("param", test);
        }
        // An earlier date range stays applied together with the new court filter, since both dates
        // are still set.
        if (sTime != 0 && eTime != 0) {
            builder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            builder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        Request request = new Request.Builder().url(builder.build()).addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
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

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "被执行人：" + string);
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            bean = gson.fromJson(string, ExecuteBean.class);
                            if (bean.data != null && bean.data.size() != 0) {
                                rvExcutePeople.setVisibility(View.VISIBLE);
                                totalCount = bean.count;
                                rvExcutePeople.clearOnScrollListeners();
                                // Same rounding as in getAnnounce: for example totalCount 45 gives
                                // (45 + 5) / 20 = 2.
                                totalPage = (totalCount + totalCount % pageSize) / pageSize;
                                adapter = new AdapterExecute(activity, bean.data, bean.data.size() == pageSize, type);
                                rvExcutePeople.setAdapter(adapter);
                                rvExcutePeople.addOnScrollListener(new onLoadMoreListener() {//RecyclerView滚动设置
                                    @Override
                                    protected void onLoading(int countItem, int lastItem) {//当前加载数据条数，最后加载数据下标
                                        // Same two scroll trigger points as in getAnnounce,
                                        // differing by one item depending on adapter.isFadeTips.
                                        if (!adapter.isFadeTips() && lastItem + 1 == adapter.getItemCount()) {

                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //加载逻辑
                                                    if (currentPage == totalPage + 1) {
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        currentPage++;
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                        if (adapter.isFadeTips() && lastItem + 2 == adapter.getItemCount()) {

                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //加载逻辑
                                                    if (currentPage == totalPage + 1) {
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        currentPage++;
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                    }
                                });
                                // The count shows the total for the filtered query.
                                tvCount.setText(bean.count + "");
                            } else {
                                Toasts.show(activity, "暂无数据！");
                                tvCount.setText("0");
                                rvExcutePeople.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void getNewAnnounce(String current, String size) {
        // Fetches one further page with the current filters and appends it to the existing
        // adapter; the adapter must already exist, which the scroll listener guarantees because
        // only a full reload installs it.
        pbMain.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(params);
        Log.e("paramStr:{}", paramStr);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder builder;
        if (type.equals("1")) {
            builder = HttpUrl.parse("https://api.example/api/law/execute").newBuilder();
        } else {
            builder = HttpUrl.parse("https://api.example/api/law/executeBreakPromise").newBuilder();
        }
        builder.addQueryParameter("recordId", recordId + "");
        builder.addQueryParameter("current", current);
        builder.addQueryParameter("size", size);
        // The filter entry is put into params here and params is serialized again, so param
        // carries the same one-entry JSON object as in the full reloads.
        if (!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)) {
            params.put(filterKey, filterValue);
            builder.addQueryParameter("param", gson.toJson(params));
        }
        // The date range is read from the header texts again, so appended pages use the same range
        // as page one.
        if (sTime != 0 && eTime != 0) {
            builder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            builder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        Request request = new Request.Builder().url(builder.build()).addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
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

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "被执行人：" + string);
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            ExecuteBean bean1 = gson.fromJson(string, ExecuteBean.class);
                            // A non-empty page is appended with updateList(data, true); an empty
                            // page calls updateList(null, false), the same call used when the
                            // pager reaches totalPage + 1.
                            if (bean1.data != null && bean1.data.size() > 0) {
                                adapter.updateList(bean1.data, true);
                            } else {
                                adapter.updateList(null, false);
                            }
                            // The count is refreshed from this page's response, so a change in the
                            // server total since page one shows up here.
                            tvCount.setText(bean1.count + "");
                        }
                    });
                } else {
                    String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Called by the scroll listener after currentPage was incremented; it requests page fromIndex
     * with pageSize rows through getNewAnnounce.
     */
    private void updateRecyclerView(int fromIndex, int toIndex) {
        /****上拉加载更多*/
        getNewAnnounce(fromIndex + "", pageSize + "");
    }

    /**
     * Routes header taps: back closes the screen, the court and time headers toggle their
     * dropdowns so that at most one is open, and the two date fields open date pickers.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvCourtName) {
            if (isShowCourt == 0) {
                // Without loaded options the tap starts another options request and returns; the
                // user has to tap again once bean2 is filled.
                if (bean2 == null) {
                    getChooseItem();
                    return;
                }
                // Opening the court list closes the date row first and resets its arrow, so the
                // two dropdowns never show together.
                isShow = 0;
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_botarrow), null);
                llTime.setVisibility(View.GONE);
                tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_toparrow), null);
                // The options list gets a new ChooseAdapter on every opening, built from
                // bean2.data.
                ChooseAdapter adapter = new ChooseAdapter(activity, bean2.data, 3);
                rvChoose.setAdapter(adapter);
                adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                    @Override
                    public void onViewClick2(int position, String name) {
                        // Picking a court sets the single filter slot, so a court replaces any
                        // earlier filter, then reloads page one and closes the list.
                        filterKey = "courtName";
                        filterValue = name;
                        getAnnounceByItem();
                        tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(R.mipmap.ic_botarrow), null);
                        rvChoose.setVisibility(View.GONE);
                        isShowCourt = 0;
                    }
                });
                rvChoose.setVisibility(View.VISIBLE);
                isShowCourt = 1;
            } else {//isShowCourt 1
                tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_botarrow), null);
                rvChoose.setVisibility(View.GONE);
                isShowCourt = 0;
            }
        } else if (id == R.id.tvTime) {
            if (isShow == 0) {
                // Opening the date row also closes the court list and resets its arrow and flag.
                isShowCourt = 0;
                tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_botarrow), null);
                rvChoose.setVisibility(View.GONE);
                isShow = 1;
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_toparrow), null);
                llTime.setVisibility(View.VISIBLE);
            } else {//isShow==1
                isShow = 0;
                tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.ic_botarrow), null);
                llTime.setVisibility(View.GONE);
            }
        } else if (id == R.id.tvEnd) {
            TimePickerView pvCustomTime;
            // The end-date picker only commits a date when it does not come before the start date,
            // and only reloads when both dates are set.
            pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // eTime is changed before the checks so the comparison below uses the new
                    // date, and the old value is kept for rolling back.
                    Long oldETime = eTime;
                    eTime = Util.DateToLong(date);
                    // With no start date yet, the end date is kept and shown but no reload runs,
                    // since the query needs both dates.
                    if (TextUtils.isEmpty(tvStart.getText().toString().trim())) {
                        Toasts.show(activity, "请选择开始时间");
                        tvEnd.setText(Util.DateToString(date));
                        return;
                    }
                    // A rejected end date restores the previous eTime and leaves the header text
                    // unchanged.
                    if (sTime > eTime) {
                        Toasts.show(activity, "开始时间不能大于结束时间！");
                        eTime = oldETime;
                        return;
                    }
                    tvEnd.setText(Util.DateToString(date));
                    // Reloads page one with the new range; getAnnounce resets currentPage to 1 as
                    // well.
                    getAnnounce("1", pageSize + "");
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            // The picker opens on today's date each time, whatever date was chosen earlier; the
            // setType array above turns on only the first three of the six columns.
            pvCustomTime.setDate(Calendar.getInstance());
            pvCustomTime.show();
        } else if (id == R.id.tvStart) {
            TimePickerView pvCT;
            // The start-date picker mirrors the end-date one: store first, prompt if the other
            // date is missing, roll back on an inverted range, otherwise reload.
            pvCT = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Long oldSTime = sTime;
                    sTime = Util.DateToLong(date);
                    // With no end date yet, the start date is stored and shown, and no request is
                    // made until the end date is picked.
                    if (TextUtils.isEmpty(tvEnd.getText().toString().trim())) {
                        Toasts.show(activity, "请选择结束时间");
                        tvStart.setText(Util.DateToString(date));
                        return;
                    }
                    // The rule sTime > eTime means equal dates are accepted, for example the same
                    // day picked for start and end still reloads.
                    if (sTime > eTime) {
                        sTime = oldSTime;
                        Toasts.show(activity, "开始时间不能大于结束时间！");
                        return;
                    }
                    tvStart.setText(Util.DateToString(date));
                    // Reloads page one for the new range, keeping any court filter in effect.
                    getAnnounce("1", pageSize + "");
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvCT.setDate(Calendar.getInstance());
            pvCT.show();
        }
    }


    @Override
    public void onRefresh() {
        // Resets paging before clearing the adapter, so the reload and any later scroll loads
        // start again from page one.
        currentPage = 1;
        sw1.setRefreshing(true);//显示下拉刷新图标并开始刷新动画
        //实现刷新逻辑
        if (adapter != null) {
            // adapter is null until the first successful page-one response, hence the check.
            adapter.resetDatas();
        }
        getAnnounce(currentPage + "", pageSize + "");
        // The spinner is stopped after a fixed 1 s on the main handler, whether or not the reload
        // has finished.
        mHandler.postDelayed(new Runnable() {//1秒后执行
            @Override
            public void run() {
                sw1.setRefreshing(false);//取消刷新动画
            }
        }, 1000);
    }
}
