/*
 * Shows a paged list of documents for one record and lets the user narrow it with one dropdown
 * filter and a date range. onCreate reads recordId and name from the intent, builds the views,
 * then starts two asynchronous OkHttp GETs: one for page one of the list and one for the filter
 * options kept in bean2. Each request callback runs on an OkHttp worker thread and switches to the
 * UI thread with runOnUiThread before touching views, and it hides pbMain on every outcome. Filter
 * and date changes reload page one through getAnnounceByItem or getAnnounce, which install a fresh
 * Adapter and scroll listener. That listener then advances currentPage and appends later pages
 * through updateRecyclerView and getNewAnnounce.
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
import com.melrevo.qykc.adapter.Adapter;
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
 * The activity is itself the click listener for the back, tab and date views and the
 * pull-to-refresh listener for sw1, so onClick and onRefresh are the entry points for every reload
 * the user triggers.
 */
public class BookActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the last page-one response. getNewAnnounce decodes later pages into a local variable
     * instead, so this field keeps page one's data and count.
     */
    private AnnounceBean bean;
    /**
     * Filter options from getChooseItem. It stays null until that call succeeds, and while it is
     * null a tap on any filter tab refetches the options instead of opening a panel.
     */
    private CourtChooseBean bean2;
    private RecyclerView rvBook, rvChoose;
    private SwipeRefreshLayout sw1;
    private TextView tvStart, tvEnd, tvTime, tvCount, tvRole, tvReason, tvCourtName;
    /**
     * Open flag for the date row llTime: 0 is closed and 1 is open. Together with isshowRole,
     * isShowCourt and isShowReason it keeps at most one panel open, because opening any panel
     * resets the other three flags.
     */
    private int isShow = 0;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private LinearLayout llTime;
    ProgressBar pbMain;
    /**
     * Set to this in onCreate before initView, because initView and every callback use it as the
     * Context.
     */
    BookActivity activity;
    /**
     * Picked start and end dates as returned by Util.DateToLong, with 0 meaning not picked.
     * Requests send the range only when both are nonzero, and they send the text shown in tvStart
     * and tvEnd rather than these numbers.
     */
    private Long sTime = 0L, eTime = 0L;
    /**
     * totalCount and totalPage come from the page-one response. currentPage is the last page
     * requested, counting from 1, and every page-one load resets it to 1.
     */
    private int totalCount, pageSize = 20, currentPage = 1, totalPage = 0;
    /**
     * Both come from the intent. recordId keys every list request, and the options request sends
     * cName as companyName, falling back to recordId when cName is null.
     */
    private String cName, recordId;
    /**
     * Bound to the main looper, so the delayed load-more and refresh-end runnables touch views on
     * the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int isshowRole = 0;
    private int isShowCourt = 0;
    private int isShowReason = 0;
    /**
     * The single active dropdown filter, empty until an item is chosen. A choice from another tab
     * replaces both values, so at most one filter key is ever sent.
     */
    private String filterKey="", filterValue="";
    /**
     * Created by each non-empty page-one load and reused by getNewAnnounce to append pages. It
     * stays null until the first non-empty page one arrives.
     */
    private Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        // The extras are read before the two requests below because both put recordId or cName
        // into the URL.
        recordId = getIntent().getStringExtra("recordId");
        cName = getIntent().getStringExtra("name");
        activity = this;
        currentPage = 1;
        initView();
        // The list and the filter options load in parallel, and neither request waits for the
        // other.
        getAnnounce("" + currentPage, "" + pageSize);
        getChooseItem();
    }

    private void initView() {
        rvChoose = findViewById(R.id.rvChoose);
        tvReason = findViewById(R.id.tvReason);
        tvCourtName = findViewById(R.id.tvCourtName);
        tvRole = findViewById(R.id.tvRole);
        sw1 = findViewById(R.id.sw1);
        sw1.setOnRefreshListener(this);
        pbMain = findViewById(R.id.pbMain);
        tvCount = findViewById(R.id.tvCount);
        tvStart = findViewById(R.id.tvStart);
        tvEnd = findViewById(R.id.tvEnd);
        llTime = findViewById(R.id.llTime);
        tvTime = findViewById(R.id.tvTime);
        rvBook = findViewById(R.id.rvBook);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvRole.setOnClickListener(this);
        tvReason.setOnClickListener(this);
        tvCourtName.setOnClickListener(this);
        // Each list gets its own vertical manager: a RecyclerView needs one before an adapter is
        // set, and one manager cannot be attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvChoose.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvBook.setLayoutManager(layoutManager2);
    }

    //判决文书筛选条件
    //get
    private void getChooseItem() {
        // Loads the dropdown options into bean2. The request carries companyName in the query and
        // the bearer token stored under "token".
        pbMain.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>(2);

        String paramStr = new Gson().toJson(params);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/personJudgeDoc/condition").newBuilder();

        if (cName == null) {
            urlBuilder.addQueryParameter("companyName", recordId);
        } else {
            urlBuilder.addQueryParameter("companyName", cName);
        }

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        // A new client with 20-second connect, read and write timeouts is built for each request.
        // enqueue runs the call off the main thread and delivers the callback on an OkHttp worker
        // thread.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the progress bar is hidden. bean2 stays null, so the
                // next tap on a filter tab tries the request again.
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        pbMain.setVisibility(View.GONE);

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full on the worker thread. It can be consumed only once, so
                // the same text is used for both the status check and the Gson decode.
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "判决文书筛选条件：" + string);
                String code = null, message = null;

                try {
                    JSONObject jsonObj = new JSONObject(string);
                    // get(...).toString() accepts code as either a JSON number or a string, so 200
                    // and "200" both match below. If the body is not JSON or has no code, the
                    // exception is swallowed, code stays null and the error branch runs. If only
                    // message is missing, code keeps its value and message stays null.
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {

                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            // Decoding on the UI thread means bean2 is written only on the thread
                            // where onClick reads it.
                            bean2 = new Gson().fromJson(string, CourtChooseBean.class);

                        }
                    });

                } else {
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }


    //查询该企业的判决文书列表
    //get
    private void getAnnounce(String current, String currentSize) {
        // Loads page one and replaces the list. currentPage is reset to 1 whatever current says,
        // and every caller passes 1, so later scroll loads continue from page 2.
        currentPage = 1;
        pbMain.setVisibility(View.VISIBLE);

        Gson gson = new Gson();

        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/personJudgeDoc").newBuilder();
        urlBuilder.addQueryParameter("recordId", "" + recordId);
        urlBuilder.addQueryParameter("current", current);
        urlBuilder.addQueryParameter("size", currentSize);
        // Both ends must be picked. A single picked date is kept but not sent.
        if (sTime != 0 && eTime != 0) {
            urlBuilder.addQueryParameter("endTime", tvEnd.getText().toString().trim());
            urlBuilder.addQueryParameter("startTime", tvStart.getText().toString().trim());
        }

        // The filter is sent as one JSON object in the param query value. For example, filterKey
        // courtName with value X becomes {"courtName":"X"}, which HttpUrl then percent-encodes.
        if (!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)){
            Map<String, String> params = new HashMap<>(2);
            params.put(filterKey, filterValue);

            urlBuilder.addQueryParameter("param", gson.toJson(params));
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
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        pbMain.setVisibility(View.GONE);

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "判决文书：" + string);
                String code = null, message = null;

                try {
                    JSONObject jsonObj = new JSONObject(string);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {

                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            bean = new Gson().fromJson(string, AnnounceBean.class);

                            // A missing or empty data list hides the list and shows a count of 0.
                            // The previous adapter and scroll listener stay attached to the hidden
                            // list.
                            if (bean.data == null || bean.data.size() == 0) {
                                Toasts.show(activity, "暂无数据！");
                                rvBook.setVisibility(View.GONE);
                                tvCount.setText("0");
                            } else {
                                rvBook.setVisibility(View.VISIBLE);

                                totalCount = bean.count;
                                // Worked example: count 45 with pageSize 20 gives 45 % 20 = 5,
                                // then (45 + 5) / 20 = 2 by integer division, so totalPage is 2. A
                                // count of 40 gives (40 + 0) / 20 = 2.
                                totalPage = (totalCount + (totalCount % pageSize)) / pageSize;
                                // A fresh adapter is made for each page-one load. Its third
                                // argument is true only when the page came back full, for example
                                // 20 rows for pageSize 20.
                                adapter = new Adapter(activity, bean.data, bean.data.size() == pageSize);
                                rvBook.setAdapter(adapter);

                                // Clearing first keeps a single load-more listener. Otherwise each
                                // reload would add another listener, and one scroll would run all
                                // of them.
                                rvBook.clearOnScrollListeners();
                                rvBook.addOnScrollListener(new onLoadMoreListener() {
                                    @Override
                                    protected void onLoading(int countItem, int lastItem) {
                                        // Fires when the reported lastItem is the adapter's final
                                        // position. When isFadeTips is true, the second check
                                        // below fires one position earlier, at getItemCount() - 2.
                                        if (!adapter.isFadeTips() && lastItem + 1 == adapter.getItemCount()) {
                                            // The 500 ms delay goes through mHandler on the main
                                            // looper, so currentPage and the adapter are changed
                                            // only on the UI thread.
                                            mHandler.postDelayed(new Runnable() {
                                                public void run() {
                                                    // Trace with totalPage 2: at currentPage 1 and then
                                                    // 2, the runnable increments and fetches pages 2 and
                                                    // 3. Once currentPage is 3 it equals totalPage + 1,
                                                    // so no request is made and updateList(null, false)
                                                    // is called instead.
                                                    if (currentPage == totalPage + 1) {
                                                        adapter.updateList(null, false);
                                                    } else {
                                                        currentPage++;
                                                        updateRecyclerView(currentPage, pageSize);
                                                    }
                                                }
                                            }, 500);
                                        }
                                        // The same page step as above, for the case where
                                        // isFadeTips is true.
                                        if (adapter.isFadeTips() && lastItem + 2 == adapter.getItemCount()) {
                                            mHandler.postDelayed(new Runnable() {
                                                public void run() {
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
                                // The total shown is the server's count, not the number of rows
                                // loaded so far.
                                tvCount.setText("" + bean.count);
                            }
                        }
                    });

                } else {
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    //控制筛选条件时调用
    private void getAnnounceByItem() {
        // Called after a dropdown choice. It builds the same page-one request as getAnnounce with
        // current fixed to 1, applying the new filterKey and filterValue together with any picked
        // date range.
        currentPage = 1;
        pbMain.setVisibility(View.VISIBLE);

        Gson gson = new Gson();

        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/personJudgeDoc").newBuilder();
        urlBuilder.addQueryParameter("recordId", "" + recordId);
        urlBuilder.addQueryParameter("current", "" + currentPage);
        urlBuilder.addQueryParameter("size", "" + pageSize);
        if(!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)){
            Map<String, String> params = new HashMap<>(2);
            params.put(filterKey, filterValue);

            urlBuilder.addQueryParameter("param", gson.toJson(params));
        }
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
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        pbMain.setVisibility(View.GONE);

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "判决文书：" + string);
                String code = null, message = null;

                try {
                    JSONObject jsonObj = new JSONObject(string);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {

                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            bean = new Gson().fromJson(string, AnnounceBean.class);
                            if (bean.data == null || bean.data.size() == 0) {
                                Toasts.show(activity, "暂无数据！");
                                rvBook.setVisibility(View.GONE);
                                tvCount.setText("0");
                            } else {
                                rvBook.setVisibility(View.VISIBLE);

                                totalCount = bean.count;
                                // The same derivation as in getAnnounce: a count of 45 gives
                                // totalPage 2.
                                totalPage = (totalCount + (totalCount % pageSize)) / pageSize;
                                adapter = new Adapter(activity, bean.data, bean.data.size() == pageSize);
                                rvBook.setAdapter(adapter);

                                rvBook.clearOnScrollListeners();
                                rvBook.addOnScrollListener(new onLoadMoreListener() {
                                    @Override
                                    protected void onLoading(int countItem, int lastItem) {
                                        if (!adapter.isFadeTips() && lastItem + 1 == adapter.getItemCount()) {
                                            mHandler.postDelayed(new Runnable() {
                                                public void run() {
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
                                                public void run() {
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
                                tvCount.setText("" + bean.count);
                            }
                        }
                    });

                } else {
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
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
        // The three filter tabs share the single rvChoose panel, and the date tab controls llTime.
        // The four flags record which of these panels is open.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRole:
                // Until bean2 has loaded, a tap only requests the options again. The panel opens
                // on a later tap.
                if (bean2 == null) {
                    getChooseItem();
                    break;
                }
                // Opening this panel closes the other dropdowns and the date row, resets their
                // arrows to ic_botarrow and gives this tab ic_toparrow.
                if (isshowRole == 0) {
                    isShowCourt = 0;
                    isShowReason = 0;
                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    isShow = 0;
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    llTime.setVisibility(View.GONE);
                  
                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                    // The options list is rebuilt from bean2.data on every open. The third
                    // argument differs per tab: 4 here, 1 for tvReason and 3 for tvCourtName. The
                    // local adapter shadows the field, so the paging adapter is not touched.
                    ChooseAdapter adapter = new ChooseAdapter(activity, bean2.data, 4);
                    rvChoose.setAdapter(adapter);
                    // Choosing an item makes docType the only filter, reloads page one and closes
                    // the panel.
                    adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                        @Override
                        public void onViewClick2(int p, String filterValue) {
                            BookActivity.this.filterKey = "docType";
                            BookActivity.this.filterValue = filterValue;
                            getAnnounceByItem();
                            tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                            rvChoose.setVisibility(View.GONE);
                            isshowRole = 0;
                        }
                    });
                    rvChoose.setVisibility(View.VISIBLE);
                    isshowRole = 1;
                } else {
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
                if (isShowReason == 0) {
                    isShowCourt = 0;
                    isshowRole = 0;
                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    isShow = 0;
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    llTime.setVisibility(View.GONE);
                   
                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                    ChooseAdapter adapter = new ChooseAdapter(activity, bean2.data, 1);
                    rvChoose.setAdapter(adapter);
                    adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                        @Override
                        public void onViewClick2(int p, String filterValue) {
                            // The same flow as tvRole, with caseReason as the filter key.
                            BookActivity.this.filterKey = "caseReason";
                            BookActivity.this.filterValue = filterValue;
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
                break;
            case R.id.tvCourtName:
                if (bean2 == null) {
                    getChooseItem();
                    break;
                }
                if (isShowCourt == 0) {
                    isShowReason = 0;
                    isshowRole = 0;
                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    isShow = 0;
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    llTime.setVisibility(View.GONE);
                   
                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                    ChooseAdapter adapter = new ChooseAdapter(activity, bean2.data, 3);
                    rvChoose.setAdapter(adapter);
                    adapter.setViewClickListener(new ChooseAdapter.ViewClickListener() {
                        @Override
                        public void onViewClick2(int p, String filterValue) {
                            // The same flow as tvRole, with courtName as the filter key.
                            BookActivity.this.filterKey = "courtName";
                            BookActivity.this.filterValue = filterValue;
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
                break;
            case R.id.tvTime:
                // Opening the date tab hides rvChoose and resets the other arrows. Closing it
                // leaves any picked dates in place, and they are still sent.
                if (isShow == 0) {
                    isShowCourt = 0;
                    isshowRole = 0;
                    isShowReason = 0;
                    tvCourtName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvRole.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    tvReason.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    rvChoose.setVisibility(View.GONE);
                    isShow = 1;
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_toparrow), null);
                    llTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_botarrow), null);
                    isShow = 0;
                    llTime.setVisibility(View.GONE);
                }
                break;
            case R.id.tvEnd:
                // The picker opens at the current date, and the choice is handled in onTimeSelect.
                TimePickerView end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Long picked = Util.DateToLong(date);
                        // With no start date yet, the end date is stored and shown but nothing is
                        // fetched, and the user is asked to pick a start.
                        if (TextUtils.isEmpty(tvStart.getText().toString().trim())) {
                            eTime = picked;
                            Toasts.show(activity, "请选择开始时间");
                            tvEnd.setText(Util.DateToString(date));
                        } else if (sTime > picked) {
                            Toasts.show(activity, "开始时间不能大于结束时间！");
                        } else {
                            eTime = picked;
                            tvEnd.setText(Util.DateToString(date));
                            // Both dates are now set, so page one reloads with the range.
                            getAnnounce("1", "" + pageSize);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                end.setDate(Calendar.getInstance());
                end.show();
                break;
            case R.id.tvStart:
                TimePickerView start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Long picked = Util.DateToLong(date);
                        // With no end date yet, the start is stored and shown without a fetch, and
                        // the user is asked to pick an end.
                        if (TextUtils.isEmpty(tvEnd.getText().toString().trim())) {
                            sTime = picked;
                            Toasts.show(activity, "请选择结束时间");
                            tvStart.setText(Util.DateToString(date));
                        } else if (picked > eTime) {
                            Toasts.show(activity, "开始时间不能大于结束时间！");
                        } else {
                            sTime = picked;
                            tvStart.setText(Util.DateToString(date));
                            // Both dates are now set, so page one reloads with the range.
                            getAnnounce("1", "" + pageSize);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                start.setDate(Calendar.getInstance());
                start.show();
                break;
        }
    }

    /**
     * 加载指定页的判决文书
     */
    private void getNewAnnounce(String current, String currentSize) {
        // Fetches one later page and appends it. Unlike getAnnounce it leaves currentPage
        // unchanged, and it needs adapter to exist. That holds because it is reached only from the
        // scroll listener installed after the adapter was created.
        pbMain.setVisibility(View.VISIBLE);

        Gson gson = new Gson();

        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/personJudgeDoc").newBuilder();
        urlBuilder.addQueryParameter("recordId", "" + recordId);
        urlBuilder.addQueryParameter("current", current);
        urlBuilder.addQueryParameter("size", currentSize);
        if(!TextUtils.isEmpty(filterKey) && !TextUtils.isEmpty(filterValue)){
            Map<String, String> params = new HashMap<>(2);
            params.put(filterKey, filterValue);

            urlBuilder.addQueryParameter("param", gson.toJson(params));
        }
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
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        pbMain.setVisibility(View.GONE);

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "判决文书：" + string);
                String code = null, message = null;

                try {
                    JSONObject jsonObj = new JSONObject(string);
                    code = jsonObj.get("code").toString();
                    message = jsonObj.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {

                        public void run() {
                            pbMain.setVisibility(View.GONE);
                            AnnounceBean bean = new Gson().fromJson(string, AnnounceBean.class);
                            // A page with rows goes to updateList(data, true). An empty page calls
                            // updateList(null, false), just as the scroll listener does once it
                            // passes the last page.
                            if (bean.data != null && bean.data.size() > 0) {
                                adapter.updateList(bean.data, true);
                            } else {
                                adapter.updateList(null, false);
                            }
                            // tvCount is refreshed from this page's count.
                            tvCount.setText("" + bean.count);
                        }
                    });

                } else {
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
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
     * 更新列表数据
     */
    private void updateRecyclerView(int currentPage, int pageCount) {
        // Turns the page number into the string form that getNewAnnounce puts in the query. For
        // example, page 3 requests current=3 and size=20.
        getNewAnnounce(currentPage + "", pageSize + "");
    }

    /**
     * 下拉刷新方法
     */
    @Override
    public void onRefresh() {
        // The rows are cleared before page one is fetched again, so the list stays empty until the
        // response arrives.
        currentPage = 1;
        sw1.setRefreshing(true);
        if (adapter != null) {
            adapter.resetDatas();
        }
        getAnnounce(currentPage + "", pageSize + "");
        // The refresh spinner stops after a fixed 1000 ms, whenever or whether the request
        // finishes. pbMain still tracks the request itself.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sw1.setRefreshing(false);
            }
        }, 1000);
    }
}
