/*
 * Lists annual reports from a YearReportBean. Each item_report row shows the year followed by a
 * fixed suffix and the publish date after a fixed label. Tapping a row starts ReportDetailActivity
 * with the row's displayed title under "title" and the report entry under "data".
 */
package com.melrevo.qykc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.ReportDetailActivity;
import com.melrevo.qykc.bean.YearReportBean;

public class ReportAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private YearReportBean bean;
    private int defItem = -1;

    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    public ReportAdapter(FragmentActivity mContext, YearReportBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The year is concatenated directly with the suffix, so a null year displays as "null"
        // followed by the suffix.
        myViewHolder.tvTitle.setText(bean.data.get(position).year + "年度报告");
        myViewHolder.tvTime.setText("发布日期" + bean.data.get(position).publishDate);
        myViewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ReportDetailActivity.class);
                // The title is read back from the TextView and trimmed, so the detail screen
                // receives exactly the text the row shows.
                intent.putExtra("title",myViewHolder.tvTitle.getText().toString().trim());
                // putExtra accepts the entry object only if its type is Serializable or
                // Parcelable.
                intent.putExtra("data",bean.data.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows.
        if (bean != null) {
            return bean.data.size();
        } else {
            return 0;
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvTitle;
        RelativeLayout rlMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rlMain = itemView.findViewById(R.id.rlMain);
        }
    }


}
