/*
 * Lists tax-violation entries from TaxIlegalBean.data, one item_taxilegal row each, showing six
 * text fields. Each field shows "/" when null or empty, otherwise its value as is. There is no
 * click handling. setDefSelect records a position and triggers a rebind of all rows.
 */
package com.melrevo.qykc.adapter;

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
import com.melrevo.qykc.bean.TaxIlegalBean;

public class TaxIleageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private TaxIlegalBean bean;
    private int defItem = -1;

    public TaxIleageAdapter(FragmentActivity mContext, TaxIlegalBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    /**
     * Stores the position, then notifyDataSetChanged makes RecyclerView rebind every visible row.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_taxilegal, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // Each of the six fields below follows one rule: null or empty shows "/", anything else
        // shows unchanged. Because each branch sets text, a recycled holder never carries over a
        // previous entry's value.
        if (bean.data.get(position).identity == null || TextUtils.isEmpty(bean.data.get(position).identity)) {
            myViewHolder.tvIdentity.setText("/");
        } else {
            myViewHolder.tvIdentity.setText(bean.data.get(position).identity);
        }
        if (bean.data.get(position).fraudReportTime == null || TextUtils.isEmpty(bean.data.get(position).fraudReportTime)) {
            myViewHolder.tvFraudReportTime.setText("/");
        } else {
            myViewHolder.tvFraudReportTime.setText(bean.data.get(position).fraudReportTime);
        }
        if (bean.data.get(position).publishDate == null || TextUtils.isEmpty(bean.data.get(position).publishDate)) {
            myViewHolder.tvPublishDate.setText("/");
        } else {
            myViewHolder.tvPublishDate.setText(bean.data.get(position).publishDate);
        }
        // fraudFactString is shown in the view with id tvStatus.
        if (bean.data.get(position).fraudFactString == null || TextUtils.isEmpty(bean.data.get(position).fraudFactString)) {
            myViewHolder.tvStatus.setText("/");
        } else {
            myViewHolder.tvStatus.setText(bean.data.get(position).fraudFactString);
        }
        // fraudNature is shown in the view with id tvType.
        if (bean.data.get(position).fraudNature == null || TextUtils.isEmpty(bean.data.get(position).fraudNature)) {
            myViewHolder.tvType.setText("/");
        } else {
            myViewHolder.tvType.setText(bean.data.get(position).fraudNature);
        }
        // fraudProcess is shown in the view with id tvLaw.
        if (bean.data.get(position).fraudProcess == null || TextUtils.isEmpty(bean.data.get(position).fraudProcess)) {
            myViewHolder.tvLaw.setText("/");
        } else {
            myViewHolder.tvLaw.setText(bean.data.get(position).fraudProcess);
        }


    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows, so binding only happens with data present.
        return bean != null ? bean.data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvIdentity;
        TextView tvFraudReportTime, tvPublishDate, tvStatus, tvLaw, tvType;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvLaw = itemView.findViewById(R.id.tvLaw);
            tvType = itemView.findViewById(R.id.tvType);
            tvIdentity = itemView.findViewById(R.id.tvIdentity);
            tvPublishDate = itemView.findViewById(R.id.tvPublishDate);
            tvFraudReportTime = itemView.findViewById(R.id.tvFraudReportTime);
        }
    }
}
