/*
 * Feeds a RecyclerView with judgment records of type AnnounceBean.DataBean, plus one trailing
 * footer row that shows paging status. Each content row shows the case fields and nests an
 * AnnounceListAdapter for the parties. Tapping a row opens BookDetailActivity with the record as a
 * Serializable extra. The caller pages with updateList, which appends to the same list and sets
 * hasMore. The footer then shows a loading text, or, when hasMore is false, a no-more text that
 * hides itself after 500 ms and sets fadeTips. The Context must be a FragmentActivity because each
 * bind casts it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.BookDetailActivity;
import com.melrevo.qykc.bean.AnnounceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts as the caller's own list, so updateList appends into it until resetDatas replaces it;
     * it must not be null while rows are counted.
     */
    private List<AnnounceBean.DataBean> mList;

    private int normalType = 0; // 第一种ViewType，正常的item
    private int footType = 1; // 第二种ViewType，底部

    private boolean fadeTips = false;//隐藏提示
    /**
     * Decides the footer text. The fade runnable sets it back to true, so after the no-more notice
     * the next footer bind shows the loading text unless updateList passes false again.
     */
    private boolean hasMore = true;

    public Adapter(Context context, List<AnnounceBean.DataBean> list, boolean hasMore) {
        this.mContext = context;
        this.hasMore = hasMore;
        mList = list;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 10 records give 11 rows, and an empty list still gives 1.
        return mList.size() + 1;
    }

    /**
     * 当前最后的位置
     */
    public int getRealLastPosition() {
        // Equals the footer's position, because records occupy 0 to size-1; with 10 records it
        // returns 10.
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
            // Inflating with a null parent drops the root's XML layout params, so full width and
            // wrapped height are set explicitly below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_book, null);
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

            // A new layout manager and a new AnnounceListAdapter are created on every bind, so a
            // recycled row always lists the parties of its current record.
            viewHolderM.rvPeople.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            viewHolderM.tvcaseNo.setText("案号：" + mList.get(position).caseNo);
            viewHolderM.tvcaseReason.setText(mList.get(position).title);
            viewHolderM.tvcourtName.setText("法院：" + mList.get(position).courtName);
            viewHolderM.tvlianDate.setText("判决时间：" + mList.get(position).judgeDate);
            viewHolderM.tvType.setText(mList.get(position).type);
            viewHolderM.tvRole.setText("企业角色：" + mList.get(position).companyRole);
            viewHolderM.tvStatus.setText(mList.get(position).status);
            viewHolderM.rvPeople.setAdapter(new AnnounceListAdapter((FragmentActivity) mContext, mList.get(position).party));

            // The listener captures the position from this bind; the record sent is read from
            // mList at the time of the tap.
            viewHolderM.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("data", (Serializable) mList.get(position));
                    mContext.startActivity(intent);
                }
            });

        } else {
            final FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.llLayout.setVisibility(View.VISIBLE);

            if (hasMore) {
                // The loading text is set only when records exist; with an empty list the footer
                // keeps whatever text it already had.
                fadeTips = false;

                if (mList.size() > 0) {
                    footViewHolder.textView.setText("正在加载");
                }

            } else {
                if (mList.size() > 0) {
                    footViewHolder.textView.setText("没有更多数据了");
                    // After 500 ms on the main looper the footer hides, isFadeTips starts
                    // returning true, and hasMore is reset to true.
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
     * Bound to the main looper so the delayed footer change runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * 重置数据
     */
    public void resetDatas() {
        // A null list stays null. Otherwise the reference to the caller's list is dropped and the
        // view is notified at once.
        if (mList == null)
            return;
        mList = new ArrayList<>();
        // hasMore and fadeTips are left unchanged, so the footer state carries over to the next
        // load.
        notifyDataSetChanged();
    }


    /**
     * 上拉加载更多数据
     */
    public void updateList(List<AnnounceBean.DataBean> list, boolean hasMore) {
        // A null page skips the append but still updates hasMore and refreshes. A page of 10 on
        // top of 10 records gives 20 records and 21 rows.
        if (list != null) {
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
         * The tap target for the whole row, wired in onBindViewHolder.
         */
        RelativeLayout llMain;

        TextView tvType;
        TextView tvStatus;
        TextView tvRole;

        public ViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);
            tvType = view.findViewById(R.id.tvType);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvRole = view.findViewById(R.id.tvRole);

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
