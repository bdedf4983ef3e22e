/*
 * Read-only detail screen for one ExecuteBean.DataBean received under the "data" intent extra.
 * initView binds the text views and the back button, then initData writes each bean field behind a
 * fixed label, so the bean must be read and the views found before initData runs. Nothing is
 * loaded from the network, and the back icon simply finishes the activity.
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

public class BadExecutePeopleDetailActivity extends BaseActivity implements View.OnClickListener {
    BadExecutePeopleDetailActivity activity;
    private ExecuteBean.DataBean bean;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    private TextView tvAmt;
    private TextView tvBookNo;
    private TextView tvDate;
    private TextView tvDoStatus;
    private TextView tvName;
    private TextView tvcaseNo;
    private TextView tvcourtName;
    private TextView tvobligation;
    private TextView tvpTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executedetail2);
        // initData dereferences this bean without a check, so the caller must supply a DataBean
        // under "data".
        this.bean = (ExecuteBean.DataBean) getIntent().getSerializableExtra("data");
        this.activity = this;
        initView();
        initData();
    }

    private void initData() {
        // Each value is appended to its label by concatenation, so a null field appears as the
        // text "null", for example the label followed by null for a missing regTime.
        this.tvpTime.setText("发布时间：" + this.bean.regTime);
        this.tvBookNo.setText("执行依据文号：" + this.bean.executeNo);
        this.tvDoStatus.setText("履行情况：" + this.bean.executeStatus);
        this.tvobligation.setText("未按期执行的义务：" + this.bean.obligation);
        // The name is the only field shown without a label prefix.
        this.tvName.setText(this.bean.name);
        this.tvDate.setText("立案日期：" + this.bean.executeDate);
        this.tvcourtName.setText("执行法院：" + this.bean.courtName);
        this.tvAmt.setText("失信未履行的金额：" + this.bean.unperformedAmt);
    }

    private void initView() {
        this.tvBookNo = findViewById(R.id.tvBookNo);
        this.tvDoStatus = findViewById(R.id.tvDoStatus);
        this.tvobligation = findViewById(R.id.tvobligation);
        this.tvpTime = findViewById(R.id.tvpTime);
        RelativeLayout relativeLayout = findViewById(R.id.rlTop);
        this.rlTop = relativeLayout;
        Util.setImmerseLayout(this.activity, relativeLayout);
        ImageView imageView = findViewById(R.id.ivBack);
        this.ivBack = imageView;
        imageView.setOnClickListener(this);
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
