/*
 * Lists the parties of one FinanceBean.DataBean, one row per entry in its party list, with the
 * party's role and name. FinanceAdapter creates a new instance for each bind of its visible
 * record. A missing or empty role or name is shown as "/", so both columns of every row always
 * hold text.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.FinanceBean;

public class FinanceItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private FinanceBean.DataBean bean;
    private int defItem = -1;

    public FinanceItemAdapter(Context mContext, FinanceBean.DataBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    public void setDefSelect(int posi){
        this.defItem = posi;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_finance_role, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // TextUtils.isEmpty is true for both null and ""; for a role of "", for example, the cell
        // reads "/".
        if (bean.party.get(position).partyRole != null && !TextUtils.isEmpty(bean.party.get(position).partyRole)) {
            myViewHolder.tvRole.setText(bean.party.get(position).partyRole);
        }else {
            myViewHolder.tvRole.setText("/");
        }

        // Same rule as for the role: a null or empty partyName is shown as "/".
        if (bean.party.get(position).partyName!= null && !TextUtils.isEmpty(bean.party.get(position).partyName)) {
            myViewHolder.tvNo.setText(bean.party.get(position).partyName);
        }else {
            myViewHolder.tvNo.setText("/");
        }
    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows; once bean is set, its party list must be non-null.
        if (bean!=null){
            return bean.party.size();
        }
        return 0;
    }

    /**
     * tvNo holds the party's name, and tvRole holds the party's role.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvRole,tvNo;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tvNo);
            tvRole = itemView.findViewById(R.id.tvRole);
        }
    }
}
