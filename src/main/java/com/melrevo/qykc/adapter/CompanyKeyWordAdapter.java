/*
 * Shows a list of keyword strings as tappable chips and reports the tapped one to the host. The
 * first row is styled as the lead entry: it shows tv1 and uses the blue stroked background, while
 * later rows use the white-blue background. Once setDefSelect picks a row, that row gets the blue
 * stroked background and every other row the white-blue one, which replaces the first-row
 * background. Taps go to the ViewClickListener, which must be set before any chip can be tapped.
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
import com.melrevo.qykc.bean.UnlockBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyKeyWordAdapter extends RecyclerView.Adapter {

    private List<String> list = new ArrayList<>();
    private Context mContext;
    private UnlockBean bean;
    private int defItem = -1;

    public CompanyKeyWordAdapter(FragmentActivity mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Rebinds every row so that both the new and the previous choice redraw.
     */
    public void setDefSelect(int posi){
        this.defItem = posi;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_companykey, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Both branches set tv1 visibility and the background, so a holder recycled from row 0
        // does not carry the lead styling into another row.
        if (position == 0){
            myViewHolder.tv1.setVisibility(View.VISIBLE);
            myViewHolder.tvName.setBackgroundResource(R.drawable.bluebgwithstoke);
        }else {
            myViewHolder.tv1.setVisibility(View.GONE);
            myViewHolder.tvName.setBackgroundResource(R.drawable.whiteblue_bg);
        }
        myViewHolder.tvName.setText(list.get(position));
        //点击效果
        myViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time and that row's text, read from the
                // list at tap time.
                mViewClickListener.onViewClick(position,list.get(position));
            }
        });
        if (defItem!=-1){
            if (defItem == position){
                myViewHolder.tvName.setBackgroundResource(R.drawable.bluebgwithstoke);
            }
            else {
                myViewHolder.tvName.setBackgroundResource(R.drawable.whiteblue_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (list!=null){
            return list.size();
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvName,tv1;
        LinearLayout llMain;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tv1 = itemView.findViewById(R.id.tv1);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }
    private ViewClickListener mViewClickListener;


    public void setViewClickListener(ViewClickListener listener) {
        this.mViewClickListener = listener;
    }

    public interface ViewClickListener {
        void onViewClick(int position, String bean);
    }
}
