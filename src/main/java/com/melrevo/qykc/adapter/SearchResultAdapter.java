/*
 * Fills a RecyclerView with company search results from SearchBean.data, one item_searchresult row
 * per entry. onBindViewHolder writes the name, a short badge cut from the name, and the labelled
 * capital and operator fields. It then wires the row to the listener given through
 * setViewClickListener. That listener must be set before the first click, because each row's
 * handler calls it directly with the activity and the company name.
 */
package com.melrevo.qykc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.SearchBean;

public class SearchResultAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and as the context passed to the click listener.
     */
    private Activity mContext;
    private SearchBean bean;
    private int type;


    public SearchResultAdapter(FragmentActivity mContext, SearchBean bean, int type) {
        this.mContext = mContext;
        this.bean = bean;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_searchresult, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvName.setText(bean.data.get(position).name);
        // Badge text: full-width parentheses and hyphens are stripped, then at most four
        // characters are kept. "AB（C）-DE" becomes "ABCDE" and shows "ABCD", while "A-B" becomes
        // "AB" and shows whole.
        String s = bean.data.get(position).name.replaceAll("（", "")
                .replaceAll("）", "").replaceAll("-", "");
        if (s.length() < 4) {
            myViewHolder.ivHead.setText(s);
        } else {
            myViewHolder.ivHead.setText(s.substring(0, 4));
        }
        myViewHolder.tvMoney.setText("注册资本：" + bean.data.get(position).registCapi);
        myViewHolder.tvFaRen.setText("法人：" + bean.data.get(position).operName);

        myViewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is read again at click time, using the position this row was bound
                // with.
                mViewClickListener.onViewClick(mContext, bean.data.get(position).name);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows, so onBindViewHolder is not reached without data.
        return bean != null ? bean.data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvFaRen, tvMoney, ivHead;
        RelativeLayout rlMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvFaRen = itemView.findViewById(R.id.tvFaRen);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            ivHead = itemView.findViewById(R.id.ivHead);
            rlMain = itemView.findViewById(R.id.rlMain);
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
