/*
 * Feeds an endlessly scrolling list of company names and risk scores. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder maps each position back onto the real list with a
 * modulo, so the same entries repeat in order.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.NewPointBean;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<NewPointBean.DataBean> listBeans;

    /**
     * Takes a raw List; its elements must be NewPointBean.DataBean, because binding reads their
     * fields.
     */
    public AutoPollAdapter(Context context, List listBeans){
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newpoint, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder)holder;
        // position % size wraps the index: with 3 entries, position 7 shows entry 1.
        holder1.tvName.setText(listBeans.get(position % listBeans.size()).companyName);
        holder1.tvScore.setText("风险评分："+ listBeans.get(position % listBeans.size()).score);

    }

    @Override
    public int getItemCount() {
        // An empty list reports 0, so the modulo in onBindViewHolder never divides by zero.
        return listBeans.isEmpty() ? 0 : Integer.MAX_VALUE;//转动条目设置为最大值
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvScore;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvScore = itemView.findViewById(R.id.tvScore);
        }
    }
}
