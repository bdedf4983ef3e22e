/*
 * Lists pledge records from StokeSaleBean.data, one item_ssale row per entry. Each row shows
 * registration time, pledgor, pledgee and amount behind fixed label prefixes. Rows have no click
 * handling. setDefSelect records a position and asks the RecyclerView to rebind every row.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.StokeSaleBean;

public class StokeSaleAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private StokeSaleBean bean;
    private int defItem = -1;

    public StokeSaleAdapter(FragmentActivity mContext, StokeSaleBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    /**
     * Stores the position, then notifyDataSetChanged makes RecyclerView rebind all visible rows.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ssale, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Each field is joined to its label by string concatenation, so a null field shows as the
        // text "null" rather than throwing.
        myViewHolder.tvTime.setText("登记日期：" + bean.data.get(position).registerTime);
        myViewHolder.tvPeopleOut.setText("出质人：" + bean.data.get(position).pledgor);
        myViewHolder.tvPeople2.setText("质权人：" + bean.data.get(position).pledgee);
        myViewHolder.tvAmount.setText("出质股权数额（万元）：" + bean.data.get(position).amount);

    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows, so the binds above only run with a bean present.
        return bean != null ? bean.data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvPeopleOut;
        TextView tvPeople2;
        TextView tvAmount;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvPeopleOut = itemView.findViewById(R.id.tvPeopleOut);
            tvPeople2 = itemView.findViewById(R.id.tvPeople2);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
}
