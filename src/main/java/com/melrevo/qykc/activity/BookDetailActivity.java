/*
 * Shows one record carried as an AnnounceBean.DataBean under the "data" extra. It displays case
 * number, reason, court, publish and judgment dates, company role, title, document type, status
 * and a party list. It uses the same bean type and AnnounceListAdapter as AnnounceDetailActivity,
 * but reads publishDate, judgeDate, title, docType and status instead of lianDate and publishTime.
 * initView must run before initData, and initData assumes the bean is present.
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

public class BookDetailActivity extends BaseActivity implements View.OnClickListener {
    BookDetailActivity activity;
    private AnnounceBean.DataBean bean;
    private ImageView ivBack;
    private RelativeLayout rlTop;
    RecyclerView rvPeople;
    TextView tvJudgeDate;
    TextView tvStatus;
    TextView tvTitle;
    TextView tvType;
    TextView tvcaseNo;
    TextView tvcaseReason;
    TextView tvcompanyRole;
    TextView tvcourtName;
    TextView tvlianDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookdetail);
        this.bean = (AnnounceBean.DataBean) getIntent().getSerializableExtra("data");
        this.activity = this;
        initView();
        initData();
    }

    private void initData() {
        // The layout manager and list flags are set before the adapter is attached below. The
        // adapter is set once in this method and never replaced.
        this.rvPeople.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        this.rvPeople.setHasFixedSize(true);
        this.rvPeople.setNestedScrollingEnabled(false);
        this.tvcaseNo.setText("案号：" + this.bean.caseNo);
        this.tvcaseReason.setText("案由：" + this.bean.caseReason);
        this.tvcourtName.setText("法院：" + this.bean.courtName);
        // Unlike AnnounceDetailActivity, this screen always shows publishDate here, with no
        // lianDate check.
        this.tvlianDate.setText("发布时间：" + this.bean.publishDate);
        this.tvcompanyRole.setText("企业角色：" + this.bean.companyRole);
        this.tvTitle.setText("标题：" + this.bean.title);
        this.tvType.setText("文书类型：" + this.bean.docType);
        this.tvJudgeDate.setText("判决时间：" + this.bean.judgeDate);
        this.rvPeople.setAdapter(new AnnounceListAdapter(this.activity, this.bean.party));
        // status is set without a label. Because it is passed to setText as is, rather than
        // concatenated, a null status shows as empty text instead of "null".
        this.tvStatus.setText(this.bean.status);
    }

    private void initView() {
        this.tvJudgeDate = findViewById(R.id.tvJudgeDate);
        this.tvStatus = findViewById(R.id.tvStatus);
        this.tvType = findViewById(R.id.tvType);
        this.tvTitle = findViewById(R.id.tvTitle);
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
