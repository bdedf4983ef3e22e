/*
 * Backs a paged RecyclerView of case announcements that ends in a footer row for the load state.
 * Rows 0 to size-1 come from mList and the footer sits at position size, which getItemCount,
 * getItemViewType and getRealLastPosition all rely on. Each case row hosts a nested list of its
 * parties, filled by AnnounceListAdapter. Tapping the row opens AnnounceDetailActivity with the
 * bean and a fixed title. updateList appends pages and sets hasMore; the footer bind then shows
 * loading or end text, and after the end text a delayed main-thread task hides the footer and
 * resets the flags.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.AnnounceDetailActivity;
import com.melrevo.qykc.bean.AnnounceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 案件列表适配器
 */
public class AdapterProcess extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<AnnounceBean.DataBean> mList;

    private int normalType = 0; // 第一种ViewType，正常的item
    private int footType = 1; // 第二种ViewType，底部的提示View
    private boolean hasMore = true; //变量，是否有更多数据，默认有更多
    private boolean fadeTips = false;  //变量，是否隐藏了底部的提示

    /**
     * Main-looper handler, so the delayed footer-hiding task runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public AdapterProcess(Context mContext, List<AnnounceBean.DataBean> mList, boolean hasMore) {
        this.mContext = mContext;
        this.hasMore = hasMore;
        this.mList = mList;
    }

    /**
     * 根据viewType创建正常item或底部提示View
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            // Inflated with no parent, so the XML root params are not applied; the params set
            // below give each row full width and content height.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_process, null);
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

            // A new layout manager and child adapter are created on every bind, so a recycled row
            // always lists the parties of the bean now at this position.
            holder1.rvPeople.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder1.tvcaseNo.setText("相关案号：" + mList.get(position).caseNo);
            holder1.tvcaseReason.setText("案由：" + mList.get(position).caseReason);
            holder1.tvcourtName.setText("法院：" + mList.get(position).courtName);
            holder1.tvlianDate.setText("发布时间：" + mList.get(position).publishTime);
            // A null type hides the tag, while any non-null value shows it. VISIBLE is set again
            // because a recycled row may arrive hidden.
            if (mList.get(position).type == null){
                holder1.tvType.setVisibility(View.GONE);
            }else {
                holder1.tvType.setText(mList.get(position).type);
                holder1.tvType.setVisibility(View.VISIBLE);
            }

            holder1.tvRole.setText( mList.get(position).companyRole);
            // The cast requires mContext to be a FragmentActivity, which is the type the child
            // adapter's constructor takes.
            holder1.rvPeople.setAdapter(new AnnounceListAdapter((FragmentActivity) mContext,mList.get(position).party));

            holder1.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AnnounceDetailActivity.class);
                    // The cast needs the bean to be Serializable at runtime. The bean is fetched
                    // at click time using the bind-time position.
                    intent.putExtra("data",(Serializable)mList.get(position));
                    intent.putExtra("title", "案件详情");
                    mContext.startActivity(intent);
                }
            });
        } else {
            final FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.llLayout.setVisibility(View.VISIBLE);
            // Footer path, made visible first in case a delayed task hid it. With more pages
            // expected, fadeTips is cleared and the loading text is set only when records exist.
            // With an empty list the text is left as it is.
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
                    // After 500 ms the footer is hidden and both flags flip to true, so a later
                    // footer bind shows loading again unless updateList has set hasMore to false.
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
        // True only from when the hide task runs until the next footer bind with hasMore true.
        return fadeTips;
    }

    /**
     * 清除数据
     */
    public void resetDatas() {
        if (mList == null)
            return;
        // The old list object keeps its items for the caller; the view is notified at once.
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * 获取长度，正常数据的个数加上底部提示View
     */
    @Override
    public int getItemCount() {
        // Data count plus one footer: 5 cases give 6.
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
        // With 5 cases, position 5 is the footer and positions 0 to 4 are cases.
        return position == getItemCount() - 1 ? footType : normalType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        TextView tvType;
        TextView tvcaseNo;
        TextView tvRole;
        TextView tvcaseReason;
        TextView tvcourtName;
        TextView tvlianDate;
        RecyclerView rvPeople;

        public ViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);
            tvType = view.findViewById(R.id.tvType);
            tvRole = view.findViewById(R.id.tvRole);
            tvcaseReason = view.findViewById(R.id.tvcaseReason);
            tvcourtName = view.findViewById(R.id.tvcourtName);
            tvlianDate = view.findViewById(R.id.tvlianDate);
            tvcaseNo = view.findViewById(R.id.tvcaseNo);

            rvPeople = view.findViewById(R.id.rvPeople);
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
    public void updateList(List<AnnounceBean.DataBean> list, boolean hasMore) {
        if (list != null) {
            // Adds to whichever list object is current, either the constructor's list or the fresh
            // one from resetDatas. A null page only changes hasMore before every row is rebound.
            mList.addAll(list);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }
}
