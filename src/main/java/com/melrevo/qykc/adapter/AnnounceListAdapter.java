/*
 * Lists the parties of one case, one row per party: the party's role followed by a full-width
 * colon, then its name. The case adapters create one of these for each row they bind and pass in
 * that row's party list.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.AnnounceBean;

import java.util.List;

public class AnnounceListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private int defItem = -1;
    private List<AnnounceBean.DataBean.PartyBean> bean;

    public AnnounceListAdapter(FragmentActivity context, List<AnnounceBean.DataBean.PartyBean> bean) {
        mContext = context;
        this.bean = bean;
    }

    /**
     * Records the position and rebinds every row.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout's root params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_announcelist, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // Role and name sit in separate views, so the colon goes on the role: a role R is shown as
        // "R：" beside the name.
        holder1.tvPeople.setText(bean.get(position).partyRole+"：");
        holder1.tvPeople2.setText(bean.get(position).partyName);
    }

    @Override
    public int getItemCount() {
        // A null party list gives no rows, so an entry without parties binds an empty nested list.
        if (bean != null) {
            return bean.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvcaseNo;
        TextView tvlianDate;
        TextView tvPeople;
        TextView tvPeople2;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvPeople = itemView.findViewById(R.id.tvPeople);
            tvPeople2 = itemView.findViewById(R.id.tvPeople2);
        }
    }
}
