/*
 * Checks that the equity pledge list shows, for each record, its pledgor and its pledgee. A VIP
 * user opens the screen for company 1002 by name. The same endpoint is then queried with the
 * user's token, and each row is compared with its record.
 */
package com.melrevo.qykc.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.JingYingUnLockFragmentTest;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class StockSaleActivityTest {

    @Test
    public void rowShowsPledgorAndPledgee() throws Exception {
        MineFragmentTest.logInVip("13906000001");
        String name = JingYingUnLockFragmentTest.company("1002").get("name").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockSaleActivity.class).putExtra("name", name);
        StockSaleActivity activity = Robolectric.buildActivity(StockSaleActivity.class, intent).setup().get();
        Net.settle();
        // recordId carries the company name, the same value the screen was opened with.
        JsonArray data = JingYingUnLockFragmentTest.ask("/api/operation/equityPledge", "recordId=" + name).getAsJsonArray("data");
        RecyclerView rv = activity.findViewById(R.id.rvStokeSale);
        // row fetches each position's bound holder, so every record must have a laid-out row or
        // the lookup returns null and the test throws.
        for (int i = 0; i < data.size(); i++) {
            JsonObject pledge = data.get(i).getAsJsonObject();
            TextView people2 = JingYingUnLockFragmentTest.row(rv, i).findViewById(R.id.tvPeople2);
            TextView peopleOut = JingYingUnLockFragmentTest.row(rv, i).findViewById(R.id.tvPeopleOut);
            // The pledgor goes in tvPeopleOut and the pledgee in tvPeople2, each after its label.
            assertEquals("出质人：" + pledge.get("pledgor").getAsString(), peopleOut.getText().toString());
            assertEquals("质权人：" + pledge.get("pledgee").getAsString(), people2.getText().toString());
        }
    }
}
