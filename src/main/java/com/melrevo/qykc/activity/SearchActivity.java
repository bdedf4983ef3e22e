/*
 * Runs a search screen where a user types a term or picks a stored past search, a hot company, or
 * a server-side search result, then moves on to a follow-up screen. Local search history is kept
 * as one comma-joined string under the "searchHistory" key of SpUtil: it is read and rendered in
 * initSearchHistory, and the submit paths append to it before starting SearchActivity2. Three
 * OkHttp calls run asynchronously and touch views only through runOnUiThread. The launch extra
 * "type" decides where a chosen company goes: 1 runs a VIP lookup, 2 opens PointLockedActivity,
 * and any other value opens XiaoWeiPayActivity.
 */
package com.melrevo.qykc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.HotSearchAdapter;
import com.melrevo.qykc.adapter.SearchResultAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.HotSearchBean;
import com.melrevo.qykc.bean.SearchBean;
import com.melrevo.qykc.bean.UserInfo;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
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
 * Serves as its own click listener for the header views and for HotSearchAdapter item clicks, so
 * hot-search taps arrive in onViewClick at the bottom.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener, HotSearchAdapter.ViewClickListener {
    SearchActivity activity;
    private ImageView ivBack;
    private ImageView ivDelete;
    private TextView tvCancle;
    private EditText etSearchHint;
    private ImageView ivCancle;
    private RelativeLayout rlTop;
    private RecyclerView rvHotSearch;
    private RecyclerView rvSearch;
    private RecyclerView rvSearch2;
    private LinearLayout ll2;
    private RecyclerView rvHistory;
    private LinearLayout llMain;
    /**
     * Holds the rebuilt history string when a single history row is deleted; the submit paths use
     * a local variable of the same name instead of this field.
     */
    private String historySrarch;

    //搜索类型，1-公司名,2-法人名
    private int findType = 1;
    /**
     * Launch mode read from the "type" extra, defaulting to 1; it is forwarded to SearchActivity2
     * and SearchResultAdapter, and it picks the destination in both click handlers.
     */
    private int type;

    /**
     * Builds the launch intent with only the "type" extra, so findType falls back to 1 unless a
     * caller adds a "findType" extra to the returned intent.
     */
    public static Intent actionView(Context context, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Both extras must be read before initView, because initView picks the input hint from
        // findType.
        type = getIntent().getIntExtra("type", 1);
        // The activity field must be set before initView, which passes it to Util.setImmerseLayout
        // and to the layout managers.
        activity = this;
        findType = getIntent().getIntExtra("findType", 1);
        initView();
        // Hot searches and server-side history are fetched in parallel; their callbacks fill
        // separate RecyclerViews, so the order in which they finish does not matter.
        getHotSearch();
        searchHis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history list is rebuilt on every resume, so terms saved just before opening
        // SearchActivity2 appear when the user comes back.
        initSearchHistory();
    }

    /**
     * A null or empty stored string hides both the list and the clear-all icon; otherwise the
     * string is split on commas, oldest first, and shown through an inline adapter that can open
     * or delete single entries.
     */
    private void initSearchHistory() {
        if (SpUtil.getInstance().getString("searchHistory") == null
                || TextUtils.isEmpty(SpUtil.getInstance().getString("searchHistory"))) {
            rvHistory.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        } else {
            rvHistory.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            String[] split = SpUtil.getInstance().getString("searchHistory").split(",");
            List<String> history = Arrays.asList(split);
            // The entries are copied into an ArrayList because the list from Arrays.asList has a
            // fixed size and would throw on the remove done by the per-row delete button.
            List<String> historyList = new ArrayList<>();
            historyList.addAll(history);
            rvHistory.setAdapter(new RecyclerView.Adapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_search_history, parent,false);
                    return new MyViewHolder2(view);
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    MyViewHolder2 myViewHolder2 = (MyViewHolder2) holder;
                    myViewHolder2.tvName.setText(historyList.get(position));
                    myViewHolder2.rlMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a history row searches again with that term and does not add
                            // it to the history a second time.
                            Intent intent = new Intent(SearchActivity2.actionView(activity,type));
                            intent.putExtra("name",historyList.get(position));
                            intent.putExtra("findType",findType);
                            startActivity(intent);
                        }
                    });
                    myViewHolder2.ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the entry at the position captured at bind time;
                            // notifyDataSetChanged then rebinds every row, so the later rows get
                            // listeners with their new positions.
                            historyList.remove(position);
                            // When the last entry goes, an empty string is stored so
                            // initSearchHistory hides the list on the next resume; until then the
                            // empty list and the clear-all icon stay visible.
                            if(historyList.size()==0){
                                SpUtil.getInstance().putString("searchHistory", "");
                                notifyDataSetChanged();
                            }else {
                                // Rejoins the remaining entries with commas, with no leading
                                // separator; for example, deleting "b" from a,b,c stores "a,c".
                                for (int i = 0; i < historyList.size(); i++) {
                                    if (i == 0) {
                                        historySrarch = historyList.get(i);
                                    } else {
                                        historySrarch += "," + historyList.get(i);
                                    }
                                }
                                SpUtil.getInstance().putString("searchHistory", historySrarch);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return historyList.size();
                }
            });
        }
    }

    /**
     * Binds the views, attaches this activity as the click listener for the four header buttons,
     * and wires the keyboard search action.
     */
    private void initView() {
        ivDelete = findViewById(R.id.ivDelete);
        ivBack = findViewById(R.id.ivBack);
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
        ivDelete.setOnClickListener(this);
        ivCancle.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rvHotSearch = findViewById(R.id.rvHotSearch);
        // Server-side history scrolls horizontally, local history vertically, and hot searches
        // fill a three-column grid.
        rvSearch.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvSearch2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvHistory.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvHotSearch.setLayoutManager(new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false));
        etSearchHint.requestFocus();
        etSearchHint.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only editor action id 3 starts a search; any other action returns false and is
                // left to the default handling.
                if (actionId == 3) {
                    String trim = etSearchHint.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        Toasts.show(activity, "请输入搜索内容");
                        // A blank query shows a prompt and returns false, so nothing is stored and
                        // no screen is opened.
                        return false;
                    }
                    hideInput();

                    // The first term is stored on its own so the string never begins with a comma.
                    if(SpUtil.getInstance().getString("searchHistory") == null
                        || TextUtils.isEmpty(SpUtil.getInstance().getString("searchHistory"))){
                        SpUtil.getInstance().putString("searchHistory",trim);
                    }else if(Arrays.asList(SpUtil.getInstance().getString("searchHistory").split(",")).size() >= 50){//搜索记录不能超过50个
                        String[] split = SpUtil.getInstance().getString("searchHistory").split(",");
                        List<String> history = Arrays.asList(split);
                        List<String> historyList = new ArrayList<>();
                        historyList.addAll(history);
                        historyList.remove(0);
                        String historySrarch = "";
                        for (int i = 0; i < historyList.size(); i++) {
                            if (i == 0) {
                                historySrarch = historyList.get(i);
                            } else {
                                historySrarch += "," + historyList.get(i);
                            }
                        }
                        // The new term is always appended at the end, so the list runs oldest to
                        // newest, and a term searched twice is stored twice.
                        SpUtil.getInstance().putString("searchHistory",historySrarch + "," + trim);
                    }else {
                        SpUtil.getInstance().putString("searchHistory",SpUtil.getInstance().getString("searchHistory") + "," + trim);
                    }
                    // The screen is opened only after the history is saved, so onResume shows the
                    // new term when the user returns.
                    Intent intent = new Intent(SearchActivity2.actionView(activity,type));
                    intent.putExtra("name",trim);
                    intent.putExtra("findType",findType);
                    startActivity(intent);
                    flag = true;
                }
                return flag;
            }
        });
        // Any findType other than 1 or 2 keeps the hint that the layout defines.
        if (findType == 1) {
            etSearchHint.setHint("请输入公司名称");
        } else if (findType == 2) {
            etSearchHint.setHint("请输入老板或法人名称");
        }
    }

    /**
     * Fetches the signed-in user's server-side search history with the stored token as a Bearer
     * header; no method is set on the request, so OkHttp sends a GET.
     */
    public void searchHis() {
        Map<String, String> paramsMap = new HashMap<>(2);
        String paramStr = new Gson().toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, paramStr);
        HttpUrl parse = HttpUrl.parse("https://app.example/api/search/history");
        HttpUrl.Builder urlBuilder = parse.newBuilder();
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built on every call, each with 20-second connect, read and write
        // timeouts and the socket factory and hostname verifier supplied by SSLSocketClient.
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
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, so the history row stays empty and the user
                // sees nothing.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String code = null;
                String message = null;
                // The body is read once into a final string because it can be consumed only one
                // time and is needed again later for Gson on the UI thread.
                final String string = response.body().string();
                Log.e("onResponse,{}", "搜索历史：" + string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The code is compared as the string "200", so a numeric or string 200 in the JSON
                // both count as success.
                if ("200".equals(code)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SearchBean searchBean = new Gson().fromJson(string, SearchBean.class);
                            // An empty or missing data list leaves rvSearch without an adapter, so
                            // nothing is drawn.
                            if (searchBean.data != null && searchBean.data.size() > 0) {
                                SearchResultAdapter searchResultAdapter = new SearchResultAdapter(activity, searchBean,type);
                                rvSearch.setAdapter(searchResultAdapter);
                                searchResultAdapter.setViewClickListener(new SearchResultAdapter.ViewClickListener() {
                                    @Override
                                    public void onViewClick(Context context, String companyName) {
                                        // Same routing as onViewClick, except that types other
                                        // than 1 and 2 go straight to XiaoWeiPayActivity with no
                                        // token check.
                                        if(type == 1) {
                                            isUserVip(companyName);
                                        }else if(type == 2) {
                                            context.startActivity(PointLockedActivity.actionView(context,companyName));
                                        }else{
                                            context.startActivity(XiaoWeiPayActivity.actionView(context,companyName));
                                        }
                                    }
                                });
                            }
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

    /*
     * 隐藏键盘
     * */
    private void hideInput() {
        // Hides the soft keyboard through the window's decor view; if that view has not been
        // created yet, nothing happens.
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Fetches hot companies without an Authorization header and fills the three-column grid; the
     * response handling mirrors searchHis.
     */
    private void getHotSearch() {
        Map<String, String> paramsMap = new HashMap<>(2);
        String paramStr = new Gson().toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, paramStr);
        Request request = new Request.Builder()
                .url("https://app.example/api/search/hot/company")
                .addHeader("content-type", "application/json;charset=utf-8")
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
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String code = null;
                String message = null;
                final String string = response.body().string();
                Log.e("onResponse,{}", "热门搜索：" + string);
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
                            HotSearchBean hotSearchBean = new Gson().fromJson(string, HotSearchBean.class);
                            HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(activity, hotSearchBean);
                            // Item taps in the grid come back to this activity's onViewClick.
                            hotSearchAdapter.setViewClickListener(SearchActivity.this);
                            rvHotSearch.setAdapter(hotSearchAdapter);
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

    /**
     * The tvCancle view acts as the submit button and repeats the keyboard-search steps: validate,
     * hide the keyboard, store the term under the same 50-entry cap, then open SearchActivity2.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCancle) {
            String trim = etSearchHint.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                Toasts.show(activity, "请输入搜索内容");
                return;
            }
            hideInput();

            if(SpUtil.getInstance().getString("searchHistory") == null
                    || TextUtils.isEmpty(SpUtil.getInstance().getString("searchHistory"))){
                SpUtil.getInstance().putString("searchHistory",trim);
            }else if(Arrays.asList(SpUtil.getInstance().getString("searchHistory").split(",")).size() >= 50){//搜索记录不能超过50个
                String[] split = SpUtil.getInstance().getString("searchHistory").split(",");
                List<String> history = Arrays.asList(split);
                List<String> historyList = new ArrayList<>();
                historyList.addAll(history);
                historyList.remove(0);
                String historySrarch = "";
                for (int i = 0; i < historyList.size(); i++) {
                    if (i == 0) {
                        historySrarch = historyList.get(i);
                    } else {
                        historySrarch += "," + historyList.get(i);
                    }
                }
                SpUtil.getInstance().putString("searchHistory",historySrarch + "," + trim);
            }else {
                SpUtil.getInstance().putString("searchHistory",SpUtil.getInstance().getString("searchHistory") + "," + trim);
            }
            Intent intent = new Intent(SearchActivity2.actionView(activity,type));
            intent.putExtra("name",trim);
            intent.putExtra("findType",findType);
            startActivity(intent);
        } else if (id == R.id.ivCancle) {
            // The clear icon empties the input only when it holds more than whitespace.
            if(!TextUtils.isEmpty(etSearchHint.getText().toString().trim())) {
                etSearchHint.setText("");
            }
        } else if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivDelete) {
            // Clearing all history asks for confirmation first; the negative and function
            // callbacks do nothing, so only the positive choice changes anything.
            CommonDialogUtils.showCommonDialog(activity, new CommonDialogUtils.OnDialogListener() {
                @Override
                public void clickFunction(String type) {
                }

                @Override
                public void clickNegative() {

                }

                @Override
                public void clickPositive() {
                    SpUtil.getInstance().putString("searchHistory", "");
                    // Re-running initSearchHistory after storing an empty string hides the list
                    // and the clear-all icon at once, without waiting for a resume.
                    initSearchHistory();
                }
            }, "是否删除全部搜索记录", "", "是", "否");
        }
    }


    /**
     * Row holder for item_search_history: the term text, the tappable row, and its own delete
     * icon.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tvName;
        RelativeLayout rlMain;
        ImageView ivDelete;
        public MyViewHolder2(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            rlMain = itemView.findViewById(R.id.rlMain);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }

    /*
     * 查询用户是否是vip
     * */
    private void isUserVip(final String name) {
        Map<String, String> paramsMap = new HashMap<>(2);
        // Gson turns the empty map into the body "{}", which is sent with a POST to the user-info
        // endpoint.
        String paramStr = new Gson().toJson(paramsMap);
        Log.e("paramStr:{}", paramStr);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, paramStr);
        Request request = new Request.Builder()
                .url("https://app.example/api/user/getUserInfo")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .post(requestBody)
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
            // On a network failure only a log line is written and no page opens.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String code = null;
                String message = null;
                final String string = response.body().string();
                Log.e("onResponse,{}", "用户信息：" + string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("200".equals(code)) {
                    // Parsing happens on the OkHttp thread; the result is final so the UI runnable
                    // can read it.
                    final UserInfo userInfo = new Gson().fromJson(string, UserInfo.class);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userInfo.data.vip) {
                                Intent intent = CompanyInfoUnLockActivityNew.actionView(activity, name);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = CompanyInfoLockedActivity.actionView(activity, name);
                                activity.startActivity(intent);
                            }
                        }
                    });
                } else {
                    // Any non-200 code, including the null left by a JSON parse failure, opens the
                    // locked page rather than showing an error.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = CompanyInfoLockedActivity.actionView(activity, name);
                            activity.startActivity(intent);
                        }
                    });
                }
            }
        });
    }


    /**
     * Hot-search click handler; the status argument carries the company name passed on to the next
     * screen.
     */
    @Override
    public void onViewClick(int position, String status) {
        if(type == 1) {
            isUserVip(status);
        }else if(type == 2){
            startActivity(PointLockedActivity.actionView(activity,status));
        }else{
            // For types other than 1 and 2, a missing or empty token sends the user to
            // LoginActivity instead of the payment screen.
            if(TextUtils.isEmpty(SpUtil.getInstance().getString("token"))){
                startActivity(new Intent(activity, LoginActivity.class));
            }else{
                startActivity(XiaoWeiPayActivity.actionView(activity,status));
            }
        }
    }
}
