/*
 * Displays the activity_company layout; initView is empty, so the screen shows only what that
 * layout defines.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;

import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;

public class CompanyPointActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        initView();

    }

    private void initView() {

    }
}
