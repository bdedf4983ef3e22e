/*
 * Drives a vip purchase from a locked company page through the test backend. page logs a phone in,
 * opens the locked page for a company name and waits for its requests. tab selects a pager tab and
 * returns that fragment's view. paysForVip checks the packages shown, picks a pay channel and
 * places the order, then expects the vip page once Pay.paid marks the order paid. The test pays
 * once from the sheet opened by the first tab's phone number and once from the second tab's panel,
 * each with its own phone and company.
 */
package com.melrevo.qykc.fragment;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.row;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.CompanyInfoLockedActivity;
import com.melrevo.qykc.activity.CompanyInfoUnLockActivityNew;
import com.melrevo.qykc.activity.Pay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The vip pay sheet (基本信息's phone) and pay panel (司法涉诉 tab) of the locked company page. */
@RunWith(AppTestRunner.class)
public class SiFaLockedPayTest {

    static View tab(CompanyInfoLockedActivity page, int index) throws InterruptedException {
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(index);
        Net.settle();
        return page.getSupportFragmentManager().getFragments().get(index).getView();
    }

    static CompanyInfoLockedActivity page(String phone, String name) throws InterruptedException {
        MineFragmentTest.logIn(phone);
        CompanyInfoLockedActivity page = Robolectric.buildActivity(CompanyInfoLockedActivity.class,
                CompanyInfoLockedActivity.actionView(RuntimeEnvironment.getApplication(), name)).setup().get();
        Net.settle();
        return page;
    }

    /** The vip packages are offered; paying makes an unpaid vip order; once test code marks it paid, the vip page. */
    static void paysForVip(CompanyInfoLockedActivity page, View sheet, String channel) throws InterruptedException {
        // Asks the package list with sysType 0. The first package's name must appear among the
        // texts of the first row.
        JsonArray packages = Pay.ask("/api/guest/getPackageList", null, "{\"sysType\":\"0\"}").getAsJsonArray("data");
        RecyclerView rv = sheet.findViewById(R.id.rvPackage);
        assertEquals(packages.size(), rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 0)).contains(packages.get(0).getAsJsonObject().get("name").getAsString()));
        sheet.findViewById(channel.equals("WECHAT") ? R.id.rlWx : R.id.rlZfb).performClick();
        sheet.findViewById(R.id.tvGo).performClick();
        Net.settle();
        // Takes the first order from Pay.orders("1"). packageType 0 and the chosen channel show it
        // is the vip order just placed, and no activity has started yet because it is still
        // unpaid.
        JsonObject order = Pay.orders("1").get(0).getAsJsonObject();
        assertEquals(0, order.get("packageType").getAsInt());
        assertEquals(channel, order.get("payChannel").getAsString());
        assertNull(shadowOf(page).getNextStartedActivity());

        Pay.paid(page);
        Intent vip = shadowOf(page).getNextStartedActivity();
        assertEquals(CompanyInfoUnLockActivityNew.class.getName(), vip.getComponent().getClassName());
    }

    @Test
    public void sheetAndPanelSellVipAndOpenTheVipPageOncePaid() throws Exception {
        CompanyInfoLockedActivity page = page("13908000005", "苏州青禾食品股份有限公司");
        tab(page, 0).findViewById(R.id.tvNumber).performClick();
        Net.settle();
        // The sheet is looked up by the tag view. After payment, null under that tag shows it was
        // dismissed.
        SiFaLockedDialogFragment sheet = (SiFaLockedDialogFragment) page.getSupportFragmentManager().findFragmentByTag("view");
        paysForVip(page, sheet.getView(), "ALIPAY");
        Net.settle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("view"));

        CompanyInfoLockedActivity other = page("13908000006", "南京北辰建设工程有限公司");
        paysForVip(other, tab(other, 1), "WECHAT");
        // After paying from the panel, the locked page finishes itself as well as opening the vip
        // page.
        assertTrue(other.isFinishing());
    }
}
