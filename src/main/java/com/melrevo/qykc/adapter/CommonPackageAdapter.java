/*
 * Lists purchasable packages from CommonPackageBean.data, each with a name, a price, a
 * struck-through original price and an optional remark, and tracks which package is chosen.
 * Selection comes from two sources: the integer stored under the key "position" through SpUtil,
 * which every tap writes, and defItem, set by setDefSelect, which when not -1 decides the
 * background of every row. A tap saves the position first and then hands the position and its
 * DataBean to the ViewClickListener, which must be registered beforehand. The hasCount flag picks
 * between two bind branches that share the same text, badge and click steps.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.melrevo.qykc.bean.CommonPackageBean;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.StaticFunctions;

public class CommonPackageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Chooses the bind branch: 1 takes the first branch, and any other value takes the second.
     */
    private int hasCount;
    private CommonPackageBean bean;
    /**
     * -1 means no package was chosen through setDefSelect, so backgrounds stay as the earlier bind
     * steps left them.
     */
    private int defItem = -1;

    public CommonPackageAdapter(FragmentActivity mContext, CommonPackageBean bean, int hasCount) {
        this.mContext = mContext;
        this.bean = bean;
        this.hasCount = hasCount;
    }

    /**
     * Rebinds every row, so the previously chosen row is redrawn with the unselected background as
     * well.
     */
    public void setDefSelect(int posi){
        this.defItem = posi;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commonpackage, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (hasCount==1){
            if (holder.getPosition() == SpUtil.getInstance().getInt("position")){
                myViewHolder.rlMian.setBackgroundResource(R.mipmap.ic_package_selected);
            }
            if (TextUtils.isEmpty(bean.data.get(position).remark)){
                // INVISIBLE rather than GONE keeps the remark's space in the layout, so rows with
                // and without a remark keep the same height.
                myViewHolder.tvDesc.setVisibility(View.INVISIBLE);
            }else {
                myViewHolder.tvDesc.setText(bean.data.get(position).remark);
                myViewHolder.tvDesc.setVisibility(View.VISIBLE);
            }
            myViewHolder.rlMian.setBackgroundResource(R.mipmap.ic_package_unselected);
            myViewHolder.tvName.setText(bean.data.get(position).name);
            // Both the price and the original price are passed through StaticFunctions.fen2yuan
            // before display, and the original price also gets a fixed prefix.
            myViewHolder.tvAmt.setText(StaticFunctions.fen2yuan(bean.data.get(position).amt));
            myViewHolder.tvOri.setText("原价：¥"+StaticFunctions.fen2yuan(bean.data.get(position).oldAmt));
            // Draws the original price struck through.
            myViewHolder.tvOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Only the first row shows the ivChaoZhi badge; the else branch hides it again on
            // holders recycled from row 0.
            if (position == 0){
                myViewHolder.ivChaoZhi.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.ivChaoZhi.setVisibility(View.GONE);
            }
            //点击效果
            myViewHolder.rlMian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving before the callback lets later binds compare each row against this
                    // position; position is the value captured when the row was bound.
                    SpUtil.getInstance().putInt("position",position);
                    mViewClickListener.onViewClick(position,bean.data.get(position));
                }
            });
            // When a row was chosen through setDefSelect, this overrides any background set above:
            // the chosen row gets the selected image and every other row the unselected one.
            if (defItem!=-1){
                if (defItem == position){
                    myViewHolder.rlMian.setBackgroundResource(R.mipmap.ic_package_selected);
                }
                else {
                    myViewHolder.rlMian.setBackgroundResource(R.mipmap.ic_package_unselected);
                }
            }
        }else {
            // Gives the selected image to the row whose position equals the value last saved under
            // "position"; while defItem is -1 this is the only background step in this branch.
            if (holder.getPosition() == SpUtil.getInstance().getInt("position")){
                myViewHolder.rlMian.setBackgroundResource(R.mipmap.ic_package_selected);
            }
            if (TextUtils.isEmpty(bean.data.get(position).remark)){
                myViewHolder.tvDesc.setVisibility(View.INVISIBLE);
            }else {
                myViewHolder.tvDesc.setText(bean.data.get(position).remark);
                myViewHolder.tvDesc.setVisibility(View.VISIBLE);
            }
            myViewHolder.tvName.setText(bean.data.get(position).name);
            myViewHolder.tvAmt.setText(StaticFunctions.fen2yuan(bean.data.get(position).amt));
            myViewHolder.tvOri.setText("原价：¥"+ StaticFunctions.fen2yuan(bean.data.get(position).oldAmt));
            myViewHolder.tvOri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if (position == 0){
                myViewHolder.ivChaoZhi.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.ivChaoZhi.setVisibility(View.GONE);
            }
            //点击效果
            myViewHolder.rlMian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtil.getInstance().putInt("position",position);
                    mViewClickListener.onViewClick(position,bean.data.get(position));
                }
            });

            if (defItem!=-1){
                if (defItem == position){
                    myViewHolder.rlMian.setBackgroundResource(R.mipmap.ic_package_selected);
                }
                else {
                    myViewHolder.rlMian.setBackgroundResource(R.mipmap.ic_package_unselected);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows; once bean is set, bean.data must be non-null.
        if (bean!=null){
            return bean.data.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvDesc,tvName,tvOri,tvAmt;
        ImageView ivChaoZhi;
        LinearLayout rlMian;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            // rlMian is found by the id llMian; it is both the tap target and the view whose
            // background marks the selection.
            rlMian = itemView.findViewById(R.id.llMian);
            tvName = itemView.findViewById(R.id.tvName);
            tvOri = itemView.findViewById(R.id.tvOri);
            tvAmt = itemView.findViewById(R.id.tvAmt);
            ivChaoZhi = itemView.findViewById(R.id.ivChaoZhi);
        }
    }
    private ViewClickListener mViewClickListener;


    public void setViewClickListener(ViewClickListener listener) {
        this.mViewClickListener = listener;
    }

    public interface ViewClickListener {
        /**
         * Receives the tapped position and the DataBean at that position.
         */
        void onViewClick(int position, CommonPackageBean.DataBean bean);
    }
}
