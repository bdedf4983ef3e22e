/*
 * Feeds a RecyclerView with court-hearing announcements of type AnnounceBean.DataBean and adds one
 * footer row for paging status. Each content row labels the case number, reason, court and hearing
 * date, and nests an AnnounceListAdapter for the parties. Tapping a row opens
 * AnnounceDetailActivity with the record and a fixed title. updateList appends each page into the
 * current list and sets hasMore. hasMore decides whether the footer says loading or shows a
 * no-more notice that hides after 500 ms and sets fadeTips. Binding casts the Context to
 * FragmentActivity, so it must be one.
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

public class AdapterAnnounce extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller until resetDatas replaces it, because updateList adds into this same
     * list.
     */
    private List<AnnounceBean.DataBean> mList;

    private int normalType = 0; // 第一种ViewType，正常的item
    private int footType = 1; // 第二种ViewType，底部

    private boolean fadeTips = false;//隐藏提示
    private boolean hasMore = true;

    public AdapterAnnounce(Context context, List<AnnounceBean.DataBean> list, boolean hasMore) {
        this.mContext = context;
        this.hasMore = hasMore;
        mList = list;
    }

    @Override
    public int getItemCount() {
        // Records plus the footer: 5 records give 6 rows, and an empty list gives 1.
        return mList.size() + 1;
    }

    /**
     * 当前最后的位置
     */
    public int getRealLastPosition() {
        // The footer's index, because records sit at 0 to size-1.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return footType;
        } else {
            return normalType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == normalType) {
            // A null parent means the root's XML layout params are dropped, so width and height
            // are set explicitly.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_announce, null);
            ViewHolder holder = new ViewHolder(view);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, null);
            FootViewHolder holder = new FootViewHolder(view);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolderM = (ViewHolder) holder;

            //开庭公告
            viewHolderM.rvPeople.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            viewHolderM.tvcaseNo.setText("案号：" + mList.get(position).caseNo);
            viewHolderM.tvcaseReason.setText("案由：" + mList.get(position).caseReason);
            viewHolderM.tvcourtName.setText("法院：" + mList.get(position).courtName);
            viewHolderM.tvlianDate.setText("开庭时间：" + mList.get(position).lianDate);
            // Rebuilt on every bind so a recycled row shows the current record's parties.
            viewHolderM.rvPeople.setAdapter(new AnnounceListAdapter((FragmentActivity) mContext, mList.get(position).party));

            viewHolderM.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AnnounceDetailActivity.class);
                    intent.putExtra("data", (Serializable) mList.get(position));
                    // AnnounceDetailActivity receives the record under data and this fixed heading
                    // under title.
                    intent.putExtra("title", "开庭公告");
                    mContext.startActivity(intent);
                }
            });

        } else {
            final FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.llLayout.setVisibility(View.VISIBLE);

            if (hasMore) {
                // fadeTips goes back to false whenever the footer is bound while more pages are
                // expected.
                fadeTips = false;

                if (mList.size() > 0) {
                    footViewHolder.textView.setText("正在加载");
                }

            } else {
                if (mList.size() > 0) {
                    footViewHolder.textView.setText("没有更多数据了");
                    // Runs on the main looper after 500 ms: hides the footer, lets isFadeTips
                    // report true and restores hasMore to true. A later footer bind therefore
                    // shows the loading text unless updateList passes false.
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
     * A main-looper handler, so the delayed footer change touches views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * 重置数据
     */
    public void resetDatas() {
        // Leaves a null list alone; otherwise it swaps in a fresh list and notifies the view.
        if (mList == null)
            return;
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * 上拉加载更多数据
     */
    public void updateList(List<AnnounceBean.DataBean> list, boolean hasMore) {
        if (list != null) {
            // A null page adds nothing, but hasMore still changes and the list is still refreshed.
            mList.addAll(list);
        }

        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    /**
     * 内容ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvcaseNo;
        TextView tvcaseReason;
        TextView tvcourtName;
        TextView tvlianDate;
        RecyclerView rvPeople;
        /**
         * The tap target for each row, wired in onBindViewHolder.
         */
        LinearLayout llMain;


        public ViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);

            tvcaseReason = view.findViewById(R.id.tvcaseReason);
            tvcourtName = view.findViewById(R.id.tvcourtName);
            tvlianDate = view.findViewById(R.id.tvlianDate);
            tvcaseNo = view.findViewById(R.id.tvcaseNo);
            rvPeople = view.findViewById(R.id.rvPeople);
        }
    }

    /**
     * 底部FootViewHolder
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView textView;
        LinearLayout llLayout;

        public FootViewHolder(View view) {
            super(view);
            llLayout = view.findViewById(R.id.ll_layout);
            textView = view.findViewById(R.id.textView);
            progressBar = view.findViewById(R.id.progressBar);

        }
    }

}
