/*
 * Shows a court-record summary for one company, keyed by a record id or, when that is 0, by the
 * name. lazyLoad reads the arguments, binds the views and starts two asynchronous GET requests.
 * The first request fills the count, amount and rate text views. The second builds a stacked bar
 * chart, one bar per abscissa label and five stacked categories per bar. Both callbacks share the
 * single pbLoading spinner, so whichever response returns first hides it. Tapping a row opens a
 * detail activity and passes it the same identifier that the requests used.
 */
package com.melrevo.qykc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.AnnounceActivity;
import com.melrevo.qykc.activity.BookActivity;
import com.melrevo.qykc.activity.ExcetePeopleActivity;
import com.melrevo.qykc.activity.TrialProcessActivity;
import com.melrevo.qykc.activity.XiaoWeiPayActivity;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.bean.LawListBean;
import com.melrevo.qykc.bean.LawMapBean;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.MyValueFormatter;
import com.melrevo.qykc.utils.MyXFormatter;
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
 * Acts as the click handler for the five rows and the icon. It also registers as the chart's
 * selection listener, but those callbacks are empty, and highlighting is switched off once the
 * chart data is set.
 */
public class SiFaUnLockFragment extends BaseFragment implements View.OnClickListener,OnChartValueSelectedListener{

    /**
     * These keys are written by the newInstance factories and read back in lazyLoad; both sides
     * must use the same constants.
     */
    private static final String SECTION_INT = "fragment_int";
    private static final String SECTION_INT_TYPE = "fragment_type";
    private static final String SECTION_STRING = "fragment_string";
    private RelativeLayout rlAnnounce;
    private RelativeLayout rlFlow;
    private RelativeLayout rlBook;
    private RelativeLayout rlPeople;
    private ImageView ivCommon;
    private RelativeLayout rlBad;
    private TextView tvHasOpen;
    private TextView tvHasOpen2;
    private TextView tvNotYet;
    private TextView tvNotYet2;
    private TextView tvAnnounce;
    private TextView tvFlow;
    private TextView tvMoney;
    private TextView tvPercent;
    private TextView tvMoney2;
    private TextView tvMoney3;
    private TextView tvPercent2;
    private TextView tvPercent3;
    private TextView tvBad;
    private TextView tvPeople;
    private TextView tvBook;
    private BarChart chart;
    /**
     * A value of 0 means no numeric id was supplied. In that case the requests and the onClick
     * intents send name as the recordId value instead.
     */
    private int recordId;
    private String name;
    private ProgressBar pbLoading;
    /**
     * Stays null until the getInfo response is parsed. onClick reads it only after a null check,
     * so tapping the book row before the data arrives simply omits the count extra.
     */
    private LawListBean bean;
    private int effectType;
    private TextView tvNoChart;

