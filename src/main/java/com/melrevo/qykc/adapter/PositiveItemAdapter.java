/*
 * Shows evaluation tags as selectable chips, one item_postive row per entry of the list given to
 * the constructor. The first chip is green by default. After setDefSelect stores an index, that
 * index alone gets greenbg and the other chips get greenbg_unselected. A tap hands the position,
 * the tag name and the UnlockBean passed in to the listener set through setViewClickListener, so
 * the caller gets the whole response back along with the chosen tag.
 */
package com.melrevo.qykc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.UnlockBean;

import java.util.ArrayList;
import java.util.List;

public class PositiveItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private int defItem = -1;
    private UnlockBean bean;
    /**
     * The empty initial list is replaced by the constructor argument. getItemCount treats a null
     * argument as zero rows.
     */
    private List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list = new ArrayList<>();

    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    /**
     * The bean is not displayed; it is only handed back in click callbacks.
     */
    public PositiveItemAdapter(FragmentActivity mContext, List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list, UnlockBean bean) {
        this.mContext = mContext;
        this.list = list;
        this.bean=bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_postive, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Default highlight on the first tag, set before the selection check so a stored selection
        // wins.
        if (position == 0) {
            myViewHolder.tvName.setBackgroundResource(R.drawable.greenbg);
        } else {
            myViewHolder.tvName.setBackgroundResource(R.drawable.greenbg_unselected);
        }
        myViewHolder.tvName.setText(list.get(position).tagName);
        myViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setViewClickListener has to be called before any tap, because the listener is
                // invoked without a null check.
                mViewClickListener.onViewClick(position, list.get(position).tagName,bean);
            }
        });

        // For defItem 1, row 0 turns greenbg_unselected and row 1 turns greenbg.
        if (defItem != -1) {
            if (defItem == position) {
                myViewHolder.tvName.setBackgroundResource(R.drawable.greenbg);
            } else {
                myViewHolder.tvName.setBackgroundResource(R.drawable.greenbg_unselected);
            }
        }

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout llMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }

    public interface ViewClickListener {
        void onViewClick(int pos, String flag, UnlockBean unlockBean);
    }

    private ViewClickListener mViewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

}
