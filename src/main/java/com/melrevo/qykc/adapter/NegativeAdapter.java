/*
 * Shows the evaluation tag names from an UnlockBean as a list of tags, with the first marked red
 * by default. setDefSelect replaces that default with an explicit choice. A tap passes the index,
 * the tag name and the whole UnlockBean held by the adapter to the registered listener.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.UnlockBean;

import java.util.ArrayList;
import java.util.List;

public class NegativeAdapter extends RecyclerView.Adapter {
    private NegativeAdapter.ViewClickListener mViewClickListener;
    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * handles that case.
     */
    private List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> list=new ArrayList();
    private int defItem = -1;
   /**
    * Read only when passing it back through the click callback.
    */
   private UnlockBean bean;

    public NegativeAdapter(FragmentActivity activity, List<UnlockBean.DataBean.RiskGeneralResponseBean.QueryResultBean.EvaluationTagsBean> data, UnlockBean bean) {
        this.mContext = activity;
        this.list=data;
        this.bean=bean;
    }

    /**
     * Stores the chosen tag and rebinds every row, so the defItem check below replaces the row-0
     * default.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.item_negitive, parent, false);
        return new NegativeAdapter.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // With no explicit choice, row 0 is highlighted; three tags with defItem -1 give redbg,
        // red_unselected, red_unselected.
        if(position==0){
            myViewHolder.tvName.setBackgroundResource(R.drawable.redbg);
        }
        else{
            myViewHolder.tvName.setBackgroundResource(R.drawable.red_unselected);
        }
        myViewHolder.tvName.setText(list.get(position).tagName);
        myViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag name is read from list at tap time, not at bind time.
                mViewClickListener.onViewClick2(position,list.get(position).tagName,bean);


            }
        });
        // Once set, defItem replaces the row-0 default: only the chosen row gets redbg.
        if (defItem != -1) {
            if (defItem == position) {
                myViewHolder.tvName.setBackgroundResource(R.drawable.redbg);
            } else {
                myViewHolder.tvName.setBackgroundResource(R.drawable.red_unselected);
            }

        }
    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        if (null != list) {
            return list.size();
        }
        return 0;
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
    /**
     * Registers the receiver of tag taps; every bound tag calls it.
     */
    public void setViewClickListener(NegativeAdapter.ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    /**
     * Receives the tapped index, its tag name and the adapter's UnlockBean.
     */
    public interface ViewClickListener {
        void onViewClick2(int position, String tag,UnlockBean bean);
    }
}
