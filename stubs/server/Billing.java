// Stand-in for the app's backend (replacement server, not the app's code): packages, orders, records, reports.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Packages (by sysType), the exist checks, orders (created unpaid; only test code marks one paid, see
 * Store.markPaid), an order's result, the unlock records, the PDF report of a record and the example
 * report. Order types are the package's effectType (0 vip, 1 风险分+小微分, 2 风险分, 3 小微分), its
 * packageType the package's sysType (0 vip, 1 风险分, 2 小微分, 3 企业信息); orderState 1 unpaid, 9 paid.
 */
final class Billing {
    private Billing() {
    }

    static void register(Api api) {
        api.routes.put("/api/guest/getPackageList", r -> {
            String sysType = r.param("sysType");
            JsonArray out = new JsonArray();
            for (JsonElement p : api.app.getAsJsonArray("packages")) {
                if (sysType == null || sysType.equals(p.getAsJsonObject().get("sysType").getAsString())) out.add(p);
            }
            return Api.ok(out);
        });
        api.routes.put("/api/company/exist/score", r -> {
            JsonObject c = api.company(r.param("companyName"));
            if (c == null) return Api.fail(500, "未查询到该企业信息");
            JsonObject o = new JsonObject();
            o.addProperty("existSmall", c.has("riskSmallScore"));
            o.addProperty("existGeneral", c.has("risk"));
            return Api.ok(o);
        });
        api.routes.put("/api/user/createUserOrder", r -> createOrder(api, r));
        api.routes.put("/api/user/getOrderById", r -> withUser(api, r, u -> {
            JsonObject o = order(api, u, "orderId", r.param("orderId"));
            if (o == null) return Api.fail(500, "订单不存在");
            int state = o.get("orderState").getAsInt();
            return Api.ok(new JsonPrimitive(state), state == 9 ? "支付成功" : "订单未支付");
        }));
        api.routes.put("/api/user/order/list", r -> withUser(api, r, u -> {
            String state = r.param("orderState");
            return Operations.page(newestFirst(api, u.orders, o -> state == null
                    || state.equals(o.get("orderState").getAsString())), r);
        }));
        api.routes.put("/api/user/cost/order/detail", r -> withUser(api, r, u -> orderDetail(api, u, r)));
        api.routes.put("/api/user/cost/record/list", r -> withUser(api, r, u -> {
            // a 风险分+小微分 unlock (type 1) is a record of both lists
            String type = r.param("type");
            return Operations.page(newestFirst(api, u.unlocks, rec -> type == null
                    || type.equals(rec.get("type").getAsString()) || rec.get("type").getAsInt() == 1), r);
        }));
        api.routes.put("/api/get/credit/report/url", r -> withUser(api, r, u -> {
            JsonArray found = newestFirst(api, u.unlocks, o -> o.get("id").getAsString().equals(r.param("recordId")));
            if (found.size() == 0) return Api.fail(500, "未找到该解锁记录");
            JsonObject rec = found.get(0).getAsJsonObject();
            String path = "/api/report/" + rec.get("id").getAsString() + ".pdf";
            api.files.put(path, pdf(rec, api.company(rec.get("companyName").getAsString())));
            return Api.ok(new JsonPrimitive("http://api.example" + path));
        }));
        api.routes.put("/api/guest/small/examples", r -> {
            JsonObject ex = api.app.getAsJsonObject("examples");
            JsonObject data = Search.unlockData(api, api.company(ex.get("small").getAsString()));
            data.add("riskGeneralResponse", Search.unlockData(api, api.company(ex.get("general").getAsString()))
                    .get("riskGeneralResponse"));
            return Api.ok(data);
        });
    }

    private static JsonObject withUser(Api api, Api.Req r, Function<Store.User, JsonObject> h) {
        Store.User u = api.store.byAuthorization(r.authorization);
        return u == null ? Api.fail(401, "请先登录") : h.apply(u);
    }

