/*
 * Shows one row per entry of bean.data for document announcements, with title, type, status,
 * company role and a nested party list built by AnnounceListAdapter. Tapping a row opens
 * BookDetailActivity with that entry. A null bean gives no rows.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.BookDetailActivity;
import com.melrevo.qykc.bean.AnnounceBean;

public class BookAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private int defItem = -1;
    private AnnounceBean bean;

    public BookAdapter(FragmentActivity context, AnnounceBean bean) {
        mContext = context;
        this.bean = bean;
    }

    /**
     * Stores the position and rebinds all rows.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the XML root params are kept.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_book, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // The layout manager and child adapter are rebuilt per bind so a recycled row lists the
        // current entry's parties. The cast in the adapter line requires mContext to be a
        // FragmentActivity.
        holder1.rvPeople.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder1.tvcaseNo.setText("案号："+bean.data.get(position).caseNo);
        // This view shows the entry's title, not a case reason.
        holder1.tvcaseReason.setText(bean.data.get(position).title);
        holder1.tvcourtName.setText("法院："+ bean.data.get(position).courtName);
        holder1.tvlianDate.setText("发布时间：" + bean.data.get(position).publishDate);
        holder1.tvType.setText( bean.data.get(position).type);
        holder1.tvRole.setText( "企业角色："+bean.data.get(position).companyRole);
        holder1.tvStatus.setText(bean.data.get(position).status);
        holder1.rvPeople.setAdapter(new AnnounceListAdapter((FragmentActivity) mContext,bean.data.get(position).party));

        holder1.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                // The entry is fetched when clicked, using the position captured at bind time.
                intent.putExtra("data",bean.data.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null bean means no rows; a non-null bean's data list is read directly, so it must not be
        // null.
        if (bean != null) {
            return bean.data.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row root is held as a RelativeLayout here, so the view with id llMain in item_book
         * must be one.
         */
        RelativeLayout llMain;
        TextView tvcaseNo;
        TextView tvcaseReason;
        TextView tvcourtName;
        TextView tvlianDate;
        RecyclerView rvPeople;
        TextView tvType;
        TextView tvRole;
        TextView tvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            tvType = itemView.findViewById(R.id.tvType);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvcaseReason = itemView.findViewById(R.id.tvcaseReason);
            tvcourtName = itemView.findViewById(R.id.tvcourtName);
            tvlianDate = itemView.findViewById(R.id.tvlianDate);
            tvcaseNo = itemView.findViewById(R.id.tvcaseNo);
            rvPeople = itemView.findViewById(R.id.rvPeople);
        }
    }
}
