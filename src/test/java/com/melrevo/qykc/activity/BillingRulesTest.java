package com.melrevo.qykc.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

/** The billing rules the purchase screens rest on: orders and records are the user's own, results only once paid. */
@RunWith(AppTestRunner.class)
public class BillingRulesTest {

    static JsonObject as(String token, String path, String query, String body) {
        return JsonParser.parseString(Backend.get().api.answer(path, query, body, "Bearer " + token)).getAsJsonObject();
    }

    static String message(JsonObject answer) {
        return answer.get("code").getAsInt() + " " + answer.get("message").getAsString();
    }

    @Test
    public void ordersAndRecordsStayTheUsersAndResultsNeedPayment() throws Exception {
        String other = Backend.get().store.login("13908000010").token;
        MineFragmentTest.logIn("13908000009");
        String orderId = Pay.order("203", Pay.NAME);
        JsonObject order = Pay.orders("1").get(0).getAsJsonObject();
        String id = order.get("id").getAsString();

        assertEquals("500 订单未支付", message(Pay.ask("/api/user/cost/order/detail", null, "{\"id\":\"" + id + "\"}")));
        assertEquals("500 订单不存在", message(as(other, "/api/user/getOrderById", null, "{\"orderId\":\"" + orderId + "\"}")));
        assertEquals("500 请先选择套餐", message(Pay.ask("/api/user/createUserOrder", null, "{\"goodsId\":\"999\",\"payChannel\":\"ALIPAY\"}")));
        assertEquals("401 请先登录", message(as("", "/api/user/createUserOrder", null, "{\"goodsId\":\"203\",\"payChannel\":\"ALIPAY\"}")));

        // paid: the result spends the use it bought once; opening it again reads the same record
        Backend.get().store.markPaid(orderId);
        assertEquals(9, Pay.ask("/api/user/getOrderById", null, "{\"orderId\":\"" + orderId + "\"}").get("data").getAsInt());
        assertEquals("500 订单已支付", message(Pay.ask("/api/user/createUserOrder", null,
                "{\"goodsId\":\"203\",\"payChannel\":\"ALIPAY\",\"orderId\":\"" + orderId + "\"}")));
        int record = Pay.ask("/api/user/cost/order/detail", null, "{\"id\":\"" + id + "\"}").getAsJsonObject("data").get("recordId").getAsInt();
        assertEquals(record, Pay.ask("/api/user/cost/order/detail", null, "{\"id\":\"" + id + "\"}").getAsJsonObject("data").get("recordId").getAsInt());
        assertEquals(1, Pay.ask("/api/user/cost/record/list", "type=2", null).getAsJsonArray("data").size());
        assertEquals(0, Pay.ask("/api/user/cost/record/list", "type=3", null).getAsJsonArray("data").size());
        assertEquals(0, Pay.uses(2));

        // another user gets neither the order's result nor the record's report
        assertEquals("500 订单不存在", message(as(other, "/api/user/cost/order/detail", null, "{\"id\":\"" + id + "\"}")));
        assertEquals("500 未找到该解锁记录", message(as(other, "/api/get/credit/report/url", "recordId=" + record, null)));
    }
}
