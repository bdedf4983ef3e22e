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
import com.melrevo.qykc.bean.HotSearchBean;

/**
 * Shows hot-search terms, each a plain string from bean.data. Tapping one passes its position and
 * text to the listener.
 */
public class HotSearchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private HotSearchBean bean;
    private ViewClickListener mViewClickListener;//接口

    public HotSearchAdapter(FragmentActivity activity, HotSearchBean bean) {
        this.mContext = activity;
        this.bean = bean;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.item_hotsearch, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvName.setText(bean.data.get(position));
        myViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it must be set before the first tap; it
                // need not be set before binding.
                mViewClickListener.onViewClick(position, bean.data.get(position));


            }
        });
    }


    @Override
    public int getItemCount() {
        // A null bean gives an empty list. bean.data must be non-null once a bean is given.
        if (null != bean) {
            return bean.data.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onViewClick(int position, String info);
    }
}
