/*
 * Opens each of five base-information pages from the info tab of a locked company page and
 * compares its list with the backend's /api/baseInfo data for the same company. A second test
 * checks that a company with no records shows the empty text on all five pages.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.Pay.ask;
import static com.melrevo.qykc.activity.SearchActivityTest.start;
import static com.melrevo.qykc.activity.SearchActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Main people, shareholders, equity penetration, business changes and brands. */
@RunWith(AppTestRunner.class)
public class BaseInfoPagesTest {
    /**
     * ROWS, PATHS and LISTS are read by the same index, so entry i of each must describe the same
     * page. The first three pages share the rvPeople list id.
     */
    private static final int[] ROWS = {R.id.rlMain, R.id.rlPeople, R.id.rlGuQuan, R.id.rlChange, R.id.rlBrand};
    private static final String[] PATHS = {"keyPersonnel", "stockholder", "equityThrough", "changeRecord", "brand"};
    private static final int[] LISTS = {R.id.rvPeople, R.id.rvPeople, R.id.rvPeople, R.id.rvChange, R.id.rvBrand};

    @Test
    public void eachPageListsItsRows() throws Exception {
        MineFragmentTest.logIn("13905001101");
        String name = "苏州青禾食品股份有限公司";
        CompanyInfoLockedActivity company = CompanyInfoLockedActivityTest.open(name);
        View info = company.getSupportFragmentManager().getFragments().get(0).getView();
        // Each pass clicks a row, starts the captured intent and asks the backend for that page's
        // rows.
        for (int i = 0; i < ROWS.length; i++) {
            info.findViewById(ROWS[i]).performClick();
            Activity page = start(shadowOf(company).getNextStartedActivity());
            JsonArray rows = ask("/api/baseInfo/" + PATHS[i], "recordId=" + name, null).getAsJsonArray("data");
            RecyclerView rv = page.findViewById(LISTS[i]);
            // The path is the assertion message, so a failure names the page.
            assertEquals(PATHS[i], rows.size(), rv.getAdapter().getItemCount());
            JsonObject first = rows.get(0).getAsJsonObject();
            // Rows carry either name or projectName, and the first row's value must be what the
            // first list item shows.
            assertEquals(PATHS[i], first.has("name") ? first.get("name").getAsString() : first.get("projectName").getAsString(),
                    text(rv, 0, R.id.tvName));
            // With rows present, the empty text tvNo stays hidden.
            assertEquals(View.GONE, page.findViewById(R.id.tvNo).getVisibility());
        }
    }

    @Test
    public void companyWithoutRowsShowsTheEmptyText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = "厦门海岚物流有限公司";
        // Each page starts from its own actionView intent, without logging in and without going
        // through the company page.
        Intent[] pages = {MainPeopleActivity.actionView(context, name), StockHolderActivity.actionView(context, name),
                StockPassActivity.actionView(context, name), BusinessChangeActivity.actionView(context, name),
                BrandActivity.actionView(context, name)};
        for (Intent intent : pages) {
            // A company without rows must show tvNo on every page, and the class name labels a
            // failure.
            assertEquals(intent.getComponent().getClassName(), View.VISIBLE, start(intent).findViewById(R.id.tvNo).getVisibility());
        }
    }
}
