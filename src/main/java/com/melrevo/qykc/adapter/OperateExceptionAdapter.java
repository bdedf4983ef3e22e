/*
 * Lists entries from an OperateExceptionBean as item_opexception rows, each with three text lines
 * built from a fixed label plus one field of the entry at that position. Rows have no click
 * handling. setDefSelect stores an index and rebinds everything.
 */
package com.melrevo.qykc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.OperateExceptionBean;

public class OperateExceptionAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OperateExceptionBean bean;
    private int defItem = -1;
    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    public OperateExceptionAdapter(FragmentActivity mContext, OperateExceptionBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_opexception, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // String concatenation turns a null field into the text "null" after the label, with no
        // crash.
        myViewHolder.tvTime.setText("列入时间："+bean.data.get(position).rawDecideDate);
        myViewHolder.tvOffice.setText("异常原因："+bean.data.get(position).reason);
        myViewHolder.tvReason.setText("做出决定机关："+bean.data.get(position).office);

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
        /**
         * The views are looked up once per holder, so binding only sets text.
         */
        TextView tvOffice, tvReason, tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvOffice = itemView.findViewById(R.id.tvOffice);
            tvReason = itemView.findViewById(R.id.tvReason);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }


}
