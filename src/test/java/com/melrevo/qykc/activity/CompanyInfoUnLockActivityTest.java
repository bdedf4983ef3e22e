/*
 * Tests the bought company page that a risk report opens. Opening it without a record id spends
 * one use of type 2 and stores an unlock record. Opening it with that record id reads the stored
 * record instead and spends nothing. Opening it without an id when no uses are left is refused
 * with a toast and stores nothing. The test shares one logged-in user across the three opens, so
 * the use count and unlock list carry over from step to step.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.CompanyInfoLockedActivityTest.text;
import static com.melrevo.qykc.activity.Pay.ask;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import server.Store;

/** The bought company page spends a use (cost/times) or reads a record (cost/record/detail). */
@RunWith(AppTestRunner.class)
public class CompanyInfoUnLockActivityTest {
    /**
     * A company present in the backend's data, used for the page and for the expected business
     * values.
     */
    private static final String NAME = "杭州云杉数智科技有限公司";

    /** The bought page of the company as its 风险分 report opens it, by record id or (null) spending a use. */
    static CompanyInfoUnLockActivity open(String name, String recordId) throws Exception {
        // effectType 2 matches the use type granted in the test, so opening without a record id
        // spends from that type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyInfoUnLockActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("effectType", 2);
        // The recordId extra is put only when given; without it the page takes the spend-a-use
        // path.
        if (recordId != null) intent.putExtra("recordId", recordId);
        return SearchActivityTest.start(intent);
    }

    @Test
    public void spendsAUseThenReadsTheRecordAndRefusesWithNoneLeft() throws Exception {
        MineFragmentTest.logIn("13905001001");
        // Grants exactly one use of type 2, so the first open consumes it and the third open finds
        // none.
        Backend.get().store.giveTimes("13905001001", 2, 1);
        Store.User user = Backend.get().store.find("13905001001");
        CompanyInfoUnLockActivity activity = open(NAME, null);
        // After the first open the count has dropped from 1 to 0 and one unlock record exists.
        assertEquals(0, user.times.get(2).count);
        assertEquals(1, user.unlocks.size());
        // The unlock entry's string form is parsed as JSON to read the id the backend gave the
        // record.
        String recordId = JsonParser.parseString(((java.util.List<?>) user.unlocks).get(0).toString()).getAsJsonObject().get("id").getAsString();
        JsonObject data = ask("/api/user/cost/record/detail", null, "{\"recordId\":\"" + recordId + "\"}").getAsJsonObject("data");
        // The expected text is the double with "" appended, so a score of 85 becomes "85.0", the
        // form the page shows.
        String credits = data.getAsJsonObject("riskGeneralResponse").getAsJsonObject("queryResult").get("credits").getAsDouble() + "";
        View root = activity.getWindow().getDecorView();
        assertEquals(credits, text(root, R.id.tvPoint));
        JsonObject business = ask("/api/baseInfo/businessInfo", "recordId=" + NAME, null).getAsJsonObject("data");
        assertEquals(business.get("phone").getAsString(), text(root, R.id.tvPhone));
        // the tabs ask by record id
        View info = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(business.get("creditCode").getAsString(), text(info, R.id.tvCode));
        info.findViewById(R.id.rlMain).performClick();
        Intent people = shadowOf(activity).getNextStartedActivity();
        // The people screen receives the record id as an int extra, so the string id must parse as
        // an integer.
        assertEquals(Integer.parseInt(recordId), people.getIntExtra("recordId", 0));
        MainPeopleActivity peoplePage = SearchActivityTest.start(people);
        assertEquals(ask("/api/baseInfo/keyPersonnel", "recordId=" + NAME, null).getAsJsonArray("data").size(),
                ((RecyclerView) peoplePage.findViewById(R.id.rvPeople)).getAdapter().getItemCount());

        // Reopening with the record id must show the same credits and leave the unlock list at one
        // entry.
        root = open(NAME, recordId).getWindow().getDecorView();
        assertEquals(credits, text(root, R.id.tvPoint));
        assertEquals(1, user.unlocks.size());

        // With no uses left the page refuses with a toast and adds no unlock.
        open(NAME, null);
        assertEquals("剩余次数不足，请先购买", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.unlocks.size());
    }
}