    /**
     * Stores all three values in the arguments Bundle so they survive fragment re-creation. They
     * are read only when lazyLoad runs.
     */
    public static SiFaUnLockFragment newInstance(int recordId,String name,int effectType) {
        SiFaUnLockFragment relationshipListFragment=new SiFaUnLockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SECTION_INT, recordId);
        bundle.putString(SECTION_STRING, name);
        bundle.putInt(SECTION_INT_TYPE, effectType);
        relationshipListFragment.setArguments(bundle);
        return relationshipListFragment;
    }

    /**
     * Stores only the name. lazyLoad then reads recordId as 0 (the default passed to getInt), so
     * name becomes the identifier everywhere; effectType also reads back as 0.
     */
    public static SiFaUnLockFragment newInstance(String name) {
        SiFaUnLockFragment relationshipListFragment=new SiFaUnLockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SECTION_STRING, name);
        relationshipListFragment.setArguments(bundle);
        return relationshipListFragment;
    }

    /**
     * Must run before getInfo and getLawMap, because their callbacks write to these fields. The
     * chart must also be bound before initChart configures it.
     */
    private void initView(){
        pbLoading=findViewById(R.id.pbLoading);
        tvNoChart=findViewById(R.id.tvNoChart);
        chart=findViewById(R.id.bcLaw);
        ivCommon=findViewById(R.id.ivCommon);
        tvAnnounce=findViewById(R.id.tvAnnounce);
        tvHasOpen=findViewById(R.id.tvHasOpen);
        tvNotYet=findViewById(R.id.tvNotYet);
        tvNotYet2=findViewById(R.id.tvNotYet2);
        tvMoney=findViewById(R.id.tvMoney);
        tvMoney2=findViewById(R.id.tvMoney2);
        tvMoney3=findViewById(R.id.tvMoney3);
        tvPercent=findViewById(R.id.tvPercent);
        tvPercent2=findViewById(R.id.tvPercent2);
        tvPercent3=findViewById(R.id.tvPercent3);
        tvBad=findViewById(R.id.tvBad);
        tvPeople=findViewById(R.id.tvPeople);
        tvHasOpen2=findViewById(R.id.tvHasOpen2);
        tvBook=findViewById(R.id.tvBook);
        tvFlow=findViewById(R.id.tvFlow);
        rlBad=findViewById(R.id.rlBad);
        rlAnnounce=findViewById(R.id.rlAnnounce);
        rlFlow=findViewById(R.id.rlFlow);
        rlBook=findViewById(R.id.rlBook);
        rlPeople=findViewById(R.id.rlPeople);
        rlPeople.setOnClickListener(this);
        rlBook.setOnClickListener(this);
        rlFlow.setOnClickListener(this);
        rlAnnounce.setOnClickListener(this);
        rlBad.setOnClickListener(this);
        ivCommon.setOnClickListener(this);
        initChart();
    }

    /**
     * Sets up a non-zoomable chart with no description and no right axis. The legend is placed
     * horizontally below the chart, aligned right and outside the plot area; its entries come from
     * the stack labels set in getLawMap.
     */
    private void initChart() {
        chart.setOnChartValueSelectedListener(this);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        // Values are drawn inside the bar segments, which is why the data text colour is set to
        // white later on.
        chart.setDrawValueAboveBar(false);
        chart.setHighlightFullBarEnabled(false);
        chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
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
     * Returns the layout resource that BaseFragment inflates. The findViewById lookups in initView
     * depend on the ids it contains.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_sifaunlock;
    }

    /**
     * The order matters: arguments first, so recordId and name are set before the URLs are built,
     * and then views, so the callbacks have targets. getArguments is dereferenced directly, which
     * assumes the fragment was created through a newInstance factory.
     */
    @Override
    protected void lazyLoad() throws Exception {
        Bundle arguments = getArguments();
        name = arguments.getString(SECTION_STRING);
        recordId=arguments.getInt(SECTION_INT,0);
        effectType=arguments.getInt(SECTION_INT_TYPE);
        initView();
        getInfo();
        getLawMap();
    }

    /**
     * Kept as a field and cleared before each refill, so a repeated successful load replaces the
     * labels instead of appending to them.
     */
    final ArrayList<String> xLabel = new ArrayList<>();
    private void getLawMap() {
        pbLoading.setVisibility(View.VISIBLE);

        // The serialized map is only logged; it is not attached to this GET request.
        Map<String,String> paramsMap = new HashMap<>(2);
        String paramStr = new Gson().toJson(paramsMap);
        Log.e("paramStr:{}",paramStr);
        // The identifier goes in the recordId query parameter. HttpUrl.Builder percent-encodes it,
        // so a name that contains spaces or non-ASCII text is still carried as one parameter.
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/LigationAtlas").newBuilder();
        // without a record id the name is sent in its place
        if (recordId==0){
            urlBuilder.addQueryParameter("recordId", ""+name);
        }else{
            urlBuilder.addQueryParameter("recordId", ""+recordId);
        }
        // The bearer token is read from SpUtil on every call, so a refreshed token is picked up on
        // the next load.
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built for each request, with 20-second connect, read and write timeouts
        // and the socket factory and hostname verifier supplied by SSLSocketClient.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        // OkHttp runs these callbacks on a background thread, so every view change below goes
        // through runOnUi.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {

                // string() consumes the body, so it is read once here and the same text is reused
                // both for the code check and for Gson.
                final String responseBody=response.body().string();
                LogUtil.e("onResponse,{}","司法图谱："+responseBody);

                String code = null;
                String message = null;
                // If the body is not JSON, or lacks "code" or "message", code stays null.
                // Processing then falls into the else branch, which shows a toast with whatever
                // message was read.
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Because code comes from toString(), a numeric 200 and a string "200" both match.
                if ("200".equals(code)) {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            LawMapBean bean1=new Gson().fromJson(responseBody,LawMapBean.class);
                            // A missing data object or an empty abscissa list shows tvNoChart and
                            // hides the chart. Data with labels replaces any earlier chart
                            // content.
                            if (bean1.data!=null&&bean1.data.abscissa.size()>0){
                                chart.setVisibility(View.VISIBLE);
                                tvNoChart.setVisibility(View.GONE);

                                xLabel.clear();
                                xLabel.addAll(bean1.data.abscissa);
                                Log.e("sadfasdfasd","dddd");
                                ArrayList<BarEntry> values = new ArrayList<>();
                                // Each element of data.list becomes one bar at x = i. Each bar
                                // stacks five counts in a fixed order: the five type keys used
                                // below, which match the stack labels and colours.
                                for (int i = 0; i < bean1.data.list.size(); i++) {
                                    // A fresh map is built for each bar. If a type repeats inside
                                    // one element's list, the later count overwrites the earlier
                                    // one.
                                    Map<String,Integer> map=new HashMap<>();
                                    for (LawMapBean.DataBean.ListBean.ListBean2 bean:bean1.data.list.get(i).list){
                                        map.put(bean.type,bean.count);
                                    }
                                    // Example: an element whose list holds the second type with
                                    // count 3 and the fifth type with count 2 gives numArr
                                    // [0,3,0,0,2], so the bar is 5 high with two visible segments.
                                    float oneNum=countOf(map,"裁判文书");
                                    float twoNum=countOf(map,"被执行");
                                    float threeNum=countOf(map,"开庭公告");
                                    float fourNum=countOf(map,"失信被执行人");
                                    float fiveNum=countOf(map,"审判流程");
                                    List<Float> numList=new ArrayList<>();
                                    numList.add(oneNum);
                                    numList.add(twoNum);
                                    numList.add(threeNum);
                                    numList.add(fourNum);
                                    numList.add(fiveNum);
                                    float[] numArr=new float[numList.size()];
                                    for (int j = 0; j <numList.size() ; j++) {
                                        numArr[j]= numList.get(j);
                                    }
                                    // The bar's x index is paired with the label at the same index
                                    // in abscissa by the formatter. The two lists are therefore
                                    // expected to line up in order and length.
                                    BarEntry barEntry = new BarEntry(i, numArr);
                                    values.add(barEntry);
                                }
                                String[] labels = new String[xLabel.size()];
                                for (int i = 0; i < xLabel.size(); i++) {
                                    labels[i] = xLabel.get(i);
                                }
                                // The formatter receives the labels as an array taken from xLabel,
                                // in the same order as the bar indexes.
                                MyXFormatter xFormatter = new MyXFormatter(labels);
                                xLabels = chart.getXAxis();
                                xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
                                // One label is requested per abscissa entry, so with five bars the
                                // axis tries to show all five names.
                                xLabels.setLabelCount(xLabel.size());
                                xLabels.setValueFormatter(xFormatter);
                                BarDataSet set1;

                                // On a reload the existing first dataset is reused: its values are
                                // swapped and both the data and the chart are notified. Colours
                                // and stack labels set on the first build carry over.
                                if (chart.getData() != null&&
                                        ((BarData) chart.getData()).getDataSetCount() > 0) {
                                    set1 = (BarDataSet)((BarData) chart.getData()).getDataSetByIndex(0);
                                    set1.setValues(values);
                                    ((BarData) chart.getData()).notifyDataChanged();
                                    chart.notifyDataSetChanged();

                                    MyValueFormatter myValueFormatter = new MyValueFormatter();
                                    set1.setValueFormatter(myValueFormatter);
                                } else {

                                    // The empty dataset label is used because the legend entries
                                    // come from the stack labels set below.
                                    set1 = new BarDataSet(values, "");

                                    MyValueFormatter myValueFormatter = new MyValueFormatter();
                                    set1.setValueFormatter(myValueFormatter);

                                    // The five colours apply to the stack segments by position, in
                                    // the same order as the stack labels.
                                    set1.setColors(getColors());
                                    set1.setStackLabels(new String[]{"裁判文书", "被执行", "开庭公告","失信被执行人","审判流程"});

                                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                                    dataSets.add(set1);

                                    BarData data = new BarData(dataSets);
                                    data.setValueTextColor(Color.WHITE);

                                    chart.setData(data);
                                }
                                // setFitBars adds half a bar width of padding on the X axis, so
                                // the first and last bars are not cut off.
                                chart.setFitBars(true);
                                // Highlighting is disabled on the data, so taps never reach
                                // onValueSelected with a highlight. invalidate then redraws the
                                // chart with the new entries.
                                if (chart.getData() != null)
                                    ((BarData) chart.getData()).setHighlightEnabled(false);
                                chart.invalidate();
                            }else{
                                tvNoChart.setVisibility(View.VISIBLE);
                                chart.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // Copied into a final local so the anonymous Runnable can capture it.
                    final String finalMessage = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            Toast.makeText(getContext(),finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
    /**
     * Holds the chart's X axis and is reassigned on every successful chart load.
     */
    XAxis xLabels;
    /**
     * Requests the per-category counts, amounts and rates for the same identifier. It shares the
     * spinner, the header and the client setup with getLawMap.
     */
    private void getInfo() {
        pbLoading.setVisibility(View.VISIBLE);
        Map<String,String> paramsMap = new HashMap<>(2);
        String paramStr = new Gson().toJson(paramsMap);
        Log.e("paramStr:{}",paramStr);
        RequestBody.create( MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/law/ligationItem").newBuilder();
        // This follows the same identifier rule as getLawMap: the name is sent when recordId is 0.
        if (recordId==0){
            urlBuilder.addQueryParameter("recordId", ""+name);
        }else{
            urlBuilder.addQueryParameter("recordId", ""+recordId);
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {

                final String responseBody=response.body().string();
                LogUtil.e("onResponse,{}","司法涉诉条目："+responseBody);
                // Once the fragment is detached the response is dropped after its body has been
                // read, so no UI work is queued.
                if (getActivity() == null) return;

                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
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
                            // The parsed bean is kept in a field so that onClick can later pass
                            // personJudgeDocCount to BookActivity.
                            bean=new Gson().fromJson(responseBody,LawListBean.class);
                            // Each label is built by concatenating a fixed prefix with a field
                            // from bean.data. Boxed or string fields that are null would appear as
                            // the text "null".
                            tvAnnounce.setText("开庭公告（"+bean.data.courtNoticeCount+"）条");
                            tvHasOpen.setText("原告："+bean.data.courtPlaintiffCount+"条");
                            tvHasOpen2.setText("原告："+bean.data.trialPlaintiffCount+"条");
                            tvNotYet2.setText("被告："+bean.data.trialProcessCount+"条");
                            tvNotYet.setText("被告："+bean.data.courtDefendantCount+"条");
                            tvFlow.setText("审判流程（"+bean.data.trialProcessCount+"）条");
                            tvBook.setText("判决文书（"+bean.data.personJudgeDocCount+"）条");
                            // Amounts and rates are shown exactly as the server sent them, with no
                            // formatting.
                            tvMoney.setText("涉案金额："+bean.data.personJudgeDocAmount);
                            tvPercent.setText("注册资金占比："+bean.data.personJudgeDocRate);
                            tvPeople.setText("被执行人（"+bean.data.executedCount+"）条");
                            tvMoney2.setText("涉案金额："+bean.data.executedAmount);
                            tvPercent2.setText("注册资金占比："+bean.data.executedRate);
                            tvBad.setText("失信被执行人（"+bean.data.executedBreakPromiseCount+"）条");
                            tvMoney3.setText("涉案金额："+bean.data.executedBreakPromiseAmount);
                            tvPercent3.setText("注册资金占比："+bean.data.executedBreakPromiseRate);
                        }
                    });
                } else {
                    final String finalMessage = message;
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            Toast.makeText(getContext(),finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Each row opens its own detail activity. The icon passes only name, while every row also
     * passes recordId as a string that follows the same zero-means-name rule used for the
     * requests.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivCommon:
                Intent intent2=new Intent(getContext(), XiaoWeiPayActivity.class);
                intent2.putExtra("name",name);
                startActivity(intent2);
                break;
            case R.id.rlAnnounce:
                Intent intent=new Intent(getActivity(), AnnounceActivity.class);
                if (recordId==0){
                    intent.putExtra("recordId",""+name);
                }else{
                    intent.putExtra("recordId",""+recordId);
                }
                intent.putExtra("name",""+name);
                startActivity(intent);
                break;
            case R.id.rlFlow:
                Intent intent3=new Intent(getActivity(), TrialProcessActivity.class);
                if (recordId==0){
                    intent3.putExtra("recordId",""+name);
                }else{
                    intent3.putExtra("recordId",""+recordId);
                }
                intent3.putExtra("name",""+name);
                startActivity(intent3);
                break;
            case R.id.rlBook:
                Intent intent4=new Intent(getActivity(), BookActivity.class);
                if (recordId==0){
                    intent4.putExtra("recordId",""+name);
                }else{
                    intent4.putExtra("recordId",""+recordId);
                }
                intent4.putExtra("name",""+name);
                // The count extra is added only after getInfo has succeeded; before that,
                // BookActivity receives no count.
                if (bean != null) intent4.putExtra("count",bean.data.personJudgeDocCount);
                startActivity(intent4);
                break;
            case R.id.rlPeople:
                Intent intent5=new Intent(getActivity(), ExcetePeopleActivity.class);
                if (recordId==0){
                    intent5.putExtra("recordId",""+name);
                }else{
                    intent5.putExtra("recordId",""+recordId);
                }
                intent5.putExtra("name",""+name);
                // rlPeople and rlBad both open ExcetePeopleActivity; the "type" extra, "1" here
                // and "2" below, is the only value that tells the two rows apart.
                intent5.putExtra("type","1");
                startActivity(intent5);
                break;
            case R.id.rlBad:
                Intent intent6=new Intent(getActivity(), ExcetePeopleActivity.class);
                if (recordId==0){
                    intent6.putExtra("recordId",""+name);
                }else{
                    intent6.putExtra("recordId",""+recordId);
                }
                intent6.putExtra("name",""+name);
                intent6.putExtra("type","2");
                startActivity(intent6);
                break;
        }
    }

    /**
     * Returns the count for a type, or 0 when that type is absent, so a missing category becomes a
     * zero-height segment instead of throwing on unboxing. For example, a map with no entry for
     * the key gives 0f.
     */
    private static float countOf(Map<String,Integer> map, String key) {
        Integer value = map.get(key);
        return value == null ? 0f : value;
    }

    /**
     * Builds the five segment colours in stack order. Their count must match the five values in
     * each BarEntry and the five stack labels.
     */
    private int[] getColors() {

        int[] colors = new int[5];
        int[] inColors = new int[]{Util.rgb("#5B92F7"),Util.rgb("#5FD7A7"),Util.rgb("#F8BD1A"),Util.rgb("#5F6F8F"),Util.rgb("#E76451")};
        System.arraycopy(inColors, 0, colors, 0, 5);

        return colors;
    }

}
