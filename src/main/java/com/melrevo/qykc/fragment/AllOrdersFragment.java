/*
 * Shows an order list fetched with the saved token. Every resume looks up the views again and
 * fires an asynchronous OkHttp GET, and the callback, which runs off the main thread, switches to
 * the UI thread before touching views. A response whose code is "200" is parsed with Gson into
 * OrderBean and bound through an anonymous adapter. Each row shows status and price, and a tap
 * routes to a detail screen, a payment screen or a dialog according to orderState, orderType and
 * packageType. Any other outcome ends in a toast, and an empty or missing list swaps the
 * RecyclerView for the tvNo placeholder.
 */
package com.melrevo.qykc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.CommonPayActivity;
import com.melrevo.qykc.activity.InfoPayActivity;
import com.melrevo.qykc.activity.PointUnLockActivity;
import com.melrevo.qykc.activity.XiaoWeiDetailActivity;
import com.melrevo.qykc.activity.XiaoWeiPayActivity;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.bean.OrderBean;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.StaticFunctions;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AllOrdersFragment extends BaseFragment {
    /**
     * Both views are assigned in initView and read later by the response callback on the UI
     * thread.
     */
    private RecyclerView rvOrder;
    private TextView tvNo;


    @Override
    public void onResume() {
        super.onResume();
        // Views are looked up before the request so the callback can use them. Because this runs
        // on every resume, coming back to this screen, for example after a started payment
        // activity closes, reloads the list.
        initView();
        getOrder();
    }


    private void initView() {
        tvNo = findViewById(R.id.tvNo);
        rvOrder = findViewById(R.id.rvOrder);
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    private void getOrder() {
        // Asks for page "current" 1 with "size" 1000 in a single call; no other page is ever
        // requested.
        HttpUrl.Builder urlBuilder =
                HttpUrl.parse("https://orders.example/api/user/order/list").newBuilder();
        urlBuilder.addQueryParameter("current", "1");
        urlBuilder.addQueryParameter("size", "1000");

        // Sends the token read from SpUtil as a bearer credential, and sets a JSON content-type
        // header even though this GET has no body.
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A fresh client with 20-second connect, read and write timeouts is built for each load,
        // so a stalled request reaches onFailure once one of those limits passes.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS) // 设置连接超时
                .readTimeout(20, TimeUnit.SECONDS)    // 设置读取超时
                .writeTimeout(20, TimeUnit.SECONDS)   // 设置写入超时
                .build();
        // enqueue runs the request off the main thread and delivers both callbacks on an OkHttp
        // worker thread, which is why every view or toast update below goes through runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // The fragment may already be detached when the callback arrives; then getActivity
                // is null and the failure is only logged.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once. The same text is parsed twice: first by
                // JSONObject for the status fields, later by Gson for the list.
                String string = response.body().string();
                LogUtil.e("onResponse,{}", "全部订单：" + string);
                String code = null;
                String message = null;
                // Example: {"code":200,"message":"ok",...} gives code "200" via toString. A body
                // that is not JSON, or that lacks "code", throws before code is set, leaving it
                // null, so the else branch shows the parse-failure text.
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    message = "数据解析失败";
                }

                // Copied into an effectively final local so the anonymous Runnable below can
                // capture it.
                String finalMessage = message;
                // Only the string "200" counts as success. Any other code, including null, shows
                // the server's message or the fallback message as a toast.
                if ("200".equals(code)) {

                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Gson parsing runs on the UI thread here. The adapter reads bean.data
                            // directly, so this list is its only backing data and is replaced
                            // wholesale by the next load.
                            OrderBean bean = new Gson().fromJson(string, OrderBean.class);
                            // A null or empty list hides the RecyclerView and shows tvNo;
                            // otherwise the reverse happens, so only one of the two is visible
                            // after each load.
                            if (bean.data != null&&bean.data.size()>0) {
                                tvNo.setVisibility(View.GONE);
                                rvOrder.setVisibility(View.VISIBLE);
                                // A new adapter is installed on every successful load instead of
                                // updating an existing one, so all rows are rebuilt from the new
                                // bean.
                                rvOrder.setAdapter(new RecyclerView.Adapter() {
                                    @NonNull
                                    @Override
                                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                        // Inflated against the parent without attaching, because
                                        // RecyclerView attaches item views itself.
                                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_order, parent, false);
                                        return new MyViewHolder(view);
                                    }

                                    @Override
                                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                        MyViewHolder myViewHolder = (MyViewHolder) holder;
                                        myViewHolder.tvName.setText(bean.data.get(position).goodsDesc);
                                        // amt is passed through StaticFunctions.fen2yuan and
                                        // prefixed with the yuan sign for display.
                                        myViewHolder.tvAmt.setText("¥" + StaticFunctions.fen2yuan(bean.data.get(position).amt));
                                        myViewHolder.tvCompanyName.setText(bean.data.get(position).companyName);
                                        // orderState 9 is shown as paid with a green status, 3 as
                                        // expired with a gray button, and every other state as
                                        // awaiting payment. A paid row's button reads paid for
                                        // orderType 0 and view result for any other type.
                                        if (bean.data.get(position).orderState == 9) {
                                            myViewHolder.tvStatus.setText("已支付");
                                            if (bean.data.get(position).orderType == 0) {
                                                myViewHolder.tvToPay.setText("已支付");
                                            } else {
                                                myViewHolder.tvToPay.setText("查看结果");
                                            }
                                            myViewHolder.tvToPay.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                                            myViewHolder.tvStatus.setTextColor(Color.parseColor("#30C254"));
                                        } else if (bean.data.get(position).orderState == 3) {
                                            myViewHolder.tvToPay.setText("已失效");
                                            myViewHolder.tvToPay.setBackground(getResources().getDrawable(R.drawable.darkgraybg));
                                            myViewHolder.tvStatus.setText("订单已失效");
                                            myViewHolder.tvStatus.setTextColor(Color.parseColor("#333333"));
                                        } else {
                                            myViewHolder.tvToPay.setText("去支付");
                                            myViewHolder.tvStatus.setText("待支付");
                                            myViewHolder.tvStatus.setTextColor(Color.parseColor("#333333"));
                                            myViewHolder.tvToPay.setBackground(getResources().getDrawable(R.drawable.darkbluebg));
                                        }
                                        myViewHolder.tvTime.setText(bean.data.get(position).updateTime);

                                        // A new listener is set on each bind and replaces the
                                        // previous one, so a recycled row routes using the data of
                                        // the position it now shows.
                                        myViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Paid rows open a result screen: types 1 and 2 go
                                                // to PointUnLockActivity and type 3 to
                                                // XiaoWeiDetailActivity, each passed the order's id
                                                // field. Other types do nothing.
                                                if (bean.data.get(position).orderState == 9) {
                                                    if (bean.data.get(position).orderType == 1) {
                                                        Intent intent = PointUnLockActivity.actionView(getActivity(), bean.data.get(position).companyName);
                                                        intent.putExtra("orderId", bean.data.get(position).id + "");
                                                        intent.putExtra("effectType", bean.data.get(position).orderType);
                                                        startActivity(intent);
                                                    } else if (bean.data.get(position).orderType == 2) {
                                                        Intent intent = PointUnLockActivity.actionView(getActivity(), bean.data.get(position).companyName);
                                                        intent.putExtra("orderId", bean.data.get(position).id + "");
                                                        intent.putExtra("effectType", bean.data.get(position).orderType);
                                                        startActivity(intent);
                                                    } else if (bean.data.get(position).orderType == 3) {
                                                        Intent intent = XiaoWeiDetailActivity.actionView(getActivity(), bean.data.get(position).companyName);
                                                        intent.putExtra("orderId", bean.data.get(position).id + "");
                                                        intent.putExtra("effectType", bean.data.get(position).orderType);
                                                        startActivity(intent);
                                                    }
                                                } else if (bean.data.get(position).orderState != 3) {
                                                    // Type 1 goes to CommonPayActivity for packageType 1
                                                    // and to XiaoWeiPayActivity otherwise; for example,
                                                    // state 0, type 1, packageType 2 opens
                                                    // XiaoWeiPayActivity.
                                                    if (bean.data.get(position).orderType == 1) {
                                                        if (bean.data.get(position).packageType == 1) {
                                                            Intent intent = new Intent(getContext(), CommonPayActivity.class);
                                                            intent.putExtra("scrollTo", 1);
                                                            intent.putExtra("goodsId", bean.data.get(position).goodsId + "");
                                                            intent.putExtra("effectType", bean.data.get(position).orderType);
                                                            intent.putExtra("orderId", bean.data.get(position).orderId + "");
                                                            intent.putExtra("name", bean.data.get(position).companyName);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(getContext(), XiaoWeiPayActivity.class);
                                                            intent.putExtra("scrollTo", 1);
                                                            intent.putExtra("goodsId", bean.data.get(position).goodsId + "");
                                                            intent.putExtra("effectType", bean.data.get(position).orderType);
                                                            intent.putExtra("orderId", bean.data.get(position).orderId + "");
                                                            intent.putExtra("name", bean.data.get(position).companyName);
                                                            startActivity(intent);
                                                        }
                                                    } else if (bean.data.get(position).orderType == 2) {
                                                        // Type 2 with packageType 3 opens InfoPayActivity;
                                                        // any other package type for type 2 falls back to
                                                        // CommonPayActivity.
                                                        if (bean.data.get(position).packageType == 3) {
                                                            Intent intent = new Intent(getContext(), InfoPayActivity.class);
                                                            intent.putExtra("scrollTo", 1);
                                                            intent.putExtra("goodsId", bean.data.get(position).goodsId + "");
                                                            intent.putExtra("effectType", bean.data.get(position).orderType);
                                                            intent.putExtra("orderId", bean.data.get(position).orderId + "");
                                                            intent.putExtra("name", bean.data.get(position).companyName);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(getContext(), CommonPayActivity.class);
                                                            intent.putExtra("scrollTo", 1);
                                                            intent.putExtra("goodsId", bean.data.get(position).goodsId + "");
                                                            intent.putExtra("orderId", bean.data.get(position).orderId + "");
                                                            intent.putExtra("effectType", bean.data.get(position).orderType);
                                                            intent.putExtra("name", bean.data.get(position).companyName);
                                                            startActivity(intent);
                                                        }
                                                    } else if (bean.data.get(position).orderType == 3) {
                                                        // Type 3 always opens XiaoWeiPayActivity, whatever
                                                        // the packageType.
                                                        Intent intent = new Intent(getContext(), XiaoWeiPayActivity.class);
                                                        intent.putExtra("scrollTo", 1);
                                                        intent.putExtra("goodsId", bean.data.get(position).goodsId + "");
                                                        intent.putExtra("effectType", bean.data.get(position).orderType);
                                                        intent.putExtra("orderId", bean.data.get(position).orderId + "");
                                                        intent.putExtra("name", bean.data.get(position).companyName);
                                                        startActivity(intent);
                                                    } else {
                                                        // Unpaid type 0 orders show
                                                        // SiFaLockedDialogFragment, built from the company
                                                        // name, the constant 2 and orderId, instead of
                                                        // starting an activity. Any other unmatched type
                                                        // does nothing.
                                                        if (bean.data.get(position).orderType == 0) {
                                                            SiFaLockedDialogFragment.newInstance(bean.data.get(position).companyName, 2, bean.data.get(position).orderId).show(getActivity().getSupportFragmentManager(), "view");
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public int getItemCount() {
                                        // The row count comes straight from bean.data, which the
                                        // branch above has already checked is non-null and
                                        // non-empty.
                                        return bean.data.size();
                                    }
                                });

                            }else {
                                tvNo.setVisibility(View.VISIBLE);
                                rvOrder.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // Same detach guard as in onFailure, so an error that arrives after the screen
                    // is gone is dropped silently.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }


    /**
     * Left empty because loading is driven from onResume instead.
     */
    @Override
    protected void lazyLoad() throws Exception {

    }

    /**
     * Layout that holds the tvNo and rvOrder views initView looks up.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_orders;
    }


    /**
     * Holds the item_order views so onBindViewHolder can set text and listeners without repeated
     * lookups; llMain is the clickable row container.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvToPay, tvTime, tvCompanyName, tvAmt, tvName, tvStatus;
        LinearLayout llMain;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvToPay = view.findViewById(R.id.tvToPay);
            tvTime = view.findViewById(R.id.tvTime);
            tvCompanyName = view.findViewById(R.id.tvCompanyName);
            tvAmt = view.findViewById(R.id.tvAmt);
            tvName = view.findViewById(R.id.tvName);
            llMain = view.findViewById(R.id.llMain);
            tvStatus = view.findViewById(R.id.tvStatus);
        }
    }
}
