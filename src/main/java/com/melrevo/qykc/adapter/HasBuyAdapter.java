/*
 * Lists the entries of a RestTimesBean as selectable rows, each showing its describe text and
 * remaining count, and hides rows according to the pay type held in type. hasCount picks the
 * starting highlight. Once setDefSelect sets defItem, that choice replaces the starting highlight
 * so only the chosen row is marked. A tap saves the row index under "buyPosition" in SpUtil, then
 * hands the entry to the listener from setViewClickListener, which has to be registered before
 * rows can be tapped.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.RestTimesBean;
import com.melrevo.qykc.utils.SpUtil;

public class HasBuyAdapter extends RecyclerView.Adapter {

    /**
     * Pay type filter: 1 hides entries whose type is 0 or 3, while 2 and any other value show only
     * entries whose type is 3.
     */
    private int type;
    private Context mContext;
    private RestTimesBean bean;
    private int defItem = -1;
    /**
     * Highlight mode: 2 starts every row as pay_unselected, and any other value marks positions 0
     * and 1 as pay_selected.
     */
    private int hasCount;
    private HasBuyAdapter.ViewClickListener mViewClickListener2;


    public HasBuyAdapter(FragmentActivity activity, RestTimesBean bean, int type, int hasCount) {
        this.mContext = activity;
        this.bean = bean;
        this.type = type;
        this.hasCount = hasCount;
    }

    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    /**
     * Changes the filter without notifying the adapter, so the new type shows only when rows are
     * bound again, for example after setDefSelect.
     */
    public void setData(int pay_type) {
        this.type = pay_type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.item_hasbuy, parent, false);
        return new HasBuyAdapter.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Every row is first reset to pay_unselected, so a recycled view carries no old highlight
        // into the defItem check below.
        if (hasCount == 2) {
            myViewHolder.llMain.setBackgroundResource(R.drawable.pay_unselected);
            // Filtered rows stay in the adapter and are only set to GONE, so positions still match
            // bean.data. For example, type 1 with entry types [0, 2, 3] leaves only the middle row
            // visible.
            if (type == 1) {
                myViewHolder.tvName.setText(bean.data.get(position).describe);
                if (bean.data.get(position).type == 3 || bean.data.get(position).type == 0) {
                    myViewHolder.llMain.setVisibility(View.GONE);
                } else {
                    myViewHolder.llMain.setVisibility(View.VISIBLE);
                }

            } else if (type == 2) {
                myViewHolder.tvName.setText(bean.data.get(position).describe);
                if (bean.data.get(position).type == 3) {
                    myViewHolder.llMain.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.llMain.setVisibility(View.GONE);
                }

            } else {
                myViewHolder.tvName.setText(bean.data.get(position).describe);
                if (bean.data.get(position).type == 3) {
                    myViewHolder.llMain.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.llMain.setVisibility(View.GONE);
                }
            }
            // The count sits inside the fixed remaining-times label.
            myViewHolder.tvRest.setText("（剩余" + bean.data.get(position).count + "次）");
            myViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is saved before the callback, so code run from the listener
                    // already sees the new buyPosition.
                    SpUtil.getInstance().putInt("buyPosition", position);
                    mViewClickListener2.onViewClick2(position, bean.data.get(position));


                }
            });
            // -1 means no explicit choice yet, so the background set above stays; once a choice is
            // set, only the defItem row gets pay_selected.
            if (defItem != -1) {
                if (defItem == position) {
                    myViewHolder.llMain.setBackgroundResource(R.drawable.pay_selected);
                } else {
                    myViewHolder.llMain.setBackgroundResource(R.drawable.pay_unselected);
                }
            }
        } else {
            // Reads the holder's current position rather than the bound index, and sets a
            // background only for rows 0 and 1; other rows keep the view's existing background
            // unless defItem is set.
            if (holder.getPosition() == 0 || holder.getPosition() == 1) {
                myViewHolder.llMain.setBackgroundResource(R.drawable.pay_selected);
            }
            if (type == 1) {
                myViewHolder.tvName.setText(bean.data.get(position).describe);
                if (bean.data.get(position).type == 3 || bean.data.get(position).type == 0) {
                    myViewHolder.llMain.setVisibility(View.GONE);
                } else {
                    myViewHolder.llMain.setVisibility(View.VISIBLE);
                }


            } else if (type == 2) {
                myViewHolder.tvName.setText(bean.data.get(position).describe);
                if (bean.data.get(position).type == 3) {
                    myViewHolder.llMain.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.llMain.setVisibility(View.GONE);
                }

            } else {
                myViewHolder.tvName.setText(bean.data.get(position).describe);
                if (bean.data.get(position).type == 3) {
                    myViewHolder.llMain.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.llMain.setVisibility(View.GONE);
                }

            }
            myViewHolder.tvRest.setText("（剩余" + bean.data.get(position).count + "次）");
            myViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SpUtil.getInstance().putInt("buyPosition", position);
                    mViewClickListener2.onViewClick2(position, bean.data.get(position));


                }
            });

            if (defItem != -1) {
                if (defItem == position) {
                    myViewHolder.llMain.setBackgroundResource(R.drawable.pay_selected);
                } else {
                    myViewHolder.llMain.setBackgroundResource(R.drawable.pay_unselected);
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
        ImageView ivChoose;
        TextView tvRest;
        LinearLayout llMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivChoose = itemView.findViewById(R.id.ivChoose);
            tvRest = itemView.findViewById(R.id.tvRest);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }

    /**
     * Registers the receiver of row taps; both bind branches call it on every tap.
     */
    public void setViewClickListener(HasBuyAdapter.ViewClickListener viewClickListener) {
        this.mViewClickListener2 = viewClickListener;
    }

    /**
     * Receives the tapped index and the matching RestTimesBean.DataBean.
     */
    public interface ViewClickListener {
        void onViewClick2(int position, RestTimesBean.DataBean dataBean);
    }
}
