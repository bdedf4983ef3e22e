/*
 * Shows one row for each entry in bean.data, with its registration number and registration time
 * behind fixed labels, and opens FinanceActivity when a row is tapped. The adapter holds the whole
 * bean rather than a list, so the row count and every bind read bean.data directly. name and
 * recordId are never shown; they go unchanged into each launched screen, together with the tapped
 * position.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.FinanceActivity;
import com.melrevo.qykc.bean.FinanceBean;

public class FinanceListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private int defItem = -1;
    private FinanceBean bean;
    private int recordId;
    private String name;

    public FinanceListAdapter(FragmentActivity activity, FinanceBean bean, String name, int recordId) {
        this.mContext = activity;
        this.bean = bean;
        this.recordId = recordId;
        this.name = name;
    }

    /**
     * Stores the position, then calls notifyDataSetChanged so every visible row is bound again.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.item_financelist, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Rows index bean.data by adapter position, so the list must keep its size between
        // getItemCount and binding unless the adapter is notified of the change.
        myViewHolder.tvNumber.setText("登记编号：" + bean.data.get(position).regNo);
        myViewHolder.tvTime.setText("登记时间：" + bean.data.get(position).regTime);
        myViewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent from FinanceActivity.actionView carries the tapped index plus name
                // and recordId, not the row's own fields.
                mContext.startActivity(FinanceActivity.actionView(mContext, position, name, recordId));
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null bean gives an empty list, but bean.data itself is read with no null check.
        if (null != bean) {
            return bean.data.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvNumber;
        LinearLayout rlMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMain);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNumber = itemView.findViewById(R.id.tvNumber);
        }
    }


}
