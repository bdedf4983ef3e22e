/*
 * Lists enforcement records from ExecuteBean.data and opens ExecutePeopleDetailActivity for the
 * tapped record. Each row shows the case number, plus the name, execution date and court, each
 * after a fixed label. The tapped record travels as the Intent extra "data", from which the detail
 * screen reads it. The type string from the constructor is compared against "1" on every tap, so
 * it must not be null.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.ExecutePeopleDetailActivity;
import com.melrevo.qykc.bean.ExecuteBean;

public class ExecutePeopleAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ExecuteBean bean ;
    private int defItem = -1;
    private String type ;

    public ExecutePeopleAdapter(FragmentActivity mContext, ExecuteBean bean, String type) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_executepeople, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // caseNo is shown without a label; the other three fields are prefixed with their label
        // text, such as "姓名：" before the name.
        myViewHolder.tvCaseReason.setText(bean.data.get(position).caseNo);
        myViewHolder.tvName.setText("姓名："+bean.data.get(position).name);
        myViewHolder.tvExecuteTime.setText("执行时间："+bean.data.get(position).executeDate);
        myViewHolder.tvcourtName.setText("执行法院："+bean.data.get(position).courtName);
        // The whole row is the tap target, and position is the value captured at bind time.
        myViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1")){
                    Intent intent = new Intent(mContext, ExecutePeopleDetailActivity.class);
                    // putExtra with an object requires the record type to be Serializable or
                    // Parcelable; the detail screen finds it under the key "data".
                    intent.putExtra("data",bean.data.get(position));
                    // The context is the FragmentActivity passed to the constructor, so starting
                    // an activity from it needs no extra task flag.
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, ExecutePeopleDetailActivity.class);
                    intent.putExtra("data",bean.data.get(position));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean yields zero rows; once bean is set, bean.data must be non-null.
        if (bean!=null){
            return bean.data.size();
        }
        return 0;
    }

    /**
     * Caches the four text fields and the clickable row container of item_executepeople.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvCaseReason,tvcourtName,tvExecuteTime,tvName;
        LinearLayout llMain;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCaseReason = itemView.findViewById(R.id.tvCaseReason);
            tvcourtName = itemView.findViewById(R.id.tvcourtName);
            tvExecuteTime = itemView.findViewById(R.id.tvExecuteTime);
            tvName = itemView.findViewById(R.id.tvName);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }

}
