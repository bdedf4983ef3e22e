/*
 * Tests the search entry screen's three lists and is also a helper source for the other activity
 * tests. Opening a company's locked page first puts that company into the server-side history the
 * screen lists. Hot companies come from the backend. Typed searches are kept in local history
 * under the "searchHistory" key of SpUtil. start and text are shared: start builds whichever
 * activity an Intent names and settles its calls, and text reads a view in a laid-out row.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.Pay.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;
import com.melrevo.qykc.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The search screen's local history, server history and hot companies. */
@RunWith(AppTestRunner.class)
public class SearchActivityTest {

    /** Starts the screen the Intent names, as the app does, and waits for its calls. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class is loaded by the name in the Intent's component, so the Intent must
        // name an explicit component; the unchecked cast trusts the caller's T.
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        Net.settle();
        return activity;
    }

    static String text(RecyclerView rv, int row, int id) {
        // row is a child index among the views currently laid out, not an adapter position, so it
        // only reaches rows that are on screen.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static Intent search(SearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.etSearchHint)).setText(text);
        // tvCancle acts as the submit button. The result is null when the click starts nothing.
        activity.findViewById(R.id.tvCancle).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void historyAddedAndClearedServerHistoryAndHotShown() throws Exception {
        MineFragmentTest.logIn("13905000601");
        JsonArray hot = ask("/api/search/hot/company", null, null).getAsJsonArray("data");
        String opened = hot.get(1).getAsString();
        // Opening the locked page of the second hot company records it, so the screen's server
        // history lists exactly that one name.
        start(CompanyInfoLockedActivity.actionView(RuntimeEnvironment.getApplication(), opened));

        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.actionView(RuntimeEnvironment.getApplication(), 1)).setup();
        SearchActivity activity = controller.get();
        Net.settle();
        RecyclerView rvSearch = activity.findViewById(R.id.rvSearch);
        assertEquals(1, rvSearch.getAdapter().getItemCount());
        assertEquals(opened, text(rvSearch, 0, R.id.tvName));
        RecyclerView rvHot = activity.findViewById(R.id.rvHotSearch);
        assertEquals(hot.size(), rvHot.getAdapter().getItemCount());
        assertEquals(hot.get(0).getAsString(), text(rvHot, 0, R.id.tvName));

        // Input of only spaces counts as empty, so nothing starts and a prompt toast shows.
        assertNull(search(activity, "  "));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        Intent intent = search(activity, "云杉");
        assertEquals(SearchActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("云杉", intent.getStringExtra("name"));
        assertEquals(1, intent.getIntExtra("type", 0));
        search(activity, "青禾");
        // Pausing and resuming makes the screen reload local history; idling the main looper runs
        // the posted layout before the rows are counted.
        controller.pause().resume();
        RecyclerView rvHistory = activity.findViewById(R.id.rvHistory);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, rvHistory.getAdapter().getItemCount());
        // Row 0 holds the earlier search "云杉", so deleting it leaves only "青禾" stored.
        rvHistory.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        assertEquals("青禾", SpUtil.getInstance().getString("searchHistory"));

        activity.findViewById(R.id.ivDelete).performClick();
        // Clearing all history asks for confirmation first. Confirming empties the stored string
        // and hides the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        assertEquals("", SpUtil.getInstance().getString("searchHistory"));
        assertEquals(View.GONE, rvHistory.getVisibility());
    }
}
