/*
 * Shows a company risk report screen. onCreate reads the launch extras and picks one of three POST
 * loaders: by order id, by record id, or by company name through getPoint. Each loader shows the
 * shared progress dialog, parses the JSON reply into an UnlockBean on the UI thread and fills the
 * header, score, positive and negative tag bars, tag chips, the dimension chart and, for
 * effectType 1, the small-business score. The record id, taken from the intent or from the
 * loader's reply, then drives getUrl for the report link and getNews for a two-item news list. Tag
 * chips call setData or setData2 to redraw one tag's bar, and the PDF buttons refetch the link,
 * download the file on a worker thread and open it in a PDF viewer.
 */
package com.melrevo.qykc.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.NegativeAdapter;
import com.melrevo.qykc.adapter.NewsListAdapter;
import com.melrevo.qykc.adapter.PositiveItemAdapter;
import com.melrevo.qykc.adapter.TagsAdapter;
import com.melrevo.qykc.adapter.TagsContentAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.NewsList;
import com.melrevo.qykc.bean.TagsBean;
import com.melrevo.qykc.bean.UnlockBean;
import com.melrevo.qykc.listeren.PermissionListener;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.FlowLayout;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Toasts;
import com.melrevo.qykc.utils.Util;
import com.melrevo.qykc.utils.XPermission;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
 * The activity is its own click listener, so every view registered in initView is routed by id
 * through onClick below.
 */
