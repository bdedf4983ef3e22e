/*
 * Shows a public-opinion monitoring screen for one record. When lazily loaded, it reads its
 * arguments, binds the views and styles a bar chart, then fires three independent asynchronous
 * requests: keywords, histogram counts and the news list. Each request sends the name argument as
 * the recordId query parameter along with a bearer token from SpUtil. The reply's code and message
 * are parsed on the network callback thread, and views are touched only inside runOnUi blocks.
 * Replies may arrive in any order, and each one hides the shared progress bar. Picking a keyword
 * in the issues dialog re-runs only the news request.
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

import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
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
 * 舆情监测
 */
public class NewsLockFragmentNew extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys for the arguments; newInstance fills only SECTION_STRING, so the two int keys
     * are read back as 0, which is Bundle.getInt's default for a missing key.
     */
    private static final String SECTION_STRING = "fragment_string";
    private static final String SECTION_INT = "fragment_int";
    private static final String SECTION_INT_TYPE = "fragment_type";
    private int effectType;
    private ProgressBar pbLoading;
    private TextView tvTotal,tvNegative,tvAllIssus,tvAllNews,tvNoNews,tvNoIssuse,tvNoKeyWords,tvNoChart;
    private BarChart chart;
    private RecyclerView rvKeyWord,rvNews;
    private ImageView ivCommon;
    /**
     * Labels for the chart's x axis, cleared and refilled from the histogram reply's abscissa on
     * each successful load.
     */
    final ArrayList<String> xLabel = new ArrayList<>();
    XAxis xLabels;
    private String name;
    private FlowLayout flMain;
    private int recordId;

    /**
     * Builds the fragment with the given name stored under SECTION_STRING; that name later becomes
     * the recordId query value of every request and the "name" extra of launched activities.
     */
    public static NewsLockFragmentNew newInstance(String name) {
        NewsLockFragmentNew fragment = new NewsLockFragmentNew();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters here: initView must assign the view fields before initChart styles the chart
     * and before any request callback touches the views. The three requests run concurrently
     * afterwards.
     */
    @Override
    protected void lazyLoad() throws Exception {
        Log.e("ASDFSAF","aaa");
        Bundle bundle = getArguments();
        // If the arguments lack this key, name is null and the requests send the text "null",
        // because string concatenation turns null into "null".
        name = bundle.getString(SECTION_STRING);
        recordId = bundle.getInt(SECTION_INT);
        effectType = bundle.getInt(SECTION_INT_TYPE);

        initView();
        initChart();
        getInfo();
        getHistogram();
        getNews("");
    }

    /**
     * Looks up every view used by the callbacks and configures the two lists; it must run before
     * any request is fired.
     */
    private void initView() {
        flMain= findViewById(R.id.flMain);
        tvAllIssus= findViewById(R.id.tvAllIssus);
        tvNoNews= findViewById(R.id.tvNoNews);
        tvNoChart= findViewById(R.id.tvNoChart);
        tvNoIssuse= findViewById(R.id.tvNoIssuse);
        tvNoKeyWords= findViewById(R.id.tvNoKeyWords);
        pbLoading= findViewById(R.id.pbLoading);
        // The spinner is shown once here and hidden by whichever callback finishes; getNews shows
        // it again on its own.
        pbLoading.setVisibility(View.VISIBLE);
        tvAllNews= findViewById(R.id.tvAllNews);
        rvNews= findViewById(R.id.rvNews);
        chart= findViewById(R.id.chart1);
        tvTotal= findViewById(R.id.tvTotal);
        tvNegative= findViewById(R.id.tvNegative);
        rvKeyWord= findViewById(R.id.rvKeyWord);
        rvKeyWord.setNestedScrollingEnabled(false);
        // Keyword list laid out as a vertical grid of three columns.
        rvKeyWord.setLayoutManager(new GridLayoutManager(getActivity(),3,GridLayoutManager.VERTICAL,false));
        ivCommon= findViewById(R.id.ivCommon);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        rvNews.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists so they do not drive a nested-scrolling
        // parent themselves.
        rvNews.setNestedScrollingEnabled(false);
        // tvAllIssus is registered with this fragment, but onClick has no branch for its id; once
        // the keyword reply contains opinion keywords, that listener is replaced by one that opens
        // the issues dialog.
        ivCommon.setOnClickListener(this);
        tvAllNews.setOnClickListener(this);
        tvAllIssus.setOnClickListener(this);
    }
    /**
     * Makes the chart a static display: no description, zooming, scaling, clicking, grid
     * background, bar shadows or full-bar highlight. The legend is placed horizontally below the
     * chart, at the right.
     */
    private void initChart(){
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
        // Only the left y axis is drawn.
        rightAxis.setEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
    }
    /**
     * 关键词信息
     */
    private void getInfo() {
        //参数json
        HashMap<String, Object> param = new HashMap<>(2);

        // The parameter map is empty, so Gson serializes it as "{}".
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        // The keyword endpoint takes recordId as a query parameter, filled from name.
        HttpUrl.Builder builder = HttpUrl.parse("https://api.example/api/pinion/keyWord").newBuilder();
        builder .addQueryParameter("recordId", ""+name);
        // No method is set on the builder, so OkHttp sends a GET; the token is read from SpUtil at
        // call time and sent with the "Bearer " prefix.
        final Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built for each call, with 20-second connect, read and write timeouts.
        final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; the callbacks run on an OkHttp worker thread, which is why
        // every view change below goes through runOnUi.
        call.enqueue(new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                // The body can be read only once, so it is kept in this string and reused both for
                // the code check and for the Gson parse inside the Runnable.
                String string = response.body().string();
                LogUtil.e("onResponse,{}", "舆情关键词："+string);
                String code = null;
                String message = null;
                // If the body is not JSON, or lacks "code" or "message", the JSONException leaves
                // code or message null; a null code falls into the else branch and toasts whatever
                // message was read.
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    Object c = jsonObject.get("code");
                    code = c.toString();
                    Object m = jsonObject.get("message");
                    message = m.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // code comes from toString, so a numeric 200 and a string "200" in the JSON both
                // match.
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            // The same body is parsed a second time, into NewsBean; the code
                            // assumes a successful reply carries a data object.
                            NewsBean bean = new Gson().fromJson(string, NewsBean.class);
                            // Old chips are removed first, so a repeated reply does not duplicate
                            // the company keywords in the flow layout.
                            flMain.removeAllViews();
                            if (bean.data.companyKeyWord != null) {
                                for (int j = 0; j < bean.data.companyKeyWord.size(); j++) {
                                    View labelView = LayoutInflater.from(getActivity()).inflate(R.layout.item_keyword, null);
                                    TextView title = labelView.findViewById(R.id.tvName);
                                    title.setText(bean.data.companyKeyWord.get(j));
                                    flMain.addView(labelView);
                                }
                            }

                            // The tvNoKeyWords placeholder follows opinionKeyWord, while
                            // tvNoIssuse below follows companyKeyWord; each is shown for a null or
                            // empty list.
                            if(bean.data.opinionKeyWord==null||bean.data.opinionKeyWord.size()==0){
                                tvNoKeyWords.setVisibility(View.VISIBLE);
                            }else {
                                tvNoKeyWords.setVisibility(View.GONE);
                            }
                            if(bean.data.companyKeyWord==null||bean.data.companyKeyWord.size()==0){
                                tvNoIssuse.setVisibility(View.VISIBLE);
                            }else {
                                tvNoIssuse.setVisibility(View.GONE);
                            }
                            // The "all issues" link becomes visible only when opinion keywords
                            // exist. Its click opens a dialog built from the whole bean, and
                            // choosing a word there calls getNews(word), which reloads the news
                            // list filtered by that word.
                            if(bean.data.opinionKeyWord!=null&&bean.data.opinionKeyWord.size()!=0){
                                tvAllIssus.setVisibility(View.VISIBLE);
                                tvAllIssus.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonDialogUtils.showIssuesListDialog(getActivity(), bean, new CommonDialogUtils.OnDialogListener() {
                                            @Override
                                            public void clickPositive() {}

                                            @Override
                                            public void clickNegative() {}

                                            @Override
                                            public void clickFunction(String word) {
                                                getNews(word);
                                            }
                                        });
                                    }
                                });
                            }

                            // The keyword grid gets a NewsAdapter over the whole bean with mode 1;
                            // tapping an item only marks that position as selected through
                            // setDefSelect.
                            NewsAdapter adapter=new NewsAdapter(getActivity(),bean,1);
                            rvKeyWord.setAdapter(adapter);
                            adapter.setViewClickListener(new NewsAdapter.ViewClickListener() {
                                @Override
                                public void onViewClick(int position, String type) {
                                    adapter.setDefSelect(position);
                                }
                            });

                            // This company-keyword adapter has a selection listener wired in the
                            // same way as the grid's adapter.
                            CompanyKeyWordAdapter adapter2=new CompanyKeyWordAdapter(getActivity(),bean.data.companyKeyWord);
                            adapter2.setViewClickListener(new CompanyKeyWordAdapter.ViewClickListener() {
                                @Override
                                public void onViewClick(int position, String type) {
                                    adapter2.setDefSelect(position);
                                }
                            });
                        }
                    });
                } else {
                    // message is assigned more than once, so it is not effectively final; this
                    // copy lets the anonymous Runnable capture it.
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

    //柱状图
    private void getHistogram() {
        //参数json
        HashMap<String, Object> param = new HashMap<>(2);

        // The histogram request is built the same way as getInfo's, with recordId taken from name.
        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder builder = HttpUrl.parse("https://api.example/api/pinion/histogram").newBuilder();
        builder .addQueryParameter("recordId", ""+name);
        final Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the chart keeps whatever it showed before; only the spinner is
                // hidden.
                Log.e("onFailure", String.valueOf(e.getMessage()));
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("onResponse,{}", "舆情柱状图："+string);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    Object c = jsonObject.get("code");
                    code = c.toString();
                    Object m = jsonObject.get("message");
                    message = m.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            HistogramBean bean = new Gson().fromJson(string, HistogramBean.class);
                            // The two totals are integers turned into text by concatenation with
                            // an empty string.
                            tvTotal.setText(""+bean.data.totalCount);
                            tvNegative.setText(""+bean.data.negativeCount);
                            // The chart is built only when there are x labels. Otherwise the chart
                            // is hidden and its placeholder is shown.
                            if(bean.data.abscissa != null && bean.data.abscissa.size() > 0){
                                xLabel.clear();
                                xLabel.addAll(bean.data.abscissa);

                                // MyXFormatter takes an array, so the labels are copied over index
                                // by index.
                                String[] xLabelS = new String[xLabel.size()];
                                for(int i = 0; i < xLabel.size(); i ++){
                                    xLabelS[i] = xLabel.get(i);
                                }

                                MyXFormatter formatter = new MyXFormatter(xLabelS);
                                xLabels = chart.getXAxis();
                                xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
                                // One label per group, so every abscissa entry can be printed
                                // under its bars.
                                xLabels.setLabelCount(xLabel.size());
                                xLabels.setValueFormatter(formatter);

                                // Grouped-bar spacing: with three data sets, group width is 3 ×
                                // (0.25 + 0.03) + 0.08 = 0.92. For 7 groups the x axis therefore
                                // ends at 0 + 0.92 × 7 = 6.44.
                                float groupSpace = 0.08f;
                                float barSpace = 0.03f;
                                float barWidth = 0.25f;

                                int groupCount = bean.data.abscissa.size(); // 横坐标数组的长度
                                int startYear = 0;
                                ArrayList<BarEntry> list1 = new ArrayList<>();
                                ArrayList<BarEntry> list2 = new ArrayList<>();
                                ArrayList<BarEntry> list3 = new ArrayList<>();
                                // For each x index k, the code expects data.list to have an
                                // element k whose own list holds at least three counts. Indices 0,
                                // 1 and 2 feed the positive, neutral and negative series.
                                for(int k = 0; k < bean.data.abscissa.size(); k ++){
                                    list1.add(new BarEntry(k,bean.data.list.get(k).list.get(0).count));
                                    list2.add(new BarEntry(k,bean.data.list.get(k).list.get(1).count));
                                    list3.add(new BarEntry(k,bean.data.list.get(k).list.get(2).count));
                                }
                                BarDataSet set1, set2,set3;
                                // On a repeat load the existing data sets are reused and only
                                // their values are swapped. The casts assume the chart already
                                // holds the three BarDataSets created by the else branch.
                                if (chart.getData() != null &&
                                        chart.getData().getDataSetCount() > 0) {

                                    set1 = (BarDataSet)chart.getData().getDataSetByIndex(0);
                                    set2 = (BarDataSet)chart.getData().getDataSetByIndex(1);
                                    set3 = (BarDataSet)chart.getData().getDataSetByIndex(2);
                                    set1.setValues(list1);
                                    set2.setValues(list2);
                                    set3.setValues(list3);
                                    chart.getData().notifyDataChanged();
                                    chart.notifyDataSetChanged();

                                } else {
                                    // First load: one data set per sentiment, labelled positive,
                                    // neutral and negative, each with its own colour.
                                    set1 = new BarDataSet(list1, "正面");

                                    set1.setColor(Util.rgb("#5FD7A7"));
                                    set2 = new BarDataSet(list2, "中性");

                                    set2.setColor(Util.rgb("#F8BD1A"));
                                    set3 = new BarDataSet(list3, "负面");
                                    set3.setColor(Util.rgb("#E76451"));
                                    BarData data = new BarData(set1, set2, set3);
                                    // LargeValueFormatter shortens big values, for example 1500
                                    // shows as 1.5k.
                                    data.setValueFormatter(new LargeValueFormatter());
                                    chart.setData(data);
                                }
                                // The bar width must be set before getGroupWidth is called,
                                // because the group width is computed from it.
                                chart.getBarData().setBarWidth(barWidth);
                                float temp = chart.getBarData().getGroupWidth(groupSpace, barSpace);
                                Log.e("dsfasdfa",""+(temp*groupCount));
                                chart.getXAxis().setAxisMaximum(startYear + chart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
                                // groupBars rewrites each entry's x position, starting the first
                                // group at x = 0 and laying the three bars side by side. This
                                // replaces the plain index k given to the BarEntry.
                                chart.groupBars(startYear, groupSpace, barSpace);
                                // Highlighting is turned off so tapping a bar does not mark it.
                                if(chart.getData() != null) {
                                    ((BarData) chart.getData()).setHighlightEnabled(false);
                                }
                                // setFitBars pads the x range so the outer bars are not cut in
                                // half, and invalidate redraws the chart with the new data.
                                chart.setFitBars(true);
                                chart.invalidate();
                            }else {
                                // With no labels the chart is removed from the layout and the
                                // placeholder text is shown instead.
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
    /**
     * Loads one page of news for the record, filtered by word; the first load passes an empty
     * word, and the issues dialog passes a chosen keyword.
     */
    private void getNews(String word) {
        // The spinner is shown again because this method also runs after the first load, when a
        // keyword is picked.
        pbLoading.setVisibility(View.VISIBLE);
        //参数json
        HashMap<String, Object> param = new HashMap<>(2);

        String paramStr = new Gson().toJson(param);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder builder = HttpUrl.parse("https://api.example/api/pinion/list").newBuilder();
        builder .addQueryParameter("recordId", ""+name);
        // Always asks for page 1 with up to 1000 items, so the whole result arrives in one reply
        // and no paging is done.
        builder .addQueryParameter("current", ""+ 1);
        builder .addQueryParameter("param", word);
        builder .addQueryParameter("size", "" + 1000);
        final Request request = new Request.Builder()
                .url(builder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure only hides the spinner.
                Log.e("onFailure", String.valueOf(e.getMessage()));
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read once and kept for both the code check and the NewsList parse.
                String string = response.body().string();
                LogUtil.e("onResponse,{}", "新闻列表："+string);
                String code = null;
                // A missing or non-JSON code leaves code null and leads to the toast branch.
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    Object c = jsonObject.get("code");
                    code = c.toString();
                    Object m = jsonObject.get("message");
                    message = m.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            NewsList bean = new Gson().fromJson(string, NewsList.class);
                            // A non-empty list gets a fresh NewsListAdapter; a null or empty list
                            // only shows the "no news" text.
                            if(bean.data != null && bean.data.size() != 0){
                                tvNoNews.setVisibility(View.GONE);
                                NewsListAdapter adapter = new NewsListAdapter(getActivity(),bean);
                                rvNews.setAdapter(adapter);
                                // The adapter is new and already holds the bean, so this notify
                                // just asks the list to bind its rows.
                                adapter.notifyDataSetChanged();
                            }else{
                                tvNoNews.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    String finalMessage = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // Server errors hide the spinner and toast the server's message.
                            pbLoading.setVisibility(View.GONE);
                            Toast.makeText(getContext(), finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }


        });
    }
    /**
     * Supplies the layout that the base fragment inflates; the ids looked up in initView come from
     * it.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_newsunlock;
    }

    /**
     * Handles the icon and the "all news" label, passing name to the opened activity in both
     * cases; any other id, including tvAllIssus, falls through with no action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCommon) {
            Intent intentC=new Intent(getContext(), XiaoWeiPayActivity.class);
            intentC.putExtra("name",name);
            startActivity(intentC);
        } else if (id == R.id.tvAllNews) {
            Intent intentL=new Intent(getContext(), AllNewsActivity.class);
            intentL.putExtra("name",name);
            startActivity(intentL);
        }
    }
}
