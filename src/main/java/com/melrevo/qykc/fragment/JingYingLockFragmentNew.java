/*
 * Shows a locked view of one company's business records, keyed by a company name passed in as a
 * fragment argument. newInstance stores the name in the arguments. lazyLoad reads it back before
 * initView attaches any listener, so every click handler sees it set. Six of the eight bound views
 * open SiFaLockedDialogFragment instead of data. Only the ivCommon image and the tvYear entry
 * start activities, each carrying the name as the "name" extra.
 */
package com.melrevo.qykc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.CompanyYearAnnounceActivity;
import com.melrevo.qykc.activity.XiaoWeiPayActivity;
import com.melrevo.qykc.base.BaseFragment;

public class JingYingLockFragmentNew extends BaseFragment implements View.OnClickListener {

    private static final String SECTION_STRING = "fragment_string";
    private static final String SECTION_INT_TYPE = "fragment_type";
    private static final String SECTION_INT = "fragment_int";
    private String   name;
    private ImageView ivCommon;
    private TextView  tvSaleStock;
    private ProgressBar pbLoading;
    private TextView tvPunish;
    private TextView tvError;
    private TextView tvCrime;
    private TextView tvStockError;
    private TextView tvMoney;
    private TextView tvYear;

    /**
     * Factory that puts the company name under SECTION_STRING. If the fragment is created any
     * other way, getArguments() is null and lazyLoad throws on args.getString.
     */
    public static JingYingLockFragmentNew newInstance(String s) {
        JingYingLockFragmentNew sectionFragment = new JingYingLockFragmentNew();
        Bundle arguments = new Bundle();
        arguments.putString(SECTION_STRING, s);
        sectionFragment.setArguments(arguments);
        return sectionFragment;
    }

    @Override
    protected void lazyLoad() throws Exception {
        Bundle args = getArguments();
        name = args.getString(SECTION_STRING);
        initView();
    }

    private void initView() {
        // The layout is fragment_businessunlock, shared with JingYingUnLockFragment, so the same
        // ids, including pbLoading and tvYear, are bound here.
        pbLoading = findViewById(R.id.pbLoading);
        ivCommon = findViewById(R.id.ivCommon);
        tvSaleStock = findViewById(R.id.tvSaleStock);
        tvPunish = findViewById(R.id.tvPunish);
        tvError = findViewById(R.id.tvError);
        tvCrime = findViewById(R.id.tvCrime);
        tvStockError = findViewById(R.id.tvStockError);
        tvMoney = findViewById(R.id.tvMoney);
        tvYear = findViewById(R.id.tvYear);
        ivCommon.setOnClickListener(this);
        tvStockError.setOnClickListener(this);
        tvPunish.setOnClickListener(this);
        tvError.setOnClickListener(this);
        tvCrime.setOnClickListener(this);
        tvSaleStock.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        // Hides the spinner a fixed 1000 ms after binding. Nothing here waits for data, so this
        // timer alone ends the loading state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pbLoading.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The pay screen is keyed only by the stored company name.
        if (id == R.id.ivCommon) {
            Intent intent = new Intent(getContext(), XiaoWeiPayActivity.class);
            intent.putExtra("name", name);
            startActivity(intent);
        } else if (id == R.id.tvSaleStock) {//股权出质
            // Each locked entry shows the same dialog, built with the name and type 1 and shown
            // under the tag "view". Only the comment beside each branch tells them apart.
            SiFaLockedDialogFragment.newInstance(name, 1).show(getActivity().getSupportFragmentManager(), "view");
        } else if (id == R.id.tvPunish) {//处罚
            SiFaLockedDialogFragment.newInstance(name, 1).show(getActivity().getSupportFragmentManager(), "view");
        } else if (id == R.id.tvError) {//经营异常
            SiFaLockedDialogFragment.newInstance(name, 1).show(getActivity().getSupportFragmentManager(), "view");
        } else if (id == R.id.tvCrime) {//严重违法
            SiFaLockedDialogFragment.newInstance(name, 1).show(getActivity().getSupportFragmentManager(), "view");
        } else if (id == R.id.tvMoney) {//欠税
            SiFaLockedDialogFragment.newInstance(name, 1).show(getActivity().getSupportFragmentManager(), "view");
        } else if (id == R.id.tvYear) {//企业年报
            // Annual reports stay reachable in the locked view: tvYear opens
            // CompanyYearAnnounceActivity with the name instead of the dialog.
            Intent intent1 = new Intent(getActivity(), CompanyYearAnnounceActivity.class);
            intent1.putExtra("name", name);
            startActivity(intent1);
        } else if (id == R.id.tvStockError) {//税收违法
            SiFaLockedDialogFragment.newInstance(name, 1).show(getActivity().getSupportFragmentManager(), "view");
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_businessunlock;
    }
}
