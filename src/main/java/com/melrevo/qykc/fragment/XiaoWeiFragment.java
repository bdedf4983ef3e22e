/*
 * Shows a search entry, a customer-service link and an underlined examples link, and routes a tap
 * on each to its screen or dialog. lazyLoad binds the views and registers the fragment itself as
 * their click listener; onClick then dispatches on the tapped view's id.
 */
package com.melrevo.qykc.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.SearchActivity;
import com.melrevo.qykc.activity.XiaoWeiEgActivity;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.utils.CommonDialogUtils;

public class XiaoWeiFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout ivSearch;
    private TextView tvKeFu;
    private TextView tvEg;

    @Override
    protected void lazyLoad() throws Exception {
        initView();
    }

    private void initView() {
        tvEg = findViewById(R.id.tvEg);
        // Wrapping the label in u tags through Html.fromHtml underlines it.
        tvEg.setText(Html.fromHtml("<u>案例展示</u>"));
        tvKeFu = findViewById(R.id.tvKeFu);
        ivSearch = findViewById(R.id.rlSearch);
        ivSearch.setOnClickListener(this);
        tvKeFu = findViewById(R.id.tvKeFu);
        tvKeFu.setOnClickListener(this);
        tvEg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case matches one of the three views registered in initView; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.rlSearch:
                startActivity(SearchActivity.actionView(getActivity(), 3));
                break;
            case R.id.tvKeFu:
                CommonDialogUtils.showKeFuDialog(getActivity());
                break;
            case R.id.tvEg:
                startActivity(new Intent(getContext(), XiaoWeiEgActivity.class));
                break;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_xiaowei;
    }
}
