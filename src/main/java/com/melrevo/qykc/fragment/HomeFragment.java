/*
 * Builds the home screen: after a lazy load it binds its views and click handlers, then starts two
 * independent asynchronous HTTP requests. One result fills a vertically auto-scrolling list of the
 * newest scored entries, and the other fills a horizontal row that shows a count one digit per
 * cell. Both requests follow one pattern: OkHttp delivers the body on a background thread, the
 * JSON "code" field is checked for "200", and any view work is posted to the UI thread; other
 * codes show the "message" field in a toast. Tapping the boss or company tab switches findType and
 * the search hint, and that findType travels with the intent when a search entry is tapped, while
 * other tiles ask the host activity to switch tabs.
 */
package com.melrevo.qykc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.stx.xmarqueeview.XMarqueeView;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.SearchActivity;
import com.melrevo.qykc.adapter.AutoPollAdapter;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.bean.NewPointBean;
import com.melrevo.qykc.bean.SearchCountBean;
import com.melrevo.qykc.utils.AutoPollRecyclerView;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout llSearch;
    private RelativeLayout rlXiao;
    private RelativeLayout rlXin;
    private ImageView ivQiYe;
    private ImageView ivBot;
    private TextView tvCount;
    private AutoPollRecyclerView rvPoint;
    private TextView tvSearchHint;
    private RelativeLayout rlSearch;
    private TextView tvBoss;
    private TextView tvCompany;
    private View viewBoss;
    private View viewCompany;
    private XMarqueeView xMarqueeView;
    /**
     * Search mode sent to SearchActivity as the "findType" extra: 1 (the default) after the
     * company tab, 2 after the boss tab.
     */
    private int findType = 1;

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }

    /**
     * initView must run first because it assigns rvPoint, which the getNewPoint callback later
     * uses; the two requests then run concurrently, and their responses may arrive in either
     * order.
     */
    @Override
    protected void lazyLoad() throws Exception {
        initView();
        getNewPoint();
        getCount();
    }

    /**
     * Fetches a count and renders its decimal digits as a horizontal list; a new request and
     * client are built on every call, each with 20-second connect, read and write timeouts.
     */
    private void getCount() {
        Map<String, String> map = new HashMap<String, String>(2);
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://backend.example/api/search/count")
                .addHeader("content-type", "application/json;charset=utf-8")
                .build();

        OkHttpClient okhttpClient = new OkHttpClient();

        okhttpClient = okhttpClient.newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        okhttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once; the result is kept final so the UI-thread
                // runnable can parse it again with Gson.
                final String string = response.body().string();
                Log.e("onResponse,{}", "已查询企业风险分人数：" + string);
                // The callback can arrive after the fragment is detached, in which case
                // getActivity() is null and the response is dropped without touching any view.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // code and message stay null when the body is not JSON or lacks either key,
                // because get throws JSONException there, so such a response takes the toast
                // branch rather than the success branch.
                String code = null;
                String message = null;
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
                            SearchCountBean searchCountBean = new Gson().fromJson(string, SearchCountBean.class);
                            // Example: data 4521 becomes "4521", which the split below turns into
                            // the items 4, 5, 2 and 1, one cell each.
                            String data = searchCountBean.data + "";
                            char[] chars = data.toCharArray();
                            // one digit per item
                            List<String> list = Arrays.asList(data.split(""));

                            // rvCount is looked up here rather than in initView, and it gets a new
                            // layout manager and a new anonymous adapter on each successful
                            // response.
                            RecyclerView rvCount = findViewById(R.id.rvCount);
                            rvCount.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                            rvCount.setAdapter(new RecyclerView.Adapter() {
                                @NonNull
                                @Override
                                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_count, parent, false);
                                    return new MyViewHolder2(view);
                                }

                                @Override
                                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                                    MyViewHolder2 holder2 = (MyViewHolder2) holder;
                                    // An empty entry hides its number view instead of showing a
                                    // blank cell.
                                    if (TextUtils.isEmpty(list.get(position))) {
                                        holder2.tvNumber.setVisibility(View.GONE);
                                    }
                                    holder2.tvNumber.setText(list.get(position).toString());

                                }


                                @Override
                                public int getItemCount() {
                                    Log.e("dsafasdfasdf", list.size() + "");
                                    // The item count equals the number of split entries, so the
                                    // row has one cell per character of the count.
                                    return list.size();
                                }
                            });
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
     * Fetches the newest scored entries and hands recordBean.data to an AutoPollAdapter on
     * rvPoint, with the same request, timeout and response-code handling as getCount.
     */
    private void getNewPoint() {
        Map<String, String> map = new HashMap<String, String>(2);
        String paramStr = new Gson().toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://backend.example/api/search/newest")
                .addHeader("content-type", "application/json;charset=utf-8")
                .build();

        OkHttpClient okhttpClient = new OkHttpClient();

        okhttpClient = okhttpClient.newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        okhttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "最新企业信息评分：" + string);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                String code = null;
                String message = null;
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
                            NewPointBean recordBean = new Gson().fromJson(string, NewPointBean.class);
                            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                            AutoPollAdapter autoPollAdapter = new AutoPollAdapter(activity, recordBean.data);
                            rvPoint.setAdapter(autoPollAdapter);
                            // start() is called only after the adapter is attached, and on the UI
                            // thread.
                            rvPoint.start();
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
     * Binds views from the inflated layout and routes every clickable one to onClick; rvPoint gets
     * a vertical layout manager before any adapter arrives from getNewPoint.
     */
    private void initView() {
        llSearch = findViewById(R.id.llSearch);
        rlXiao = findViewById(R.id.rlXiao);
        rlXin = findViewById(R.id.rlXin);
        ivQiYe = findViewById(R.id.ivQiYe);
        ivBot = findViewById(R.id.ivBot);
        tvCount = findViewById(R.id.tvCount);
        rvPoint = findViewById(R.id.rvPoint);
        rvPoint.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // swallow touches so the list keeps scrolling by itself
        rvPoint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Returning true consumes each event, so the RecyclerView never receives the
                // user's drags or flings.
                return true;
            }
        });


        tvSearchHint = findViewById(R.id.tvSearchHint);
        rlSearch = findViewById(R.id.rlSearch);
        tvBoss = findViewById(R.id.tvBoss);
        tvCompany = findViewById(R.id.tvCompany);
        viewBoss = findViewById(R.id.viewBoss);
        viewCompany = findViewById(R.id.viewCompany);

        tvBoss.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
        ivBot.setOnClickListener(this);
        rlXin.setOnClickListener(this);
        ivQiYe.setOnClickListener(this);
        rlXiao.setOnClickListener(this);
        tvCompany.setOnClickListener(this);
        llSearch.setOnClickListener(this);
    }

    /**
     * The tab-switch branches cast getActivity() to MainActivity, so this fragment must be hosted
     * there; rlXiao selects tab 2 and the other three tiles select tab 1.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The boss and company tabs mirror each other: the chosen one gets BoldText and a visible
        // indicator view, the other gets NormalText and INVISIBLE, which keeps its space so the
        // tabs do not shift.
        if (id == R.id.tvBoss) {
            findType = 2;
            tvSearchHint.setText("请输入老板或法人名称");
            tvBoss.setTextColor(Color.parseColor("#ffffff"));
            tvBoss.setTextAppearance(getContext(), R.style.BoldText);
            viewBoss.setVisibility(View.VISIBLE);
            tvCompany.setTextColor(Color.parseColor("#ffffff"));
            tvCompany.setTextAppearance(getContext(), R.style.NormalText);
            viewCompany.setVisibility(View.INVISIBLE);
        } else if (id == R.id.tvCompany) {
            findType = 1;
            tvSearchHint.setText("请输入公司名称");
            tvCompany.setTextAppearance(getContext(), R.style.BoldText);
            tvCompany.setTextColor(Color.parseColor("#ffffff"));
            viewCompany.setVisibility(View.VISIBLE);
            tvBoss.setTextAppearance(getContext(), R.style.NormalText);
            tvBoss.setTextColor(Color.parseColor("#ffffff"));
            viewBoss.setVisibility(View.INVISIBLE);
        } else if (id == R.id.llSearch) {
            // Both search entries open SearchActivity the same way and carry the current findType,
            // so a search started before any tab is tapped keeps the default 1.
            Intent intent1 = SearchActivity.actionView(getContext(), 1);
            intent1.putExtra("findType",findType);
            startActivity(intent1);
        } else if (id == R.id.rlSearch) {
            Intent intent11 = SearchActivity.actionView(getContext(), 1);
            intent11.putExtra("findType",findType);
            startActivity(intent11);
        } else if (id == R.id.rlXiao) {
            ((MainActivity) getActivity()).setCheckedTab(2);
        } else if (id == R.id.rlXin) {
            ((MainActivity) getActivity()).setCheckedTab(1);
        } else if (id == R.id.ivQiYe) {
            ((MainActivity) getActivity()).setCheckedTab(1);
        } else if (id == R.id.ivBot) {
            ((MainActivity) getActivity()).setCheckedTab(1);
        }
    }

    /**
     * Holds the tvName and tvScore views, looked up once from its item view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvScore;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvScore = itemView.findViewById(R.id.tvScore);
        }
    }

    /**
     * Holder for one item_count cell in the count row; onBindViewHolder casts every holder to this
     * type, which matches what onCreateViewHolder creates.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tvNumber;

        public MyViewHolder2(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tvNumber);
        }
    }
}
