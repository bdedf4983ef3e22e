/*
 * Tests the small-business score payment screen. Spending a granted use unlocks the score, and the
 * example button opens a sample report. The test grants uses through the backend store and checks
 * the bought and package lists. It then follows the unlock and example starts with follow,
 * comparing scores with the company file and the example endpoint. showsTheExample is shared with
 * other tests that show the same sample.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.company;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.follow;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.row;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.texts;
import static com.melrevo.qykc.activity.LawScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(AppTestRunner.class)
public class XiaoWeiPayActivityTest {

    /** The example report's company, score and masked phone, as the backend gives the example. */
    static void showsTheExample(Activity eg) {
        JsonObject data = Pay.ask("/api/guest/small/examples", null, null).getAsJsonObject("data");
        assertEquals(data.get("name").getAsString(), text(eg, R.id.tvName2));
        String phone = data.get("contactNumber").getAsString();
        // The four characters at indexes 4 to 7 are replaced by "xxxx", so "13912345678" is
        // expected as "1391xxxx678". replace changes every occurrence of that substring, not only
        // the one at index 4.
        assertEquals(phone.replace(phone.substring(4, 8), "xxxx"), text(eg, R.id.tvPhone));
    }

    @Test
    public void aUseOpensTheSmallScoreAndTheExampleShowsOne() throws Exception {
        MineFragmentTest.logIn("13908000004");
        // The grant must precede the screen, whose bought list shows one use left and whose unlock
        // later brings Pay.uses(3) to 0.
        Backend.get().store.giveTimes("13908000004", 3, 1);
        XiaoWeiPayActivity pay = Robolectric.buildActivity(XiaoWeiPayActivity.class,
                XiaoWeiPayActivity.actionView(RuntimeEnvironment.getApplication(), Pay.NAME)).setup().get();
        Net.settle();
        RecyclerView hasBuy = pay.findViewById(R.id.rvHasBuy);
        assertTrue(texts(row(hasBuy, 0)).contains("（剩余1次）"));
        RecyclerView packages = pay.findViewById(R.id.rvPackage);
        // The package list is the one posted with sysType 2, and the screen shows one row per
        // package.
        assertEquals(Pay.ask("/api/guest/getPackageList", null, "{\"sysType\":\"2\"}").getAsJsonArray("data").size(),
                packages.getAdapter().getItemCount());

        pay.findViewById(R.id.tvGo).performClick();
        Net.settle();
        // Unlocking waits on the backend, so the toast and the started detail screen are read only
        // after settling.
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        XiaoWeiDetailActivity detail = (XiaoWeiDetailActivity) follow(pay);
        assertEquals(0, Pay.uses(3));
        assertEquals(company("1001").get("riskSmallScore").getAsDouble() + "分",
                text(detail, R.id.tvPoint));

        pay.findViewById(R.id.tvEg).performClick();
        Activity eg = follow(pay);
        assertEquals(XiaoWeiEgActivity.class, eg.getClass());
        showsTheExample(eg);
        assertEquals(Pay.ask("/api/guest/small/examples", null, null).getAsJsonObject("data").get("riskSmallScore")
                .getAsDouble() + "分", text(eg, R.id.tvPoint));
    }
}