    /** The user's order whose field (id or orderId) is the value; null if none. */
    private static JsonObject order(Api api, Store.User u, String field, String value) {
        synchronized (api.store) {
            for (JsonObject o : u.orders) if (o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    private static JsonArray newestFirst(Api api, List<JsonObject> list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        synchronized (api.store) {
            for (int i = list.size() - 1; i >= 0; i--) if (keep.test(list.get(i))) out.add(list.get(i));
        }
        return out;
    }

    /** A new unpaid order for goodsId, or the unpaid order orderId paid again; answers the channel's pay data. */
    private static JsonObject createOrder(Api api, Api.Req r) {
        Store.User u = api.store.byAuthorization(r.authorization);
        if (u == null) return Api.fail(401, "请先登录");
        String channel = r.param("payChannel");
        if (!"WECHAT".equals(channel) && !"ALIPAY".equals(channel)) return Api.fail(500, "请选择支付方式");
        JsonObject pkg = null;
        for (JsonElement p : api.app.getAsJsonArray("packages")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(r.param("goodsId"))) pkg = p.getAsJsonObject();
        }
        if (pkg == null) return Api.fail(500, "请先选择套餐");
        JsonObject o;
        synchronized (api.store) {
            if (r.param("orderId") != null) {
                o = order(api, u, "orderId", r.param("orderId"));
                if (o == null) return Api.fail(500, "订单不存在");
                if (o.get("orderState").getAsInt() == 9) return Api.fail(500, "订单已支付");
            } else {
                o = new JsonObject();
                int id = api.store.nextId();
                o.addProperty("id", id);
                o.addProperty("orderId", "QY" + System.currentTimeMillis() + id);
                o.addProperty("userId", u.id);
                o.addProperty("userPhone", u.phone);
                o.addProperty("companyName", r.param("companyName"));
                o.addProperty("source", r.param("source"));
                o.addProperty("productCode", "COMPANY_QUERY");
                o.addProperty("orderState", 1);
                o.addProperty("createTime", Store.now());
                o.addProperty("isDel", 0);
                u.orders.add(o);
            }
            o.addProperty("goodsId", pkg.get("id").getAsInt());
            o.addProperty("goodsDesc", pkg.get("name").getAsString());
            o.addProperty("orderType", pkg.get("effectType").getAsInt());
            o.addProperty("packageType", pkg.get("sysType").getAsInt());
            o.addProperty("sysType", pkg.get("sysType").getAsInt());
            o.addProperty("effectCount", pkg.get("effectCount").getAsInt());
            o.addProperty("amt", pkg.get("amt").getAsInt());
            o.addProperty("orignalAmt", pkg.get("oldAmt").getAsInt());
            o.addProperty("payChannel", channel);
            o.addProperty("updateTime", Store.now());
        }
        String orderId = o.get("orderId").getAsString();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject pay = new JsonObject();
        pay.addProperty("code", "SUCCESS");
        pay.addProperty("orderId", orderId);
        if (channel.equals("WECHAT")) {
            pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
            pay.addProperty("partnerid", "1600000001");
            pay.addProperty("prepayid", "wx" + orderId);
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", nonce);
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is only the random nonce in upper case, whereas WeChat Pay's app payment
            // expects a signature computed over the other fields with the merchant's key, so these
            // fields have the shape of real pay data but are not a signed request.
            pay.addProperty("sign", nonce.toUpperCase());
        } else {
            // Here too the order string ends with the nonce as its sign, not the RSA signature of
            // the content that Alipay's app payment uses.
            pay.addProperty("orderInfo", "app_id=2021000000000001&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content={\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\""
                    + o.get("amt").getAsInt() / 100.0 + "\",\"subject\":\"" + o.get("goodsDesc").getAsString()
                    + "\"}&sign=" + nonce);
        }
        return Api.ok(pay, "下单成功");
    }

    /** What a paid order bought: its unlock record of that company and type, made by spending a use when none is. */
    private static JsonObject orderDetail(Api api, Store.User u, Api.Req r) {
        JsonObject o = order(api, u, "id", r.param("id"));
        if (o == null) return Api.fail(500, "订单不存在");
        if (o.get("orderState").getAsInt() != 9) return Api.fail(500, "订单未支付");
        String company = o.get("companyName").getAsString();
        int type = o.get("orderType").getAsInt();
        JsonArray found = newestFirst(api, u.unlocks, rec -> rec.get("companyName").getAsString().equals(company)
                && rec.get("type").getAsInt() == type);
        if (found.size() > 0) return Api.ok(Search.recordData(api, found.get(0).getAsJsonObject()));
        JsonObject body = new JsonObject();
        body.addProperty("companyName", company);
        body.addProperty("type", type);
        return api.routes.get("/api/user/cost/times").apply(new Api.Req("/api/user/cost/times", null, body.toString(),
                r.authorization));
    }

    /** A one-page PDF (Helvetica, so ASCII only) for the unlock record. */
    static byte[] pdf(JsonObject rec, JsonObject c) {
        List<String> lines = new ArrayList<>();
        lines.add("Credit report No. " + rec.get("id").getAsString());
        lines.add("Unified social credit code: " + c.get("creditCode").getAsString());
        if (rec.get("type").getAsInt() != 3) lines.add("Risk score: " + rec.get("generalScore").getAsString());
        if (rec.get("type").getAsInt() != 2) lines.add("Small business score: " + rec.get("smallScore").getAsString());
        lines.add("Date: " + rec.get("createTime").getAsString());
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 770 Td");
        for (String line : lines) text.append(" (").append(line).append(") Tj 0 -24 Td");
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
