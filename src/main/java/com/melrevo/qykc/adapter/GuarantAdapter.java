/*
 * Binds a list of GuaranteesBean into item_guarantee rows, putting each item's belong_to, name and
 * desc into three text views. Rows have no click handling, and setDefSelect only records a
 * position before triggering a full rebind.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.GuaranteesBean;

import java.util.List;

public class GuarantAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private int defItem = -1;
    private List<GuaranteesBean> list;

    public GuarantAdapter(Context activity, List<GuaranteesBean> list) {
        this.mContext = activity;
        this.list = list;
    }

    /**
     * Records the position and rebinds every visible row through notifyDataSetChanged.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.item_guarantee, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // All three fields are set on every bind, so a recycled row never keeps text from the item
        // it showed before.
        myViewHolder.tvBelong.setText(list.get(position).belong_to);
        myViewHolder.tvName.setText(list.get(position).name);
        myViewHolder.tvGood.setText(list.get(position).desc);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvGood;
        TextView tvName;
        TextView tvBelong;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvGood = itemView.findViewById(R.id.tvGood);
            tvName = itemView.findViewById(R.id.tvName);
            tvBelong = itemView.findViewById(R.id.tvBelong);
        }
    }



}
