/*
 * Fills a RecyclerView with detailed company search results from SearchBean.data, one
 * item_searchresult2 row per entry. Each bind does four things: it colours a status badge by the
 * entry's short status, builds a name badge, fills capital, operator and address, and shows the
 * formatted start date only when one exists. A row click calls the listener from
 * setViewClickListener with the context and the company name, so the listener must be set before
 * any click.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.SearchBean;
import com.melrevo.qykc.utils.Util;

public class SearchResultAdapter2 extends RecyclerView.Adapter {

    private Context mContext;
    private SearchBean bean;
    private int type;


    public SearchResultAdapter2(FragmentActivity mContext, SearchBean bean, int type) {
        this.mContext = mContext;
        this.bean = bean;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_searchresult2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A null shortStatus is replaced by an empty string in the bean itself, so the equals
        // checks below do not run on null. An empty status falls through to the yellow background.
        if (bean.data.get(position).shortStatus == null) bean.data.get(position).shortStatus = "";
        // Every branch below sets a background, so a recycled holder does not keep the colour of a
        // row it showed before.
        myViewHolder.tv1.setText(bean.data.get(position).shortStatus);
        // Badge colour: the seven closed or abnormal statuses get dark red, the two active ones
        // get dark blue, and any other value gets yellow.
        if (bean.data.get(position).shortStatus.equals("停业") ||
                bean.data.get(position).shortStatus.equals("吊销") ||
                bean.data.get(position).shortStatus.equals("拟注销") ||
                bean.data.get(position).shortStatus.equals("撤销") ||
                bean.data.get(position).shortStatus.equals("注销") ||
                bean.data.get(position).shortStatus.equals("迁出") ||
                bean.data.get(position).shortStatus.equals("非正常户")) {
            myViewHolder.tv1.setBackground(mContext.getResources().getDrawable(R.drawable.darkred));
        } else if (bean.data.get(position).shortStatus.equals("存续") ||
                bean.data.get(position).shortStatus.equals("在业")) {
            myViewHolder.tv1.setBackground(mContext.getResources().getDrawable(R.drawable.darkbluebg));
        } else {
            myViewHolder.tv1.setBackground(mContext.getResources().getDrawable(R.drawable.yellowbg));
        }

        myViewHolder.tvName.setText(bean.data.get(position).name);
        // Same badge rule as SearchResultAdapter: strip full-width parentheses and hyphens, then
        // keep up to four characters. "AB（C）-DE" shows "ABCD".
        String s = bean.data.get(position).name.replaceAll("（", "")
                .replaceAll("）", "").replaceAll("-", "");
        if (s.length() < 4) {
            myViewHolder.ivHead.setText(s);
        } else {
            myViewHolder.ivHead.setText(s.substring(0, 4));
        }
        // Capital, operator and address are set as plain values here, with no label prefix.
        myViewHolder.tvMoney.setText(bean.data.get(position).registCapi);
        myViewHolder.tvFaRen.setText(bean.data.get(position).operName);
        myViewHolder.tvAddress.setText(bean.data.get(position).address);
        // A non-empty startDate must be a decimal long, since Long.parseLong throws
        // NumberFormatException on anything else. The parsed number is passed to Util.longtoString
        // for display. Both branches set ll2's visibility, so a recycled row does not keep the
        // date line of a previous entry.
        if (!TextUtils.isEmpty(bean.data.get(position).startDate)) {
            myViewHolder.tvTime.setText(Util.longtoString(Long.parseLong(bean.data.get(position).startDate)));
            myViewHolder.ll2.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ll2.setVisibility(View.GONE);
        }

        myViewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the listener set through setViewClickListener without a check, so it must
                // be set before a row is clicked.
                mViewClickListener.onViewClick(mContext, bean.data.get(position).name);
            }
        });

    }

    @Override
    public int getItemCount() {
        return bean != null ? bean.data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvFaRen, tvMoney, ivHead, tvTime, tvPhone, tvAddress, tv1;
        RelativeLayout rlMain;
        LinearLayout ll2;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll2 = itemView.findViewById(R.id.ll2);
            tv1 = itemView.findViewById(R.id.tv1);
            rlMain = itemView.findViewById(R.id.rlMain);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvPhone = itemView.findViewById(R.id.tvPhone);
            tvName = itemView.findViewById(R.id.tvName);
            tvFaRen = itemView.findViewById(R.id.tvFaRen);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            // ivHead holds the view whose id is tvHead in item_searchresult2.
            ivHead = itemView.findViewById(R.id.tvHead);
        }
    }

    private ViewClickListener mViewClickListener;

    public interface ViewClickListener {
        void onViewClick(Context context, String companyname);
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }
}
