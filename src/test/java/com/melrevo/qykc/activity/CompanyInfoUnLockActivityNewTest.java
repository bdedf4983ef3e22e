/*
 * Robolectric tests of the company page for a vip user, opened by company name. Each test logs a
 * user in and marks them vip in the in-process backend store before opening the page. The first
 * test takes the expected values from the same backend endpoints the page calls and checks the
 * header, the tab count and the first tab's fields. The second test opens a company that has no
 * business info and checks that the page shows a dialog, whose positive button closes the page.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.CompanyInfoLockedActivityTest.text;
import static com.melrevo.qykc.activity.Pay.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.InfoUnLockFragment;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** The company page of a vip user. */
@RunWith(AppTestRunner.class)
public class CompanyInfoUnLockActivityNewTest {

    /**
     * Builds the page's launch intent with its actionView factory and starts it through the search
     * tests' start helper, so the caller gets the created activity.
     */
    static CompanyInfoUnLockActivityNew open(String name) throws Exception {
        return SearchActivityTest.start(CompanyInfoUnLockActivityNew.actionView(RuntimeEnvironment.getApplication(), name));
    }

    @Test
    public void headerPhoneAndUnlockedTabs() throws Exception {
        MineFragmentTest.logIn("13905000901");
        // Vip is set before open, so the page built afterwards sees a vip user.
        Backend.get().store.setVip("13905000901", true);
        // The first search hit supplies the name and the header values, so the expected and the
        // shown data come from one backend record.
        JsonObject company = ask("/api/search/company", "name=北辰", null).getAsJsonArray("data").get(0).getAsJsonObject();
        String name = company.get("name").getAsString();
        CompanyInfoUnLockActivityNew activity = open(name);
        View root = activity.getWindow().getDecorView();
        // The page queries business info with recordId set to the company name, so the test asks
        // the same way to get matching phone and industry values.
        JsonObject business = ask("/api/baseInfo/businessInfo", "recordId=" + name, null).getAsJsonObject("data");
        assertEquals(company.get("operName").getAsString(), text(root, R.id.tvFaRen));
        assertEquals(company.get("address").getAsString(), text(root, R.id.tvAddress));
        assertEquals(business.get("phone").getAsString(), text(root, R.id.tvPhone));
        // The unlocked page offers four tabs in its pager.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        // Fragment 0 is the first tab; its phone must equal the header phone, both from the
        // business info.
        InfoUnLockFragment info = (InfoUnLockFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(business.get("phone").getAsString(), text(info.getView(), R.id.tvNumber));
        assertEquals(business.get("industry").getAsString(), text(info.getView(), R.id.tvIndustry));
    }

    @Test
    public void companyWithoutBusinessInfoIsTurnedAway() throws Exception {
        MineFragmentTest.logIn("13905000902");
        Backend.get().store.setVip("13905000902", true);
        CompanyInfoUnLockActivityNew activity = open("厦门海岚物流有限公司");
        // The dialog is found as the latest one shown, and its subtitle view holds the refusal
        // text.
        assertEquals("该公司暂无企业信息，请您查询其他公司", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvSubTitle));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        // Clicking the positive button must finish the page rather than leave it open empty.
        assertTrue(activity.isFinishing());
    }
}
