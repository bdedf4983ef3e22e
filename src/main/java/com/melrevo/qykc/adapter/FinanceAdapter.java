/*
 * Renders financing records from FinanceBean.data but shows only the entry at the index myPosition
 * given at construction, and collapses every other row to zero size. The visible row fills four
 * text fields and two nested lists. FinanceItemAdapter lists the record's parties, and
 * GuarantAdapter lists the guarantees that Gson parses from the record's guarantees JSON string.
 * Nested layout managers and adapters are rebuilt on every bind of the visible row. If myPosition
 * lies outside the data range, every row is collapsed.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.FinanceBean;
import com.melrevo.qykc.bean.GuaranteesBean;

import java.util.List;

public class FinanceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private FinanceBean bean;
    private int defItem = -1;
    /**
     * Index of the one record to display; every other position is bound as a hidden, zero-size
     * row.
     */
    private int myPosition;

    public FinanceAdapter(FragmentActivity mContext, FinanceBean bean,int myPosition) {
        this.mContext = mContext;
        this.bean = bean;
        this.myPosition = myPosition;
    }

    public void setDefSelect(int posi){
        this.defItem = posi;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_finance, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // only the item at myPosition is shown, all others collapse
        if (position != myPosition) {
            myViewHolder.setVisibility(false);
        }else {
            myViewHolder.setVisibility(true);
            myViewHolder.tvRegistTime.setText(bean.data.get(position).regTime);
            myViewHolder.tvNumber.setText(bean.data.get(position).regNo);
            myViewHolder.tvType.setText(bean.data.get(position).type);
            myViewHolder.tvTime.setText(bean.data.get(position).performDate);
            // A new LinearLayoutManager on each bind replaces any manager the recycled holder
            // already had.
            myViewHolder.rvRole.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            // Item decorations accumulate on a RecyclerView, so the divider is added only when
            // none exists; a recycled holder keeps the divider it got earlier.
            if (myViewHolder.rvRole.getItemDecorationCount() == 0) {
                myViewHolder.rvRole.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
            }
            // A new party adapter is built for this record on every bind, so no party rows carry
            // over from a recycled holder.
            FinanceItemAdapter financeItemAdapter = new FinanceItemAdapter(mContext, bean.data.get(position));
            myViewHolder.rvRole.setAdapter(financeItemAdapter);
            myViewHolder.rvItem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
            Gson gson = new Gson();
            // guarantees holds a JSON array string; the TypeToken subclass supplies the full
            // List<GuaranteesBean> type, because a raw List class would lose the element type.
            // Gson returns null for a null or empty string, and that null is passed on to
            // GuarantAdapter.
            List<GuaranteesBean> guaranteesListBean = gson.fromJson(bean.data.get(position).guarantees, new TypeToken<List<GuaranteesBean>>() {
            }.getType());

            GuarantAdapter guarantAdapter = new GuarantAdapter(mContext, guaranteesListBean);
            myViewHolder.rvItem.setAdapter(guarantAdapter);
            if (guaranteesListBean != null && !guaranteesListBean.isEmpty()) {
                Log.e("dsafasdfasd", String.valueOf(guaranteesListBean.get(0).belong_to));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows; once bean is set, bean.data must be non-null.
        if (bean!=null){
            return bean.data.size();
        }
        return 0;
    }

    /**
     * Caches the two nested lists and the four text fields of item_finance.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        RecyclerView rvItem,rvRole;
        TextView tvTime,tvRegistTime,tvNumber,tvType;
        LinearLayout rlMain;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMain);
            rvItem = itemView.findViewById(R.id.rvItem);
            rvRole = itemView.findViewById(R.id.rvRole);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvRegistTime = itemView.findViewById(R.id.tvRegistTime);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvType = itemView.findViewById(R.id.tvType);
        }

        /**
         * Visibility and size are set together, so a hidden row takes no space. Showing a row
         * resets WRAP_CONTENT height and MATCH_PARENT width, because a recycled holder may arrive
         * still collapsed.
         */
        public void setVisibility(boolean isVisible) {
            // The cast holds because the item was inflated with the RecyclerView as its parent,
            // which gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            // Assigning the params again requests a new layout, so the size change takes effect.
            itemView.setLayoutParams(params);
        }
    }
}
