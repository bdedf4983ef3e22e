/*
 * Shows a locked panel for one company whose name arrives as a fragment argument, and opens a
 * payment screen only for a logged-in user. Both tap targets first read the saved "token". If it
 * is missing or empty, they send the user to LoginActivity and return, so no pay screen opens
 * without a token.
 */
package com.melrevo.qykc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.InfoPayActivity;
import com.melrevo.qykc.activity.LoginActivity;
import com.melrevo.qykc.activity.XiaoWeiPayActivity;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.utils.SpUtil;

public class JingYingLockedFragment extends BaseFragment implements View.OnClickListener {

    private       String    name;
    private ImageView ivCommon;
    private RelativeLayout rl1;
    private static final String SECTION_STRING = "fragment_string";
    /**
     * Stores the company name under SECTION_STRING. lazyLoad needs these arguments to be present
     * before initView binds the tap targets.
     */
    public static JingYingLockedFragment newInstance(String s) {
        JingYingLockedFragment sectionFragment = new JingYingLockedFragment();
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
        // Only these two views in fragment_jingyinglocked are made clickable, and both route
        // through onClick.
        rl1 = findViewById(R.id.rl1);
        ivCommon = findViewById(R.id.ivCommon);

        rl1.setOnClickListener(this);
        ivCommon.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl1) {
            //事先查看token来判断登录状态
            String token = SpUtil.getInstance().getString("token");
            // TextUtils.isEmpty is true for both null and "", so a token that was never saved also
            // counts as logged out. The return keeps the pay screen from opening as well.
            if (TextUtils.isEmpty(token)) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            Intent intent = new Intent(getContext(), InfoPayActivity.class);
            intent.putExtra("name", name);
            startActivity(intent);
        } else if (id == R.id.ivCommon) {
            //事先查看token来判断登录状态
            String token2 = SpUtil.getInstance().getString("token");
            if (TextUtils.isEmpty(token2)) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            // The intent comes from XiaoWeiPayActivity.actionView with the stored name, whereas
            // the rl1 branch builds its own intent with a "name" extra.
            startActivity(XiaoWeiPayActivity.actionView(getContext(), name));
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_jingyinglocked;
    }

}
