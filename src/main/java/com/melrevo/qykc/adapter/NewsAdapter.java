/*
 * Shows keyword chips from the NewsBean's opinionKeyWord list, one item_keyword row each, with one
 * chip drawn in the highlighted style. Position 0 is highlighted by default. Once setDefSelect
 * stores an index, onBindViewHolder lets that index decide every row's background. A tap passes
 * the index and the keyword to the listener set through setViewClickListener. The type value
 * decides whether getItemCount caps the list at six.
 */
package com.melrevo.qykc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.NewsBean;

public class NewsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private NewsBean bean;
    /**
     * -1 means no chip has been chosen yet, so binding falls back to highlighting position 0.
     */
    private int defItem = -1;
    private int type=1;
    /**
     * Rebinds every row so the previously highlighted chip and the new one both update their
     * backgrounds.
     */
    public void setDefSelect(int pos) {
        defItem = pos;
        notifyDataSetChanged();
    }

    public NewsAdapter(Context mContext, NewsBean bean,int type) {
        this.mContext = mContext;
        this.bean = bean;
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_keyword, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvName.setText(bean.data.opinionKeyWord.get(position));
        // Default highlight, applied first so the defItem check below can override it.
        if (position == 0) {
            myViewHolder.tvName.setBackgroundResource(R.drawable.bluebgwithstoke);
        } else {
            myViewHolder.tvName.setBackgroundResource(R.drawable.whiteblue_bg);
        }
        myViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener has to be registered before any tap, because it is called here with
                // no null check; it gets the bound position and that position's keyword.
                mViewClickListener.onViewClick(position, bean.data.opinionKeyWord.get(position));
            }
        });
        // With a selection stored, it decides every row: for defItem 2, row 0 gets whiteblue_bg
        // and row 2 gets bluebgwithstoke.
        if (defItem != -1) {
            if (defItem == position) {
                myViewHolder.tvName.setBackgroundResource(R.drawable.bluebgwithstoke);
            } else {
                myViewHolder.tvName.setBackgroundResource(R.drawable.whiteblue_bg);
            }
        }

    }

    @Override
    public int getItemCount() {
        if (bean != null) {
            // Type 1 shows at most six keywords: 10 keywords give 6 rows and 4 give 4. Any other
            // type shows them all.
            if(type==1){
                if(bean.data.opinionKeyWord.size()>=6){
                    return 6;
                }else {
                    return bean.data.opinionKeyWord.size();
                }
            }else {
                return bean.data.opinionKeyWord.size();
            }


        } else {
            // A null bean yields an empty list.
            return 0;
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    public interface ViewClickListener {
        void onViewClick(int pos, String flag);
    }

    private ViewClickListener mViewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }
}
