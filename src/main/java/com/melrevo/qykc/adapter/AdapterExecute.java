/*
 * Backs a paged RecyclerView of execution records that ends in one extra footer row showing the
 * load state. Records fill positions 0 to size-1 and the footer always sits at position size, so
 * getItemCount, getItemViewType and getRealLastPosition all derive from mList.size(). Callers
 * append pages through updateList, which also sets hasMore. The footer bind then shows either a
 * loading message or an end message. After the end message, a delayed main-thread task hides the
 * footer, sets fadeTips and turns hasMore back on. Tapping a record opens one of two detail
 * screens, chosen by type.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.BadExecutePeopleDetailActivity;
import com.melrevo.qykc.activity.ExecutePeopleDetailActivity;
import com.melrevo.qykc.bean.ExecuteBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 被执行信息列表适配器
 */
public class AdapterExecute extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<ExecuteBean.DataBean> mList;

    private int normalType = 0; // 第一种ViewType，正常的item
    private int footType = 1; // 第二种ViewType，底部的提示View
    private boolean hasMore = true; //变量，是否有更多数据，默认有更多
    private boolean fadeTips = false;  //变量，是否隐藏了底部的提示
    /**
     * Picks the detail screen opened on tap: "1" selects ExecutePeopleDetailActivity and any other
     * value selects BadExecutePeopleDetailActivity. equals is called on it, so it must not be
     * null.
     */
    private String type;

    /**
     * Bound to the main looper so the delayed footer-hiding task runs on the UI thread, where
     * views may be changed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public AdapterExecute(Context mContext, List<ExecuteBean.DataBean> mList, boolean hasMore, String type) {
        this.mContext = mContext;
        this.hasMore = hasMore;
        this.mList = mList;
        this.type = type;
    }

    /**
     * 根据viewType创建正常item或底部提示View
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            // Inflated with no parent, so the layout root's own params are dropped; the explicit
            // MATCH_PARENT/WRAP_CONTENT params below make each row span the list width.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_executepeople, null);
            ViewHolder holder = new ViewHolder(view);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, null);
            FootViewHolder holder = new FootViewHolder(view);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }
    }

    /**
     * 根据holder的类型绑定正常item或底部提示View
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.tvCaseReason.setText(mList.get(position).caseNo);
            holder1.tvName.setText("姓名："+mList.get(position).name);
            holder1.tvExecuteTime.setText("执行时间："+mList.get(position).executeDate);
            holder1.tvcourtName.setText("执行法院："+mList.get(position).courtName);
            if (type.equals("1")){
                holder1.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ExecutePeopleDetailActivity.class);
                        // The cast needs the bean to be Serializable at runtime. The item is
                        // looked up when the click happens, using the position captured at bind
                        // time.
                        intent.putExtra("data", (Serializable) mList.get(position));
                        mContext.startActivity(intent);
                    }
                });
            }else{
                holder1.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, BadExecutePeopleDetailActivity.class);
                        intent.putExtra("data", (Serializable) mList.get(position));
                        mContext.startActivity(intent);
                    }
                });
            }

        } else {
            final FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.llLayout.setVisibility(View.VISIBLE);
            // Only the footer reaches this point, and it is made visible first in case a delayed
            // task hid it earlier. With more pages expected, fadeTips is cleared, and the loading
            // text is set only when records exist; with an empty list the text keeps whatever the
            // view already holds.
            if (hasMore) {
                //fadeTips == false说明没有隐藏
                fadeTips = false;

                if (mList.size() > 0) {
                    //有数据时才显示
                    footViewHolder.textView.setText("正在加载");
                }
            } else {
                if (mList.size() > 0) {
                    // 显示 没有更多数据了，稍后隐藏底部提示
                    footViewHolder.textView.setText("没有更多数据了");
                    // After 500 ms the footer is hidden, fadeTips becomes true and hasMore becomes
                    // true. The next footer bind therefore shows the loading text again, unless
                    // updateList sets hasMore to false first.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            footViewHolder.llLayout.setVisibility(View.GONE);
                            fadeTips = true;
                            hasMore = true;
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * 返回true，说明已经隐藏了底部的一些提示信息，即加载更多的布局内信息
     */
    public boolean isFadeTips() {
        // True only from when the delayed hide task runs until the next footer bind with hasMore
        // true.
        return fadeTips;
    }

    /**
     * 清除数据
     */
    public void resetDatas() {
        if (mList == null)
            return;
        // Swaps in a new empty list and notifies the view at once.
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * 获取长度，正常数据的个数加上底部提示View
     */
    @Override
    public int getItemCount() {
        // One extra slot is kept for the footer: 3 records give a count of 4.
        return mList.size() + 1;
    }

    /**
     * 返回数据项的个数，即底部提示View的position
     */
    public int getRealLastPosition() {
        return mList.size();
    }

    /**
     * 获取布局type，在这里就是如果在最后一个位置，即说明是footview，那么返回footType
     */
    @Override
    public int getItemViewType(int position) {
        // With 3 records the count is 4, so position 3 is the footer and positions 0 to 2 are
        // records.
        return position == getItemCount() - 1 ? footType : normalType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCaseReason;
        TextView tvcourtName;
        TextView tvExecuteTime;
        TextView tvName;
        LinearLayout llMain;

        public ViewHolder(View view) {
            super(view);
            tvCaseReason = view.findViewById(R.id.tvCaseReason);
            tvcourtName = view.findViewById(R.id.tvcourtName);
            tvExecuteTime = view.findViewById(R.id.tvExecuteTime);
            tvName = view.findViewById(R.id.tvName);
            llMain = view.findViewById(R.id.llMain);
        }
    }

    /**
     * 底部FootView布局
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        TextView textView;
        ProgressBar progressBar;

        public FootViewHolder(View view) {
            super(view);
            llLayout = view.findViewById(R.id.ll_layout);
            textView = view.findViewById(R.id.textView);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * 底部刷新后更新数据
     */
    public void updateList(List<ExecuteBean.DataBean> list, boolean hasMore) {
        if (list != null) {
            // Appends into the current list object, which is the caller's list until resetDatas
            // replaces it. A null page only updates hasMore. Every row, the footer included, is
            // rebound.
            mList.addAll(list);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }
}
