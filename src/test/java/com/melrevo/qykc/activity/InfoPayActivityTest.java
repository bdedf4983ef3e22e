/*
 * Tests paying again for an unpaid company-info order. The order is created through the backend,
 * its row is opened from the unpaid tab, and the package list is compared with the backend's list.
 * The test then presses pay, marks the order paid, reports success and follows the bought page.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.company;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.follow;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.row;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class InfoPayActivityTest {

    @Test
    public void anUnpaidCompanyInfoOrderIsPaidAgainAndOpensTheBoughtPage() throws Exception {
        MineFragmentTest.logIn("13908000003");
        JsonObject c = company("1002");
        String name = c.get("name").getAsString();
        // Creates an unpaid order of package 401 for the company, and returns its id.
        String orderId = Pay.order("401", name);
        // Tab 1 lists the orders in state "1", the unpaid ones.
        RecyclerView toPay = Pay.orderTab(1);
        row(toPay, 0).findViewById(R.id.llMain).performClick();
        InfoPayActivity pay = (InfoPayActivity) follow((Activity) toPay.getContext());
        JsonArray packages = Pay.ask("/api/guest/getPackageList", null, "{\"sysType\":\"3\"}").getAsJsonArray("data");
        RecyclerView rv = pay.findViewById(R.id.rvPackage);
        assertEquals(packages.size(), rv.getAdapter().getItemCount());
        // The row at index 1 must show the name of package 1, so rows follow the backend's order.
        assertTrue(texts(row(rv, 1)).contains(packages.get(1).getAsJsonObject().get("name").getAsString()));

        // paying again keeps the order; it stays unpaid until test code marks it paid
        pay.findViewById(R.id.tvGo).performClick();
        Net.settle();
        // Pressing pay again must not create a second order; the original stays the only order and
        // stays unpaid.
        assertEquals(1, Pay.orders(null).size());
        assertEquals(orderId, Pay.orders("1").get(0).getAsJsonObject().get("orderId").getAsString());
        // paid marks the newest order paid and reports success, then waits 2 s for the screen's
        // order check.
        Pay.paid(pay);
        CompanyInfoUnLockActivity bought = (CompanyInfoUnLockActivity) follow(pay);
        // Opening the bought page spent the type-2 use the payment bought, leaving none.
        assertEquals(0, Pay.uses(2));
        assertEquals(String.valueOf(c.getAsJsonObject("risk").get("credits").getAsDouble()),
                ((TextView) bought.findViewById(R.id.tvPoint)).getText().toString());
    }
}
