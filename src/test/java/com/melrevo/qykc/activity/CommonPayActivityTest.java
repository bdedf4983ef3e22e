/*
 * Exercises the risk-score pay screen reached from a company's locked risk page. It covers the
 * package list, a WeChat order that stays unpaid, refusals for companies that lack scores, and
 * unlocking the report with a use granted in the backend store. Other tests share the open and
 * unlocksTheReport helpers. Every network step is followed by Net.settle, so toasts, orders and
 * started screens can be read at once.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.company;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.follow;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.row;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(AppTestRunner.class)
public class CommonPayActivityTest {

    /** The locked risk page of the company, then its 风险分 button. */
    static CommonPayActivity open(String name) throws Exception {
        // Builds the locked page for the given company from its actionView intent and waits for
        // its data before tapping the risk button.
        Activity locked = Robolectric.buildActivity(PointLockedActivity.class,
                PointLockedActivity.actionView(RuntimeEnvironment.getApplication(), name)).setup().get();
        Net.settle();
        locked.findViewById(R.id.llFengxian).performClick();
        return (CommonPayActivity) follow(locked);
    }

    /** 立即解锁 with a use left: 解锁成功, and the report shows Pay.NAME's (company-1001's) risk score. */
    static void unlocksTheReport(CommonPayActivity pay) throws Exception {
        // Spends one use on the company. The report's tvPoint must then equal company 1001's risk
        // credits.
        pay.findViewById(R.id.tvGo).performClick();
        Net.settle();
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        PointUnLockActivity report = (PointUnLockActivity) follow(pay);
        assertEquals(String.valueOf(company("1001").getAsJsonObject("risk").get("credits").getAsDouble()),
                ((TextView) report.findViewById(R.id.tvPoint)).getText().toString());
    }

    @Test
    public void packagesExistChecksAnUnpaidOrderAndAUseOpeningTheReport() throws Exception {
        MineFragmentTest.logIn("13908000001");
        CommonPayActivity pay = open(Pay.NAME);
        // The screen must list exactly the packages the backend returns for sysType 1.
        JsonArray packages = Pay.ask("/api/guest/getPackageList", null, "{\"sysType\":\"1\"}").getAsJsonArray("data");
        RecyclerView rv = pay.findViewById(R.id.rvPackage);
        assertEquals(packages.size(), rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 2)).contains(packages.get(2).getAsJsonObject().get("name").getAsString()));
        // With no uses owned, the bought-uses list is hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.rvHasBuy).getVisibility());

        // WeChat is not installed here: the order stays unpaid, and a success report finds it so
        pay.findViewById(R.id.rlWx).performClick();
        pay.findViewById(R.id.tvGo).performClick();
        Net.settle();
        // The new order has state 1, the first package's id, the WECHAT channel and the company
        // name.
        JsonObject order = Pay.orders(null).get(0).getAsJsonObject();
        assertEquals(1, order.get("orderState").getAsInt());
        assertEquals(packages.get(0).getAsJsonObject().get("id").getAsInt(), order.get("goodsId").getAsInt());
        assertEquals("WECHAT", order.get("payChannel").getAsString());
        assertEquals(Pay.NAME, order.get("companyName").getAsString());
        // Reporting success for an unpaid order shows 订单未支付 and starts no screen.
        Pay.success(pay);
        assertTrue(ShadowToast.showedToast("订单未支付"));
        assertNull(shadowOf(pay).getNextStartedActivity());

        // no risk score: refused; a combined package for a company without 小微分: the dialog
        open("温州瓯江小商品贸易商行").findViewById(R.id.tvGo).performClick();
        Net.settle();
        assertEquals("此公司无风险分数据，请您查询其他企业", ShadowToast.getTextOfLatestToast());
        CommonPayActivity noSmall = open("厦门海岚物流有限公司");
        // Picking the package in row 1 for a company without 小微分 opens a dialog instead of paying.
        row(noSmall.findViewById(R.id.rvPackage), 1).findViewById(R.id.llMian).performClick();
        noSmall.findViewById(R.id.tvGo).performClick();
        Net.settle();
        assertEquals("您查询的企业缺少小微分，建议您单独查询风险分",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvSubTitle)).getText().toString());

        // a use given by test code is offered and opens the report
        Backend.get().store.giveTimes("13908000001", 2, 1);
        CommonPayActivity withUse = open(Pay.NAME);
        assertEquals(View.VISIBLE, withUse.findViewById(R.id.rvHasBuy).getVisibility());
        unlocksTheReport(withUse);
        assertEquals(0, Pay.uses(2));

        // once test code marks the WeChat order paid, its order check opens the report
        Pay.paid(pay);
        assertEquals(PointUnLockActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCombinedUseUnlocksTheRiskScore() throws Exception {
        MineFragmentTest.logIn("13908000005");
        // A use of type 1 also unlocks the risk report and is spent by it.
        Backend.get().store.giveTimes("13908000005", 1, 1);
        unlocksTheReport(open(Pay.NAME));
        assertEquals(0, Pay.uses(1));
    }
}
