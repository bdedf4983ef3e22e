/*
 * Shows the packages of a CommonPackageBean as selectable cards with name, formatted amount, daily
 * amount, remark and amount label. Selection lives in two places. The "position1" int in SpUtil is
 * written on every tap and read on every bind. defItem is set by setDefSelect and, when it is not
 * -1, is applied after the saved value and so overrides it. Both hasCount branches fill the same
 * views the same way, and taps reach the listener from setViewClickListener after the index is
 * saved.
 */
package com.melrevo.qykc.adapter;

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
import com.melrevo.qykc.bean.CommonPackageBean;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.StaticFunctions;

public class InfoPackageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private CommonPackageBean bean;
    private int defItem = -1;
    /**
     * Only compared with 1; both branches produce the same row.
     */
    private int hasCount;
    private InfoPackageAdapter.ViewClickListener mViewClickListener;

    public InfoPackageAdapter(FragmentActivity activity, CommonPackageBean bean, int hasCount) {
        this.mContext = activity;
        this.bean = bean;
        this.hasCount = hasCount;
    }

    /**
     * Records the chosen row and rebinds all rows, so the defItem check overrides the saved
     * position1 from then on.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.item_infopackage, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (hasCount == 1) {
            // Highlights the row whose adapter position matches the stored "position1", so an
            // earlier choice shows again after the adapter is rebuilt. Other rows are reset to
            // gray.
            if (holder.getPosition() == SpUtil.getInstance().getInt("position1")) {
                myViewHolder.rlMian.setBackgroundResource(R.drawable.orangeline);
            } else {
                myViewHolder.rlMian.setBackgroundResource(R.drawable.grayline);
            }
            // The name is wrapped in parentheses, amt goes through StaticFunctions.fen2yuan, and
            // the other fields are shown as they are.
            myViewHolder.tvName.setText("(" + bean.data.get(position).name + ")");
            myViewHolder.tvAmt.setText(StaticFunctions.fen2yuan(bean.data.get(position).amt));
            myViewHolder.tvOri.setText(bean.data.get(position).dayAmt);
            myViewHolder.tvType.setText(bean.data.get(position).remark);
            myViewHolder.ivChaoZhi.setText(bean.data.get(position).amtName);
            myViewHolder.rlMian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saving before the callback means the next bind, while defItem is -1,
                    // highlights this row.
                    SpUtil.getInstance().putInt("position1", position);
                    mViewClickListener.onViewClick(position, bean.data.get(position));
                }
            });
            // Example: position1 saved as 2 and setDefSelect(0) called leaves row 0 orange and row
            // 2 gray, because this check runs last.
            if (defItem != -1) {
                if (defItem == position) {
                    myViewHolder.rlMian.setBackgroundResource(R.drawable.orangeline);
                } else {
                    myViewHolder.rlMian.setBackgroundResource(R.drawable.grayline);
                }
            }
        } else {
            // Same highlight rule and field binding as the hasCount 1 branch.
            if (holder.getPosition() == SpUtil.getInstance().getInt("position1")) {
                myViewHolder.rlMian.setBackgroundResource(R.drawable.orangeline);
            } else {
                myViewHolder.rlMian.setBackgroundResource(R.drawable.grayline);
            }
            myViewHolder.tvName.setText("(" + bean.data.get(position).name + ")");
            myViewHolder.tvAmt.setText(StaticFunctions.fen2yuan(bean.data.get(position).amt));
            myViewHolder.tvType.setText(bean.data.get(position).remark);
            myViewHolder.tvOri.setText(bean.data.get(position).dayAmt);
            myViewHolder.ivChaoZhi.setText(bean.data.get(position).amtName);
            myViewHolder.rlMian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SpUtil.getInstance().putInt("position1", position);
                    mViewClickListener.onViewClick(position, bean.data.get(position));
                }
            });
            if (defItem != -1) {
                if (defItem == position) {
                    myViewHolder.rlMian.setBackgroundResource(R.drawable.orangeline);
                } else {
                    myViewHolder.rlMian.setBackgroundResource(R.drawable.grayline);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null bean gives an empty list.
        if (null != bean) {
            return bean.data.size();

        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RelativeLayout rlMian;
        TextView tvOri;
        TextView tvType;
        TextView tvAmt;
        TextView ivChaoZhi;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvType);
            // rlMian is bound to the view with id llMian in item_infopackage.
            rlMian = itemView.findViewById(R.id.llMian);
            tvName = itemView.findViewById(R.id.tvName);
            tvOri = itemView.findViewById(R.id.tvOri);
            tvAmt = itemView.findViewById(R.id.tvAmt);
            ivChaoZhi = itemView.findViewById(R.id.ivChaoZhi);
        }
    }

    /**
     * Registers the receiver of card taps; both bind branches call it on every tap.
     */
    public void setViewClickListener(InfoPackageAdapter.ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
    }

    /**
     * Receives the tapped index and the matching CommonPackageBean.DataBean.
     */
    public interface ViewClickListener {
        void onViewClick(int position, CommonPackageBean.DataBean dataBean);
    }
}
