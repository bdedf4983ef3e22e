/*
 * Shows an about screen. It fills the app name from string resources and the installed version
 * name from GetPhoneInfoUtils, and closes itself when the back icon is tapped. The activity is its
 * own click listener, so onClick dispatches on the clicked view's id.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.utils.GetPhoneInfoUtils;

public class AboutProductsActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_check_version;
    private ImageView mIvAboutProductsBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_products);
        initView();

    }

    private void initView() {
        tv_check_version=findViewById(R.id.tv_check_version);
        mIvAboutProductsBack=findViewById(R.id.iv_about_products_back);
        TextView tv_name=findViewById(R.id.tv_name);
        tv_name.setText(getResources().getString(R.string.app_name));
        // The version name gets a fixed suffix, so a version name of 1.2 shows as 1.2 followed by
        // that suffix text.
        tv_check_version.setText(GetPhoneInfoUtils.getVersionName(this)+"版本");
        mIvAboutProductsBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so any other id matches no case and
        // does nothing.
        switch (view.getId()){
            case R.id.iv_about_products_back:
                finish();
                break;
        }
    }
}
