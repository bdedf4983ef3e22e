/*
 * Opens the example report from the risk tab of the main screen and checks its score, rating label
 * and ranking against the backend's guest small examples data.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.follow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.R;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class CommonEgActivityTest {

    @Test
    public void riskTabExampleShowsTheExampleScore() throws Exception {
        MainActivity main = MainActivityTest.start();
        // Tab 1 is the risk tab, and its fragment is fetched at the same index.
        main.setCheckedTab(1);
        main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tvEg).performClick();
        Activity eg = follow(main);
        XiaoWeiPayActivityTest.showsTheExample(eg);
        JsonObject result = Pay.ask("/api/guest/small/examples", null, null).getAsJsonObject("data")
                .getAsJsonObject("riskGeneralResponse").getAsJsonObject("queryResult");
        assertEquals(String.valueOf(result.get("credits").getAsDouble()), LawScreens.text(eg, R.id.tvPoint));
        assertEquals("好", LawScreens.text(eg, R.id.tvRange));
        // The ranking is a fraction shown as a percentage with two decimals, so 0.1234 must read
        // 12.34%.
        assertEquals(String.format("%.2f%%", result.get("gbCreditsRanking").getAsDouble() * 100),
                LawScreens.text(eg, R.id.tvPercent));
    }
}
