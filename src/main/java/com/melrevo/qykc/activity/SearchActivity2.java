/*
 * Search screen that queries a company-search service and routes a tapped result to a detail,
 * locked or payment screen. On creation it reads type, name and findType from the launching Intent
 * and builds the views. It then fires two asynchronous requests: one for the server-side search
 * history shown in rvSearch, and one for the passed name whose results fill rvSearch2. New
 * searches come from the keyboard's search action or from tvCancle; both append the term to a
 * comma-joined history string kept through SpUtil before searching. Network callbacks arrive off
 * the main thread and hand all view updates to runOnUiThread, and every result click is routed by
 * type.
 */
package com.melrevo.qykc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.HotSearchAdapter;
import com.melrevo.qykc.adapter.SearchResultAdapter;
import com.melrevo.qykc.adapter.SearchResultAdapter2;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.SearchBean;
import com.melrevo.qykc.bean.UserInfo;

import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Toasts;
import com.melrevo.qykc.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Acts as the click listener for its own views and as the HotSearchAdapter callback, so all three
 * paths that lead to a result screen live in one class.
 */
public class SearchActivity2 extends BaseActivity implements View.OnClickListener, HotSearchAdapter.ViewClickListener {

    private EditText etSearchHint;
    private ImageView ivCancle;
    private RelativeLayout rlMain;
    private LinearLayout llMain;
    private LinearLayout ll2;
    private RecyclerView rvSearch;
    private RecyclerView rvSearch2;
    private RecyclerView rvHistory;
    private String historySrarch;
    private RecyclerView rvHotSearch;
    /**
     * Chooses where a tapped result leads. 1 checks VIP status, 2 opens PointLockedActivity, and
     * any other value opens the payment screen. It is read from the Intent extra and defaults to
     * 1.
     */
    private int type;
    private int findType = 1;//1查公司  2查老板
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private TextView tvCancle;
    /**
     * Same object as this, assigned in onCreate before initView. Anonymous callbacks use it as the
     * Context and to reach runOnUiThread.
     */
    SearchActivity2 activity;
    /**
     * Initial search term from the Intent extra. It is null when the screen is started through
     * actionView, which only puts type.
     */
    private String name;

    /**
     * Builds a launch Intent carrying only the type extra, so a screen started this way has name
     * null and findType 1.
     */
    public static Intent actionView(Context context, int type) {
        Intent intent = new Intent(context, SearchActivity2.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2);
        // Each extra falls back to a default: type and findType to 1, and name to null.
        type = getIntent().getIntExtra("type", 1);
        name=getIntent().getStringExtra("name");
        findType=getIntent().getIntExtra("findType",1);
        // Must be set before initView, which passes activity to the layout managers and to
        // Util.setImmerseLayout.
        activity = this;
        initView();
        // Both requests run asynchronously and must follow initView, because their callbacks write
        // into rvSearch and rvSearch2.
        searchHis();
        searchCompany(name);
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);

        rlMain = findViewById(R.id.rlMain);
        llMain = findViewById(R.id.ll1);
        rvHistory = findViewById(R.id.rvHistory);
        ll2 = findViewById(R.id.ll2);
        rvSearch = findViewById(R.id.rvSearch);
        rvSearch2 = findViewById(R.id.rvSearch2);
        ivCancle = findViewById(R.id.ivCancle);
        etSearchHint = findViewById(R.id.etSearchHint);
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        tvCancle = findViewById(R.id.tvCancle);
        tvCancle.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivCancle.setOnClickListener(this);
        rlMain.setOnClickListener(this);

