/*
 * Shows a locked news screen whose three rows and image each lead either to login or to a payment
 * screen. The id given to newInstance is kept in the arguments bundle, copied into name when
 * lazyLoad runs, then passed to whichever payment activity a tap opens. Each tap first checks the
 * stored token.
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

public class NewsLockedFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the id and lazyLoad reads it back.
     */
    private static final String SECTION_STRING = "fragment_string";
    private String name;
    private RelativeLayout rl1, rl2, rl3;
    private ImageView ivCommon;

    public static NewsLockedFragment newInstance(String id) {
        NewsLockedFragment newsLockedFragment = new NewsLockedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SECTION_STRING, id);
        newsLockedFragment.setArguments(bundle);
        return newsLockedFragment;
    }

    @Override
    protected void lazyLoad() throws Exception {
        // Arguments only exist when the fragment is built through newInstance, so other
        // construction leaves getArguments null here.
        name = getArguments().getString(SECTION_STRING);
        initView();
    }

    private void initView() {
        rl1 = findViewById(R.id.rl1);
        rl3 = findViewById(R.id.rl3);
        rl2 = findViewById(R.id.rl2);
        ivCommon = findViewById(R.id.ivCommon);
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        ivCommon.setOnClickListener(this);
        rl3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl1:
            case R.id.rl2:
            case R.id.rl3:
                // The token is read again on every tap rather than cached, so logging in or out
                // between taps changes the outcome; an empty or missing token sends the user to
                // login.
                if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    intent = new Intent(getContext(), InfoPayActivity.class);
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
                break;
            case R.id.ivCommon:
                if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The image opens a different payment screen than the rows, built by that
                    // activity's own factory from the same name.
                    startActivity(XiaoWeiPayActivity.actionView(getContext(), name));
                }
                break;
        }
    }

    @Override
    protected int setContentView() {
        // Supplies the layout that BaseFragment inflates, which must contain rl1, rl2, rl3 and
        // ivCommon for initView to find.
        return R.layout.fragment_newslocked;
    }
}
