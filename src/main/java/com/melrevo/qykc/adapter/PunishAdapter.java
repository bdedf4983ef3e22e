/*
 * Shows administrative penalty records from a PunishBean, one item_punish row each, with
 * department, punishment type, content, number and decision time. Each field is shown as-is when
 * it has text and replaced by "/" when it is null or empty, so every row fills all five views.
 * There is no click handling. setDefSelect only stores an index and triggers a full rebind.
 */
package com.melrevo.qykc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.PunishBean;

public class PunishAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private PunishBean bean;
    private int defItem = -1;

    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    public PunishAdapter(FragmentActivity mContext, PunishBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_punish, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // TextUtils.isEmpty is true for both null and "", so either one falls to "/". A string of
        // spaces counts as text and is shown as blank space.
        if (bean.data.get(position).penaltyDept != null && !TextUtils.isEmpty(bean.data.get(position).penaltyDept)) {
            myViewHolder.tvPenaltyDept.setText(bean.data.get(position).penaltyDept);
        } else {
            // Always writing a value, even the placeholder, keeps a reused row from showing the
            // previous record's text.
            myViewHolder.tvPenaltyDept.setText("/");
        }
        if (bean.data.get(position).punishType != null && !TextUtils.isEmpty(bean.data.get(position).punishType)) {
            myViewHolder.tvPunishType.setText(bean.data.get(position).punishType);
        } else {
            myViewHolder.tvPunishType.setText("/");
        }
        if (bean.data.get(position).punishContent != null && !TextUtils.isEmpty(bean.data.get(position).punishContent)) {
            myViewHolder.tvPunishContent.setText(bean.data.get(position).punishContent);
        } else {
            myViewHolder.tvPunishContent.setText("/");
        }
        // Same rule for the number: null or "" shows "/", and any other string is shown unchanged.
        if (bean.data.get(position).no != null && !TextUtils.isEmpty(bean.data.get(position).no)) {
            myViewHolder.tvNo.setText(bean.data.get(position).no);
        } else {
            myViewHolder.tvNo.setText("/");
        }
        // Decision time is shown exactly as received, with no parsing or formatting, so any string
        // format is accepted.
        if (bean.data.get(position).decisionTime != null && !TextUtils.isEmpty(bean.data.get(position).decisionTime)) {
            myViewHolder.tvDecisionTime.setText(bean.data.get(position).decisionTime);
        } else {
            myViewHolder.tvDecisionTime.setText("/");
        }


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
        TextView tvNo, tvPunishType, tvDecisionTime, tvPunishContent, tvPenaltyDept;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tvNo);
            tvPunishType = itemView.findViewById(R.id.tvPunishType);
            tvDecisionTime = itemView.findViewById(R.id.tvDecisionTime);
            tvPunishContent = itemView.findViewById(R.id.tvPunishContent);
            tvPenaltyDept = itemView.findViewById(R.id.tvPenaltyDept);
        }
    }


}
