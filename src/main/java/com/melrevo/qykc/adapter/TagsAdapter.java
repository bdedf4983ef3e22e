/*
 * Shows one item_tags row per TagsBean, with its title as the only text. The constructor's list
 * replaces the empty default, and getItemCount treats a null list as zero rows.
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
import com.melrevo.qykc.bean.TagsBean;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The empty default is overwritten by the constructor, so passing null leaves this null.
     * getItemCount guards that case.
     */
    private List<TagsBean> list = new ArrayList<>();
    private int defItem = -1;

    public TagsAdapter(FragmentActivity mContext, List<TagsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Records the position, then forces RecyclerView to rebind every visible row.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tags, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvTitle.setText(list.get(position).title);
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list, so onBindViewHolder never indexes into null.
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
