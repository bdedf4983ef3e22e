/*
 * Shows a public-opinion view for one record: keyword chips and an issue list, a grouped bar chart
 * of positive, neutral and negative counts, and a news list, each filled from its own
 * authenticated GET request. When lazyLoad runs it reads the arguments, binds the views, sets up
 * the chart and then fires the three requests back to back, so their responses can arrive in any
 * order. Each request names the record by recordId when it is non-zero and otherwise by name, and
 * each callback moves its view updates onto the UI thread through runOnUi. The shared progress bar
 * is hidden by whichever callback completes first, and picking an issue in the keyword dialog
 * reloads the news list through getNews with that keyword.
 */
package com.melrevo.qykc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.AllNewsActivity;
import com.melrevo.qykc.activity.XiaoWeiPayActivity;
import com.melrevo.qykc.adapter.CompanyKeyWordAdapter;
import com.melrevo.qykc.adapter.NewsAdapter;
import com.melrevo.qykc.adapter.NewsListAdapter;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.bean.HistogramBean;
import com.melrevo.qykc.bean.NewsBean;
import com.melrevo.qykc.bean.NewsList;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.FlowLayout;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.MyXFormatter;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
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
 * Acts as its own click listener for ivCommon, tvAllNews and tvAllIssus, but onClick has cases
 * only for the first two, so tvAllIssus does nothing until getInfo gives it a listener of its own.
 */
