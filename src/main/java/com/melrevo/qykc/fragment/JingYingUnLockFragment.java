/*
 * Unlocked counterpart of the business-records fragment: each entry on the shared
 * fragment_businessunlock layout opens its own detail activity for one company. The company is
 * identified by a saved record id, or by its name when that id is 0. Every detail intent carries
 * exactly one of the two. Both factories write the arguments, lazyLoad reads them with 0 defaults,
 * and initView then binds eight tap targets to onClick and hides the spinner after one second.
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
import com.melrevo.qykc.activity.FinanceListActivity;
import com.melrevo.qykc.activity.OperateExceptionActivity;
import com.melrevo.qykc.activity.PunishActivity;
import com.melrevo.qykc.activity.StockSaleActivity;
import com.melrevo.qykc.activity.TaxErrorActivity;
import com.melrevo.qykc.activity.TaxIlegalActivity;
import com.melrevo.qykc.activity.XiaoWeiPayActivity;
import com.melrevo.qykc.base.BaseFragment;

public class JingYingUnLockFragment extends BaseFragment implements View.OnClickListener {

    private static final String SECTION_STRING = "fragment_string";
    private static final String SECTION_INT_TYPE = "fragment_type";
    private static final String SECTION_INT = "fragment_int";
    private String   name;
    private int recordId;
    private int  effectType;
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
     * Full factory: recordId and effecttype are stored as ints beside the name. A recordId of 0
     * makes onClick fall back to sending the name.
     */
    public static JingYingUnLockFragment newInstance(int recordId, String s, int effecttype) {
        JingYingUnLockFragment sectionFragment = new JingYingUnLockFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(SECTION_INT, recordId);
        arguments.putString(SECTION_STRING, s);
        arguments.putInt(SECTION_INT_TYPE, effecttype);
        sectionFragment.setArguments(arguments);
        return sectionFragment;
    }

    /**
     * Name-only factory. The int keys are left absent, so lazyLoad's getInt defaults give recordId
     * 0 and every detail screen is opened by name.
     */
    public static JingYingUnLockFragment newInstance(String s) {
        JingYingUnLockFragment sectionFragment = new JingYingUnLockFragment();
        Bundle arguments = new Bundle();
        arguments.putString(SECTION_STRING, s);
        sectionFragment.setArguments(arguments);

        return sectionFragment;
    }

    @Override
    protected void lazyLoad() throws Exception {
        Bundle args = getArguments();
        name = args.getString(SECTION_STRING);
        // Missing keys read as 0, which onClick treats as "no record". For example,
        // newInstance("X") yields recordId 0, while newInstance(57, "X", 1) yields 57.
        recordId = args.getInt(SECTION_INT, 0);
        effectType = args.getInt(SECTION_INT_TYPE, 0);
        initView();
    }

    private void initView() {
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
        // The spinner is hidden on a fixed 1000 ms timer; nothing in this class ties it to any
        // data having loaded.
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
        // ivCommon sends the name even when a recordId is set, so the pay screen is keyed by the
        // company name alone.
        if (id == R.id.ivCommon) {
            Intent intent = new Intent(getContext(), XiaoWeiPayActivity.class);
            intent.putExtra("name", name);
            startActivity(intent);
        } else if (id == R.id.tvSaleStock) {
            Intent intent1 = new Intent(getActivity(), StockSaleActivity.class);
            // Sends either the name or the recordId, never both. With recordId 57,
            // StockSaleActivity receives only "recordId" = 57 and no "name". Every branch below
            // repeats this rule for its own activity.
            if (recordId == 0) {
                intent1.putExtra("name", name);
            } else {
                intent1.putExtra("recordId", recordId);
            }
            startActivity(intent1);
        } else if (id == R.id.tvPunish) {
            Intent intent2 = new Intent(getActivity(), PunishActivity.class);
            if (recordId == 0) {
                intent2.putExtra("name", name);
            } else {
                intent2.putExtra("recordId", recordId);
            }
            startActivity(intent2);
        } else if (id == R.id.tvError) {//经营异常
            Intent intent3 = new Intent(getActivity(), OperateExceptionActivity.class);
            if (recordId == 0) {
                intent3.putExtra("name", name);
            } else {
                intent3.putExtra("recordId", recordId);
            }
            startActivity(intent3);
        } else if (id == R.id.tvCrime) {//严重违法
            Intent intent4 = new Intent(getActivity(), TaxIlegalActivity.class);
            if (recordId == 0) {
                intent4.putExtra("name", name);
            } else {
                intent4.putExtra("recordId", recordId);
            }
            startActivity(intent4);
        } else if (id == R.id.tvStockError) {//税收违法
            Intent intent5 = new Intent(getActivity(), TaxErrorActivity.class);
            if (recordId == 0) {
                intent5.putExtra("name", name);
            } else {
                intent5.putExtra("recordId", recordId);
            }
            startActivity(intent5);
        } else if (id == R.id.tvMoney) {//欠税
            Intent intent6 = new Intent(getActivity(), FinanceListActivity.class);
            if (recordId == 0) {
                intent6.putExtra("name", name);
            } else {
                intent6.putExtra("recordId", recordId);
            }
            startActivity(intent6);
        } else if (id == R.id.tvYear) {//年报
            // The annual-report screen follows the same id-or-name rule, unlike the locked
            // fragment, which always sends the name.
            Intent intent7 = new Intent(getActivity(), CompanyYearAnnounceActivity.class);
            if (recordId == 0) {
                intent7.putExtra("name", name);
            } else {
                intent7.putExtra("recordId", recordId);
            }
            startActivity(intent7);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_businessunlock;
    }
}
