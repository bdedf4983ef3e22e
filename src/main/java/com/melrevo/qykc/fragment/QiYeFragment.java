/*
 * Builds a home screen with two search entries, a customer-service link, a case-examples link, and
 * a ViewPager of four static layouts with four dot indicators that follow the selected page.
 * initView runs from lazyLoad and again in every onResume. Each run clears viewlist, inflates the
 * four pages again, installs a new VpAdapter and adds a page-change listener. VpAdapter serves the
 * views in viewlist directly, so that list alone decides the page count and content. MyURLSpan
 * switches MainActivity to tab 2 when clicked.
 */
package com.melrevo.qykc.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.CommonEgActivity;
import com.melrevo.qykc.activity.SearchActivity;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.utils.CommonDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class QiYeFragment extends BaseFragment {


    private RelativeLayout rlSearch2;


    private ImageView iv2;
    private VpAdapter adapter;
    private ViewPager vpMain;
    private ImageView iv1;
    private ImageView iv3;
    private ImageView iv4;
    private TextView tvKeFu;
    private TextView tvEg;
    private List<View> viewlist = new ArrayList<>();
    private RelativeLayout ivSearch;
    /**
     * Assigned inside initView, after the listener that reads it is set. This works because a
     * click can only come once initView has finished.
     */
    MainActivity activity;

    @Override
    protected void lazyLoad() throws Exception {
        initView();

    }

    private void initView() {
        // Clearing first keeps the list at exactly four pages when initView runs again from
        // onResume. Without it, each resume would add four more pages.
        viewlist.clear();
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
        iv4 = findViewById(R.id.iv4);
        // The view with id rlSearch is stored in ivSearch. Both it and rlSearch2 open
        // SearchActivity with argument 2.
        ivSearch = findViewById(R.id.rlSearch);
        rlSearch2 = findViewById(R.id.rlSearch2);
        tvKeFu = findViewById(R.id.tvKeFu);
        tvKeFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogUtils.showKeFuDialog(getActivity());
            }
        });


        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.actionView(getActivity(),2));
            }
        });
        rlSearch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.actionView(getActivity(),2));
            }
        });
        vpMain = findViewById(R.id.vpMain);
        // Pages are inflated with no parent, so their root layout attributes are not applied until
        // the ViewPager adds them in instantiateItem.
        viewlist.add(LayoutInflater.from(getContext()).inflate(R.layout.item_content1, null, false));
        viewlist.add(LayoutInflater.from(getContext()).inflate(R.layout.item_content2, null, false));
        viewlist.add(LayoutInflater.from(getContext()).inflate(R.layout.item_content3, null, false));
        viewlist.add(LayoutInflater.from(getContext()).inflate(R.layout.item_content4, null, false));
        adapter = new VpAdapter();
        // A limit of 4 covers all four pages, so the pager keeps every page attached instead of
        // destroying and re-adding pages while the user swipes.
        vpMain.setOffscreenPageLimit(4);
        vpMain.setAdapter(adapter);
        tvEg = findViewById(R.id.tvEg);
        // The <u> tags passed through Html.fromHtml give the label an underline.
        tvEg.setText(Html.fromHtml("<u>" + "案例展示" + "</u>"));
        tvEg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, CommonEgActivity.class));
            }
        });
        activity = (MainActivity) getActivity();

        // The starting state highlights the first dot and grays the rest, matching page 0.
        iv1.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle));
        iv2.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
        iv3.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
        iv4.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch highlights the dot for the selected page and grays the other three.
                // For example, the third page (position 2) gives iv3 shapeciecle and gives iv1,
                // iv2 and iv4 shapeciecle_gray. A position outside 0 to 3 leaves the dots
                // unchanged.
                if (position == 0) {
                    iv1.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle));
                    iv2.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                    iv3.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                    iv4.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                } else if (position == 1) {
                    iv2.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle));
                    iv1.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                    iv3.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                    iv4.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                } else if (position == 2) {
                    iv3.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle));
                    iv2.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                    iv1.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                    iv4.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                }else if (position == 3) {
                    iv4.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle));
                    iv2.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                    iv3.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                    iv1.setBackground(getContext().getResources().getDrawable(R.drawable.shapeciecle_gray));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the pages, the adapter and the click handlers on every resume, not only on the
        // first load.
        initView();


    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_company;
    }

    class VpAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Always 4 after initView, since viewlist is cleared and then filled with four pages.
            return viewlist.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is looked up by position in viewlist. With the offscreen limit of 4, the
            // pager seldom needs this.
            container.removeView(viewlist.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same inflated view is reused for each position, so a view must not already be in
            // the container when this is called.
            container.addView(viewlist.get(position));
            return viewlist.get(position);
        }
    }

    /**
     * A clickable span that holds a URL and an activity; on click it only calls setCheckedTab(2)
     * on the MainActivity passed to the constructor.
     */
    private static class MyURLSpan extends ClickableSpan {

        private String mUrl;
        private MainActivity activity;

        MyURLSpan(String url, MainActivity activity) {
            mUrl = url;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            activity.setCheckedTab(2);
        }
    }
}
