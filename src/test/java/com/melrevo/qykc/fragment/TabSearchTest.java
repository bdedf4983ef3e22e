/*
 * Checks that the search rows and example link of main tabs 1 and 2 start the expected activities.
 * click switches to a tab, clicks a view in that tab's fragment and returns the next started
 * intent. The tests compare that intent by class name and by the type extra: 2 for tab 1, 3 for
 * tab 2.
 */
package com.melrevo.qykc.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.CommonEgActivity;
import com.melrevo.qykc.activity.SearchActivity;
import com.melrevo.qykc.activity.XiaoWeiEgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The 风险分 and 小微 tabs open the search of their type and their example. */
@RunWith(AppTestRunner.class)
public class TabSearchTest {

    static Intent click(MainActivity activity, int tab, int id) {
        activity.setCheckedTab(tab);
        View view = activity.getSupportFragmentManager().getFragments().get(tab).getView();
        view.findViewById(id).performClick();
        // The next started activity is taken off the queue, so each call sees only what its own
        // click started. If the click started nothing it is null, and the getComponent call fails.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void riskTabSearchesType2() throws Exception {
        MainActivity activity = MainActivityTest.start();
        for (int id : new int[] {R.id.rlSearch, R.id.rlSearch2}) {
            Intent intent = click(activity, 1, id);
            assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
            // The default 0 makes a missing type extra fail rather than pass.
            assertEquals(2, intent.getIntExtra("type", 0));
        }
        assertEquals(CommonEgActivity.class.getName(), click(activity, 1, R.id.tvEg).getComponent().getClassName());
    }

    @Test
    public void xiaoWeiTabSearchesType3() throws Exception {
        MainActivity activity = MainActivityTest.start();
        Intent intent = click(activity, 2, R.id.rlSearch);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("type", 0));
        assertEquals(XiaoWeiEgActivity.class.getName(), click(activity, 2, R.id.tvEg).getComponent().getClassName());
    }
}
