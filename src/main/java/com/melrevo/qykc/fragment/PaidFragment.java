/*
 * Fetches the user's orders with orderState 9 over HTTP when the fragment lazily loads, and shows
 * them in a vertical RecyclerView, or shows the tvNo text when none come back. lazyLoad binds the
 * views before it starts the request, because the callbacks write to tvNo and rvOrder. OkHttp runs
 * the callbacks off the main thread. The JSON envelope is parsed there, and all view work is
 * posted to the UI thread through the hosting activity. Tapping a row opens a screen chosen by the
 * order's orderType.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.PointUnLockActivity;
import com.melrevo.qykc.activity.XiaoWeiDetailActivity;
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

public class PaidFragment extends BaseFragment {


    private TextView tvNo;
    private RecyclerView rvOrder;

    @Override
    protected void lazyLoad() throws Exception {
        initView();
        getOrder();
    }

    private void initView() {
        tvNo = findViewById(R.id.tvNo);
        rvOrder = findViewById(R.id.rvOrder);
        // Rows stack top to bottom, not reversed. Nested scrolling is turned off, so the list does
        // not take part in nested scrolling with a scrolling parent.
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rvOrder.setHasFixedSize(true);
        rvOrder.setNestedScrollingEnabled(false);
        rvOrder.setHasFixedSize(true);
        rvOrder.setNestedScrollingEnabled(false);
    }

    private void getOrder(){
        // 创建URL
        String url = "https://orders.example/api/user/order/list";
        HttpUrl parseUrl = HttpUrl.parse(url);
        HttpUrl.Builder param = parseUrl.newBuilder();
        // Asks for one page only: current is fixed at 1 and size at 1000. orderState is sent as 9,
        // the same value the row binder checks for.
        param.addQueryParameter("current","1");
        param.addQueryParameter("size","1000");
        param.addQueryParameter("orderState","9");

        // The token is read from SpUtil each time getOrder runs, so a token stored after an
        // earlier run is used on the next call.
        Request request = new Request.Builder()
                .url(param.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built on every call, with 20-second connect, read and write timeouts. A
        // timeout reaches the caller as an IOException in onFailure.
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = httpClient.newCall(request);
        // enqueue returns at once. Both callbacks run later on an OkHttp worker thread, not on the
        // UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the error is only logged. The getActivity() check stops the call from
                // going further once the fragment is detached, and the posted runnable leaves the
                // screen as it was.
                Log.e("onFailure", String.valueOf(e.getMessage()));
                if(getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read once into a string. It is parsed twice: JSONObject reads the
                // code/message envelope, and Gson later maps the whole body to OrderBean.
                String sMessage = response.body().string();
                LogUtil.e("onResponse,{}", "已支付订单："+sMessage);
                JSONObject jsonObject = null;
                String code = null;
                String message = null;
                // If the body is not JSON, or has no code, the JSONException is printed and code
                // stays null, so the else branch below runs. If code is present but message is
                // missing, code keeps its value and message stays null.
                try {
                    jsonObject = new JSONObject(sMessage);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // code is compared as text: a numeric 200 in the JSON becomes "200" through
                // toString() and matches, just as the string "200" does.
                if ("200".equals(code)) {
                    // getActivity() returns null once the fragment is detached. Returning here
                    // skips the UI update instead of dereferencing null.
                    if(getActivity()==null){
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            OrderBean bean =gson.fromJson(sMessage,OrderBean.class);
                            // A null or empty data list shows tvNo and hides the list. Otherwise a
                            // new adapter is set on every successful response, and it holds its
                            // own reference to this bean.
                            if(bean.data!=null&&bean.data.size()>0){
                                tvNo.setVisibility(View.GONE);
                                rvOrder.setVisibility(View.VISIBLE);
                                rvOrder.setAdapter(new RecyclerView.Adapter() {
                                    @Override
                                    public int getItemCount() {
                                        return bean.data.size();
                                    }

                                    @Override
                                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_order, parent, false);
                                        // Each row is inflated from item_order with the
                                        // RecyclerView as parent but not attached, so the row gets
                                        // the parent's layout params and the adapter's caller adds
                                        // it.
                                        return new MyViewHolder(view);
                                    }

                                    @Override
                                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                                        MyViewHolder holder1 = (MyViewHolder) holder;
                                        holder1.tvName.setText(bean.data.get(position).goodsDesc);
                                        // amt is passed through StaticFunctions.fen2yuan and shown
                                        // with a ¥ prefix.
                                        holder1.tvAmt.setText("¥"+StaticFunctions.fen2yuan(bean.data.get(position).amt));
                                        holder1.tvCompanyName.setText(bean.data.get(position).companyName);
                                        // For orderState 9, tvStatus shows 已支付 in #30C254. Inside
                                        // that case, orderType 0 sets tvToPay to 已支付 and any other
                                        // type sets it to 查看结果. Any other state shows 待支付 in
                                        // #333333 and does not set tvToPay.
                                        if(bean.data.get(position).orderState==9){
                                            holder1.tvStatus.setText("已支付");
                                            if(bean.data.get(position).orderType==0){
                                                holder1.tvToPay.setText("已支付");
                                            }else{
                                                holder1.tvToPay.setText("查看结果");
                                            }

                                            holder1.tvStatus.setTextColor(Color.parseColor("#30C254"));
                                        }else{
                                            holder1.tvStatus.setText("待支付");
                                            holder1.tvStatus.setTextColor(Color.parseColor("#333333"));
                                        }

                                        // Only rows with orderState 9 respond to a tap. orderType
                                        // 1 and 2 open PointUnLockActivity and 3 opens
                                        // XiaoWeiDetailActivity. Each intent gets the company
                                        // name, orderId as a string (for example id 42 becomes
                                        // "42") and effectType as the int order type. Type 0 and
                                        // all other values do nothing.
                                        holder1.llMain.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if(bean.data.get(position).orderState==9){
                                                    if(bean.data.get(position).orderType==1){
                                                        Intent intent1 = PointUnLockActivity.actionView(getActivity(),bean.data.get(position).companyName);
                                                        intent1.putExtra("orderId",""+bean.data.get(position).id);
                                                        intent1.putExtra("effectType",bean.data.get(position).orderType);
                                                        startActivity(intent1);
                                                    }else if(bean.data.get(position).orderType==2){
                                                        Intent intent1 = PointUnLockActivity.actionView(getActivity(),bean.data.get(position).companyName);
                                                        intent1.putExtra("orderId",""+bean.data.get(position).id);
                                                        intent1.putExtra("effectType",bean.data.get(position).orderType);
                                                        startActivity(intent1);
                                                    }else if(bean.data.get(position).orderType==3){
                                                        Intent intent1 = XiaoWeiDetailActivity.actionView(getActivity(),bean.data.get(position).companyName);
                                                        intent1.putExtra("orderId",""+bean.data.get(position).id);
                                                        intent1.putExtra("effectType",bean.data.get(position).orderType);
                                                        startActivity(intent1);
                                                    }
                                                }
                                            }
                                        });
                                        // updateTime is shown exactly as the server sent it, with
                                        // no formatting.
                                        holder1.tvTime.setText(bean.data.get(position).updateTime);

                                    }

                                });

                            }else{
                                tvNo.setVisibility(View.VISIBLE);
                                rvOrder.setVisibility(View.GONE);
                            }

                        }
                    });

                } else {
                    if(getActivity()==null){
                        return;
                    }
                    // message is copied into an effectively final local so the anonymous Runnable
                    // can capture it.
                    String finalMessage = message;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(),finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Caches the item_order child views once per inflated row, so onBindViewHolder does no
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llMain;
        TextView tvName;
        TextView tvCompanyName;
        TextView tvAmt;
        TextView tvTime;
        TextView tvToPay;
        TextView tvStatus;
        public MyViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);
            tvToPay = view.findViewById(R.id.tvToPay);
            tvTime = view.findViewById(R.id.tvTime);
            tvCompanyName = view.findViewById(R.id.tvCompanyName);
            tvAmt = view.findViewById(R.id.tvAmt);
            tvName = view.findViewById(R.id.tvName);
            tvStatus = view.findViewById(R.id.tvStatus);
        }
    }

    @Override
    protected int setContentView() {
        // BaseFragment inflates this layout; it must contain the tvNo and rvOrder ids that
        // initView looks up.
        return R.layout.fragment_orders;
    }
}
