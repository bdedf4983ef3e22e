/*
 * Shows one row per entry of bean.data for court hearing announcements, each row holding a nested
 * vertical list of parties built by AnnounceListAdapter. Tapping a row opens
 * AnnounceDetailActivity with that entry, and a null bean gives zero rows.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.AnnounceDetailActivity;
import com.melrevo.qykc.bean.AnnounceBean;

public class AnnounceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private int defItem = -1;
    private AnnounceBean bean;

    public AnnounceAdapter(FragmentActivity context, AnnounceBean bean) {
        mContext = context;
        this.bean = bean;
    }

    /**
     * Stores the position and rebinds every row.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the layout's own root params are
        // kept.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_announce, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // The layout manager and child adapter are rebuilt on each bind, so a recycled row shows
        // the current entry's parties. The cast below requires mContext to be a FragmentActivity,
        // matching the constructor's parameter.
        holder1.rvPeople.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder1.tvcaseNo.setText("案号："+bean.data.get(position).caseNo);
        holder1.tvcaseReason.setText("案由：" + bean.data.get(position).caseReason);
        holder1.tvcourtName.setText("法院："+ bean.data.get(position).courtName);
        holder1.tvlianDate.setText("开庭时间：" + bean.data.get(position).lianDate);
        holder1.rvPeople.setAdapter(new AnnounceListAdapter((FragmentActivity) mContext,bean.data.get(position).party));

        holder1.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AnnounceDetailActivity.class);
                // The entry is read at click time using the position captured when the row was
                // bound.
                intent.putExtra("data",bean.data.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null bean gives an empty list; a non-null bean must carry a non-null data list, since
        // its size is read directly.
        if (bean != null) {
            return bean.data.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        TextView tvcaseNo;
        TextView tvcaseReason;
        TextView tvcourtName;
        TextView tvlianDate;
        RecyclerView rvPeople;

        public MyViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            tvcaseReason = itemView.findViewById(R.id.tvcaseReason);
            tvcourtName = itemView.findViewById(R.id.tvcourtName);
            tvlianDate = itemView.findViewById(R.id.tvlianDate);
            tvcaseNo = itemView.findViewById(R.id.tvcaseNo);
            rvPeople = itemView.findViewById(R.id.rvPeople);
        }
    }
}
