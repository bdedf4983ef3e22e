/*
 * Robolectric tests that start MainActivity and check its four tab fragments, the values stored in
 * SpUtil during start-up, and tab switching through home shortcuts and setCheckedTab.
 */
package com.melrevo.qykc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.melrevo.qykc.fragment.HomeFragment;
import com.melrevo.qykc.fragment.MineFragment;
import com.melrevo.qykc.fragment.QiYeFragment;
import com.melrevo.qykc.fragment.XiaoWeiFragment;
import com.melrevo.qykc.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /**
     * Shared start-up: builds and resumes the activity, then calls Net.settle before any
     * assertion.
     */
    public static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    @Test
    public void startShowsFourTabsAndStoresStartValues() throws Exception {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.vpMain);
        assertEquals(0, pager.getCurrentItem());
        Class<?>[] tabs = {HomeFragment.class, QiYeFragment.class, XiaoWeiFragment.class, MineFragment.class};
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            // Checks both the fragments already in the manager and the ones the adapter creates,
            // against the same expected order.
            assertEquals(tabs[i], activity.getSupportFragmentManager().getFragments().get(i).getClass());
            // The simple name is the failure message, so it names the tab that did not match.
            assertEquals(tabs[i].getSimpleName(), tabs[i], ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        // These keys are read straight after start, so start-up must have stored them.
        assertEquals("400-000-1234", SpUtil.getInstance().getString("kfPhone"));
        assertEquals("0", SpUtil.getInstance().getString("pdfhide"));
        assertTrue(SpUtil.getInstance().getString("tagsString").contains("\"title\""));
    }

    @Test
    public void homeShortcutsSwitchTabs() throws Exception {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.vpMain);
        // rlXiao should lead to page 2 and rlXin to page 1, checked in that order.
        activity.findViewById(R.id.rlXiao).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.rlXin).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.setCheckedTab(3);
        assertEquals(3, pager.getCurrentItem());
    }
}