public class PointUnLockActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Self reference used by the anonymous callbacks, runnables and listeners as Context and for
     * runOnUiThread. It is set in onCreate before any request starts, so the callbacks never see
     * it null.
     */
    PointUnLockActivity activity;
    private ImageView ivBack;
    private PositiveItemAdapter adapter;
    private NegativeAdapter adapter2;
    /**
     * Cached JSON string read from SpUtil in onCreate. Its data object maps a negative tag's id to
     * a JSON array of TagsBean. The render code and setData2 both look tags up in it, so it must
     * be loaded before any reply is drawn.
     */
    private String tagsString = "";
    /**
     * Record id of the report. It comes from the intent, or in getPoint and getDetailFromOrder
     * from the loaded reply. It must hold the record's id before getUrl, getNews or the tvAll
     * click read it, because each of them reads the field at call time.
     */
    private String recordId;
    /**
     * When this is non-empty, onCreate loads the report by order through getDetailFromOrder
     * instead of by record or by name.
     */
    private String orderId;
    private String name;
    private TextView tvNegativeRemark;
    private RecyclerView rvTagsContent;
    private RecyclerView rvTags;
    private RecyclerView rvNews;
    private RecyclerView rvRisk;
    private ProgressBar pbLoading;
    private RecyclerView rvPositive;
    private RecyclerView rvNegative;
    private TextView tvName;
    private ImageView ivWhy;
    private ImageView ivWhy2;
    private TextView etSearchHint;
    private TextView tvSearch;
    /**
     * Report link stored by getUrl and getUrl2 on the UI thread. Only getUrl2 passes it on to
     * downLoad.
     */
    private String url;
    private TagsBean tagsBean;
    /**
     * Chip containers for positive and negative tag names. Each child's index equals that tag's
     * index in the filtered list built during the render, which the chip click handlers rely on.
     */
    private FlowLayout flMain;
    private FlowLayout flMainNegative;
    private TextView tvPositiveRemark;
    /**
     * Bars drawn for the selected positive and negative tag. Their pixel width and left margin are
     * computed from the display width whenever a render or a chip click runs.
     */
    private RelativeLayout llLength, llLength2;
    private TextView tvStatus;
    /**
     * Marker row placed along the positive bar by its left margin, so that it points at the tag's
     * own score.
     */
    private LinearLayout llTag;
    private ProgressBar pbTag;
    private TextView tvMin, tvMax;
    private TextView tvTagMy;
    private LinearLayout llTagNegative;
    private ProgressBar pbTagNegative;
    private TextView tvMinNegative, tvMaxNegative;
    private TextView tvTagMyNegative;
    private RelativeLayout rlPoint;
    private TextView tvName2;
    private TextView ivHead;
    private TextView tvAll;
    private LinearLayout llOther;
    private LinearLayout llXiaoWei;
    /**
     * Intent extra that is 0 when absent. A value of 1 shows the small-business block and its
     * score text, 2 shows llOther, and getPoint sends the value as its type field.
     */
    private int effectType;
    private TextView tvPointXiaoWei, tvDesc, tvNoNegative, tvNoPositive, tvNoNews;
    private TextView tvPoint;
    private TextView tvRange;
    private TextView tvPercent;
    private ProgressBar pbPoint;
    private TextView tvAddress;
    private TextView tvMoney;
    private TextView tvFaRen;
    private TextView tvPhone;
    private TextView tvTime;
    private TextView tvPdf;
    private RelativeLayout rlPositive, rlPositive2, rlNegative, rlNegative2;
    private ScrollView svMain;
    private HorizontalScrollView hlSv;
    private ImageView ivNext;
    private SeekBar mSeekBar;
    private AlertDialog mSeekBarDialog;

    private ImageView ivXiaoWei;
    private TextView compantIndustry;
    private TextView tvOut;
    private RelativeLayout rlTop;
    /**
     * One non-cancelable progress dialog shared by every loader. Whichever request finishes first
     * dismisses it, even when another request that showed it is still running.
     */
    private Dialog dialog;

    /**
     * Builds a launch intent that carries only the name extra. onCreate then finds no orderId or
     * recordId, so it loads through getPoint with effectType 0.
     */
    public static Intent actionView(Context context, String name) {
        Intent intent = new Intent(context, PointUnLockActivity.class);
        intent.putExtra("name", name);
        return intent;
    }

    /**
     * The order of steps matters here. The dialog must exist before any loader shows it, and
     * effectType and name must be read before initView uses them. tagsString must also be loaded
     * before any reply is rendered, because the negative-tag lookup reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unpointlock);
        activity = this;
        dialog = new Dialog(activity);
        // The dialog cannot be cancelled, so the back key cannot hide it. Only the dismiss calls
        // in the request callbacks close it.
        dialog.setCancelable(false);
        View view2 = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);
        dialog.setContentView(view2);
        recordId = getIntent().getStringExtra("recordId");
        name = getIntent().getStringExtra("name");
        orderId = getIntent().getStringExtra("orderId");
        // When the extra is missing this stays 0, which matches neither branch in initView and
        // sends type 0 from getPoint.
        effectType = getIntent().getIntExtra("effectType", 0);
        initView();
        tagsString = SpUtil.getInstance().getString("tagsString");
        // There are three load paths. A non-empty orderId wins. Otherwise a missing or empty
        // recordId means a fresh lookup by company name. Otherwise the link and the detail for the
        // known record are fetched side by side.
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            getDetailFromOrder();
        } else {
            if (recordId == null || (TextUtils.isEmpty(recordId))) {
                getPoint();
            } else {
                // Both requests show the same dialog. getUrl only stores the link, while getDetail
                // fills the page and starts getNews.
                getUrl();
                getDetail();
            }

        }


    }

    /**
     * Fetches page 1 with size 2 of news items for recordId. No method is set on the request
     * builder, so OkHttp sends a GET. The result is either the news list or the tvNoNews
     * placeholder.
     */
    private void getNews() {
        Map<String, String> paramsMap = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);

        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/api/pinion/list").newBuilder();
        // recordId is read when this runs, and it is turned to text with + "". Every caller
        // therefore starts getNews only after recordId has been set for the current report.
        httpBuilder.addQueryParameter("recordId", recordId + "");
        httpBuilder.addQueryParameter("current", 1 + "");
        httpBuilder.addQueryParameter("size", 2 + "");
        Request request = new Request.Builder().url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built for every call, with 20-second connect, read and write timeouts
        // and the socket factory and hostname verifier from SSLSocketClient. The other request
        // methods in this class repeat the same setup.
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request); //异步调用并设置回调函数
        // enqueue runs these callbacks on an OkHttp worker thread, so every view change below is
        // posted through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));

                // A failed request only logs the message, so the news area keeps its current
                // state.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once. The same text is parsed twice: first for
                // code and message, then by Gson into NewsList on the UI thread.
                final String json = response.body().string();
                LogUtil.e("onResponse,{}", "新闻列表：" + json);
                String code = null;
                String msg = null;
                // If the body is not JSON or lacks code or message, the JSONException is caught
                // and code stays null, so the reply takes the error branch.
                try {
                    JSONObject jo = new JSONObject(json);
                    code = jo.get("code").toString();
                    msg = jo.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NewsList newsList = new Gson().fromJson(json, NewsList.class);
                            // A null or empty data list shows the placeholder and hides the list.
                            // The adapter is still set with that empty result.
                            if (newsList.data == null || newsList.data.size() <= 0) {
                                tvNoNews.setVisibility(View.VISIBLE);
                                rvNews.setVisibility(View.GONE);
                            } else {
                                tvNoNews.setVisibility(View.GONE);
                                rvNews.setVisibility(View.VISIBLE);
                            }
                            NewsListAdapter adapter = new NewsListAdapter(activity, newsList);
                            rvNews.setAdapter(adapter);
                        }
                    });
                } else {
                    final String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks the server for the report link of recordId with a GET. It only stores the link in the
     * url field, and unlike getUrl2 it does not start a download.
     */
    private void getUrl() {
        dialog.show();
        Map<String, String> paramsMap = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);

        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/api/get/credit/report/url").newBuilder();
        httpBuilder.addQueryParameter("recordId", recordId + "");
        Request request = new Request.Builder().url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Like the other loaders, the reply is handled off the main thread, and the dialog is
        // released on success, on error and on network failure.
        Call call = mOkHttpClient.newCall(request); //异步调用并设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.e("onResponse,{}", "pdf链接：" + json);
                String code = null;
                String msg = null;
                // This local shadows the url field. Its value is copied to the field inside the UI
                // runnable, so the field is written on the main thread.
                String url = null;
                try {
                    JSONObject jo = new JSONObject(json);
                    code = jo.get("code").toString();
                    msg = jo.get("message").toString();
                    // data is read after code and message. A 200 reply without data therefore
                    // keeps code set, and the field receives null.
                    url = jo.get("data").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the exact text "200" counts as success. Any other code, or one that could
                // not be parsed, shows the server message.
                if ("200".equals(code)) {
                    final String finalUrl = url;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PointUnLockActivity.this.url = finalUrl;
                            dialog.dismiss();
                        }
                    });
                } else {
                    final String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the same request as getUrl, but on success it also starts downLoad. The tvPdf and
     * tvOut clicks call this, so the download uses the link returned by this request rather than
     * the one cached by getUrl.
     */
    private void getUrl2() {
        dialog.show();
        Map<String, String> paramsMap = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);

        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/api/get/credit/report/url").newBuilder();
        httpBuilder.addQueryParameter("recordId", recordId + "");
        Request request = new Request.Builder().url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request); //异步调用并设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));

                // A network failure only releases the dialog, and no message is shown to the user.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.e("onResponse,{}", "pdf链接：" + json);
                String code = null;
                String msg = null;
                String url = null;
                try {
                    JSONObject jo = new JSONObject(json);
                    code = jo.get("code").toString();
                    msg = jo.get("message").toString();
                    url = jo.get("data").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    final String finalUrl = url;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The field is set before downLoad reads it, so the download uses this
                            // reply's link. A null or empty link makes downLoad show its failure
                            // toast.
                            PointUnLockActivity.this.url = finalUrl;
                            dialog.dismiss();
                            downLoad(PointUnLockActivity.this.url);
                        }
                    });
                } else {
                    final String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Row holder for the item_risk layout used by the rvRisk adapters. tvName and tvNumber show a
     * dimension, llPercent marks its score, and llPercent2 together with view2 draw the model's
     * band for that dimension.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        View view1;
        TextView tvName;
        View view2;
        RelativeLayout llPercent;
        RelativeLayout llPercent2;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
             tvNumber=itemView.findViewById(R.id.tvNumber);
             view1=itemView.findViewById(R.id.view1);
             tvName=itemView.findViewById(R.id.tvName);
             view2=itemView.findViewById(R.id.view2);
             llPercent=itemView.findViewById(R.id.llPercent);
             llPercent2=itemView.findViewById(R.id.llPercent2);
        }
    }

    /**
     * Loads the full report for a known recordId with a POST whose JSON body holds only recordId,
     * then renders it. Unlike getPoint and getDetailFromOrder it keeps the intent's recordId and
     * relies on onCreate having called getUrl already.
     */
    private void getDetail() {
        dialog.show();

        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("recordId", recordId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);

        // The map is serialized by Gson into a one-field JSON object. The content-type header
        // repeats the media type of the body.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/user/cost/record/detail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request); //异步调用并设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();


                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.e("onResponse,{}", "获取风险分：" + json);
                String code = null;
                String msg = null;
                try {
                    JSONObject jo = new JSONObject(json);
                    code = jo.get("code").toString();
                    msg = jo.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            // The reply is parsed on the UI thread. The chained field reads assume
                            // that data, riskGeneralResponse, queryResult and industryNameCode are
                            // all present in a 200 reply.
                            UnlockBean unlockBean = new Gson().fromJson(json, UnlockBean.class);
                            compantIndustry.setText(unlockBean.data.riskGeneralResponse.queryResult.industryNameCode.name);
                            tvAddress.setText(unlockBean.data.address);
                            tvMoney.setText(unlockBean.data.registCapi);
                            // startDate must hold a decimal number as text, because Long.parseLong
                            // throws NumberFormatException on anything else. Util.longtoString
                            // then formats that number for tvTime.
                            tvTime.setText(Util.longtoString(Long.parseLong(unlockBean.data.startDate)));
                            tvPhone.setText(unlockBean.data.contactNumber);
                            // recordId already came from the intent on this path, so the news
                            // request can start before the rest of the page is filled.
                            getNews();
                            tvFaRen.setText(unlockBean.data.operName);
                            // A missing status becomes empty, so the equals checks below cannot
                            // run on null. An empty status then falls to the last branch.
                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            // The seven status words listed first select the dark red background
                            // and the next two select the dark blue one. Every other value,
                            // including an empty one, gets the yellow background.
                            if (unlockBean.data.shortStatus.equals("停业") || unlockBean.data.shortStatus.equals("吊销") || unlockBean.data.shortStatus.equals("拟注销") || unlockBean.data.shortStatus.equals("撤销") || unlockBean.data.shortStatus.equals("注销") || unlockBean.data.shortStatus.equals("迁出") || unlockBean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            } else if (unlockBean.data.shortStatus.equals("存续") || unlockBean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }
                            // A negative overall score shows placeholder text and hides the grade
                            // label. The label text is still chosen below but stays hidden.
                            if (unlockBean.data.riskGeneralResponse.queryResult.credits < 0.0) {
                                tvPoint.setText("暂无评分");
                                tvRange.setVisibility(View.GONE);
                            } else {
                                tvPoint.setText(unlockBean.data.riskGeneralResponse.queryResult.credits + "");
                                tvRange.setVisibility(View.VISIBLE);
                            }

                            // Ranking is a fraction. The progress bar gets it times 100,
                            // truncated, so 0.8567 gives progress 85 while tvPercent below shows
                            // 85.67%.
                            pbPoint.setProgress((int) (unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking * 100));
                            // The thresholds are checked from the top down. Exactly 70 takes the
                            // first grade, the second branch only sees scores from 30 up to just
                            // under 70, and anything under 30, negatives included, gets the third.
                            if (unlockBean.data.riskGeneralResponse.queryResult.credits >= 70) {
                                tvRange.setText("好");
                            } else if (unlockBean.data.riskGeneralResponse.queryResult.credits >= 30 && unlockBean.data.riskGeneralResponse.queryResult.credits <= 70) {
                                tvRange.setText("一般");
                            } else {
                                tvRange.setText("较差");
                            }
                            // The #0.00 pattern keeps two decimals and at least one integer digit,
                            // so a ranking of 0.0512 shows as 5.12%.
                            DecimalFormat df = new DecimalFormat("#0.00");
                            tvPercent.setText(df.format(unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking * 100) + "%");

                            // Positive tags are those with credits of zero or more, in
                            // evaluationTags order. The negative list below takes credits of zero
                            // or less, so a tag scoring exactly 0 appears on both sides.
                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list = new ArrayList<>();//正向标签
                            for (int i = 0; i < unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.size(); i++) {
                                if (unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i).credits >= 0) {
                                    list.add(unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i));
                                }
                            }
                            // Model entries give each tag's min and max on the same scale as its
                            // credits, and they are matched to tags by tagId.
                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.ModelEvaluationTagsBean> detail = unlockBean.data.riskGeneralResponse.queryResult.modelEvaluationTags;
                            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                            // The first positive tag is shown by default, which matches the chip
                            // preselected further down.
                            if (list.size() != 0) {
                                tvPositiveRemark.setText(list.get(0).tagClue);
                                tvNoPositive.setVisibility(View.GONE);
                                // Every model entry with the same tagId is applied in turn, so the
                                // last match sets the bar. With no match the bar and tvTagMy keep
                                // their previous layout and text.
                                for (int j = 0; j < detail.size(); j++) {
                                    if (list.get(0).tagId.equals(detail.get(j).tagId)) {
                                        tvTagMy.setText(decimalFormat.format(list.get(0).credits) + "");
                                        // Sizes are percentages of the display width in pixels.
                                        // Tag scores are thus laid out on a 100-wide scale whose
                                        // left edge stands for -50.
                                        int widths = getWindowManager().getDefaultDisplay().getWidth();
                                        ViewGroup.LayoutParams layoutParams = llLength.getLayoutParams();
                                        // The bar width is the model range as a share of the
                                        // screen. On a 1080 px display with min 10 and max 40 it
                                        // is 1080 * 0.30 = 324 px.
                                        int width = (int) (widths * ((detail.get(j).max - detail.get(j).min) / 100d));
                                        layoutParams.width = width;
                                        Log.e("sdfasdfasdf", width + "");
                                        llLength.setLayoutParams(layoutParams);
                                        // The left offset maps the score onto the screen with 0 at
                                        // the middle. Credits 20 give 1080 * 0.70 = 756 px.
                                        // Subtracting dp2px(12), taken here as 36, gives 720.
                                        int width2 = (int) (widths * ((50 + list.get(0).credits) / 100d));
                                        width2 = width2 - Util.dp2px(activity, 12);
                                        Log.e("wqewe", width2 + "");
                                        // These params replace the ones set just above and carry
                                        // both the width and the left offset. Their type assumes
                                        // llLength sits inside a RelativeLayout.
                                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams2.setMargins(width2, 0, 0, 0);
                                        llLength.setLayoutParams(layoutParams2);
                                        // A score below the range minimum is clamped to 0, so the
                                        // marker is never placed left of the bar's start.
                                        double testA = (list.get(0).credits - detail.get(j).min) < 0 ? 0 : (list.get(0).credits - detail.get(j).min);
                                        // The marker offset is the bar start plus the score's
                                        // share of the bar. With the numbers above that is 720 +
                                        // 324 * 10 / 30 = 828 px. When max equals min the width is
                                        // 0, 0.0 / 0 gives NaN, and NaN casts to 0, so the marker
                                        // sits at the bar start.
                                        params.setMargins(width2 + (int) (width * (testA) / (detail.get(j).max - detail.get(j).min)), 0, 0, 0);
                                        // LinearLayout params are used here, which assumes llTag's
                                        // parent is a LinearLayout.
                                        llTag.setLayoutParams(params);
                                    }
                                }

                            } else {
                                // With no positive tags, both bar rows, the marker and its
                                // progress bar are hidden, and the empty-state text is shown
                                // instead.
                                rlPositive.setVisibility(View.GONE);
                                rlPositive2.setVisibility(View.GONE);
                                llTag.setVisibility(View.GONE);
                                pbTag.setVisibility(View.GONE);
                                tvNoPositive.setVisibility(View.VISIBLE);
                            }

                            // The container is cleared first so a repeated render does not stack
                            // chips. Afterwards the chip indexes match list positions, which the
                            // click handler relies on.
                            flMain.removeAllViews();
                            for (int i = 0; i < list.size(); i++) {
                                View view = LayoutInflater.from(activity).inflate(R.layout.item_keyword2, null);
                                TextView tvName = view.findViewById(R.id.tvName);
                                tvName.setText(list.get(i).tagName);
                                if (i == 0) {
                                    // Selection state drives the chip's look. The first chip
                                    // starts selected so it matches the bar drawn by default.
                                    view.setSelected(true);
                                }
                                // A copy of i is taken because the anonymous listener can only
                                // capture an effectively final value.
                                int finalI = i;
                                tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deselects the first list.size() children of flMain,
                                        // which are exactly the chips added by this render, before
                                        // selecting the tapped one.
                                        for (int i2 = 0; i2 < list.size(); i2++) {
                                            flMain.getChildAt(i2).setSelected(false);
                                        }
                                        view.setSelected(true);

                                        // setData rebuilds the positive list with the same filter,
                                        // so finalI addresses the same tag as this chip.
                                        setData(finalI, list.get(finalI).tagName, unlockBean);
                                    }
                                });
                                flMain.addView(view);
                            }

                            // The negative list keeps evaluationTags order, so index 0 is the
                            // first tag whose credits are zero or below. That tag is the one drawn
                            // by default.
                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list2 = new ArrayList<>();//负向标签
                            for (int i = 0; i < unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.size(); i++) {
                                if (unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i).credits <= 0) {
                                    list2.add(unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i));
                                }
                            }
                            if (list2.size() != 0) {
                                tvNegativeRemark.setText(list2.get(0).tagClue);
                                tvNoNegative.setVisibility(View.GONE);
                                // Related tags come from the cached tagsString, not from the
                                // reply. Its data field must be a JSON object keyed by tag id,
                                // with a JSON array of TagsBean as each value.
                                String json = null;
                                try {
                                    JSONObject jo = new JSONObject(tagsString);
                                    String data = jo.get("data").toString();
                                    JSONObject jo2 = new JSONObject(data);
                                    // A missing key, a missing data field or an unparsable
                                    // tagsString throws JSONException and leaves json null. In
                                    // that case the related-tag lists keep whatever adapter they
                                    // already had.
                                    String id = jo2.get(list2.get(0).tagId).toString();
                                    json = id;
                                    Log.e("dsafasdfasf", json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (json != null) {
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic List of
                                    // TagsBean type so Gson can build the list elements.
                                    List<TagsBean> tagsBeans = gson.fromJson(json, new TypeToken<List<TagsBean>>() {
                                    }.getType());
                                    Log.e("asdfasdfasd", tagsBeans.size() + "");
                                    rvTags.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                                    rvTags.setAdapter(new TagsAdapter(activity, tagsBeans));
                                    rvTagsContent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                    // Content rows take the tag's tagClueDetail together with the
                                    // related tags parsed from the cache.
                                    rvTagsContent.setAdapter(new TagsContentAdapter(activity, list2.get(0).tagClueDetail, tagsBeans));
                                }

                                // This uses the same bar arithmetic as the positive side, applied
                                // to llLength2 and llTagNegative. Credits of -20 on a 1080 px
                                // display give a raw offset of 1080 * 0.30 = 324 px before the
                                // 12-unit shift.
                                for (int j = 0; j < detail.size(); j++) {
                                    if (list2.get(0).tagId.equals(detail.get(j).tagId)) {
                                        tvTagMyNegative.setText(decimalFormat.format(list2.get(0).credits) + "");
                                        int widths = getWindowManager().getDefaultDisplay().getWidth();
                                        ViewGroup.LayoutParams layoutParams = llLength2.getLayoutParams();
                                        int width = (int) (widths * ((detail.get(j).max - detail.get(j).min) / 100d));
                                        layoutParams.width = width;
                                        Log.e("sdfasdfasdf", width + "");
                                        llLength2.setLayoutParams(layoutParams);
                                        int width2 = (int) (widths * ((50 + list2.get(0).credits) / 100d));
                                        width2 = width2 - Util.dp2px(activity, 12);
                                        Log.e("wqewe", width2 + "");
                                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams2.setMargins(width2, 0, 0, 0);
                                        llLength2.setLayoutParams(layoutParams2);
                                        double testA = (list2.get(0).credits - detail.get(j).min) < 0 ? 0 : (list2.get(0).credits - detail.get(j).min);
                                        params.setMargins(width2 + (int) (width * (testA) / (detail.get(j).max - detail.get(j).min)), 0, 0, 0);
                                        llTagNegative.setLayoutParams(params);
                                    }
                                }
                            } else {
                                // With no negative tags, the negative bar area is hidden and its
                                // empty text is shown.
                                tvNoNegative.setVisibility(View.VISIBLE);
                                rlNegative.setVisibility(View.GONE);
                                rlNegative2.setVisibility(View.GONE);
                                llTagNegative.setVisibility(View.GONE);
                                pbTagNegative.setVisibility(View.GONE);
                            }

                            // Chips are handled as on the positive side, but clicks go to
                            // setData2, which also reloads the related tags for the tapped tag.
                            flMainNegative.removeAllViews();
                            for (int i = 0; i < list2.size(); i++) {
                                View view = LayoutInflater.from(activity).inflate(R.layout.item_keyword3, null);
                                TextView tvName = view.findViewById(R.id.tvName);
                                tvName.setText(list2.get(i).tagName);
                                if (i == 0) {
                                    view.setSelected(true);
                                }
                                int finalI = i;
                                tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (int i2 = 0; i2 < list2.size(); i2++) {
                                            flMainNegative.getChildAt(i2).setSelected(false);
                                        }
                                        view.setSelected(true);
                                        setData2(finalI, list2.get(finalI).tagName, unlockBean);
                                    }
                                });
                                flMainNegative.addView(view);
                            }

                            // A new anonymous adapter is set on each render. Its rows read the
                            // captured unlockBean directly, so the adapter holds no list of its
                            // own.
                            rvRisk.setAdapter(new RecyclerView.Adapter() {
                                @NonNull
                                @Override
                                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                    // The row is inflated with its parent and attachToRoot false,
                                    // so it gets RecyclerView layout params without being added
                                    // twice.
                                    View view = LayoutInflater.from(activity).inflate(R.layout.item_risk, parent, false);
                                    return new MyViewHolder(view);
                                }

                                @Override
                                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                    MyViewHolder myViewHolder = (MyViewHolder) holder;
                                    myViewHolder.tvName.setText(unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionName);
                                    myViewHolder.tvNumber.setText(unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionCredits + "");
                                    // The column works on a 100-unit scale passed through dp2px.
                                    // The score marker's top margin is 100 minus the score, so 65
                                    // gives dp2px(35). The value is truncated before the call, so
                                    // 64.7 also gives dp2px(35).
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myViewHolder.llPercent.getLayoutParams();
                                    layoutParams.setMargins(0, Util.dp2px(activity, (int) (100d - unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionCredits)), 0, 0);
                                    myViewHolder.llPercent.setLayoutParams(layoutParams);
                                    List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.ModelEvaluationDimensionsBean> detail = unlockBean.data.riskGeneralResponse.queryResult.modelEvaluationDimensions;
                                    for (int j = 0; j < detail.size(); j++) {
                                        // Model dimensions are matched by name. With no match,
                                        // llPercent2 and view2 keep whatever params the recycled
                                        // holder already had.
                                        if (unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionName.equals(detail.get(j).name)) {
                                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) myViewHolder.llPercent2.getLayoutParams();
                                            // The band top is 100 minus the model max, and its
                                            // height is max minus min. For min 40 and max 80 that
                                            // is a top of dp2px(20) and a height of dp2px(40),
                                            // covering scores 80 down to 40.
                                            layoutParams2.setMargins(0, Util.dp2px(activity, (int) (100d - detail.get(j).max)), 0, 0);
                                            myViewHolder.llPercent2.setLayoutParams(layoutParams2);
                                            ViewGroup.LayoutParams layoutParams3 = myViewHolder.view2.getLayoutParams();
                                            layoutParams3.height = Util.dp2px(activity, (int) (detail.get(j).max - detail.get(j).min));
                                            myViewHolder.view2.setLayoutParams(layoutParams3);

                                        }
                                    }
                                }

                                @Override
                                public int getItemCount() {
                                    // There is one row per entry in evaluationDimensionCredits, in
                                    // the reply's order.
                                    return unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.size();
                                }
                            });

                            // Only the small-business variant shows riskSmallScore. For any other
                            // effectType this block is left untouched.
                            if (effectType == 1) {
                                tvPointXiaoWei.setText(unlockBean.data.riskSmallScore + "分");
                                // Four bands, 0-5, 6-10, 11-25 and 26-100, each set the
                                // description, its colour and the rlPoint background. A score
                                // outside 0 to 100 matches none and leaves all three as they were.
                                if (0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 5) {
                                    tvDesc.setText("低风险，企业财务表现良好，无严重不良行为");
                                    tvDesc.setTextColor(Color.parseColor("#7EDCB9"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_a));
                                } else if (6 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 10) {
                                    tvDesc.setText("中低风险，企业财务表现正常，可能存在少量负面行为");
                                    tvDesc.setTextColor(Color.parseColor("#46A3EF"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_b));
                                } else if (11 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 25) {
                                    tvDesc.setText("中风险，企业财务表现一般，可能存在风险不良行为");
                                    tvDesc.setTextColor(Color.parseColor("#F7C645"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_c));
                                } else if (26 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 100) {
                                    tvDesc.setTextColor(Color.parseColor("#DE887D"));
                                    tvDesc.setText("高风险，企业存在失信行为，经营情况差，存在高风险风险或高经营风险");
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_d));
                                }
                            }


                        }
                    });
                } else {
                    // Error replies release the dialog and show the server's message as a short
                    // toast.
                    final String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }

    /**
     * Loads the report by order with a POST whose body holds the order id under the key id. The
     * reply has the same shape as getDetail's, and its recordId is stored before getUrl and
     * getNews start.
     */
    private void getDetailFromOrder() {
        dialog.show();

        Map<String, String> paramsMap = new HashMap<>(2);
        // The server expects the order id under id here, while getDetail sends recordId.
        paramsMap.put("id", orderId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);

        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/user/cost/order/detail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request); //异步调用并设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();


                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.e("onResponse,{}", "获取风险分from订单：" + json);
                String code = null;
                String msg = null;
                try {
                    JSONObject jo = new JSONObject(json);
                    code = jo.get("code").toString();
                    msg = jo.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            UnlockBean unlockBean = new Gson().fromJson(json, UnlockBean.class);
                            compantIndustry.setText(unlockBean.data.riskGeneralResponse.queryResult.industryNameCode.name);
                            tvAddress.setText(unlockBean.data.address);
                            // recordId must be set here, before getUrl and getNews below, because
                            // both read the field while building their requests. tvAll also passes
                            // this value on.
                            recordId = unlockBean.data.recordId + "";
                            tvMoney.setText(unlockBean.data.registCapi);
                            tvTime.setText(Util.longtoString(Long.parseLong(unlockBean.data.startDate)));
                            tvPhone.setText(unlockBean.data.contactNumber);
                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            if (unlockBean.data.shortStatus.equals("停业") || unlockBean.data.shortStatus.equals("吊销") || unlockBean.data.shortStatus.equals("拟注销") || unlockBean.data.shortStatus.equals("撤销") || unlockBean.data.shortStatus.equals("注销") || unlockBean.data.shortStatus.equals("迁出") || unlockBean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            } else if (unlockBean.data.shortStatus.equals("存续") || unlockBean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }
                            // getUrl shows the same dialog again right after it was dismissed
                            // above, so the spinner stays up until the link arrives or fails.
                            getUrl();
                            getNews();
                            tvFaRen.setText(unlockBean.data.operName);
                            if (unlockBean.data.riskGeneralResponse.queryResult.credits < 0.0) {
                                tvPoint.setText("暂无评分");
                                tvRange.setVisibility(View.GONE);
                            } else {
                                tvPoint.setText(unlockBean.data.riskGeneralResponse.queryResult.credits + "");
                                tvRange.setVisibility(View.VISIBLE);
                            }
                            // The score display follows the same rules as in getDetail. A ranking
                            // of 0.5 gives progress 50 and the text 50.00%.
                            pbPoint.setProgress((int) (unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking * 100));
                            if (unlockBean.data.riskGeneralResponse.queryResult.credits >= 70) {
                                tvRange.setText("好");
                            } else if (unlockBean.data.riskGeneralResponse.queryResult.credits >= 30 && unlockBean.data.riskGeneralResponse.queryResult.credits <= 70) {
                                tvRange.setText("一般");
                            } else {
                                tvRange.setText("较差");
                            }
                            DecimalFormat df = new DecimalFormat("#0.00");
                            tvPercent.setText(df.format(unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking * 100) + "%");

                            // The positive list built here is local to this runnable. setData
                            // rebuilds it on every chip click instead of keeping a reference.
                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list = new ArrayList<>();//正向标签
                            for (int i = 0; i < unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.size(); i++) {
                                if (unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i).credits >= 0) {
                                    list.add(unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i));
                                }
                            }
                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.ModelEvaluationTagsBean> detail = unlockBean.data.riskGeneralResponse.queryResult.modelEvaluationTags;
                            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                            if (list.size() != 0) {
                                tvPositiveRemark.setText(list.get(0).tagClue);
                                tvNoPositive.setVisibility(View.GONE);
                                for (int j = 0; j < detail.size(); j++) {
                                    if (list.get(0).tagId.equals(detail.get(j).tagId)) {
                                        tvTagMy.setText(decimalFormat.format(list.get(0).credits) + "");
                                        int widths = getWindowManager().getDefaultDisplay().getWidth();
                                        ViewGroup.LayoutParams layoutParams = llLength.getLayoutParams();
                                        // The bar follows the display width. On a 720 px display
                                        // with min 0 and max 50, the bar is 720 * 0.50 = 360 px
                                        // wide.
                                        int width = (int) (widths * ((detail.get(j).max - detail.get(j).min) / 100d));
                                        layoutParams.width = width;
                                        Log.e("sdfasdfasdf", width + "");
                                        llLength.setLayoutParams(layoutParams);
                                        int width2 = (int) (widths * ((50 + list.get(0).credits) / 100d));
                                        width2 = width2 - Util.dp2px(activity, 12);
                                        Log.e("wqewe", width2 + "");
                                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams2.setMargins(width2, 0, 0, 0);
                                        llLength.setLayoutParams(layoutParams2);
                                        // testA is the score's distance above the range minimum,
                                        // floored at zero. Credits 5 with min 10 give 0, which
                                        // puts the marker at the bar start.
                                        double testA = (list.get(0).credits - detail.get(j).min) < 0 ? 0 : (list.get(0).credits - detail.get(j).min);
                                        params.setMargins(width2 + (int) (width * (testA) / (detail.get(j).max - detail.get(j).min)), 0, 0, 0);
                                        llTag.setLayoutParams(params);
                                    }
                                }

                            } else {
                                rlPositive.setVisibility(View.GONE);
                                rlPositive2.setVisibility(View.GONE);
                                llTag.setVisibility(View.GONE);
                                pbTag.setVisibility(View.GONE);
                                tvNoPositive.setVisibility(View.VISIBLE);
                            }
                            // flMain is emptied even when list is empty, so a render with no
                            // positive tags leaves no chips behind.
                            flMain.removeAllViews();
                            for (int i = 0; i < list.size(); i++) {
                                View view = LayoutInflater.from(activity).inflate(R.layout.item_keyword2, null);
                                TextView tvName = view.findViewById(R.id.tvName);
                                tvName.setText(list.get(i).tagName);
                                if (i == 0) {
                                    view.setSelected(true);
                                }
                                int finalI = i;
                                tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (int i2 = 0; i2 < list.size(); i2++) {
                                            flMain.getChildAt(i2).setSelected(false);
                                        }
                                        view.setSelected(true);
                                        setData(finalI, list.get(finalI).tagName, unlockBean);
                                    }
                                });
                                flMain.addView(view);
                            }

                            // The same reply list is filtered a second time with the opposite
                            // test. The two passes do not share or mutate any element.
                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list2 = new ArrayList<>();//负向标签
                            for (int i = 0; i < unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.size(); i++) {
                                if (unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i).credits <= 0) {
                                    list2.add(unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i));
                                }
                            }
                            if (list2.size() != 0) {
                                tvNegativeRemark.setText(list2.get(0).tagClue);
                                tvNoNegative.setVisibility(View.GONE);
                                // This local json shadows the reply text captured by the runnable.
                                // It holds only the related-tag array for the first negative tag.
                                String json = null;
                                try {
                                    JSONObject jo = new JSONObject(tagsString);
                                    String data = jo.get("data").toString();
                                    JSONObject jo2 = new JSONObject(data);
                                    String id = jo2.get(list2.get(0).tagId).toString();
                                    json = id;
                                    Log.e("dsafasdfasf", json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (json != null) {
                                    Gson gson = new Gson();
                                    List<TagsBean> tagsBeans = gson.fromJson(json, new TypeToken<List<TagsBean>>() {
                                    }.getType());
                                    Log.e("asdfasdfasd", tagsBeans.size() + "");
                                    rvTags.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                                    rvTags.setAdapter(new TagsAdapter(activity, tagsBeans));
                                    rvTagsContent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                    rvTagsContent.setAdapter(new TagsContentAdapter(activity, list2.get(0).tagClueDetail, tagsBeans));
                                }

                                // Negative credits move the bar left of the screen middle. Credits
                                // of -50 give a raw offset of 0, so after subtracting dp2px(12)
                                // the left margin becomes negative.
                                for (int j = 0; j < detail.size(); j++) {
                                    if (list2.get(0).tagId.equals(detail.get(j).tagId)) {
                                        tvTagMyNegative.setText(decimalFormat.format(list2.get(0).credits) + "");
                                        int widths = getWindowManager().getDefaultDisplay().getWidth();
                                        ViewGroup.LayoutParams layoutParams = llLength2.getLayoutParams();
                                        int width = (int) (widths * ((detail.get(j).max - detail.get(j).min) / 100d));
                                        layoutParams.width = width;
                                        Log.e("sdfasdfasdf", width + "");
                                        llLength2.setLayoutParams(layoutParams);
                                        int width2 = (int) (widths * ((50 + list2.get(0).credits) / 100d));
                                        width2 = width2 - Util.dp2px(activity, 12);
                                        Log.e("wqewe", width2 + "");
                                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams2.setMargins(width2, 0, 0, 0);
                                        llLength2.setLayoutParams(layoutParams2);
                                        double testA = (list2.get(0).credits - detail.get(j).min) < 0 ? 0 : (list2.get(0).credits - detail.get(j).min);
                                        params.setMargins(width2 + (int) (width * (testA) / (detail.get(j).max - detail.get(j).min)), 0, 0, 0);
                                        llTagNegative.setLayoutParams(params);
                                    }
                                }
                            } else {
                                tvNoNegative.setVisibility(View.VISIBLE);
                                rlNegative.setVisibility(View.GONE);
                                rlNegative2.setVisibility(View.GONE);
                                llTagNegative.setVisibility(View.GONE);
                                pbTagNegative.setVisibility(View.GONE);
                            }
                            // Chips are rebuilt from list2, and each one's listener captures its
                            // own index and the same unlockBean.
                            flMainNegative.removeAllViews();
                            for (int i = 0; i < list2.size(); i++) {
                                View view = LayoutInflater.from(activity).inflate(R.layout.item_keyword3, null);
                                TextView tvName = view.findViewById(R.id.tvName);
                                tvName.setText(list2.get(i).tagName);
                                if (i == 0) {
                                    view.setSelected(true);
                                }
                                int finalI = i;
                                tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (int i2 = 0; i2 < list2.size(); i2++) {
                                            flMainNegative.getChildAt(i2).setSelected(false);
                                        }
                                        view.setSelected(true);
                                        setData2(finalI, list2.get(finalI).tagName, unlockBean);
                                    }
                                });
                                flMainNegative.addView(view);
                            }

                            // Rows are created as MyViewHolder, and onBindViewHolder casts back to
                            // it. The cast holds because onCreateViewHolder only returns that
                            // type.
                            rvRisk.setAdapter(new RecyclerView.Adapter() {
                                @NonNull
                                @Override
                                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                    View view = LayoutInflater.from(activity).inflate(R.layout.item_risk, parent, false);
                                    return new MyViewHolder(view);
                                }

                                @Override
                                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                    MyViewHolder myViewHolder = (MyViewHolder) holder;
                                    myViewHolder.tvName.setText(unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionName);
                                    myViewHolder.tvNumber.setText(unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionCredits + "");
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myViewHolder.llPercent.getLayoutParams();
                                    layoutParams.setMargins(0, Util.dp2px(activity, (int) (100d - unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionCredits)), 0, 0);
                                    myViewHolder.llPercent.setLayoutParams(layoutParams);
                                    List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.ModelEvaluationDimensionsBean> detail = unlockBean.data.riskGeneralResponse.queryResult.modelEvaluationDimensions;
                                    for (int j = 0; j < detail.size(); j++) {
                                        if (unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionName.equals(detail.get(j).name)) {
                                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) myViewHolder.llPercent2.getLayoutParams();
                                            layoutParams2.setMargins(0, Util.dp2px(activity, (int) (100d - detail.get(j).max)), 0, 0);
                                            myViewHolder.llPercent2.setLayoutParams(layoutParams2);
                                            ViewGroup.LayoutParams layoutParams3 = myViewHolder.view2.getLayoutParams();
                                            layoutParams3.height = Util.dp2px(activity, (int) (detail.get(j).max - detail.get(j).min));
                                            myViewHolder.view2.setLayoutParams(layoutParams3);

                                        }
                                    }
                                }

                                @Override
                                public int getItemCount() {
                                    return unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.size();
                                }
                            });

                            // effectType comes from the intent, so an order opened without that
                            // extra never shows the small-business score.
                            if (effectType == 1) {
                                tvPointXiaoWei.setText(unlockBean.data.riskSmallScore + "分");
                                if (0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 5) {
                                    tvDesc.setText("低风险，企业财务表现良好，无严重不良行为");
                                    tvDesc.setTextColor(Color.parseColor("#7EDCB9"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_a));
                                } else if (6 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 10) {
                                    tvDesc.setText("中低风险，企业财务表现正常，可能存在少量负面行为");
                                    tvDesc.setTextColor(Color.parseColor("#46A3EF"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_b));
                                } else if (11 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 25) {
                                    tvDesc.setText("中风险，企业财务表现一般，可能存在风险不良行为");
                                    tvDesc.setTextColor(Color.parseColor("#F7C645"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_c));
                                } else if (26 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 100) {
                                    tvDesc.setTextColor(Color.parseColor("#DE887D"));
                                    tvDesc.setText("高风险，企业存在失信行为，经营情况差，存在高风险风险或高经营风险");
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_d));
                                }
                            }


                        }
                    });
                } else {
                    final String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }


    /**
     * Binds every view, registers this activity as the click listener, fills the name header and
     * sets the list layout managers. It must run after effectType and name are read from the
     * intent.
     */
    private void initView() {
        tvPdf = findViewById(R.id.tvPdf);
        hlSv = findViewById(R.id.hlMain);
        ivNext = findViewById(R.id.ivNext);
        flMain = findViewById(R.id.flMain);
        flMainNegative = findViewById(R.id.flMainNegative);
        rvTagsContent = findViewById(R.id.rvTagsContent);
        rvTags = findViewById(R.id.rvTags);
        // Adds divider lines between the related-tag content rows. This is done once here, so
        // re-renders do not add more dividers.
        rvTagsContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        svMain = findViewById(R.id.svMain);
        ivWhy2 = findViewById(R.id.ivWhy2);
        rlPositive = findViewById(R.id.rlPositive);
        rlPositive2 = findViewById(R.id.rlPositive2);
        rlNegative = findViewById(R.id.rlNegative);
        rlNegative2 = findViewById(R.id.rlNegative2);
        compantIndustry = findViewById(R.id.compantIndustry);
        tvPositiveRemark = findViewById(R.id.tvPositiveRemark);
        tvNegativeRemark = findViewById(R.id.tvNegativeRemark);
        llLength = findViewById(R.id.llLength);
        llLength2 = findViewById(R.id.llLength2);
        tvStatus = findViewById(R.id.tvStatus);
        llTag = findViewById(R.id.llTag);
        pbTag = findViewById(R.id.pbTag);
        tvMin = findViewById(R.id.tvMin);
        tvMax = findViewById(R.id.tvMax);
        tvTagMy = findViewById(R.id.tvTagMy);
        llTagNegative = findViewById(R.id.llTagNegative);
        pbTagNegative = findViewById(R.id.pbTagNegative);
        tvMinNegative = findViewById(R.id.tvMinNegative);
        tvMaxNegative = findViewById(R.id.tvMaxNegative);
        tvTagMyNegative = findViewById(R.id.tvTagMyNegative);
        ivXiaoWei = findViewById(R.id.ivXiaoWei);
        tvNoNegative = findViewById(R.id.tvNoNegative);
        tvNoNews = findViewById(R.id.tvNoNews);
        tvNoPositive = findViewById(R.id.tvNoPositive);
        tvAll = findViewById(R.id.tvAll);
        llOther = findViewById(R.id.llOther);
        llXiaoWei = findViewById(R.id.llXiaoWei);
        // Only 1 and 2 change visibility. Any other effectType keeps the visibility set in the
        // layout file.
        if (effectType == 1) {
            llOther.setVisibility(View.GONE);
            llXiaoWei.setVisibility(View.VISIBLE);
        } else if (effectType == 2) {
            llOther.setVisibility(View.VISIBLE);
            llXiaoWei.setVisibility(View.GONE);
        }

        rlPoint = findViewById(R.id.rlPoint);
        tvPointXiaoWei = findViewById(R.id.tvPointXiaoWei);
        tvDesc = findViewById(R.id.tvDesc);
        etSearchHint = findViewById(R.id.etSearchHint);
        tvSearch = findViewById(R.id.tvSearch);
        rvNews = findViewById(R.id.rvNews);
        rvPositive = findViewById(R.id.rvPositive);
        rvNegative = findViewById(R.id.rvNegative);
        rvRisk = findViewById(R.id.rvRisk);
        pbLoading = findViewById(R.id.pbLoading);
        tvPoint = findViewById(R.id.tvPoint);
        tvRange = findViewById(R.id.tvRange);
        tvPercent = findViewById(R.id.tvPercent);
        pbPoint = findViewById(R.id.pbPoint);
        tvName2 = findViewById(R.id.tvName2);
        ivHead = findViewById(R.id.ivHead);
        tvAddress = findViewById(R.id.tvAddress);
        tvMoney = findViewById(R.id.tvMoney);
        tvFaRen = findViewById(R.id.tvFaRen);
        tvPhone = findViewById(R.id.tvPhone);
        tvTime = findViewById(R.id.tvTime);
        tvName = findViewById(R.id.tvName);
        ivWhy = findViewById(R.id.ivWhy);
        rlTop = findViewById(R.id.rlTop);
        tvOut = findViewById(R.id.tvOut);
        // The export button is shown only when the cached pdfhide value equals "1". Any other
        // value hides it.
        if (SpUtil.getInstance().getString("pdfhide").equals("1")) {
            tvOut.setVisibility(View.VISIBLE);
        } else {
            tvOut.setVisibility(View.GONE);

        }
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        tvOut.setOnClickListener(this);
        ivWhy.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvPdf.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        etSearchHint.setOnClickListener(this);
        ivXiaoWei.setOnClickListener(this);
        tvName.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        ivWhy2.setOnClickListener(this);
        tvName.setText(name);
        // The name extra must be present for this call. The header badge strips full-width
        // parentheses and hyphens, so "AB（CD）-EF" becomes "ABCDEF".
        String headName = name.replaceAll("[（）-]", "");
        // Names shorter than four characters are shown whole, since substring(0, 4) would throw on
        // them. Longer ones keep their first four characters, so the example gives "ABCD".
        if (headName.length() < 4) {
            ivHead.setText(headName);
        } else {
            ivHead.setText(headName.substring(0, 4));
        }
        tvName2.setText(name);
        tvAll.setOnClickListener(this);
        rvNews.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Dimension columns scroll sideways, and the two tag grids use three columns each.
        rvRisk.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvPositive.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        rvNegative.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so these lists inside svMain do not scroll on their own,
        // and the outer ScrollView moves the whole page.
        rvTags.setHasFixedSize(true);
        rvTags.setNestedScrollingEnabled(false);
        rvNews.setHasFixedSize(true);
        rvNews.setNestedScrollingEnabled(false);
        rvTagsContent.setHasFixedSize(true);
        rvTagsContent.setNestedScrollingEnabled(false);
    }

    /**
     * Looks a company up by name and effectType with a POST, then renders the reply as getDetail
     * does. This is the path for launches without orderId or recordId, including those built by
     * actionView.
     */
    private void getPoint() {
        dialog.show();

        // The map holds Object values because type is an int, which Gson writes as a JSON number
        // next to the company name string.
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("companyName", name);
        paramsMap.put("type", effectType);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);

        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/user/cost/times")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request); //异步调用并设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();


                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.e("onResponse,{}", "获取风险分111：" + json);
                String code = null;
                String msg = null;
                try {
                    JSONObject jo = new JSONObject(json);
                    code = jo.get("code").toString();
                    msg = jo.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            UnlockBean unlockBean = new Gson().fromJson(json, UnlockBean.class);
                            compantIndustry.setText(unlockBean.data.riskGeneralResponse.queryResult.industryNameCode.name);
                            // The reply supplies the record id. It is set before getUrl just below
                            // and before getNews further down, both of which read the field.
                            recordId = unlockBean.data.recordId + "";
                            tvAddress.setText(unlockBean.data.address);
                            tvMoney.setText(unlockBean.data.registCapi);
                            tvTime.setText(Util.longtoString(Long.parseLong(unlockBean.data.startDate)));
                            tvPhone.setText(unlockBean.data.contactNumber);
                            // getUrl reopens the dialog dismissed just above. Its stored link is
                            // not used by the PDF buttons, which refetch it through getUrl2.
                            getUrl();
                            tvFaRen.setText(unlockBean.data.operName);
                            if (unlockBean.data.riskGeneralResponse.queryResult.credits < 0.0) {
                                tvPoint.setText("暂无评分");
                                tvRange.setVisibility(View.GONE);
                            } else {
                                tvPoint.setText(unlockBean.data.riskGeneralResponse.queryResult.credits + "");
                                tvRange.setVisibility(View.VISIBLE);
                            }
                            if (unlockBean.data.shortStatus == null) unlockBean.data.shortStatus = "";
                            tvStatus.setText(unlockBean.data.shortStatus);
                            if (unlockBean.data.shortStatus.equals("停业") || unlockBean.data.shortStatus.equals("吊销") || unlockBean.data.shortStatus.equals("拟注销") || unlockBean.data.shortStatus.equals("撤销") || unlockBean.data.shortStatus.equals("注销") || unlockBean.data.shortStatus.equals("迁出") || unlockBean.data.shortStatus.equals("非正常户")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkred));
                            } else if (unlockBean.data.shortStatus.equals("存续") || unlockBean.data.shortStatus.equals("在业")) {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                            } else {
                                tvStatus.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                            }
                            pbPoint.setProgress((int) (unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking * 100));
                            if (unlockBean.data.riskGeneralResponse.queryResult.credits >= 70) {
                                tvRange.setText("好");
                            } else if (unlockBean.data.riskGeneralResponse.queryResult.credits >= 30 && unlockBean.data.riskGeneralResponse.queryResult.credits <= 70) {
                                tvRange.setText("一般");
                            } else {
                                tvRange.setText("较差");
                            }
                            DecimalFormat df = new DecimalFormat("#0.00");
                            tvPercent.setText(df.format(unlockBean.data.riskGeneralResponse.queryResult.gbCreditsRanking * 100) + "%");
                            // getNews starts here, after recordId was set at the top of this
                            // runnable, so the news request names this report.
                            getNews();
                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list = new ArrayList<>();//正向标签
                            for (int i = 0; i < unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.size(); i++) {
                                if (unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i).credits >= 0) {
                                    list.add(unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i));
                                }
                            }
                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.ModelEvaluationTagsBean> detail = unlockBean.data.riskGeneralResponse.queryResult.modelEvaluationTags;
                            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                            if (list.size() != 0) {
                                tvPositiveRemark.setText(list.get(0).tagClue);
                                tvNoPositive.setVisibility(View.GONE);
                                for (int j = 0; j < detail.size(); j++) {
                                    if (list.get(0).tagId.equals(detail.get(j).tagId)) {
                                        tvTagMy.setText(decimalFormat.format(list.get(0).credits) + "");
                                        int widths = getWindowManager().getDefaultDisplay().getWidth();
                                        ViewGroup.LayoutParams layoutParams = llLength.getLayoutParams();
                                        // For example, min -30 and max 0 on a 1080 px display give
                                        // a bar 1080 * 0.30 = 324 px wide.
                                        int width = (int) (widths * ((detail.get(j).max - detail.get(j).min) / 100d));
                                        layoutParams.width = width;
                                        Log.e("sdfasdfasdf", width + "");
                                        llLength.setLayoutParams(layoutParams);
                                        int width2 = (int) (widths * ((50 + list.get(0).credits) / 100d));
                                        width2 = width2 - Util.dp2px(activity, 12);
                                        Log.e("wqewe", width2 + "");
                                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams2.setMargins(width2, 0, 0, 0);
                                        llLength.setLayoutParams(layoutParams2);
                                        double testA = (list.get(0).credits - detail.get(j).min) < 0 ? 0 : (list.get(0).credits - detail.get(j).min);
                                        params.setMargins(width2 + (int) (width * (testA) / (detail.get(j).max - detail.get(j).min)), 0, 0, 0);
                                        llTag.setLayoutParams(params);
                                    }
                                }

                            } else {
                                // For an empty positive side, both bar rows, the marker and its
                                // progress bar are hidden before the empty text is shown.
                                rlPositive2.setVisibility(View.GONE);
                                rlPositive.setVisibility(View.GONE);
                                llTag.setVisibility(View.GONE);
                                pbTag.setVisibility(View.GONE);
                                tvNoPositive.setVisibility(View.VISIBLE);
                            }
                            flMain.removeAllViews();
                            for (int i = 0; i < list.size(); i++) {
                                View view = LayoutInflater.from(activity).inflate(R.layout.item_keyword2, null);
                                TextView tvName = view.findViewById(R.id.tvName);
                                tvName.setText(list.get(i).tagName);
                                if (i == 0) {
                                    view.setSelected(true);
                                }
                                int finalI = i;
                                tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (int i2 = 0; i2 < list.size(); i2++) {
                                            flMain.getChildAt(i2).setSelected(false);
                                        }
                                        view.setSelected(true);
                                        setData(finalI, list.get(finalI).tagName, unlockBean);
                                    }
                                });
                                flMain.addView(view);
                            }

                            List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list2 = new ArrayList<>();//负向标签
                            for (int i = 0; i < unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.size(); i++) {
                                if (unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i).credits <= 0) {
                                    list2.add(unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i));
                                }
                            }
                            if (list2.size() != 0) {
                                tvNoNegative.setVisibility(View.GONE);

                                tvNegativeRemark.setText(list2.get(0).tagClue);
                                // If the cache has no entry for the first negative tag, the
                                // related-tag lists stay unchanged on this path. setData2 hides
                                // them instead.
                                String json = null;
                                try {
                                    JSONObject jo = new JSONObject(tagsString);
                                    String data = jo.get("data").toString();
                                    JSONObject jo2 = new JSONObject(data);
                                    String id = jo2.get(list2.get(0).tagId).toString();
                                    json = id;
                                    Log.e("dsafasdfasf", json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The lists are only rebound when the cache lookup succeeded.
                                if (json != null) {
                                    Gson gson = new Gson();
                                    List<TagsBean> tagsBeans = gson.fromJson(json, new TypeToken<List<TagsBean>>() {
                                    }.getType());
                                    Log.e("asdfasdfasd", tagsBeans.size() + "");
                                    rvTags.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                                    rvTags.setAdapter(new TagsAdapter(activity, tagsBeans));
                                    rvTagsContent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                    rvTagsContent.setAdapter(new TagsContentAdapter(activity, list2.get(0).tagClueDetail, tagsBeans));
                                }

                                for (int j = 0; j < detail.size(); j++) {
                                    if (list2.get(0).tagId.equals(detail.get(j).tagId)) {
                                        tvTagMyNegative.setText(decimalFormat.format(list2.get(0).credits) + "");
                                        int widths = getWindowManager().getDefaultDisplay().getWidth();
                                        ViewGroup.LayoutParams layoutParams = llLength2.getLayoutParams();
                                        int width = (int) (widths * ((detail.get(j).max - detail.get(j).min) / 100d));
                                        layoutParams.width = width;
                                        Log.e("sdfasdfasdf", width + "");
                                        llLength2.setLayoutParams(layoutParams);
                                        // Credits 0 put the bar start at the screen middle, 1080 *
                                        // 0.50 = 540 px, before the 12-unit shift.
                                        int width2 = (int) (widths * ((50 + list2.get(0).credits) / 100d));
                                        width2 = width2 - Util.dp2px(activity, 12);
                                        Log.e("wqewe", width2 + "");
                                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams2.setMargins(width2, 0, 0, 0);
                                        llLength2.setLayoutParams(layoutParams2);
                                        double testA = (list2.get(0).credits - detail.get(j).min) < 0 ? 0 : (list2.get(0).credits - detail.get(j).min);
                                        params.setMargins(width2 + (int) (width * (testA) / (detail.get(j).max - detail.get(j).min)), 0, 0, 0);
                                        llTagNegative.setLayoutParams(params);
                                    }
                                }

                            } else {
                                // For an empty negative side, the bar rows, marker and progress
                                // bar are hidden and the empty text is shown.
                                rlNegative2.setVisibility(View.GONE);
                                rlNegative.setVisibility(View.GONE);
                                llTagNegative.setVisibility(View.GONE);
                                pbTagNegative.setVisibility(View.GONE);
                                tvNoNegative.setVisibility(View.VISIBLE);
                            }

                            // The container is cleared before the chips are added, so indexes 0 to
                            // list2.size() - 1 belong to this render's chips.
                            flMainNegative.removeAllViews();
                            for (int i = 0; i < list2.size(); i++) {
                                View view = LayoutInflater.from(activity).inflate(R.layout.item_keyword3, null);
                                TextView tvName = view.findViewById(R.id.tvName);
                                tvName.setText(list2.get(i).tagName);
                                if (i == 0) {
                                    view.setSelected(true);
                                }
                                int finalI = i;
                                tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (int i2 = 0; i2 < list2.size(); i2++) {
                                            flMainNegative.getChildAt(i2).setSelected(false);
                                        }
                                        view.setSelected(true);
                                        setData2(finalI, list2.get(finalI).tagName, unlockBean);
                                    }
                                });
                                flMainNegative.addView(view);
                            }

                            // The adapter is replaced on every render. Rows bind lazily against
                            // the unlockBean captured here.
                            rvRisk.setAdapter(new RecyclerView.Adapter() {
                                @NonNull
                                @Override
                                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                    View view = LayoutInflater.from(activity).inflate(R.layout.item_risk, parent, false);
                                    return new MyViewHolder(view);
                                }

                                @Override
                                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                    MyViewHolder myViewHolder = (MyViewHolder) holder;
                                    myViewHolder.tvName.setText(unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionName);
                                    myViewHolder.tvNumber.setText(unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionCredits + "");
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myViewHolder.llPercent.getLayoutParams();
                                    layoutParams.setMargins(0, Util.dp2px(activity, (int) (100d - unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionCredits)), 0, 0);
                                    myViewHolder.llPercent.setLayoutParams(layoutParams);
                                    List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.ModelEvaluationDimensionsBean> detail = unlockBean.data.riskGeneralResponse.queryResult.modelEvaluationDimensions;
                                    for (int j = 0; j < detail.size(); j++) {
                                        if (unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.get(position).dimensionName.equals(detail.get(j).name)) {
                                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) myViewHolder.llPercent2.getLayoutParams();
                                            layoutParams2.setMargins(0, Util.dp2px(activity, (int) (100d - detail.get(j).max)), 0, 0);
                                            myViewHolder.llPercent2.setLayoutParams(layoutParams2);
                                            ViewGroup.LayoutParams layoutParams3 = myViewHolder.view2.getLayoutParams();
                                            layoutParams3.height = Util.dp2px(activity, (int) (detail.get(j).max - detail.get(j).min));
                                            myViewHolder.view2.setLayoutParams(layoutParams3);

                                        }
                                    }
                                }

                                @Override
                                public int getItemCount() {
                                    return unlockBean.data.riskGeneralResponse.queryResult.evaluationDimensionCredits.size();
                                }
                            });
                            // This is the same band mapping as in the other loaders. A score of 8
                            // selects the second band.
                            if (effectType == 1) {
                                tvPointXiaoWei.setText(unlockBean.data.riskSmallScore + "分");
                                if (0 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 5) {
                                    tvDesc.setText("低风险，企业财务表现良好，无严重不良行为");
                                    tvDesc.setTextColor(Color.parseColor("#7EDCB9"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_a));
                                } else if (6 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 10) {
                                    tvDesc.setText("中低风险，企业财务表现正常，可能存在少量负面行为");
                                    tvDesc.setTextColor(Color.parseColor("#46A3EF"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_b));
                                } else if (11 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 25) {
                                    tvDesc.setText("中风险，企业财务表现一般，可能存在风险不良行为");
                                    tvDesc.setTextColor(Color.parseColor("#F7C645"));
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_c));
                                } else if (26 <= unlockBean.data.riskSmallScore && unlockBean.data.riskSmallScore <= 100) {
                                    tvDesc.setTextColor(Color.parseColor("#DE887D"));
                                    tvDesc.setText("高风险，企业存在失信行为，经营情况差，存在高风险风险或高经营风险");
                                    rlPoint.setBackground(getResources().getDrawable(R.mipmap.ic_class_d));
                                }
                            }

                        }
                    });
                } else {
                    // On a non-200 code the page keeps its earlier content, and the server message
                    // is shown.
                    final String finalMsg = msg;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(activity, finalMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }

    /**
     * Routes clicks by view id. Every id handled here was registered in initView, and any other id
     * falls through to default.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivNext:
                // Scrolls the horizontal strip to its right end.
                hlSv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                break;
            case R.id.ivWhy:
                CommonDialogUtils.showWhyDialog(activity);
                break;
            // Both buttons refetch the link and download the PDF through getUrl2.
            case R.id.tvOut:
            case R.id.tvPdf:
                getUrl2();
                break;
            case R.id.tvSearch:
                // Both search controls open SearchActivity through its actionView helper with the
                // argument 2.
                startActivity(SearchActivity.actionView(activity, 2));
                break;
            case R.id.etSearchHint:
                startActivity(SearchActivity.actionView(activity, 2));
                break;
            case R.id.tvAll:
                // Passes name, recordId and effectType on. The second recordId put uses the same
                // key and replaces the first, so the extra holds recordId + "".
                Intent intent = new Intent(activity, CompanyInfoUnLockActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("recordId", recordId);
                intent.putExtra("effectType", effectType);
                intent.putExtra("recordId", recordId + "");
                startActivity(intent);
                break;
            case R.id.ivXiaoWei:
                startActivity(XiaoWeiPayActivity.actionView(activity, name));
                break;
            case R.id.ivWhy2:
                // Shows a small popup above ivWhy2, centred horizontally on it.
                View view2 = LayoutInflater.from(activity).inflate(R.layout.popup_chat_layout, null);
                // The popup is focusable. The 130 px height given here is replaced by WRAP_CONTENT
                // a few lines below.
                final PopupWindow popWnd = new PopupWindow(view2, ViewGroup.LayoutParams.WRAP_CONTENT, 130, true);
                // A background drawable is set so that, together with setOutsideTouchable, a touch
                // outside the popup dismisses it.
                popWnd.setBackgroundDrawable(new BitmapDrawable());
                popWnd.setOutsideTouchable(true);
                popWnd.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popWnd.setContentView(view2);

                // Measuring with unspecified specs gives the content's natural size before it is
                // shown. Note that screenWidth receives the measured height.
                view2.measure(0, 0);
                int screenWidth = view2.getMeasuredHeight();
                int width = view2.getMeasuredWidth();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // x centres the popup on the anchor: an anchor at 500 with width 40 and a popup
                // width of 200 give 500 + 20 - 100 = 420. y puts the popup's bottom 70 px above
                // the anchor's top.
                popWnd.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - width / 2, location[1] - screenWidth - 70);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the link, then requests storage read and write permission through XPermission. On
     * success it downloads on a new thread, because network I/O is not allowed on the main thread.
     */
    private void downLoad(final String fileUrl) {
        if (fileUrl != null && !TextUtils.isEmpty(fileUrl)) {
            XPermission xPermission = new XPermission(activity);
            xPermission.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new PermissionListener() {
                @Override
                public void onSucceed() {
                    // A plain Thread runs a single download. No handle to it is kept.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            downFile(fileUrl);
                        }
                    }.start();
                }

                // If permission is denied, the flow ends without a message.
                @Override
                public void onFiled() {

                }
            });
        } else {
            // A null or empty link only shows a failure toast.
            Toasts.show(activity, "下载失败，请重试或联系客服");
        }
    }

    /**
     * 下载报告文件并打开
     */
    private void downFile(final String fileUrl) {
        // Runs on the worker thread started by downLoad. UI feedback is posted through
        // runOnUiThread, and an opened connection is disconnected in finally.
        HttpURLConnection conn = null;
        try {
            URL url = new URL(fileUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setUseCaches(false);
            // Connect and read timeouts are 5 seconds each. A timeout throws and lands in the
            // catch below.
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            conn.connect();


            // Only HTTP 200 is saved. Any other status shows a failure toast and logs the code.
            if(conn.getResponseCode()==200){
                //获取输入流对象
                InputStream is = conn.getInputStream();
                // Copies one byte per read into memory. read returns -1 at the end of the stream,
                // which stops the loop.
                byte[] bs = new byte[1];
                ByteArrayOutputStream bout = new ByteArrayOutputStream();

                BufferedOutputStream bos = new BufferedOutputStream(bout);
                try {
                    while(is.read(bs) > 0){
                       bos.write(bs);
                    }
                } finally {
                    is.close();
                }
                // Closing the buffered stream flushes its buffer into bout. Without this step,
                // toByteArray would miss the last buffered bytes.
                bos.close();

                // The file goes to the download folder on external storage, and the whole file is
                // held in memory before it is written.
                String downloadDir = Environment.getExternalStorageDirectory() + "/download/";
                //获取文件名
                String[] strs = fileUrl.split("/");
                // The file name is the last path segment, so a link ending in reports/a.pdf saves
                // as a.pdf. A query string after the name stays part of it.
                String filename = strs[strs.length - 1];
                File file = new File(downloadDir + filename);
                // try-with-resources closes the file even if the write fails. An existing file
                // with the same name is overwritten.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(bout.toByteArray());
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toasts.show(activity, "下载成功");
                    }
                });
                Log.d("下载完成", "下载完成");

                // openPDF runs on this worker thread inside the try. An exception while opening is
                // therefore caught below and shows the failure toast after the success one.
                openPDF(file);
            }else{

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toasts.show(activity,  "下载失败");
                    }
                });
                Log.e("afsdfafdsa",""+conn.getResponseCode());
            }

        } catch (Exception e) {

            // Any failure, including a malformed URL, a timeout or a write error, shows the
            // failure toast on the UI thread and prints the message.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toasts.show(activity,  "下载失败");
                }
            });

            System.out.println(e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }


    }

    /**
     * Opens the saved file in an external PDF viewer when the file exists. Otherwise it does
     * nothing.
     */
    private void openPDF(File pdf) {
        if (pdf.exists()){
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri;
            // From Android 7 on, file URIs cannot be passed to other apps. A content URI from
            // FileProvider is used instead, with a read grant, and its authority string must match
            // the provider declared in the manifest.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, "com.melrevo.qykc.fileProvider", pdf);
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(pdf);
            }

            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The data and the MIME type are set in one call, because setData alone clears the
            // type and setType alone clears the data.
            pdfIntent.setDataAndType(uri, "application/pdf");
            startActivity(pdfIntent);
        }
    }

    /**
     * Redraws the positive bar and remark for the chip at finalI. It rebuilds the positive list
     * with the same credits of zero or more filter, so finalI addresses the same tag as the tapped
     * chip.
     */
    private void setData(int finalI, String name2, UnlockBean unlockBean) {
        List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list = new ArrayList<>();//正向标签
        for (int i = 0; i < unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.size(); i++) {
            if (unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i).credits >= 0) {
                list.add(unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i));
            }
        }
        // finalI comes from a chip created in the current render from the same reply, so it is
        // within this list's range.
        tvPositiveRemark.setText(list.get(finalI).tagClue);
        List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.ModelEvaluationTagsBean> detail = unlockBean.data.riskGeneralResponse.queryResult.modelEvaluationTags;
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        for (int j = 0; j < detail.size(); j++) {
            if (list.get(finalI).tagId.equals(detail.get(j).tagId)) {
                tvTagMy.setText(decimalFormat.format(list.get(finalI).credits) + "");
                // This uses the same scale as the render: 50 plus the credits as a percentage of
                // the display width. Credits 0 therefore put the bar start at the screen middle,
                // minus dp2px(12).
                int widths = getWindowManager().getDefaultDisplay().getWidth();
                ViewGroup.LayoutParams layoutParams = llLength.getLayoutParams();
                int width = (int) (widths * ((detail.get(j).max - detail.get(j).min) / 100d));
                layoutParams.width = width;
                Log.e("sdfasdfasdf", width + "");
                llLength.setLayoutParams(layoutParams);
                // Credits 10 on a 1080 px display give 1080 * 0.60 = 648 px before the shift.
                int width2 = (int) (widths * ((50 + list.get(finalI).credits) / 100d));
                width2 = width2 - Util.dp2px(activity, 12);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.setMargins(width2, 0, 0, 0);
                llLength.setLayoutParams(layoutParams2);
                // The clamp and the marker formula match the render, so tapping the first chip
                // redraws exactly the default layout.
                double testA = (list.get(finalI).credits - detail.get(j).min) < 0 ? 0 : (list.get(finalI).credits - detail.get(j).min);
                params.setMargins(width2 + (int) (width * (testA) / (detail.get(j).max - detail.get(j).min)), 0, 0, 0);
                llTag.setLayoutParams(params);
            }
        }
    }

    /**
     * Redraws the negative remark, the related-tag lists and the bar for the chip at finalI, using
     * the same filter as the render.
     */
    private void setData2(int finalI, String name2, UnlockBean unlockBean) {
        List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list2 = new ArrayList<>();//负向标签
        for (int i = 0; i < unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.size(); i++) {
            if (unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i).credits <= 0) {
                list2.add(unlockBean.data.riskGeneralResponse.queryResult.evaluationTags.get(i));
            }
        }
        tvNegativeRemark.setText(list2.get(finalI).tagClue);
        // The tag is looked up in tagsString as the render does. An absent entry or bad JSON
        // leaves json null.
        String json = null;
        try {
            JSONObject jo = new JSONObject(tagsString);
            String data = jo.get("data").toString();
            JSONObject jo2 = new JSONObject(data);
            String id = jo2.get(list2.get(finalI).tagId).toString();
            json = id;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success both lists are rebound and made visible again, undoing a hide from an earlier
        // tap.
        if (json != null) {
            Gson gson = new Gson();
            List<TagsBean> tagsBeans = gson.fromJson(json, new TypeToken<List<TagsBean>>() {
            }.getType());
            rvTags.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            rvTags.setAdapter(new TagsAdapter(activity, tagsBeans));
            rvTagsContent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            rvTagsContent.setAdapter(new TagsContentAdapter(activity, list2.get(finalI).tagClueDetail, tagsBeans));
            rvTags.setVisibility(View.VISIBLE);
            rvTagsContent.setVisibility(View.VISIBLE);
        } else {
            // Unlike the render, a missing entry hides both related-tag lists instead of leaving
            // the previous tag's lists on screen.
            rvTags.setVisibility(View.GONE);
            rvTagsContent.setVisibility(View.GONE);
        }

        List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.ModelEvaluationTagsBean> detail = unlockBean.data.riskGeneralResponse.queryResult.modelEvaluationTags;
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        // As on the positive side, the last model entry with a matching tagId sets the bar. If
        // none matches, the previous tag's bar stays.
        for (int j = 0; j < detail.size(); j++) {
            if (list2.get(finalI).tagId.equals(detail.get(j).tagId)) {
                tvTagMyNegative.setText(decimalFormat.format(list2.get(finalI).credits) + "");
                int widths = getWindowManager().getDefaultDisplay().getWidth();
                ViewGroup.LayoutParams layoutParams = llLength2.getLayoutParams();
                int width = (int) (widths * ((detail.get(j).max - detail.get(j).min) / 100d));
                layoutParams.width = width;
                Log.e("sdfasdfasdf", width + "");
                llLength2.setLayoutParams(layoutParams);
                // Credits -10 on a 1080 px display give 1080 * 0.40 = 432 px before subtracting
                // dp2px(12).
                int width2 = (int) (widths * ((50 + list2.get(finalI).credits) / 100d));
                width2 = width2 - Util.dp2px(activity, 12);
                Log.e("wqewe", width2 + "");
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.setMargins(width2, 0, 0, 0);
                llLength2.setLayoutParams(layoutParams2);
                double testA = (list2.get(finalI).credits - detail.get(j).min) < 0 ? 0 : (list2.get(finalI).credits - detail.get(j).min);
                params.setMargins(width2 + (int) (width * (testA) / (detail.get(j).max - detail.get(j).min)), 0, 0, 0);
                llTagNegative.setLayoutParams(params);
            }
        }
    }

}
