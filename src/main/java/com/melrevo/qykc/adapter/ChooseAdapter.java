/*
 * Shows one filter category of a CourtChooseBean.DataBean as a list of tappable rows, each with a
 * value and its count, and reports taps back to the host. The integer type passed to the
 * constructor picks the list: 1 is caseReason, 2 companyRole, 3 courtName and 4 docType.
 * getItemCount, onBindViewHolder and the click handler branch on type in the same way, so they
 * always read the same list, and any other type gives zero rows. Taps go to the single
 * ViewClickListener given through setViewClickListener, which must be set before any row can be
 * tapped.
 */
package com.melrevo.qykc.adapter;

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
import com.melrevo.qykc.bean.CourtChooseBean;

public class ChooseAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private CourtChooseBean.DataBean bean;
    private int defItem = -1;
    private int type = 0;

    public ChooseAdapter(FragmentActivity mContext, CourtChooseBean.DataBean bean,int type) {
        this.mContext = mContext;
        this.bean = bean;
        this.type = type;
    }

    public void setDefSelect(int posi){
        this.defItem = posi;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (type==1){
            // The label is the entry's value followed by its count in brackets; for value "A" with
            // count 3 the text reads "A（3)".
            myViewHolder.tvReason.setText(bean.caseReason.get(position).value+"（"+bean.caseReason.get(position).count+")");
        }else if (type==2){
            myViewHolder.tvReason.setText(bean.companyRole.get(position).value+"（"+bean.companyRole.get(position).count+")");
        }else if (type==3){
            myViewHolder.tvReason.setText(bean.courtName.get(position).value+"（"+bean.courtName.get(position).count+")");
        }else if (type==4){
            myViewHolder.tvReason.setText(bean.docType.get(position).value+"（"+bean.docType.get(position).count+")");
        }
        //点击效果
        myViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1){
                    // Passes the row position captured at bind time and the entry's bare value,
                    // without its count, to the listener; there is no null check on the listener.
                    mViewClickListener2.onViewClick2(position,bean.caseReason.get(position).value);
                }else if (type==2){
                    mViewClickListener2.onViewClick2(position,bean.companyRole.get(position).value);
                }else if (type==3){
                    mViewClickListener2.onViewClick2(position,bean.courtName.get(position).value);
                }else if (type==4){
                    mViewClickListener2.onViewClick2(position,bean.docType.get(position).value);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows, so no bind runs before data arrives; once bean is set, the
        // list chosen by type must itself be non-null.
        if (bean!=null){
            if (type==1){
                return bean.caseReason.size();
            }else if (type==2){
                return bean.companyRole.size();
            }else if (type==3){
                return bean.courtName.size();
            }else if (type==4){
                return bean.docType.size();
            }
            return 0;
        }
        return 0;
    }

    /**
     * Caches the label and the clickable container of item_choose so that binding does not look
     * them up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvReason;
        LinearLayout llMain;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(R.id.tvReason);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }

    private ViewClickListener mViewClickListener2;

    public void setViewClickListener(ViewClickListener listener) {
        this.mViewClickListener2 = listener;
    }

    public interface ViewClickListener {
        /**
         * Receives the tapped position and the selected value string.
         */
        void onViewClick2(int position,String bean);
    }
}
