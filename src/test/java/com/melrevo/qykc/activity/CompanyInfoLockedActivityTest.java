/*
 * Opens the locked company page for a logged-in user who is not vip. It checks the header and the
 * business tab against the backend's search and businessInfo data, and checks that locked actions
 * open the SiFaLockedDialogFragment sheet. A second test checks that a vip is sent on to the
 * unlocked page. The tab helper switches the pager and settles before it reads the fragment at the
 * same index.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.Pay.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;
import com.melrevo.qykc.fragment.SiFaLockedDialogFragment;
import com.melrevo.qykc.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The locked company page for a user who is not vip. */
@RunWith(AppTestRunner.class)
public class CompanyInfoLockedActivityTest {

    /**
     * Starts the page from its actionView intent through SearchActivityTest.start.
     */
    static CompanyInfoLockedActivity open(String name) throws Exception {
        return SearchActivityTest.start(CompanyInfoLockedActivity.actionView(RuntimeEnvironment.getApplication(), name));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Selects the pager page and settles so its fragment has loaded. The fragment list index must
     * match the page index.
     */
    static View tab(CompanyInfoLockedActivity activity, int index) throws InterruptedException {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(index);
        Net.settle();
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void headerBusinessInfoAndPaySheets() throws Exception {
        MineFragmentTest.logIn("13905000801");
        // Takes the first search hit for 青禾 as the expected header data.
        JsonObject company = ask("/api/search/company", "name=青禾", null).getAsJsonArray("data").get(0).getAsJsonObject();
        String name = company.get("name").getAsString();
        CompanyInfoLockedActivity activity = open(name);
        assertEquals(company.get("shortStatus").getAsString(), text(activity.getWindow().getDecorView(), R.id.tvStatus));
        assertEquals(company.get("operName").getAsString(), text(activity.getWindow().getDecorView(), R.id.tvFaRen));
        assertEquals(company.get("registCapi").getAsString(), text(activity.getWindow().getDecorView(), R.id.tvMoney));
        // The start date arrives as a long and is shown through Util.longtoString.
        assertEquals(Util.longtoString(company.get("startDate").getAsLong()), text(activity.getWindow().getDecorView(), R.id.tvTime));
        // A user who is not vip stays on this page: nothing is started and the page is not
        // finishing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        JsonObject business = ask("/api/baseInfo/businessInfo", "recordId=" + name, null).getAsJsonObject("data");
        View info = tab(activity, 0);
        assertEquals(business.get("creditCode").getAsString(), text(info, R.id.tvCode));
        assertEquals(business.get("scope").getAsString(), text(info, R.id.tvScope));
        // The phone number stays behind a button, and tapping it opens the pay sheet tagged view.
        assertEquals("显示电话号码", text(info, R.id.tvNumber));
        info.findViewById(R.id.tvNumber).performClick();
        Net.settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("view") instanceof SiFaLockedDialogFragment);

        View operations = tab(activity, 2);
        operations.findViewById(R.id.tvSaleStock).performClick();
        Net.settle();
        // The stock-sale button opens a second sheet, so two sheets are counted.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SiFaLockedDialogFragment).count());
        // The annual report link opens its own screen instead of a sheet.
        operations.findViewById(R.id.tvYear).performClick();
        assertEquals(CompanyYearAnnounceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipIsSentOnToTheVipPageOnce() throws Exception {
        MineFragmentTest.logIn("13905000802");
        Backend.get().store.setVip("13905000802", true);
        CompanyInfoLockedActivity activity = open("苏州青禾食品股份有限公司");
        // A vip is sent on once to the new unlocked page, and this page finishes.
        assertEquals(CompanyInfoUnLockActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
