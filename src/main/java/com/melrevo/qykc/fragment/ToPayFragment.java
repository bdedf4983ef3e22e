/*
 * Shows the user's orders for one fixed order state, fetched from the order-list API each time the
 * fragment resumes. onResume binds the views, then getOrder sends an authenticated OkHttp request.
 * Its callback parses the reply on a worker thread and posts every view change back through
 * runOnUiThread. A successful reply with rows gets a fresh anonymous adapter, whose rows open a
 * payment screen or a dialog chosen from orderType and packageType. An empty reply, or a request
 * that never reaches the server, shows the empty-state text instead. The two view fields are
 * shared between onResume and the asynchronous callbacks, so initView must run before getOrder.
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
import com.melrevo.qykc.activity.CommonPayActivity;
import com.melrevo.qykc.activity.InfoPayActivity;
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

public class ToPayFragment extends BaseFragment {

    /**
     * The order list and its empty-state text; each reply shows one and hides the other.
     */
    private RecyclerView rvOrder;
    private TextView tvNo;

    /**
     * Loading lives here rather than in lazyLoad, so the list is fetched again every time the
     * fragment resumes, for example after a payment screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
        getOrder();
    }

    /**
     * Rebinds both views on each resume and gives the list a vertical, non-reversed layout
     * manager. Nested scrolling is turned off so the list does not scroll on its own inside an
     * enclosing scroll parent.
     */
    private void initView() {
        tvNo = findViewById(R.id.tvNo);
        rvOrder = findViewById(R.id.rvOrder);
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvOrder.setHasFixedSize(true);
        rvOrder.setNestedScrollingEnabled(false);

    }

    private void getOrder() {
        // Asks for page 1 with a page size of 1000, so one call returns at most 1000 orders. The
        // orderState filter is sent as a fixed string.
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://api.example/api/user/order/list").newBuilder();
        urlBuilder.addQueryParameter("current", "1");
        urlBuilder.addQueryParameter("size", "1000");
        urlBuilder.addQueryParameter("orderState", "1");
        // The bearer token is read from SpUtil on every call, so a newly stored token is used on
        // the next resume.
        final Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built for each call, with 20-second connect, read and write timeouts.
        final OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request asynchronously, and both callbacks arrive on an OkHttp worker
        // thread. That is why every view change below is posted to the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // getActivity returns null once the fragment is detached; the result is then
                // dropped without touching the views.
                if(getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvNo.setVisibility(View.VISIBLE);
                        rvOrder.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // string() consumes the body, so the text is kept in this local and reused for
                // both the JSON check and the Gson parse.
                final String responseBody = response.body().string();
                LogUtil.e("onResponse,{}", "待支付订单："+responseBody);
                String code = null;
                String message = null;
                try {
                    JSONObject json = new JSONObject(responseBody);
                    // toString makes a numeric 200 and the string "200" compare equal below. If
                    // "code" is missing, the exception leaves code null, and the reply goes to the
                    // toast branch with the parse-failure text. If only "message" is missing, code
                    // is already set, so a 200 reply is still listed.
                    code = json.get("code").toString();
                    message = json.get("message").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    message = "数据解析失败";
                }
                if("200".equals(code)) {
                    if(getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Gson parses the same body a second time, on the main thread. The
                            // adapter and all click handlers read this one parsed list.
                            OrderBean bean =new Gson().fromJson(responseBody, OrderBean.class);
                             if(bean.data != null && bean.data.size()>0) {
                                 tvNo.setVisibility(View.GONE);
                                 rvOrder.setVisibility(View.VISIBLE);
                                 // Each successful load replaces any earlier adapter. The adapter
                                 // reads bean.data directly, so its item count and rows always
                                 // come from this reply.
                                 rvOrder.setAdapter(new RecyclerView.Adapter() {
                                     @Override
                                     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                         View views = LayoutInflater.from(getContext()).inflate(R.layout.item_order, parent, false);
                                         MyViewHolder viewHolder = new MyViewHolder(views);
                                         return viewHolder;
                                     }

                                     @Override
                                     public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                                         MyViewHolder myViewHolder = (MyViewHolder)holder;
                                         myViewHolder.tvName.setText(bean.data.get(position).goodsDesc);
                                         // The amount passes through StaticFunctions.fen2yuan and
                                         // gets a yuan sign in front.
                                         myViewHolder.tvAmt.setText("¥"+StaticFunctions.fen2yuan(bean.data.get(position).amt));
                                         myViewHolder.tvCompanyName.setText(bean.data.get(position).companyName);

                                         // orderState 9 gets green status text; any other state
                                         // gets the pay prompt and dark status text. Only the
                                         // non-9 branch writes tvToPay.
                                         if(bean.data.get(position).orderState == 9){
                                             myViewHolder.tvStatus.setText("已支付");
                                             myViewHolder.tvStatus.setTextColor(Color.parseColor("#30C254"));
                                         }else{
                                             myViewHolder.tvToPay.setText("去支付");
                                             myViewHolder.tvStatus.setText("待支付");
                                             myViewHolder.tvStatus.setTextColor(Color.parseColor("#333333"));
                                         }
                                         myViewHolder.tvTime.setText(bean.data.get(position).updateTime);
                                         // The listener reads the row at the position captured
                                         // when this holder was bound.
                                         myViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 // Routing: orderType 1 with packageType 1 opens
                                                 // CommonPayActivity, and other type-1 orders open
                                                 // XiaoWeiPayActivity. orderType 2 with packageType 3
                                                 // opens InfoPayActivity, and other type-2 orders
                                                 // open CommonPayActivity. orderType 3 opens
                                                 // XiaoWeiPayActivity, orderType 0 shows a dialog,
                                                 // and any other type does nothing. Every activity
                                                 // gets the same extras: scrollTo 1, goodsId and
                                                 // orderId as strings, orderType as effectType, and
                                                 // companyName as name.
                                                 if(bean.data.get(position).orderType ==1){
                                                     if(bean.data.get(position).packageType ==1){
                                                         Intent intent = new Intent(getContext(), CommonPayActivity.class);
                                                         intent.putExtra("scrollTo",1);
                                                         intent.putExtra("goodsId", bean.data.get(position).goodsId+"");
                                                         intent.putExtra("orderId", bean.data.get(position).orderId+"");
                                                         intent.putExtra("effectType", bean.data.get(position).orderType);
                                                         intent.putExtra("name", bean.data.get(position).companyName);
                                                         startActivity(intent);
                                                     }else{
                                                         Intent intent = new Intent(getContext(), XiaoWeiPayActivity.class);
                                                         intent.putExtra("scrollTo",1);
                                                         intent.putExtra("orderId", bean.data.get(position).orderId+"");
                                                         intent.putExtra("goodsId", bean.data.get(position).goodsId+"");
                                                         intent.putExtra("effectType", bean.data.get(position).orderType);
                                                         intent.putExtra("name", bean.data.get(position).companyName);
                                                         startActivity(intent);
                                                     }
                                                 }else{
                                                     if(bean.data.get(position).orderType ==2){
                                                         if(bean.data.get(position).packageType == 3){
                                                             Intent intent = new Intent(getContext(), InfoPayActivity.class);
                                                             intent.putExtra("scrollTo",1);
                                                             intent.putExtra("orderId", bean.data.get(position).orderId+"");
                                                             intent.putExtra("name", bean.data.get(position).companyName);
                                                             intent.putExtra("goodsId", bean.data.get(position).goodsId+"");
                                                             intent.putExtra("effectType", bean.data.get(position).orderType);
                                                             startActivity(intent);
                                                         }else{
                                                             Intent intent = new Intent(getContext(), CommonPayActivity.class);
                                                             intent.putExtra("scrollTo",1);
                                                             intent.putExtra("goodsId", bean.data.get(position).goodsId+"");
                                                             intent.putExtra("effectType", bean.data.get(position).orderType);
                                                             intent.putExtra("orderId", bean.data.get(position).orderId+"");
                                                             intent.putExtra("name", bean.data.get(position).companyName);
                                                             startActivity(intent);
                                                         }

                                                     } else {
                                                         if(bean.data.get(position).orderType ==3) {
                                                             Intent intent = new Intent(getContext(), XiaoWeiPayActivity.class);
                                                             intent.putExtra("effectType", bean.data.get(position).orderType);
                                                             intent.putExtra("goodsId", bean.data.get(position).goodsId+"");
                                                             intent.putExtra("orderId", bean.data.get(position).orderId+"");
                                                             intent.putExtra("name", bean.data.get(position).companyName);
                                                             intent.putExtra("scrollTo",1);
                                                             startActivity(intent);
                                                         }else{
                                                             if(bean.data.get(position).orderType == 0){
                                                                 // Instead of starting an activity, this shows
                                                                 // SiFaLockedDialogFragment with the company name,
                                                                 // the constant 2 and the orderId in its own type,
                                                                 // not a string.
                                                                 SiFaLockedDialogFragment.newInstance(bean.data.get(position).companyName, 2, bean.data.get(position).orderId).show(getActivity().getSupportFragmentManager(),"view");
                                                             }
                                                         }
                                                     }
                                                 }
                                             }
                                         });
                                     }

                                     @Override
                                     public int getItemCount() {
                                         return bean.data.size();
                                     }
                                 });
                            }else{
                                 // A 200 reply whose data is null or empty shows the empty-state
                                 // text.
                                 tvNo.setVisibility(View.VISIBLE);
                                 rvOrder.setVisibility(View.GONE);
                             }
                        }
                    });

                }else{
                    // Any non-200 or unparsable reply toasts the server message or the
                    // parse-failure text. It is copied into a final local for the inner Runnable,
                    // and the list's visibility is left as it was.
                    final String finalMessage = message;
                    if(getActivity() == null) return;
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
     * Looks up each row's views once, when item_order is inflated, so binding only sets text,
     * colours and the listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llMain;
        TextView tvToPay;
        TextView tvTime;
        TextView tvCompanyName;
        TextView tvAmt;
        TextView tvName;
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
    /**
     * Empty; this fragment loads in onResume instead.
     */
    @Override
    protected void lazyLoad() throws Exception {

    }

    /**
     * Supplies the layout resource for this fragment's view.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_orders;
    }
}
