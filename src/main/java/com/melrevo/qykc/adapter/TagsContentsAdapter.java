/*
 * Lays out one row of the tags table as one item_tags2 cell per string, in list order.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;

import java.util.List;

/**
 * 标签表格里一行的各个单元格，每格一段文字。
 */
public class TagsContentsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The caller's list is stored as given, so later edits to it show only after the caller
     * notifies this adapter.
     */
    private List<String> list;

    public TagsContentsAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tags2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).tvTitle.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The item count equals the number of strings, so an empty list gives an empty row.
        return list.size();
    }

    /**
     * Caches the single text view of a cell.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