public class NewsUnLockFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument keys shared by both newInstance overloads and lazyLoad; changing one side without
     * the other makes lazyLoad read defaults.
     */
    private static final String SECTION_STRING = "fragment_string";
    private static final String SECTION_INT = "fragment_int";
    private static final String SECTION_INT_TYPE = "fragment_type";

    /**
     * Record selector: when recordId is 0, every request and the all-news screen use name as the
     * record identifier instead.
     */
    private String name;
    private int recordId;
    /**
     * Filled from the SECTION_INT_TYPE argument, which the three-argument newInstance sets from
     * its imgHeight parameter.
     */
    private int effectType;
    private FlowLayout flMain;
    private TextView tvAllIssus;
    private TextView tvNoIssuse;
    private TextView tvNoKeyWords;
    private ImageView ivCommon;
    private TextView tvAllNews;
    private RecyclerView rvNews;
    private ProgressBar pbLoading;
    private RecyclerView rvKeyWord;
    private TextView tvNoNews;
    private TextView tvNoChart;

    /**
     * Stores the numeric id, name and imgHeight; a non-zero id makes recordId win over name in
     * every request.
     */
    public static NewsUnLockFragment newInstance(int id, String name,int imgHeight) {
        NewsUnLockFragment fragment = new NewsUnLockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SECTION_INT, id);
        bundle.putString(SECTION_STRING, name);
        bundle.putInt(SECTION_INT_TYPE, imgHeight);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Leaves SECTION_INT unset, so lazyLoad reads recordId as 0 and every request sends name as
     * the recordId query value.
     */
    public static NewsUnLockFragment newInstance(String name) {
        NewsUnLockFragment fragment = new NewsUnLockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SECTION_STRING, name);
        fragment.setArguments(bundle);
        return fragment;
    }
    private BarChart chart;
    private TextView tvTotal;
    private TextView tvNegative;
    /**
     * Kept as fields because the histogram callback fills them; xLabel is cleared before each
     * refill so labels from an earlier response don't pile up.
     */
    XAxis xLabels;
    final ArrayList<String> xLabel = new ArrayList<>();
    @Override
    protected void lazyLoad() throws Exception {

        Log.e("ASDFSAF", "aaa" );

        // The fragment must be built through a newInstance overload; the bundle is used without a
        // null check.
        Bundle bundle = getArguments();
        name = bundle.getString(SECTION_STRING);
        recordId = bundle.getInt(SECTION_INT, 0);
        // Defaults to 0 when the single-argument newInstance was used.
        effectType = bundle.getInt(SECTION_INT_TYPE);
        // initView must come before initChart, because chart is only assigned there, and both must
        // come before the requests, whose callbacks write into these views.
        initView();
        initChart();

        // The three calls are queued without waiting on each other, so the spinner can disappear
        // while the other two are still loading.
        getInfo();
        getHistogram();
        getNews("");
    }

    /**
     * Binds every view field from the layout and sets up the two lists; must run before any
     * callback touches a field, or they would still be null.
     */
    private void initView() {
        flMain = findViewById(R.id.flMain);
        tvAllIssus = findViewById(R.id.tvAllIssus);
        tvNoNews = findViewById(R.id.tvNoNews);
        tvNoChart = findViewById(R.id.tvNoChart);
        tvNoIssuse = findViewById(R.id.tvNoIssuse);
        tvNoKeyWords = findViewById(R.id.tvNoKeyWords);
        pbLoading = findViewById(R.id.pbLoading);
        // Shown here and hidden by the first request callback to complete, whether it succeeds or
        // fails.
        pbLoading.setVisibility(View.VISIBLE);
        tvAllNews = findViewById(R.id.tvAllNews);
        rvNews = findViewById(R.id.rvNews);

        chart = findViewById(R.id.chart1);
        tvTotal = findViewById(R.id.tvTotal);
        tvNegative = findViewById(R.id.tvNegative);
        rvKeyWord = findViewById(R.id.rvKeyWord);
        rvKeyWord.setNestedScrollingEnabled(false);
        // Keyword list laid out as a vertical grid of three columns.
        rvKeyWord.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));

        ivCommon = findViewById(R.id.ivCommon);

        rvNews.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off so the news list scrolls with its parent instead of on
        // its own.
        rvNews.setHasFixedSize(true);
        rvNews.setNestedScrollingEnabled(false);
        // tvAllIssus gets this fragment as listener here; getInfo may later replace that listener
        // with one that opens the issues dialog.
        ivCommon.setOnClickListener(this);
        tvAllNews.setOnClickListener(this);
        tvAllIssus.setOnClickListener(this);
    }

    /**
     * Turns off zoom, scaling, clicks and highlight so the chart is display-only; data, x-axis
     * labels and grouping are set later by getHistogram.
     */
    private void initChart() {
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setClickable(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
        chart.setHighlightFullBarEnabled(false);

        chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis draws values; the right one is disabled.
        rightAxis.setEnabled(false);

        // Legend sits below the chart on the right, one row, showing the three series names set in
        // getHistogram.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
    }

    /*
    舆情关键词
     */
    private void getInfo() {
        // The JSON text built here is never attached to the request below.
        Map<String, String> map = new HashMap<>(2);
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        // Keyword endpoint; the record is selected through the recordId query parameter.
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://cquery.example/api/pinion/keyWord").newBuilder();
        // Example: recordId 0 and name "A" gives recordId=A; recordId 57 gives recordId=57.
        if (recordId == 0) {
            urlBuilder.addQueryParameter("recordId", "" + name);
        } else {
            urlBuilder.addQueryParameter("recordId", "" + recordId);
        }
        // No method or body is set on the builder, so OkHttp sends a GET; the token saved under
        // "token" goes in a Bearer Authorization header.
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        // A new client with 20-second connect, read and write timeouts is built for each call,
        // using the socket factory and hostname verifier from SSLSocketClient.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS) //设置连接超时时间20秒
                .readTimeout(20, TimeUnit.SECONDS)    //设置读取超时时间20秒
                .writeTimeout(20, TimeUnit.SECONDS)   //设置写入超时时间20秒
                .build();
        // enqueue runs the callback on an OkHttp worker thread, which is why every view change
        // below goes through runOnUi.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only hides the spinner; no message is shown to the user.
                Log.e("onFailure", String.valueOf(e.getMessage()));
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here on the worker thread; the same text is parsed again
                // below with Gson.
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "舆情关键词：" + string);
                // code and message stay null if the text isn't JSON or lacks "code"; a missing
                // "message" leaves only message null.
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Comparing toString() output means both a numeric 200 and a string "200" pass;
                // anything else, including null, goes to the toast branch.
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            // Parsed on the UI thread inside the Runnable; the fields below assume
                            // data is present in a 200 response.
                            NewsBean bean = new Gson().fromJson(string, NewsBean.class);
                            // Cleared first so a repeated response doesn't add a second copy of
                            // every chip.
                            flMain.removeAllViews();
                            // The null check is part of the loop condition, so a null
                            // companyKeyWord list adds no chips.
                            for (int i = 0; bean.data.companyKeyWord != null && i < bean.data.companyKeyWord.size(); i++) {
                                // Inflated without a parent, so flMain applies its own layout
                                // params to each chip.
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_keyword, null);

                                TextView tv = view.findViewById(R.id.tvName);
                                tv.setText(bean.data.companyKeyWord.get(i));
                                flMain.addView(view);
                            }
                            // The no-keywords text follows opinionKeyWord while the no-issues text
                            // follows companyKeyWord; both checks treat null and empty the same.
                            if (bean.data.opinionKeyWord == null || bean.data.opinionKeyWord.size() == 0) {
                                tvNoKeyWords.setVisibility(View.VISIBLE);
                            } else {
                                tvNoKeyWords.setVisibility(View.GONE);
                            }
                            if (bean.data.companyKeyWord == null || bean.data.companyKeyWord.size() == 0) {
                                tvNoIssuse.setVisibility(View.VISIBLE);
                            } else {
                                tvNoIssuse.setVisibility(View.GONE);
                            }
                            // Only with a non-empty opinionKeyWord is tvAllIssus shown and given a
                            // listener that opens the issues dialog; otherwise its layout
                            // visibility and earlier listener stay in place.
                            if (bean.data.opinionKeyWord != null && bean.data.opinionKeyWord.size() != 0) {
                                tvAllIssus.setVisibility(View.VISIBLE);
                                tvAllIssus.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog receives the whole parsed bean; its
                                        // clickFunction hands back a keyword string that reloads
                                        // the news list filtered by it.
                                        CommonDialogUtils.showIssuesListDialog(getActivity(),bean , new CommonDialogUtils.OnDialogListener() {
                                            @Override
                                            public void clickPositive() {

                                            }

                                            @Override
                                            public void clickNegative() {

                                            }

                                            @Override
                                            public void clickFunction(String string) {
                                                getNews(string);
                                            }
                                        });
                                    }
                                });
                            }
                            // Fills the keyword grid from the same bean; a tap reports a position
                            // that the adapter then marks as selected through setDefSelect.
                            NewsAdapter adapter = new NewsAdapter(getActivity(),bean,1);

                            rvKeyWord.setAdapter(adapter);
                            adapter.setViewClickListener(new NewsAdapter.ViewClickListener() {
                                @Override
                                public void onViewClick(int view,String string) {
                                    adapter.setDefSelect(view);
                                }
                            });
                            // Built from companyKeyWord with the same tap-to-select wiring as the
                            // keyword grid above.
                            CompanyKeyWordAdapter adapter1 = new CompanyKeyWordAdapter(getActivity(),bean.data.companyKeyWord);

                            adapter1.setViewClickListener(new CompanyKeyWordAdapter.ViewClickListener() {
                                @Override
                                public void onViewClick(int view,String string) {
                                    adapter1.setDefSelect(view);
                                }
                            });
                        }
                    });

                } else {
                    // Copied into an effectively final local so the anonymous Runnable can capture
                    // it, since message is reassigned above.
                    String finalMessage = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            Toast.makeText(getContext(), finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        });
    }

    /**
     * Fetches per-label counts and draws them as three grouped bar series, filling the total and
     * negative counters first.
     */
    private void getHistogram() {
        Map<String, String> map = new HashMap<>(2);
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        // Same request shape as getInfo: a GET with recordId taken from recordId or, when that is
        // 0, from name.
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://cquery.example/api/pinion/histogram").newBuilder();
        if (recordId == 0) {
            urlBuilder.addQueryParameter("recordId", "" + name);
        } else {
            urlBuilder.addQueryParameter("recordId", "" + recordId);
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS) //设置连接超时时间20秒
                .readTimeout(20, TimeUnit.SECONDS)    //设置读取超时时间20秒
                .writeTimeout(20, TimeUnit.SECONDS)   //设置写入超时时间20秒
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "舆情柱状图：" + string);
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            // Counters are set from totalCount and negativeCount before the
                            // abscissa check, so they are filled even when the chart is hidden.
                            HistogramBean bean = new Gson().fromJson(string, HistogramBean.class);
                            tvTotal.setText(bean.data.totalCount+"");
                            tvNegative.setText(bean.data.negativeCount+"");
                            // A null or empty abscissa hides the chart and shows tvNoChart
                            // instead.
                            if (bean.data.abscissa!=null&&bean.data.abscissa.size()>0){
                                xLabel.clear();
                                xLabel.addAll(bean.data.abscissa);
                                // The labels are copied into an array for MyXFormatter, with one
                                // label per group.
                                String[] strings = new String[xLabel.size()];
                                for (int i = 0; i < xLabel.size(); i++) {
                                    strings[i] = xLabel.get(i);
                                }
                                MyXFormatter xFormatter = new MyXFormatter(strings);

                                xLabels = chart.getXAxis();
                                xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
                                // One x-axis label per group, so the count matches the abscissa
                                // size.
                                xLabels.setLabelCount(xLabel.size());
                                xLabels.setValueFormatter(xFormatter);
                                int groupCount = bean.data.abscissa.size();
                                ArrayList<BarEntry> values1 = new ArrayList<>();
                                ArrayList<BarEntry> values2 = new ArrayList<>();
                                ArrayList<BarEntry> values3 = new ArrayList<>();
                                // Group i takes entries 0, 1 and 2 of list.get(i).list as its
                                // three bars; list must have at least as many items as abscissa,
                                // each with at least three entries.
                                for (int i = 0; i < bean.data.abscissa.size(); i++) {
                                    float val =i;
                                    values1.add(new BarEntry(val,bean.data.list.get(i).list.get(0).count));
                                    values2.add(new BarEntry(val,bean.data.list.get(i).list.get(1).count));
                                    values3.add(new BarEntry(val,bean.data.list.get(i).list.get(2).count));
                                }
                                BarDataSet set1, set2, set3;
                                // On a later response the three existing data sets are reused and
                                // only their values swapped, which needs both notify calls so the
                                // chart recomputes its bounds.
                                if (chart.getData() != null &&
                                        ((BarData) chart.getData()).getDataSetCount() > 0) {
                                    set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
                                    set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);
                                    set3 = (BarDataSet) chart.getData().getDataSetByIndex(2);
                                    set1.setValues(values1);
                                    set2.setValues(values2);
                                    set3.setValues(values3);
                                    chart.getData().notifyDataChanged();
                                    chart.notifyDataSetChanged();
                                } else {
                                    // First response: three series named positive, neutral and
                                    // negative, colored green, amber and red from hex strings
                                    // through Util.rgb.
                                    set1 = new BarDataSet(values1, "正面");
                                    set1.setColor(Util.rgb("#5FD7A7"));
                                    set2 = new BarDataSet(values2, "中性");
                                    set2.setColor(Util.rgb("#F8BD1A"));
                                    set3 = new BarDataSet(values3, "负面");
                                    set3.setColor(Util.rgb("#E76451"));

                                    BarData data = new BarData(set1, set2, set3);
                                    data.setValueFormatter(new LargeValueFormatter());
                                    chart.setData(data);
                                }

                                // Group width is sets × (barWidth + barSpace) + groupSpace = 3 ×
                                // (0.25 + 0.03) + 0.08 = 0.92, so with five labels the axis
                                // maximum is 4.6.
                                float barWidth = 0.25f;
                                chart.getBarData().setBarWidth(barWidth);

                                float groupSpace = 0.08f;
                                float barSpace = 0.03f;

                                int groupCount1 = groupCount;
                                float groupWidth = chart.getBarData().getGroupWidth(groupSpace, barSpace);
                                Log.e("dsfasdfa",groupWidth*groupCount1+"");
                                XAxis xAxis = chart.getXAxis();
                                xAxis.setAxisMaximum(0 + chart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount1);
                                // groupBars moves each entry from its index x to a slot inside its
                                // group starting at x = 0, so it must run after the data and bar
                                // width are set.
                                chart.groupBars(0, groupSpace, barSpace);
                                // Taps produce no highlight, in line with the display-only
                                // settings from initChart.
                                if (chart.getData()!=null){
                                    ((BarData) chart.getData()).setHighlightEnabled(false);
                                }
                                chart.setFitBars(true);
                                chart.invalidate();
                            }else{
                                // Nothing in this branch shows the chart again, so a later
                                // response with labels draws into a chart that stays hidden.
                                chart.setVisibility(View.GONE);
                                tvNoChart.setVisibility(View.VISIBLE);
                            }

                        }
                    });

                } else {
                    String finalMessage = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            Toast.makeText(getContext(), finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        });
    }

    /*
   新闻列表
    */
    private void getNews(String text) {
        // Shows the spinner itself because it is called again from the issues dialog after the
        // first load.
        pbLoading.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>(2);
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://cquery.example/api/pinion/list").newBuilder();
        if (recordId == 0) {
            urlBuilder.addQueryParameter("recordId", "" + name);
        } else {
            urlBuilder.addQueryParameter("recordId", "" + recordId);
        }
        // Asks for page 1 with up to 1000 items in one response; param carries the keyword from
        // the dialog, or the empty text passed by lazyLoad.
        urlBuilder.addQueryParameter("current", "1");
        urlBuilder.addQueryParameter("param", text);
        urlBuilder.addQueryParameter("size", "1000");
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();

        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS) //设置连接超时时间20秒
                .readTimeout(20, TimeUnit.SECONDS)    //设置读取超时时间20秒
                .writeTimeout(20, TimeUnit.SECONDS)   //设置写入超时时间20秒
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtil.e("onResponse,{}", "新闻列表：" + string);
                String code = null, message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            NewsList bean = new Gson().fromJson(string, NewsList.class);


                            // With no items the message is shown, but rvNews keeps whatever
                            // adapter an earlier response set.
                            if (bean.data == null || bean.data.size() == 0) {
                                tvNoNews.setVisibility(View.VISIBLE);
                            } else {
                                tvNoNews.setVisibility(View.GONE);
                                // A new adapter replaces the previous one on each non-empty
                                // response instead of updating it.
                                NewsListAdapter adapter = new NewsListAdapter(getActivity(), bean);

                                rvNews.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                } else {
                    String finalMessage = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            Toast.makeText(getContext(), finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivCommon:
                intent = new Intent(getContext(), XiaoWeiPayActivity.class);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case R.id.tvAllNews:
                intent = new Intent(getContext(), AllNewsActivity.class);
                // Only one of the two extras is set, so the opened screen must check for both
                // keys.
                if (recordId == 0) {
                    intent.putExtra("name", name);
                } else {
                    intent.putExtra("recordId", recordId);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_newsunlock;
    }
}