        rvHotSearch = findViewById(R.id.rvHotSearch);
        // rvSearch scrolls horizontally for history results, rvSearch2 vertically for company
        // results, and rvHotSearch lays items out in a three-column grid.
        rvSearch.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvSearch2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvHistory.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvHotSearch.setLayoutManager(new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false));


        // Only the keyboard's search action with non-blank text is consumed. Returning false for
        // other actions or for blank input lets the system apply its default handling.
        etSearchHint.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchName = etSearchHint.getText().toString().trim();
                    if (TextUtils.isEmpty(searchName)) {
                        Toasts.show(activity, "请输入搜索内容");
                    } else {
                        handled = true;
                        hideInput();

                        // Stored history is one comma-joined string, oldest first. At 50 or more
                        // entries the first one is dropped before the new term is appended, so 50
                        // stored becomes 49 plus the new term, still 50. A repeated term is
                        // appended again; nothing is deduplicated.
                        if (SpUtil.getInstance().getString("searchHistory") != null && !TextUtils.isEmpty(SpUtil.getInstance().getString("searchHistory"))) {
                            if (Arrays.asList(SpUtil.getInstance().getString("searchHistory").split(",")).size() >= 50) {
                                List<String> list = Arrays.asList((SpUtil.getInstance().getString("searchHistory")).split(","));
                                ArrayList<String> newList = new ArrayList<>();
                                newList.addAll(list);
                                newList.remove(0);
                                // This local name shadows the field. The loop re-joins the
                                // remaining entries with commas, with no comma before the first.
                                String name = "";
                                for (int i = 0; i < newList.size(); i++) {
                                    if (i == 0) {
                                        name = newList.get(i);
                                    } else {
                                        name = name + "," + newList.get(i);
                                    }
                                }
                                SpUtil.getInstance().putString("searchHistory", name + "," + searchName);
                            } else {
                                SpUtil.getInstance().putString("searchHistory", SpUtil.getInstance().getString("searchHistory") + "," + searchName);
                            }
                        } else {
                            SpUtil.getInstance().putString("searchHistory", searchName);
                        }
                        // The history is written before the request, so the term is stored even if
                        // the search fails.
                        searchCompany(searchName);
                    }
                }
                return handled;
            }
        });
        // Any findType other than 1 or 2 keeps the hint from the layout.
        if(findType==1){
            etSearchHint.setHint("请输入公司名称");
        }else if(findType==2){
            etSearchHint.setHint("请输入老板或法人名称");
        }
        // Prefills the box with the Intent's term. A null name leaves the field empty.
        etSearchHint.setText(name);
    }

    //历史搜索
    public void searchHis() {
        Map map = new HashMap(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/api/search/history").newBuilder();
        // The request has no .post, so OkHttp sends it as a GET carrying only the headers. The
        // token is read from SpUtil on each call; when none is stored, the header holds just the
        // Bearer prefix.
        Request request = new Request.Builder().url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built for each request, with 20-second connect, read and write timeouts.
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and rvSearch keeps whatever adapter it had.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs on an OkHttp worker thread, so the body is read here but views
                // are touched only inside runOnUiThread.
                final String responseBody = response.body().string();
                Log.e("onResponse,{}", "搜索历史：" + responseBody);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // If the body is not JSON or lacks code or message, the exception leaves code
                    // null. The string comparison below treats null as not 200.
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            SearchBean searchBean = gson.fromJson(responseBody, SearchBean.class);
                            // An empty or missing data list installs no adapter, so rvSearch keeps
                            // showing what it had.
                            if (searchBean.data != null && searchBean.data.size() > 0) {

                                // type goes to the adapter and also drives the click routing
                                // below.
                                SearchResultAdapter adapter = new SearchResultAdapter(activity, searchBean, type);
                                rvSearch.setAdapter(adapter);
                                adapter.setViewClickListener(new SearchResultAdapter.ViewClickListener() {
                                    @Override
                                    public void onViewClick(Context context, String name) {
                                        if (type == 1) {
                                            isUserVip(name);

                                        } else if (type == 2) {
                                            context.startActivity(PointLockedActivity.actionView(context, name));
                                        } else {
                                            // Only this branch needs a token. Without one, the
                                            // login screen opens instead of the payment screen.
                                            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                                                startActivity(new Intent(activity, LoginActivity.class));
                                                return;
                                            }
                                            Intent intent = XiaoWeiPayActivity.actionView(context, name);
                                            context.startActivity(intent);
                                        }

                                    }
                                });
                            }
                        }
                    });
                } else {
                    // Copied to a final local so the anonymous Runnable can capture it. After a
                    // parse failure, message is still null here.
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
     * Fetches the current user's profile by POSTing an empty JSON object, then opens the company
     * screen for name. A VIP user gets CompanyInfoUnLockActivityNew, and anyone else gets
     * CompanyInfoLockedActivity. Any non-200 code, including an unparseable body, also leads to
     * the locked screen, while a network failure opens nothing.
     */
    private void isUserVip(String name) {
        Map map = new HashMap(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder().url("https://api.example/api/user/getUserInfo")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
                .build();
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure no screen is opened, so the tap appears to do nothing apart from this
                // log line.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                Log.e("onResponse,{}", "用户信息：" + responseBody);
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
                    Gson gson = new Gson();
                    // Unlike the search callbacks, the body is parsed on the worker thread here.
                    // The final local lets the Runnable read the result.
                    final UserInfo info = gson.fromJson(responseBody, UserInfo.class);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The vip flag inside the parsed data alone decides between the
                            // unlocked and locked screens.
                            if(info.data.vip){
                                Intent intent = com.melrevo.qykc.activity.CompanyInfoUnLockActivityNew.actionView(activity, name);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = com.melrevo.qykc.activity.CompanyInfoLockedActivity.actionView(activity, name);
                                activity.startActivity(intent);

                            }
                        }
                    });
                } else {
                    // Any non-200 outcome falls back to the locked screen rather than showing a
                    // message.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = com.melrevo.qykc.activity.CompanyInfoLockedActivity.actionView(activity, name);
                            activity.startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Searches by name, sending it as the name query parameter together with isPerName. isPerName
     * is 1 when findType is 2 and 2 otherwise, so findType 2 with name X yields
     * ?name=X&isPerName=1. The request has no .post, so it is a GET with the parameters in the
     * URL.
     */
    public void searchCompany(String name) {
        Map map = new HashMap(2);
        Gson gson = new Gson();
        map.put("name", name);
        String paramStr = gson.toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/api/search/company").newBuilder();
        // The query builder percent-encodes the term, so spaces or non-ASCII characters are sent
        // safely in the URL.
        httpBuilder.addQueryParameter("name", name);
        if (findType == 2) {
            httpBuilder.addQueryParameter("isPerName","1");
        } else {
            httpBuilder.addQueryParameter("isPerName","2");
        }
        Request request = new Request.Builder().url(httpBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the previous results stay in rvSearch2
                // with no message to the user.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                Log.e("onResponse,{}", "搜索结果：" + responseBody);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike the other callbacks, a parse failure here sets a message, so the
                    // toast below has text.
                    message = "数据解析失败";
                }
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            SearchBean searchBean = gson.fromJson(responseBody, SearchBean.class);
                            // An empty result only shows a warning. The adapter is still installed
                            // with this result, replacing the previous one in rvSearch2.
                            if (searchBean.data == null || searchBean.data.size() == 0) {
                                Toasts.show(activity, "未搜索到公司信息");
                            }
                            // type is handed to SearchResultAdapter2 as well, and the same value
                            // drives the click routing below.
                            SearchResultAdapter2 adapter = new SearchResultAdapter2(activity, searchBean, type);
                            rvSearch2.setAdapter(adapter);
                            adapter.setViewClickListener(new SearchResultAdapter2.ViewClickListener() {
                                @Override
                                public void onViewClick(Context context, String name) {
                                    // Same type routing as the history list and onViewClick,
                                    // except that activities start from this Activity rather than
                                    // from the adapter's context.
                                    if (type == 1) {
                                        isUserVip(name);
                                    } else if (type == 2) {
                                        Intent intent = PointLockedActivity.actionView(activity, name);
                                        startActivity(intent);
                                    } else {
                                        // As elsewhere, only the payment route checks the token;
                                        // routes 1 and 2 proceed without one.
                                        if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                                            startActivity(new Intent(activity, LoginActivity.class));
                                            return;
                                        }
                                        Intent intent = XiaoWeiPayActivity.actionView(activity, name);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Copied to a final local for the Runnable. It is the server's message, or the
                    // parse-failure text set above.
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
     * peekDecorView returns null before the window's decor exists. In that case there is no window
     * token to hide the keyboard from, and nothing is done.
     */
    private void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView does not create the decor, unlike getDecorView, so calling this early
        // cannot force the window to build its views.
        View view = getWindow().peekDecorView();
        if (null != view) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids not listed here, such as rlMain, fall through
        // and do nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                // Closes the screen; any requests still in flight keep their callbacks and may
                // still post to this activity.
                finish();
                break;
            case R.id.ivCancle:
                // Clears the box only when it holds non-blank text. The results on screen stay as
                // they are.
                if (!TextUtils.isEmpty(etSearchHint.getText().toString().trim())) {
                    etSearchHint.setText("");
                }
                break;
            // tvCancle acts as a search button. It repeats the keyboard search path, with the same
            // 50-entry history trimming, and then searches.
            case R.id.tvCancle:
                String searchName = etSearchHint.getText().toString().trim();
                if (TextUtils.isEmpty(searchName)) {
                    Toasts.show(activity, "请输入搜索内容");
                } else {
                    // The keyboard is hidden before the history write and the request, matching
                    // the order of the editor-action path.
                    hideInput();

                    if (SpUtil.getInstance().getString("searchHistory") != null && !TextUtils.isEmpty(SpUtil.getInstance().getString("searchHistory"))) {
                        if (Arrays.asList(SpUtil.getInstance().getString("searchHistory").split(",")).size() >= 50) {
                            List<String> list = Arrays.asList((SpUtil.getInstance().getString("searchHistory")).split(","));
                            ArrayList<String> newList = new ArrayList<>();
                            newList.addAll(list);
                            newList.remove(0);
                            String name = "";
                            for (int i = 0; i < newList.size(); i++) {
                                if (i == 0) {
                                    name = newList.get(i);
                                } else {
                                    name = name + "," + newList.get(i);
                                }
                            }
                            SpUtil.getInstance().putString("searchHistory", name + "," + searchName);
                        } else {
                            SpUtil.getInstance().putString("searchHistory", SpUtil.getInstance().getString("searchHistory") + "," + searchName);
                        }
                    } else {
                        SpUtil.getInstance().putString("searchHistory", searchName);
                    }
                    // Runs with the trimmed term, so leading or trailing spaces never reach the
                    // history or the query.
                    searchCompany(searchName);
                }
                break;

        }
    }

    /**
     * HotSearchAdapter callback. position is ignored; only name is routed, by the same type rules
     * as the result lists.
     */
    @Override
    public void onViewClick(int position, String name) {
        if (type == 1) {
            isUserVip(name);
        } else if (type == 2) {
            startActivity(PointLockedActivity.actionView(activity, name));
        } else {
            // Without a stored token the login screen opens and the payment screen is skipped for
            // this tap.
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            startActivity(XiaoWeiPayActivity.actionView(activity, name));
        }
    }


    /**
     * Holds the name text, row container and delete icon of one list row, each looked up once by
     * id so that binding need not search again. As a non-static inner class it keeps a reference
     * to the enclosing activity.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tvName;
        RelativeLayout rlMain;
        ImageView ivDelete;

        public MyViewHolder2(View itemView) {
            super(itemView);
            // These ids are looked up within itemView, so this rlMain is the row's own container,
            // not the activity's field of the same name.
            tvName = itemView.findViewById(R.id.tvName);
            rlMain = itemView.findViewById(R.id.rlMain);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }


}
