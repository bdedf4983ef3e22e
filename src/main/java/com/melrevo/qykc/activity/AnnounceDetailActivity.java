/*
 * Shows the details of one announcement. The record arrives as a serializable
 * AnnounceBean.DataBean under the "data" extra, and the heading text comes from the "title" extra.
 * onCreate stores the bean and the activity reference, initView looks up the views, and initData
 * fills them, so initView must run first. The bean's party list is shown in rvPeople through
 * AnnounceListAdapter. Nothing is fetched from the network.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.adapter.AnnounceListAdapter;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.AnnounceBean;
import com.melrevo.qykc.utils.Util;

public class AnnounceDetailActivity extends BaseActivity implements View.OnClickListener {
    AnnounceDetailActivity activity;
    private AnnounceBean.DataBean bean;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    RecyclerView rvPeople;
    TextView tvText;
    TextView tvcaseNo;
    TextView tvcaseReason;
    TextView tvcompanyRole;
    TextView tvcourtName;
    TextView tvlianDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcedetail);
        // initData reads this bean's fields directly, so the caller must put a DataBean under the
        // "data" extra.
        this.bean = (AnnounceBean.DataBean) getIntent().getSerializableExtra("data");
        this.activity = this;
        initView();
        initData();
    }

    private void initData() {
        this.rvPeople.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        // Fields are joined to their labels by string concatenation, so a null field shows as the
        // text "null" after its label.
        this.tvcaseNo.setText("案号：" + this.bean.caseNo);
        this.tvcaseReason.setText("案由：" + this.bean.caseReason);
        this.tvcourtName.setText("法院：" + this.bean.courtName);
        // A non-null lianDate is shown under the hearing-time label. When it is null, publishTime
        // is shown under the publish-time label instead.
        if (this.bean.lianDate != null) {
            this.tvlianDate.setText("开庭时间：" + this.bean.lianDate);
        } else {
            this.tvlianDate.setText("发布时间：" + this.bean.publishTime);
        }
        this.tvcompanyRole.setText("企业角色：" + this.bean.companyRole);
        this.tvText.setText(getIntent().getStringExtra("title"));
        // The adapter gets bean.party as received in the extra. This list feeds the vertical
        // layout manager set at the top of this method.
        this.rvPeople.setAdapter(new AnnounceListAdapter(this.activity, this.bean.party));
    }

    private void initView() {
        this.tvText = findViewById(R.id.tvText);
        this.tvcompanyRole = findViewById(R.id.tvcompanyRole);
        RelativeLayout relativeLayout = findViewById(R.id.rlTop);
        this.rlTop = relativeLayout;
        Util.setImmerseLayout(this.activity, relativeLayout);
        ImageView imageView = findViewById(R.id.ivBack);
        this.ivBack = imageView;
        imageView.setOnClickListener(this);
        this.tvcaseReason = findViewById(R.id.tvcaseReason);
        this.tvcourtName = findViewById(R.id.tvcourtName);
        this.tvlianDate = findViewById(R.id.tvlianDate);
        this.tvcaseNo = findViewById(R.id.tvcaseNo);
        this.rvPeople = findViewById(R.id.rvPeople);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
