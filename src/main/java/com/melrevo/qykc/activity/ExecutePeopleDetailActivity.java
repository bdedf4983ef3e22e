/*
 * Shows one judgment-debtor record that the caller put in the intent as a serializable
 * ExecuteBean.DataBean under the "data" key. onCreate reads that record, binds the views in
 * initView, then writes each field into its labeled TextView in initData. The back arrow is the
 * only action, and it closes the screen.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.ExecuteBean;
import com.melrevo.qykc.utils.Util;

/**
 * Detail of a judgment-debtor (被执行人) record passed as the "data" extra.
 */
public class ExecutePeopleDetailActivity extends BaseActivity implements View.OnClickListener {
    ExecutePeopleDetailActivity activity;
    private ExecuteBean.DataBean bean;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private TextView tvAmt;
    private TextView tvDate;
    private TextView tvName;
    private TextView tvcaseNo;
    private TextView tvcaseStatus;
    private TextView tvcourtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executedetail);
        // The cast assumes the sender stored an ExecuteBean.DataBean under "data"; any other
        // Serializable type fails here with a ClassCastException.
        this.bean = (ExecuteBean.DataBean) getIntent().getSerializableExtra("data");
        // activity must be set before initView, because initView passes it to
        // Util.setImmerseLayout.
        this.activity = this;
        initView();
        // initData runs after initView because it writes into the TextViews that initView looks
        // up.
        initData();
    }

    private void initData() {
        this.tvcaseNo.setText("案号：" + this.bean.caseNo);
        this.tvName.setText(this.bean.name);
        this.tvDate.setText("立案日期：" + this.bean.executeDate);
        this.tvcourtName.setText("执行法院：" + this.bean.courtName);
        this.tvAmt.setText("执行标的：" + this.bean.amount);
        this.tvcaseStatus.setText("案件状态：" + this.bean.status);
    }

    private void initView() {
        this.rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(this.activity, this.rlTop);
        this.ivBack = findViewById(R.id.ivBack);
        this.ivBack.setOnClickListener(this);
        this.tvcaseNo = findViewById(R.id.tvcaseNo);
        this.tvcaseStatus = findViewById(R.id.tvcaseStatus);
        this.tvDate = findViewById(R.id.tvDate);
        this.tvName = findViewById(R.id.tvName);
        this.tvcourtName = findViewById(R.id.tvcourtName);
        this.tvAmt = findViewById(R.id.tvAmt);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
