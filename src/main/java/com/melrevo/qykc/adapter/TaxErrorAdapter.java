/*
 * Lists tax entries from TaxError.data, one item_taxerror row each, showing identity, notice date
 * and tax office. Each field falls back to "/" when it is null or empty. setDefSelect only stores
 * a position and has every row rebound.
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
import com.melrevo.qykc.bean.TaxError;

public class TaxErrorAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private TaxError bean;
    private int defItem = -1;

    public TaxErrorAdapter(FragmentActivity mContext, TaxError bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    /**
     * Stores the position, then notifyDataSetChanged rebinds all visible rows.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_taxerror, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A null or empty identity shows "/": identity "" gives "/", identity "X" gives "X". The
        // notice date and tax office below follow the same rule. Both branches set text, so a
        // recycled row does not keep an old value.
        if (bean.data.get(position).identity == null || TextUtils.isEmpty(bean.data.get(position).identity)) {
            myViewHolder.tvIdentity.setText("/");
        } else {
            myViewHolder.tvIdentity.setText(bean.data.get(position).identity);
        }
        if (bean.data.get(position).noticeDate == null || TextUtils.isEmpty(bean.data.get(position).noticeDate)) {
            myViewHolder.tvNoticeDate.setText("/");
        } else {
            myViewHolder.tvNoticeDate.setText(bean.data.get(position).noticeDate);
        }
        if (bean.data.get(position).taxOffice == null || TextUtils.isEmpty(bean.data.get(position).taxOffice)) {
            myViewHolder.tvTaxOffice.setText("/");
        } else {
            myViewHolder.tvTaxOffice.setText(bean.data.get(position).taxOffice);
        }

    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows, so bean is non-null whenever a row is bound.
        return bean != null ? bean.data.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvIdentity;
        TextView tvNoticeDate;
        TextView tvTaxOffice;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvIdentity = itemView.findViewById(R.id.tvIdentity);
            tvNoticeDate = itemView.findViewById(R.id.tvNoticeDate);
            tvTaxOffice = itemView.findViewById(R.id.tvTaxOffice);
        }
    }
}
