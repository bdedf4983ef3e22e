/*
 * Tests the my-orders screen. Orders are created through the backend and some are marked paid.
 * Each of three tabs is checked against the backend's list for its state: all orders, unpaid ("1")
 * and paid ("9"). Opening an order then leads to a screen that depends on its state and package:
 * an unpaid order opens the pay screen, and a paid order opens the result it bought. A second test
 * closes the vip sheet of an unpaid order and then reports a payment, which must complete without
 * error.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.company;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.follow;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

@RunWith(AppTestRunner.class)
public class OrderActivityTest {

    /**
     * Reads a TextView's text under the given view; it fails with a cast error if the id is not a
     * TextView.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens the row of the tab showing the order, and the screen it starts. */
    static Activity open(int tab, String orderId) throws Exception {
        RecyclerView rv = Pay.orderTab(tab);
        JsonArray shown = Pay.orders(tab == 0 ? null : tab == 1 ? "1" : "9");
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getAsJsonObject().get("orderId").getAsString().equals(orderId)) {
                row(rv, i).findViewById(R.id.llMain).performClick();
                return follow((Activity) rv.getContext());
            }
        }
        // Raised when the order is not in the tab's list, for example when it sits in the other
        // state's tab.
        throw new AssertionError("no order " + orderId);
    }

    @Test
    public void tabsByStateUnpaidPaysAgainPaidOpensItsResult() throws Exception {
        MineFragmentTest.logIn("13908000007");
        JsonObject risk = company("1003");
        JsonObject small = company("1002");
        // Creates three orders; the two marked paid below move to the paid tab, so the tabs hold
        // 3, 1 and 2 orders.
        String unpaid = Pay.order("203", Pay.NAME);
        String both = Pay.order("202", risk.get("name").getAsString());
        String smallOnly = Pay.order("303", small.get("name").getAsString());
        Backend.get().store.markPaid(both);
        Backend.get().store.markPaid(smallOnly);

        String[] states = {null, "1", "9"};
        for (int tab = 0; tab < 3; tab++) {
            RecyclerView rv = Pay.orderTab(tab);
            JsonArray orders = Pay.orders(states[tab]);
            assertEquals(tab == 0 ? 3 : tab == 1 ? 1 : 2, rv.getAdapter().getItemCount());
            for (int i = 0; i < orders.size(); i++) {
                JsonObject o = orders.get(i).getAsJsonObject();
                assertEquals(o.get("goodsDesc").getAsString(), text(row(rv, i), R.id.tvName));
                // Only orderState 9 shows the paid label; any other state shows the unpaid one.
                assertEquals(o.get("orderState").getAsInt() == 9 ? "已支付" : "待支付", text(row(rv, i), R.id.tvStatus));
            }
        }

        Activity pay = open(1, unpaid);
        assertEquals(CommonPayActivity.class, pay.getClass());
        // The pay screen receives the order id as a string extra and shows the company it was made
        // for.
        assertEquals(unpaid, pay.getIntent().getStringExtra("orderId"));
        assertEquals(Pay.NAME, text(pay.getWindow().getDecorView(), R.id.tvName));

        // a paid order's result spends the use it bought
        Activity report = open(2, both);
        // A paid order of package 202 opens the points page, which shows both the credits and the
        // small-business score.
        assertEquals(PointUnLockActivity.class, report.getClass());
        assertEquals(String.valueOf(risk.getAsJsonObject("risk").get("credits").getAsDouble()), text(report.getWindow().getDecorView(), R.id.tvPoint));
        // The score is shown as the double followed by the points suffix, for example 72 becomes
        // "72.0" plus the suffix.
        assertEquals(risk.get("riskSmallScore").getAsDouble() + "分", text(report.getWindow().getDecorView(), R.id.tvPointXiaoWei));
        // The package 303 order is opened from the all-orders tab and leads to the small-business
        // detail screen.
        Activity detail = open(0, smallOnly);
        assertEquals(XiaoWeiDetailActivity.class, detail.getClass());
        assertEquals(small.get("riskSmallScore").getAsDouble() + "分", text(detail.getWindow().getDecorView(), R.id.tvPoint));
    }

    /** An unpaid vip order opens the vip sheet; once the user closes it, a later payment leaves it alone. */
    @Test
    public void aClosedVipSheetIgnoresALaterPayment() throws Exception {
        MineFragmentTest.logIn("13908000009");
        Pay.order("103", Pay.NAME);
        RecyclerView rv = Pay.orderTab(1);
        row(rv, 0).findViewById(R.id.llMain).performClick();
        Net.settle();
        FragmentActivity orders = (FragmentActivity) rv.getContext();
        ((DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("view")).dismiss();
        Net.settle();
        // The test passes when this late success report completes without throwing.
        Pay.success(orders);
    }
}
