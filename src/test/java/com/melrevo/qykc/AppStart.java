/*
 * Finds the launcher activity through the package manager, builds it with Robolectric and steps
 * through the four tabs, printing each tab button's text and then the non-empty texts of the
 * current page's visible views. Net.settle is called before views are read and again after each
 * tab change.
 */
package com.melrevo.qykc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): launches the manifest's launcher activity as its host does, with the
 * replacement backend up, waits for its calls and prints the visible texts of each tab.
 */
@RunWith(AppTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives the activity through create, start and resume before any view is looked up.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        Net.settle();
        ViewPager pager = activity.findViewById(R.id.vpMain);
        int[] tabs = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
        for (int i = 0; i < tabs.length; i++) {
            activity.setCheckedTab(i);
            Net.settle();
            System.out.println("== " + ((RadioButton) activity.findViewById(tabs[i])).getText() + " ==");
            List<String> texts = new ArrayList<>();
            // Indexes the fragment list by pager position, which assumes the fragment manager
            // holds the pages in pager order.
            collect(activity.getSupportFragmentManager().getFragments().get(pager.getCurrentItem()).getView(), texts);
            System.out.println(String.join(" | ", texts));
        }
    }

    static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return;
        // Texts are gathered depth-first in child order, and empty ones are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
