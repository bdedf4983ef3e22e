/*
 * Shows one record's court-hearing notices as a paged list that can be narrowed by party role,
 * case reason, court name and a date range. onCreate reads the intent extras and builds the views,
 * then starts two asynchronous OkHttp requests: one for the first page of notices and one for the
 * filter options. Their callbacks run on a background thread and switch to the UI thread through
 * runOnUiThread before touching any view. Every notice request reads the shared fields
 * filterKey/filterValue, sTime/eTime and the text of tvStart/tvEnd, so each reload or later page
 * uses whatever criteria are current. A scroll listener advances currentPage and appends pages
 * through getNewAnnounce, and pull-to-refresh starts again from page one.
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
import com.melrevo.qykc.adapter.AdapterAnnounce;
import com.melrevo.qykc.adapter.ChooseAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.AnnounceBean;
import com.melrevo.qykc.bean.CourtChooseBean;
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
 * 开庭公告
 */
public class AnnounceActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Self-reference used as the Context and for runOnUiThread inside the anonymous callbacks. It
     * is null until onCreate assigns it, so that assignment must come before initView, which
     * passes it to Util.setImmerseLayout and to the layout managers.
     */
    AnnounceActivity activity;
    private RecyclerView rvAnnounce, rvChoose;
    private ImageView ivBack;
    private TextView tvTime, tvStart, tvEnd, tvCount, tvRole, tvCourtName, tvReason;
    private LinearLayout llTime;
    /**
     * Toggle flag for the date panel llTime: 1 while it is open, 0 otherwise. isshowRole,
     * isShowCourt and isShowReason do the same for the three filter lists. Opening any one panel
     * resets the other three flags to 0, so at most one panel is open at a time.
     */
    private int isShow = 0;
    /**
     * Chosen start and end dates as longs from Util.DateToLong, with 0 meaning not chosen. The
     * startTime/endTime query parameters are added only when both are nonzero, and their values
     * come from the text of tvStart/tvEnd, not from these numbers.
     */
    private Long sTime = 0l;
    private Long eTime = 0l;
    /**
     * recordId is sent with every notice request. cName, when the intent carries it, is used as
     * the companyName for the filter-options request; otherwise recordId is used.
     */
    private String recordId;
    private String cName;
    private SwipeRefreshLayout sw1;
    /**
     * Page size used for the size parameter, the page count and the adapter's full-page flag.
     * getAnnounceByItem sends a literal 20 instead of this field, so the two values must be
     * changed together.
     */
    private int pageSize = 20;
    /**
     * One-based number of the last page requested. Each full reload sets it to 1, and the
     * load-more runnables raise it by one before requesting the next page.
     */
    private int currentPage = 1;
    private int totalCount;
    /**
     * Derived from totalCount in the first-page response handlers. The load-more logic stops once
     * currentPage reaches totalPage + 1.
     */
    private int totalPage = 0;
    private AdapterAnnounce adapter;
    /**
     * Bound to the main looper, so the 500 ms load-more runnables and the 1 s refresh stop run on
     * the UI thread and can touch the adapter and views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    ProgressBar pbMain;
    /**
     * Holds the most recent first-page response. getNewAnnounce uses its own local bean, so
     * appended pages never replace this field.
     */
    private AnnounceBean bean;
    /**
     * Filter options from getChooseItem. They stay null until that request succeeds, and while
     * they are null a tap on any of the three filter labels refetches them instead of opening a
     * list.
     */
    private CourtChooseBean bean2;
    private int isshowRole = 0;
    private int isShowCourt = 0;
    private int isShowReason = 0;
    private RelativeLayout rlTop;
    /**
     * Only one filter is active at a time, because choosing a role, reason or court overwrites
     * both fields. The filter is sent only when both fields are non-empty, so the initial empty
     * strings mean no filter.
     */
    private String filterKey = "";
    private String filterValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);
        // getStringExtra returns null when the extra is absent. recordId is later concatenated
        // with "", so a null value is sent as the text "null".
        recordId = getIntent().getStringExtra("recordId");
        cName = getIntent().getStringExtra("name");

        // Must be set before initView and the requests below, which all use activity.
        activity = this;
        currentPage = 1;
        initView();
        // Both requests show pbMain, and each hides it when it completes, so whichever finishes
        // first hides the bar even if the other is still pending.
        getAnnounce(currentPage + "", pageSize + "");
        getChooseItem();

    }


    private void initView() {
        rvChoose = findViewById(R.id.rvChoose);
        tvReason = findViewById(R.id.tvReason);
        tvCourtName = findViewById(R.id.tvCourtName);
        tvRole = findViewById(R.id.tvRole);
        sw1 = findViewById(R.id.sw1);
        // A pull gesture calls onRefresh on this activity.
        sw1.setOnRefreshListener(this);

        pbMain = findViewById(R.id.pbMain);
        tvCount = findViewById(R.id.tvCount);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        llTime = findViewById(R.id.llTime);
        tvTime = findViewById(R.id.tvTime);
        rvAnnounce = findViewById(R.id.rvAnnounce);
        // rlTop is handed to Util.setImmerseLayout next, so it must be looked up first.
        rlTop = findViewById(R.id.rlTop);

        // 沉浸状态栏 + 沉浸导航栏
        Util.setImmerseLayout(activity, rlTop);

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        // Both lists scroll vertically. rvChoose is reused by all three filter panels, and each
        // opening swaps its adapter.
        rvAnnounce.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvChoose.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
        // Disabling nested scrolling stops it passing scroll deltas to a nested-scrolling parent.
        rvAnnounce.setHasFixedSize(true);
        rvAnnounce.setNestedScrollingEnabled(false);
        tvRole.setOnClickListener(this);
        tvReason.setOnClickListener(this);
        tvCourtName.setOnClickListener(this);
    }

    // 得到筛选项列表
    private void getChooseItem() {
        // Shows the progress bar until the callback below hides it, whether the request succeeds
        // or fails.
        pbMain.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<String, String>(2);
        Gson gson = new Gson();
        String str = gson.toJson(map);
        Log.e("paramStr:{}", str);
        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), str);

        // No method is set on the builder, so OkHttp sends a GET and the company name travels only
        // as a query parameter.
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/courtNotice/condition").newBuilder();
        // The company name extra is preferred. When it is absent, recordId is sent in the same
        // companyName parameter.
        if (cName == null) {
            urlBuilder.addQueryParameter("companyName", recordId);
        } else {
            urlBuilder.addQueryParameter("companyName", cName + "");
        }
        // The bearer token is read from SpUtil on each call, so a token stored later applies to
        // the next request.
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // Each request method builds its own client with 20 s connect, read and write timeouts.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        Call call = client.newCall(request);
        // enqueue returns at once and runs the callbacks on an OkHttp worker thread, which is why
        // every view change below is wrapped in runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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
                // The body can be read only once, so it is kept in a final string for the
                // UI-thread runnable to parse again with Gson.
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "开庭公告筛选条件：" + string);
                JSONObject object = null;
                String message = null;
                String code = null;
                // JSONObject.get throws when a key is missing, and the catch leaves code or
                // message null. A null code fails the "200" test and takes the else branch.
                try {
                    object = new JSONObject(string);
                    code = object.get("code").toString();
                    message = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // code comes from toString, so a JSON number 200 and a JSON string "200" both
                // match.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            // Parsed on the UI thread and stored only. Nothing is displayed until
                            // a filter label is tapped.
                            bean2 = gson.fromJson(string, CourtChooseBean.class);
                        }
                    });
                } else {
                    // Copied to a final local so the anonymous Runnable can capture it.
                    final String finalMessage = message;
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
     * Loads the first page and replaces the adapter. Every caller passes page 1, which matches the
     * reset of currentPage here.
     */
    private void getAnnounce(String current, String size) {
        currentPage = 1;
        pbMain.setVisibility(View.VISIBLE);
        Gson gson = new Gson();

        // The same endpoint serves getAnnounceByItem and getNewAnnounce; only the page parameters
        // differ.
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/courtNotice").newBuilder();
        urlBuilder.addQueryParameter("recordId", recordId + "");
        urlBuilder.addQueryParameter("current", current);
        urlBuilder.addQueryParameter("size", size);
        // The single active filter is sent as a one-entry JSON object, for example
        // {"companyRole":"X"}, in the param query parameter, and HttpUrl percent-encodes it.
        if ((!TextUtils.isEmpty(filterKey)) && (!TextUtils.isEmpty(filterValue))) {
            Map<String, String> itemMap = new HashMap<String, String>(2);
            itemMap.put(filterKey, filterValue);
            urlBuilder.addQueryParameter("param", gson.toJson(itemMap) + "");
        }
        // The range is sent only when both dates have been chosen. The values are the displayed
        // texts, in the format that Util.DateToString writes.
        if (sTime != 0 && eTime != 0) {
            urlBuilder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            urlBuilder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Failure only hides the bar; the previous list and count stay on screen.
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
                // The body is read on the worker thread because the string call blocks.
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "开庭公告：" + string);
                JSONObject object = null;
                String message = null;
                String code = null;
                try {
                    object = new JSONObject(string);
                    code = object.get("code").toString();
                    message = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same "200" string check as in getChooseItem.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            // Overwrites the field bean with this first page.
                            bean = gson.fromJson(string, AnnounceBean.class);
                            // Clears listeners before any return so that repeated reloads do not
                            // stack load-more listeners; otherwise one scroll would request
                            // several pages. This also disables load-more when the result is
                            // empty.
                            rvAnnounce.clearOnScrollListeners();
                            // An empty result hides the list and shows a count of 0. The old
                            // adapter stays attached but invisible.
                            if (bean.data == null || bean.data.size() == 0) {
                                Toasts.show(activity, "暂无公告！");
                                rvAnnounce.setVisibility(View.GONE);
                                tvCount.setText("0");
                                return;
                            } else {
                                rvAnnounce.setVisibility(View.VISIBLE);
                            }
                            totalCount = bean.count;
                            int mod = totalCount % pageSize;
                            // With pageSize 20, count 45 gives mod 5 and (45 + 5) / 20 = 2; count
                            // 40 gives mod 0 and 40 / 20 = 2; count 55 gives mod 15 and 70 / 20 =
                            // 3.
                            totalPage = (totalCount + mod) / pageSize;
                            // 初始化适配器
                            adapter = new AdapterAnnounce(activity, bean.data, bean.data.size() == pageSize);
                            rvAnnounce.setAdapter(adapter);
                            // onLoadMoreListener calls onLoading with countItem and lastItem, and
                            // the checks below compare lastItem with the adapter's item count.
                            rvAnnounce.addOnScrollListener(new onLoadMoreListener() {
                                @Override
                                protected void onLoading(int countItem, int lastItem) {
                                    // When isFadeTips is false, loading fires when lastItem + 1
                                    // equals the item count; when it is true, it fires one
                                    // position earlier. With 21 items the triggers are lastItem 20
                                    // and 19 respectively.
                                    if (!adapter.isFadeTips() && lastItem + 1 == adapter.getItemCount()) {
                                        // Waits 500 ms before acting. The runnable reads
                                        // currentPage and totalPage at that moment, not when the
                                        // scroll happened.
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Trace with count 45 and totalPage 2: the first
                                                // trigger raises currentPage from 1 to 2 and loads
                                                // page 2, the next raises it to 3 and loads page 3,
                                                // and the trigger after that finds 3 == 3 and calls
                                                // updateList(null, false).
                                                if (currentPage == totalPage + 1) {
                                                    //数据全部加载完毕
                                                    adapter.updateList(null, false);
                                                } else {
                                                    // Incremented before the request so that the URL
                                                    // asks for the next page.
                                                    currentPage += 1;
                                                    //调用更新recyclerView方法
                                                    updateRecyclerView(currentPage, pageSize);
                                                }
                                            }
                                        }, 500);
                                    }
                                    // Same decision as the branch above, reached through the
                                    // isFadeTips true trigger.
                                    if (adapter.isFadeTips() && lastItem + 2 == adapter.getItemCount()) {
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (currentPage == totalPage + 1) {
                                                    //数据全部加载完毕
                                                    adapter.updateList(null, false);
                                                } else {
                                                    currentPage += 1;
                                                    //调用更新recyclerView方法
                                                    updateRecyclerView(currentPage, pageSize);
                                                }
                                            }
                                        }, 500);
                                    }
                                }
                            });

                            // Shows the server's total count, not the number of rows on this page.
                            tvCount.setText(bean.count + "");
                        }
                    });
                } else {
                    // Any code other than "200", including a null code from unparsable JSON, ends
                    // here and shows a toast with the server message.
                    final String finalMessage = message;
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

    // 根据条件过滤开庭公告
    private void getAnnounceByItem() {
        // Reloads page 1 with the filter just chosen plus any date range. Only the page parameters
        // are written as literals instead of using the currentPage and pageSize fields.
        currentPage = 1;
        pbMain.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/courtNotice").newBuilder();
        urlBuilder.addQueryParameter("recordId", recordId + "");
        // Always page 1, so a new filter drops any pages that were loaded before.
        urlBuilder.addQueryParameter("current", 1 + "");
        if (sTime != 0 && eTime != 0) {
            urlBuilder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            urlBuilder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        // Literal 20, which must match pageSize because the response handler divides by pageSize.
        urlBuilder.addQueryParameter("size", 20 + "");
        // filterKey/filterValue were set by the ChooseAdapter click just before this call, so the
        // param is always present when reached from a filter choice.
        if ((!TextUtils.isEmpty(filterKey)) && (!TextUtils.isEmpty(filterValue))) {
            Map<String, String> itemMap = new HashMap<String, String>(2);
            itemMap.put(filterKey, filterValue);
            urlBuilder.addQueryParameter("param", gson.toJson(itemMap) + "");
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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
                // Same response handling as getAnnounce; only the log label differs.
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "开庭公告条件筛选：" + string);
                JSONObject object = null;
                String message = null;
                String code = null;
                try {
                    object = new JSONObject(string);
                    code = object.get("code").toString();
                    message = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            bean = gson.fromJson(string, AnnounceBean.class);
                            // Clears old load-more listeners before the empty check, so a filter
                            // that matches nothing also disables loading more.
                            rvAnnounce.clearOnScrollListeners();
                            if (bean.data == null || bean.data.size() == 0) {
                                Toasts.show(activity, "暂无公告！");
                                rvAnnounce.setVisibility(View.GONE);
                                tvCount.setText("0");
                                return;
                            } else {
                                rvAnnounce.setVisibility(View.VISIBLE);
                            }
                            totalCount = bean.count;
                            int mod = totalCount % pageSize;
                            // Same page-count derivation as getAnnounce: count 45 gives (45 + 5) /
                            // 20 = 2.
                            totalPage = (totalCount + mod) / pageSize;
                            // 初始化适配器
                            adapter = new AdapterAnnounce(activity, bean.data, bean.data.size() == pageSize);
                            rvAnnounce.setAdapter(adapter);
                            rvAnnounce.addOnScrollListener(new onLoadMoreListener() {
                                @Override
                                protected void onLoading(int countItem, int lastItem) {
                                    if (!adapter.isFadeTips() && lastItem + 1 == adapter.getItemCount()) {
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Same stop condition as getAnnounce, so pages after
                                                // a filter change also run up to totalPage + 1.
                                                if (currentPage == totalPage + 1) {
                                                    //数据全部加载完毕
                                                    adapter.updateList(null, false);
                                                } else {
                                                    currentPage += 1;
                                                    //调用更新recyclerView方法
                                                    updateRecyclerView(currentPage, pageSize);
                                                }
                                            }
                                        }, 500);
                                    }
                                    if (adapter.isFadeTips() && lastItem + 2 == adapter.getItemCount()) {
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (currentPage == totalPage + 1) {
                                                    //数据全部加载完毕
                                                    adapter.updateList(null, false);
                                                } else {
                                                    currentPage += 1;
                                                    //调用更新recyclerView方法
                                                    updateRecyclerView(currentPage, pageSize);
                                                }
                                            }
                                        }, 500);
                                    }
                                }
                            });

                            // Shows the filtered total reported by the server.
                            tvCount.setText(bean.count + "");
                        }
                    });
                } else {
                    final String finalMessage = message;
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

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. The three filter labels share one pattern and
        // differ only in the mode number, the filter key and the flag they use.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;


            case R.id.tvRole:
                // Without options, the tap only starts the fetch and opens nothing, so the user
                // must tap again after it succeeds.
                if (bean2 == null) {
                    getChooseItem();
                    break;
                }
                // Opening the list closes the date panel and the other two filter panels, resets
                // their arrows to point down and points this label's arrow up.
                if (isshowRole == 0) {
                    isShow = 0;
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    llTime.setVisibility(View.GONE);

                    isShowCourt = 0;
                    isShowReason = 0;
                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);

                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                    // 用于初始化筛选
                    ChooseAdapter adapter = new ChooseAdapter(activity, bean2.data, 2);
                    // Setting an adapter replaces whichever filter list was shown before in the
                    // shared rvChoose.
                    rvChoose.setAdapter(adapter);

                    // Choosing an item replaces any reason or court filter with companyRole,
                    // reloads page 1 through getAnnounceByItem, then closes the list and resets
                    // the flag so the next tap opens it again.
                    adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                        @Override
                        public void onViewClick2(int position, String content) {
                            // 条件筛选在这里处理
                            filterKey = "companyRole";
                            filterValue = content;
                            // 重新搜索
                            getAnnounceByItem();
                            tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                            rvChoose.setVisibility(View.GONE);
                            isshowRole = 0;
                        }
                    });
                    // Shown only after the click listener is attached, so a tap on a row always
                    // has a handler.
                    rvChoose.setVisibility(View.VISIBLE);
                    isshowRole = 1;
                } else {
                    // Second tap on an open list: it closes with no request sent and the current
                    // filter unchanged.
                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    rvChoose.setVisibility(View.GONE);
                    isshowRole = 0;
                }


                break;

            case R.id.tvReason:
                if (bean2 == null) {
                    getChooseItem();
                    break;
                }
                // Same open/close toggle as tvRole, using mode 1 and isShowReason.
                if (isShowReason == 0) {
                    isShowCourt = 0;
                    isshowRole = 0;
                    isShow = 0;
                    // 时间
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    llTime.setVisibility(View.GONE);

                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    // 用于初始化筛选
                    ChooseAdapter adapter = new ChooseAdapter(activity, bean2.data, 1);
                    rvChoose.setAdapter(adapter);
                    // Choosing an item sets filterKey to caseReason, which replaces any role or
                    // court filter, then reloads page 1.
                    adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                        @Override
                        public void onViewClick2(int position, String content) {
                            // 条件筛选在这里处理
                            filterKey = "caseReason";
                            filterValue = content;
                            // 重新搜索
                            getAnnounceByItem();
                            tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                            rvChoose.setVisibility(View.GONE);
                            isShowReason = 0;
                        }
                    });
                    rvChoose.setVisibility(View.VISIBLE);
                    isShowReason = 1;
                } else {
                    // Closes the reason list without changing the active filter.
                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    rvChoose.setVisibility(View.GONE);
                    isShowReason = 0;
                }


                break;

            case R.id.tvCourtName:
                if (bean2 == null) {
                    getChooseItem();
                    break;
                }
                // Same open/close toggle as tvRole, using mode 3 and isShowCourt.
                if (isShowCourt == 0) {
                    isShow = 0;
                    // 时间
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    llTime.setVisibility(View.GONE);

                    isshowRole = 0;
                    isShowReason = 0;
                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);

                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                    // 用于初始化筛选
                    ChooseAdapter adapter = new ChooseAdapter(activity, bean2.data, 3);
                    rvChoose.setAdapter(adapter);
                    // Choosing an item sets filterKey to courtName, which replaces any role or
                    // reason filter, then reloads page 1.
                    adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                        @Override
                        public void onViewClick2(int position, String content) {
                            // 条件筛选在这里处理
                            filterKey = "courtName";
                            filterValue = content;
                            // 重新搜索
                            getAnnounceByItem();
                            tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                            rvChoose.setVisibility(View.GONE);
                            isShowCourt = 0;
                        }
                    });
                    rvChoose.setVisibility(View.VISIBLE);
                    isShowCourt = 1;
                } else {
                    // Closes the court list without changing the active filter.
                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    rvChoose.setVisibility(View.GONE);
                    isShowCourt = 0;
                }


                break;

            case R.id.tvTime:
                // Opening the date panel hides rvChoose and resets all three filter flags and
                // arrows. The panel itself sends no request; only the date pickers do.
                if (isShow == 0) {
                    isshowRole = 0;
                    isShowReason = 0;
                    isShowCourt = 0;
                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    rvChoose.setVisibility(View.GONE);

                    isShow = 1;
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                    llTime.setVisibility(View.VISIBLE);
                } else {
                    // Closing the panel keeps sTime, eTime and the displayed dates, so the range
                    // still applies to later requests.
                    isShow = 0;
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    llTime.setVisibility(View.GONE);
                }
                break;


            case R.id.tvEnd:
                // setType turns on only the first three picker columns (year, month, day), so
                // times carry no hour, minute or second.
                TimePickerView pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Kept so that a rejected end date can be rolled back.
                        Long oldETime = eTime;
                        // eTime is updated before validation. If no start date is shown yet, the
                        // end date is still displayed and kept, but no reload happens.
                        eTime = Util.DateToLong(date);
                        if (TextUtils.isEmpty(tvStart.getText().toString().trim())) {
                            Toasts.show(activity, "请选择开始时间");
                            tvEnd.setText(Util.DateToString(date));
                            return;
                        }
                        // Example: with the start on the 10th, picking the 5th as the end is
                        // rejected, eTime returns to its previous value and tvEnd keeps its old
                        // text.
                        if (sTime > eTime) {
                            Toasts.show(activity, "开始时间不能大于结束时间！");
                            eTime = oldETime;
                            return;
                        }
                        // The text must be set before getAnnounce because the request reads
                        // endTime from tvEnd.
                        tvEnd.setText(Util.DateToString(date));
                        getAnnounce("1", pageSize + "");
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                // The picker always opens on today, not on the previously chosen date.
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();

                break;
            case R.id.tvStart:
                TimePickerView pvTime2 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Kept so that a rejected start date can be rolled back.
                        Long oldSTime = sTime;
                        sTime = Util.DateToLong(date);
                        // Mirrors the end-date case: the start is shown and kept without a reload
                        // until an end date exists.
                        if (TextUtils.isEmpty(tvEnd.getText().toString().trim())) {
                            Toasts.show(activity, "请选择结束时间");
                            tvStart.setText(Util.DateToString(date));
                            return;
                        }
                        // Equal dates pass, so a single-day range is allowed.
                        if (sTime > eTime) {
                            sTime = oldSTime;
                            Toasts.show(activity, "开始时间不能大于结束时间！");
                            return;
                        }
                        // Set before getAnnounce, which reads startTime from tvStart.
                        tvStart.setText(Util.DateToString(date));
                        getAnnounce("1", pageSize + "");
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                // Like the end picker, it opens on today's date.
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;


        }
    }


    // 调用分页
    private void getNewAnnounce(String currentPage, String pageSize) {
        // The parameters currentPage and pageSize shadow the fields of the same names, so inside
        // this method they are the string values passed in. The currentPage field is left
        // unchanged here.
        pbMain.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/courtNotice").newBuilder();
        urlBuilder.addQueryParameter("recordId", recordId + "");
        urlBuilder.addQueryParameter("current", currentPage + "");
        urlBuilder.addQueryParameter("size", pageSize + "");
        if ((!TextUtils.isEmpty(filterKey)) && (!TextUtils.isEmpty(filterValue))) {
            Map<String, String> itemMap = new HashMap<String, String>(2);
            itemMap.put(filterKey, filterValue);
            urlBuilder.addQueryParameter("param", gson.toJson(itemMap) + "");
        }
        // Sends the same filter and date criteria as the first page, so appended rows match the
        // list already shown.
        if (sTime != 0 && eTime != 0) {
            urlBuilder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            urlBuilder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Failure only hides the bar. currentPage has already been raised, so the next
                // trigger asks for the page after the one that failed.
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
                LogUtil.e("onResponse,{}", "开庭公告：" + string);
                JSONObject object = null;
                String message = null;
                String code = null;
                try {
                    object = new JSONObject(string);
                    code = object.get("code").toString();
                    message = object.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            // A local bean that shadows the field, so the first-page response
                            // stored in the field is kept.
                            AnnounceBean bean = gson.fromJson(string, AnnounceBean.class);
                            // adapter is non-null here because this method is reached only from
                            // the scroll listener, which is added after the adapter is set. Rows
                            // are appended with updateList(data, true), and an empty page makes
                            // the same updateList(null, false) call the listener uses at totalPage
                            // + 1.
                            if (bean.data != null && bean.data.size() > 0) {
                                adapter.updateList(bean.data, true);
                            } else {
                                adapter.updateList(null, false);
                            }
                            // Refreshes the total from this response, which can differ from the
                            // first page if the server's data changed in between.
                            tvCount.setText(bean.count + "");
                        }
                    });
                } else {
                    final String finalMessage = message;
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
     * Converts the page numbers to the strings that the URL builder in getNewAnnounce expects.
     */
    private void updateRecyclerView(int currentPage, int pageSize) {
        getNewAnnounce(currentPage + "", pageSize + "");
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // Resets paging before the reload so the scroll listener counts pages from 1 again.
        currentPage = 1;
        sw1.setRefreshing(true);//刷新动画开启
        // adapter is null until the first non-empty page has loaded, so the reset is skipped in
        // that case. A successful getAnnounce replaces the adapter either way.
        if (adapter != null) {
            adapter.resetDatas();
        }
        getAnnounce(currentPage + "", pageSize + "");
        //一秒后停止刷新
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner stops after a fixed 1 s regardless of whether the request has
                // finished; pbMain still tracks the request itself.
                sw1.setRefreshing(false);
            }
        }, 1000);
    }
}
