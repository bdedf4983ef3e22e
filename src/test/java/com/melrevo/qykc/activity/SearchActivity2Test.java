/*
 * Drives the search results screen with Intents built as the search screen builds them, and checks
 * each screen's rows against the backend's company search. It also checks which activity a click
 * on a result starts, depending on search type, VIP state and login. results builds and starts a
 * results screen; open clicks its first row and returns the Intent that click recorded. The
 * backend store is changed between clicks on the same screen, which shows that the target is
 * decided at click time.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.Pay.ask;
import static com.melrevo.qykc.activity.SearchActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;
import com.melrevo.qykc.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Results by company name or by boss; a result opens the screen its search type names. */
@RunWith(AppTestRunner.class)
public class SearchActivity2Test {

    /**
     * type, name and findType are set on the Intent as extras. SearchActivityTest.start builds the
     * activity the Intent names and settles its requests, so the returned screen already shows its
     * rows.
     */
    static SearchActivity2 results(int type, String name, int findType) throws Exception {
        Intent intent = SearchActivity2.actionView(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("name", name);
        intent.putExtra("findType", findType);
        return SearchActivityTest.start(intent);
    }

    /** Clicks the first result and returns the screen it opens. */
    static Intent open(SearchActivity2 activity) throws InterruptedException {
        ((RecyclerView) activity.findViewById(R.id.rvSearch2)).getChildAt(0).findViewById(R.id.rlMain).performClick();
        // Settling before reading lets a start that waits on a network reply be recorded. Each
        // call consumes one started Intent.
        Net.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nameAndBossResultsOpenTheScreenOfTheirType() throws Exception {
        MineFragmentTest.logIn("13905000701");
        // The expected list is the backend's name search with isPerName=2, the same query the
        // screen makes for a name search.
        JsonArray byName = ask("/api/search/company", "name=有限公司&isPerName=2", null).getAsJsonArray("data");
        SearchActivity2 companies = results(1, "有限公司", 1);
        RecyclerView rv = companies.findViewById(R.id.rvSearch2);
        assertEquals(byName.size(), rv.getAdapter().getItemCount());
        String first = byName.get(0).getAsJsonObject().get("name").getAsString();
        assertEquals(first, text(rv, 0, R.id.tvName));
        Intent locked = open(companies);
        assertEquals(CompanyInfoLockedActivity.class.getName(), locked.getComponent().getClassName());
        assertEquals(first, locked.getStringExtra("name"));
        // The same row is clicked again after the account becomes VIP and now opens the unlocked
        // page, so the screen reads the account state on each click.
        Backend.get().store.setVip("13905000701", true);
        assertEquals(CompanyInfoUnLockActivityNew.class.getName(), open(companies).getComponent().getClassName());

        // The third result's boss is searched by person. The stub data must give that boss exactly
        // one company for the count of 1 to hold.
        String boss = byName.get(2).getAsJsonObject().get("operName").getAsString();
        String bossCompany = byName.get(2).getAsJsonObject().get("name").getAsString();
        SearchActivity2 risk = results(2, boss, 2);
        rv = risk.findViewById(R.id.rvSearch2);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(bossCompany, text(rv, 0, R.id.tvName));
        Intent point = open(risk);
        assertEquals(PointLockedActivity.class.getName(), point.getComponent().getClassName());
        assertEquals(bossCompany, point.getStringExtra("name"));

        SearchActivity2 small = results(3, bossCompany, 1);
        assertEquals(XiaoWeiPayActivity.class.getName(), open(small).getComponent().getClassName());
        // With the token emptied, the same type-3 row sends the user to log in instead of to
        // payment.
        SpUtil.getInstance().putString("token", "");
        assertEquals(LoginActivity.class.getName(), open(small).getComponent().getClassName());

        // A name with no match leaves an empty list and shows a toast instead of failing.
        SearchActivity2 none = results(1, "无此公司", 1);
        assertEquals("未搜索到公司信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rvSearch2)).getAdapter().getItemCount());
    }

    @Test
    public void earlierResultsKeepTheirType() throws Exception {
        // No user is logged in here. Opening a second screen of type 2 must not change the first
        // screen's type, so its row still opens the locked company page.
        SearchActivity2 companies = results(1, "有限公司", 1);
        results(2, "有限公司", 1);
        assertEquals(CompanyInfoLockedActivity.class.getName(), open(companies).getComponent().getClassName());
    }
}
