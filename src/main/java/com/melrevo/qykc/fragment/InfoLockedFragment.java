/*
 * Shows a locked-information screen whose three tappable areas lead either to login or to a
 * payment screen, depending on whether a "token" value is stored through SpUtil. The name passed
 * to newInstance is kept in the fragment arguments, read back in lazyLoad, and forwarded to
 * whichever payment screen opens.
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

public class InfoLockedFragment extends BaseFragment implements View.OnClickListener {
    private static final String SECTION_STRING = "fragment_string";
    private RelativeLayout rl1;
    private RelativeLayout rl2;
    private ImageView ivCommon;
    private String name;

    /**
     * Must be used to create this fragment, because lazyLoad reads the arguments without a null
     * check.
     */
    public static InfoLockedFragment newInstance(String str) {
        InfoLockedFragment fragment = new InfoLockedFragment();
        Bundle args = new Bundle();
        args.putString(SECTION_STRING, str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_infolocked;
    }

    @Override
    protected void lazyLoad() throws Exception {
        name = getArguments().getString(SECTION_STRING);
        initView();
    }

    private void initView() {
        rl1 = findViewById(R.id.rl1);
        rl2 = findViewById(R.id.rl2);
        ivCommon = findViewById(R.id.ivCommon);
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        ivCommon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // TextUtils.isEmpty treats a missing (null) token and an empty one alike, so both send the
        // user to LoginActivity; rl1 and rl2 both open InfoPayActivity with name under the "name"
        // extra.
        if (id == R.id.rl1 || id == R.id.rl2) {
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                Intent intent = new Intent(getContext(), InfoPayActivity.class);
                intent.putExtra("name", name);
                startActivity(intent);
            }
        } else if (id == R.id.ivCommon) {
            if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                startActivity(XiaoWeiPayActivity.actionView(getContext(), name));
            }
        }
    }
}
