package com.melrevo.qykc.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.utils.PayListenerUtils;
import com.melrevo.qykc.utils.SpUtil;

import org.robolectric.Robolectric;

import java.time.Duration;

import server.Backend;

/** The backend as the logged-in user sees it, and a payment reported the way the pay SDK would. */
public final class Pay {
    public static final String NAME = "杭州云杉数智科技有限公司";

    private Pay() {
    }

    /** The backend's answer to the path for the user whose token the app holds. */
    public static JsonObject ask(String path, String query, String body) {
        return JsonParser.parseString(Backend.get().api.answer(path, query, body,
                "Bearer " + SpUtil.getInstance().getString("token"))).getAsJsonObject();
    }

    /** The user's orders, newest first, of the state when given. */
    public static JsonArray orders(String state) {
        return ask("/api/user/order/list", state == null ? null : "orderState=" + state, null).getAsJsonArray("data");
    }

    /** An unpaid order of the package for the company, as the user's client makes it; its orderId. */
    public static String order(String goodsId, String company) {
        return ask("/api/user/createUserOrder", null, "{\"goodsId\":\"" + goodsId + "\",\"payChannel\":\"ALIPAY\","
                + "\"source\":\"1\",\"companyName\":\"" + company + "\"}").getAsJsonObject("data").get("orderId").getAsString();
    }

    /** My orders (as MineFragment opens them), on the tab; the list of that tab. */
    public static RecyclerView orderTab(int tab) throws InterruptedException {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Net.settle();
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(tab);
        Net.settle();
        return orders.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rvOrder);
    }

    /** The user's remaining uses of the type. */
    public static int uses(int type) {
        for (Object t : Backend.get().store.times(Backend.get().store.find(SpUtil.getInstance().getString("userPhone")))) {
            if (((server.Store.Times) t).type == type) return ((server.Store.Times) t).count;
        }
        return 0;
    }

    /** Test code marks the user's newest order paid, then the pay SDK's success is reported. */
    public static void paid(Context context) throws InterruptedException {
        Backend.get().store.markPaid(orders(null).get(0).getAsJsonObject().get("orderId").getAsString());
        success(context);
    }

    /** Success reported as WXPayEntryActivity does; the screens check the order 2 s later. */
    public static void success(Context context) throws InterruptedException {
        PayListenerUtils.getInstance(context).addSuccess();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Net.settle();
    }
}
