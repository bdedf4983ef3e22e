/*
 * Tests the annual report list and a report's detail. The list screen is opened by company name,
 * and its rows are compared with the backend's annualReport answer. Clicking the first row yields
 * an intent that is started twice. On the first start the user is not vip, so the phone row shows
 * a placeholder, and clicking it opens the locked dialog. On the second start the user has been
 * made vip, so the phone row shows the report's phone.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.CompanyInfoLockedActivityTest.text;
import static com.melrevo.qykc.activity.Pay.ask;
import static com.melrevo.qykc.activity.SearchActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;
import com.melrevo.qykc.fragment.SiFaLockedDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** Annual reports and a report's detail, its phone for vip users only. */
@RunWith(AppTestRunner.class)
public class CompanyYearAnnounceActivityTest {

    @Test
    public void reportsListedAndDetailShown() throws Exception {
        MineFragmentTest.logIn("13905001201");
        String name = "杭州云杉数智科技有限公司";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyYearAnnounceActivity.class);
        intent.putExtra("name", name);
        CompanyYearAnnounceActivity activity = start(intent);
        // The screen asks for reports with recordId set to the name, and the test reads the same
        // list as its expectation.
        JsonArray reports = ask("/api/baseInfo/annualReport", "recordId=" + name, null).getAsJsonArray("data");
        JsonObject first = reports.get(0).getAsJsonObject();
        RecyclerView rv = activity.findViewById(R.id.rvReport);
        assertEquals(reports.size(), rv.getAdapter().getItemCount());
        // A row's title is the report year followed by the fixed suffix.
        assertEquals(first.get("year").getAsString() + "年度报告", text(rv.getChildAt(0), R.id.tvTitle));
        rv.getChildAt(0).findViewById(R.id.rlMain).performClick();
        // This intent is kept and reused below, so the detail can be rebuilt after the vip change.
        Intent open = shadowOf(activity).getNextStartedActivity();

        ReportDetailActivity report = start(open);
        View root = report.getWindow().getDecorView();
        assertEquals(first.get("ucCode").getAsString(), text(root, R.id.SocialNumber));
        assertEquals(first.get("employeeNum").getAsString(), text(root, R.id.tvAmount));
        // A user who is not vip sees the placeholder label instead of a number.
        assertEquals("显示电话号码", text(root, R.id.tvPhone));
        root.findViewById(R.id.tvPhone).performClick();
        // The click starts a request, and the dialog appears only after the network work settles.
        Net.settle();
        assertTrue(report.getSupportFragmentManager().findFragmentByTag("view") instanceof SiFaLockedDialogFragment);

        Backend.get().store.setVip("13905001201", true);
        // Starting the same intent again after setVip builds a fresh detail screen that now shows
        // the tel field.
        assertEquals(first.get("tel").getAsString(), text(start(open).getWindow().getDecorView(), R.id.tvPhone));
    }
}
