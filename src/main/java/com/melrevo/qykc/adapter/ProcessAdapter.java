/*
 * Lists court announcements from an AnnounceBean. Each item_process row shows the case number,
 * case reason, court, publish time, type and the company's role, plus a nested vertical list of
 * parties. On every bind the nested RecyclerView gets a new LinearLayoutManager and a new
 * AnnounceListAdapter over that entry's party list. Tapping a row puts the whole entry into the
 * Intent extra "data" and starts AnnounceDetailActivity.
 */
package com.melrevo.qykc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.AnnounceDetailActivity;
import com.melrevo.qykc.bean.AnnounceBean;

public class ProcessAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private AnnounceBean bean;
    private int defItem = -1;

    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    /**
     * The context is later cast back to FragmentActivity for the nested adapter, and taking that
     * type here is what makes the cast hold.
     */
    public ProcessAdapter(FragmentActivity mContext, AnnounceBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_process, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A RecyclerView lays out nothing without a layout manager, so the nested party list needs
        // one before its adapter is set.
        myViewHolder.rvPeople.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        myViewHolder.tvcaseNo.setText("相关案号："+bean.data.get(position).caseNo);
        myViewHolder.tvcaseReason.setText("案由："+bean.data.get(position).caseReason);
        myViewHolder.tvcourtName.setText("法院："+bean.data.get(position).courtName);
        myViewHolder.tvlianDate.setText("发布时间："+bean.data.get(position).publishTime);
        myViewHolder.tvType.setText(bean.data.get(position).type);
        myViewHolder.tvRole.setText(bean.data.get(position).companyRole);
        // Each bind builds a fresh adapter, so a reused row shows only the parties of the entry it
        // is now bound to.
        myViewHolder.rvPeople.setAdapter(new AnnounceListAdapter((FragmentActivity) mContext, bean.data.get(position).party));
        myViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AnnounceDetailActivity.class);
                // putExtra accepts the entry object only if its type is Serializable or
                // Parcelable.
                intent.putExtra("data",bean.data.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (bean != null) {
            // A null bean gives zero rows. Otherwise the row count equals the number of
            // announcement entries.
            return bean.data.size();
        } else {
            return 0;
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvcaseNo,tvcaseReason,tvcourtName,tvlianDate,tvType,tvRole;
        RecyclerView rvPeople;

        public MyViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            tvType = itemView.findViewById(R.id.tvType);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvcaseReason = itemView.findViewById(R.id.tvcaseReason);
            tvcourtName = itemView.findViewById(R.id.tvcourtName);
            tvlianDate = itemView.findViewById(R.id.tvlianDate);
            tvcaseNo = itemView.findViewById(R.id.tvcaseNo);
            rvPeople = itemView.findViewById(R.id.rvPeople);
        }
    }


}
