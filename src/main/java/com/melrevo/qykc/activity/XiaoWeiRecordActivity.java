/*
 * Shows the fixed activity_xiaoweirecord layout without loading any data; initView applies the
 * immersive layout to the top bar and makes the back button close the screen.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.utils.Util;

public class XiaoWeiRecordActivity extends BaseActivity {

    private ImageView ivBack;
    private RelativeLayout rlTop;
    XiaoWeiRecordActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xiaoweirecord);

        // Set before initView, which passes it to Util.setImmerseLayout.
        activity = this;
        initView();
    }

    private void initView() {
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XiaoWeiRecordActivity.this.finish();
            }
        });
    }

}
