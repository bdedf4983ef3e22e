/*
 * Has the client spend uses on three companies through the backend API. It then opens the risk and
 * 小微分 record lists from the 我的 tab, checks that each row shows the recorded score, and checks that
 * a chosen row opens the matching report.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.company;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.follow;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.row;
import static com.melrevo.qykc.activity.LawScreens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

@RunWith(AppTestRunner.class)
public class CommonRecordActivityTest {

    /** 我的 → the records link, its list, and the screen the record's row opens. */
    static Activity openRecord(MainActivity main, int link, String score, String companyName) throws Exception {
        // Tab 3 is 我的, and its fragment is fetched at the same index before the link is clicked.
        main.setCheckedTab(3);
        main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(link).performClick();
        CommonRecordActivity records = (CommonRecordActivity) follow(main);
        // The record type comes from the started screen's type extra, so the expected list is
        // exactly what the backend returns for that type.
        JsonArray data = Pay.ask("/api/user/cost/record/list", "type=" + records.getIntent().getStringExtra("type"), null)
                .getAsJsonArray("data");
        RecyclerView rv = records.findViewById(R.id.rvXiao);
        assertEquals(data.size(), rv.getAdapter().getItemCount());
        for (int i = 0; i < data.size(); i++) {
            JsonObject rec = data.get(i).getAsJsonObject();
            View row = row(rv, i);
            // Each row is checked against its record's score field up to the chosen company; the
            // loop returns as soon as it finds that company.
            assertEquals(rec.get(score).getAsString(), ((TextView) row.findViewById(R.id.tvPoint)).getText().toString());
            if (rec.get("companyName").getAsString().equals(companyName)) {
                row.performClick();
                return follow(records);
            }
        }
        // Fails when no row belongs to the company.
        throw new AssertionError("no record of " + companyName);
    }

    @Test
    public void riskAndSmallRecordsOpenTheirReports() throws Exception {
        MainActivity main = MainActivityTest.start();
        MineFragmentTest.logIn("13908000008");
        JsonObject[] companies = {company("1001"), company("1002"), company("1003")};
        // the client spends a use of each type: 1001 小微分 only, 1002 risk only, 1003 both
        for (int i = 0; i < 3; i++) {
            // The type is 3 - i, so 1001 gets type 3, 1002 type 2 and 1003 type 1, each granted
            // once and spent at once.
            Backend.get().store.giveTimes("13908000008", 3 - i, 1);
            String name = companies[i].get("name").getAsString();
            Pay.ask("/api/user/cost/times", null, "{\"companyName\":\"" + name + "\",\"type\":" + (3 - i) + "}");
        }
        // Risk records use generalScore, and 1003's row opens the risk report showing both its
        // credits and its 小微分.
        Activity risk = openRecord(main, R.id.tvCommon, "generalScore", companies[2].get("name").getAsString());
        assertEquals(PointUnLockActivity.class, risk.getClass());
        assertEquals(String.valueOf(companies[2].getAsJsonObject("risk").get("credits").getAsDouble()), text(risk, R.id.tvPoint));
        assertEquals(companies[2].get("riskSmallScore").getAsDouble() + "分", text(risk, R.id.tvPointXiaoWei));

        // 小微分 records use smallScore, and 1001's row opens the 小微分 detail.
        Activity small = openRecord(main, R.id.tvXiaoWei, "smallScore", companies[0].get("name").getAsString());
        assertEquals(XiaoWeiDetailActivity.class, small.getClass());
        assertEquals(companies[0].get("riskSmallScore").getAsDouble() + "分", text(small, R.id.tvPoint));
    }
}
