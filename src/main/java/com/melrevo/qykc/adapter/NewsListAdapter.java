/*
 * Lists news items from a NewsList, each item_newscontent row showing the title, the summary, the
 * source channel joined to the publish time, and a sentiment tag. The tag's text and background
 * come from the item's type string. Tapping a row opens the Intent built by
 * WebViewActivity.actionView with a fixed title and that item's docUrl. setDefSelect stores an
 * index and forces a full rebind.
 */
package com.melrevo.qykc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.WebViewActivity;
import com.melrevo.qykc.bean.NewsList;

public class NewsListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private NewsList bean;
    private int defItem = -1;

    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    /**
     * The activity is stored as a plain Context and is used both to inflate rows and to start
     * activities.
     */
    public NewsListAdapter(FragmentActivity mContext, NewsList bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_newscontent, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvTitle.setText(bean.data.get(position).title);
        myViewHolder.tvContent.setText(bean.data.get(position).summary);
        // Channel and time are concatenated with no separator, so channel "abc" and time "10:00"
        // display as "abc10:00".
        myViewHolder.tvTime.setText(bean.data.get(position).sourceChannel + bean.data.get(position).publishTime);
        // The type is compared by equals, so a null type throws here. A value other than the three
        // constants leaves tvType untouched in this bind, so a reused row keeps its earlier tag.
        if (bean.data.get(position).type.equals("POSITIVE")) {
            myViewHolder.tvType.setText("正面");
            myViewHolder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.darkgreenbg));
        } else if (bean.data.get(position).type.equals("NEUTRAL")) {
            myViewHolder.tvType.setText("中性");
            myViewHolder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.normalbg));
        } else if (bean.data.get(position).type.equals("NEGATIVE")) {
            myViewHolder.tvType.setText("负面");
            myViewHolder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.badbg));
        }
        // Each bind replaces the row's listener, so a click uses the item from the most recent
        // bind.
        myViewHolder.rlMian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting an activity from this context works because the constructor only
                // accepts a FragmentActivity.
                mContext.startActivity(WebViewActivity.actionView(mContext, "新闻详情", bean.data.get(position).docUrl));

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows.
        if (bean != null) {
            return bean.data.size();

        } else {
            return 0;
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvTime;
        TextView tvType;
        TextView tvTitle;
        RelativeLayout rlMian;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvType = itemView.findViewById(R.id.tvType);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rlMian = itemView.findViewById(R.id.rlMian);
        }
    }


}
