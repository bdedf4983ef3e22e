/*
 * Shows a screen of orders split across three swipeable tabs, with a back button that closes it.
 * onCreate inflates the layout and calls initView, which binds the views and applies the immersive
 * layout to the top bar. initView then calls initData, which fills fragmentList and attaches a
 * MyAdapter reading that list and the titles array. The TabLayout is then tied to the ViewPager.
 * The order matters: the list must be filled before its size sets the offscreen limit and before
 * the adapter is attached.
 */
package com.melrevo.qykc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.fragment.AllOrdersFragment;
import com.melrevo.qykc.fragment.PaidFragment;
import com.melrevo.qykc.fragment.ToPayFragment;
import com.melrevo.qykc.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {
    /**
     * Set to this in onCreate before initView runs, because Util.setImmerseLayout receives it; it
     * is null until then.
     */
    OrderActivity activity;
    private TabLayout tableLayout;
    private ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Indexed by page position, so it must stay in step with the order initFragments adds pages (0
     * all orders, 1 to pay, 2 paid).
     */
    private String[] titles = {"全部", "待支付", "已支付"};
    private ImageView ivBack;
    private RelativeLayout rlTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        activity = this;
        initView();
    }

    private void initView() {
        tableLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);

        ivBack = findViewById(R.id.ivBack);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        initFragments();
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        // The limit equals the page count (3), so all three pages are kept once created instead of
        // being rebuilt on each swipe.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);
        /**
         * 需要自己编写一个PagerAdapter，自己添加标题
         */
        tableLayout.setupWithViewPager(viewPager);
    }


    /**
     * The add order fixes each fragment's tab position and must match titles.
     */
    private void initFragments() {
        AllOrdersFragment fragment1 = new AllOrdersFragment();
        ToPayFragment fragment2 = new ToPayFragment();
        PaidFragment fragment3 = new PaidFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
    }


    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The list is created with the field, so in practice this returns its size, 3.
            return fragmentList == null ? 0 : fragmentList.size();

        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Throws for any position past titles' length; getCount keeps positions within the
            // three pages that match the three titles.
            return titles[position];
        }
    }

}
