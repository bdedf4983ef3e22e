// Stand-in for the app's backend (replacement server, not the app's code): search, company pages, unlocks.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Search (history, hot, by name or boss), the company header (guest/company/info/unlock), the
 * baseInfo sections and the unlocks (cost/times spends a use, cost/record/detail reads a record).
 * recordId carries a record id of the user's unlocks or a company id or name.
 */
final class Search {
    /** baseInfo path, then the company section it lists */
    private static final String[] SECTIONS = {
        "keyPersonnel", "people", "stockholder", "holders", "equityThrough", "equity",
        "brand", "brands", "changeRecord", "changes", "annualReport", "annualReports"};

    private Search() {
    }

    static void register(Api api) {
        api.routes.put("/api/search/history", r -> history(api, r));
        api.routes.put("/api/search/hot/company", r -> Api.ok(api.app.get("hotCompanies")));
        api.routes.put("/api/search/company", r -> search(api, r));
        api.routes.put("/api/guest/company/info/unlock", r -> header(api, r));
        api.routes.put("/api/baseInfo/businessInfo", r -> {
            JsonObject c = companyOf(api, r);
            return c == null ? Api.fail(500, "未查询到该企业信息") : Api.ok(c.get("business"));
        });
        for (int i = 0; i < SECTIONS.length; i += 2) {
            String section = SECTIONS[i + 1];
            api.routes.put("/api/baseInfo/" + SECTIONS[i], r -> {
                JsonObject c = companyOf(api, r);
                return c == null ? Api.fail(500, "未查询到该企业信息") : Operations.page(list(c, section), r);
            });
        }
        api.routes.put("/api/user/cost/times", r -> spend(api, r));
        api.routes.put("/api/user/cost/record/detail", r -> recordDetail(api, r));
    }

    /** UnlockBean.data of a company: header, contact, risk score and 小微分 (recordId 0). */
    static JsonObject unlockData(Api api, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("recordId", 0);
        for (String k : new String[] {"name", "creditCode", "operName", "startDate", "registCapi", "address",
                "shortStatus", "contactNumber"}) {
            o.add(k, c.get(k));
        }
        JsonObject risk = c.has("risk") ? c.getAsJsonObject("risk") : null;
        o.addProperty("existGeneral", risk != null);
        o.addProperty("existSmall", c.has("riskSmallScore"));
        if (risk != null) {
            JsonObject result = new JsonObject();
            for (String k : new String[] {"credits", "gbCreditsRanking", "industryNameCode",
                    "evaluationDimensionCredits", "evaluationTags"}) {
                result.add(k, risk.get(k));
            }
            JsonObject model = api.app.getAsJsonObject("riskModel");
            result.add("modelEvaluationDimensions", model.get("dimensions"));
            result.add("modelEvaluationTags", model.get("tags"));
            JsonObject general = new JsonObject();
            general.add("queryName", c.get("name"));
            general.add("queryResult", result);
            general.add("createTime", risk.get("createTime"));
            o.add("riskGeneralResponse", general);
        }
        if (c.has("riskSmallScore")) o.add("riskSmallScore", c.get("riskSmallScore"));
        return o;
    }

    /** The company of the recordId parameter: one of the user's unlock records, else a company id or name. */
    static JsonObject companyOf(Api api, Api.Req r) {
        String id = r.param("recordId");
        JsonObject record = record(api, api.store.byAuthorization(r.authorization), id);
        return record != null ? api.company(record.get("companyName").getAsString()) : api.company(id);
    }

    /**
     * The company of a paid section: the user's own unlock record, the company of one of them (by name), or for
     * a vip any company id or name.
     */
    static JsonObject paidCompanyOf(Api api, Store.User u, String id) {
        JsonObject record = record(api, u, id);
        if (record != null) return api.company(record.get("companyName").getAsString());
        JsonObject c = api.company(id);
        return c != null && u != null && (api.store.isVip(u) || bought(api, u, c)) ? c : null;
    }

    private static boolean bought(Api api, Store.User u, JsonObject c) {
        synchronized (api.store) {
            for (JsonObject rec : u.unlocks) if (rec.get("companyName").equals(c.get("name"))) return true;
        }
        return false;
    }

    private static JsonObject record(Api api, Store.User u, String id) {
        if (u == null) return null;
        synchronized (api.store) {
            for (JsonObject rec : u.unlocks) if (rec.get("id").getAsString().equals(id)) return rec;
        }
        return null;
    }

    private static JsonArray list(JsonObject c, String section) {
        return c.has(section) ? c.getAsJsonArray(section) : new JsonArray();
    }

    /** A company as SearchBean.DataBean (no phone). */
    private static JsonObject item(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"name", "creditCode", "operName", "registCapi", "address", "startDate",
                "shortStatus"}) {
            o.add(k, c.get(k));
        }
        return o;
    }

    /** The companies this user opened, newest first; none for a guest. */
    private static JsonObject history(Api api, Api.Req r) {
        Store.User u = api.store.byAuthorization(r.authorization);
        JsonArray out = new JsonArray();
        if (u != null) {
            List<String> names;
            synchronized (api.store) {
                names = new ArrayList<>(u.history);
            }
            for (int i = names.size() - 1; i >= 0; i--) {
                JsonObject c = api.company(names.get(i));
                if (c != null) out.add(item(c));
            }
        }
        return Api.ok(out);
    }

    /** By company name, or with isPerName=1 by the legal representative's name. */
    private static JsonObject search(Api api, Api.Req r) {
        String name = r.param("name");
        if (name == null || name.trim().isEmpty()) return Api.fail(500, "请输入搜索内容");
        String key = "1".equals(r.param("isPerName")) ? "operName" : "name";
        JsonArray out = new JsonArray();
        for (JsonObject c : api.companies) {
            if (c.get(key).getAsString().contains(name.trim())) out.add(item(c));
        }
        return Operations.page(out, r);
    }

    /** The header of a company page; notes the query and the user's history. */
    private static JsonObject header(Api api, Api.Req r) {
        JsonObject c = api.company(r.param("companyName"));
        if (c == null) return Api.fail(500, "未查询到该企业信息");
        String name = c.get("name").getAsString();
        api.store.recordQuery(name);
        Store.User u = api.store.byAuthorization(r.authorization);
        if (u != null) {
            synchronized (api.store) {
                u.history.remove(name);
                u.history.add(name);
            }
        }
        JsonObject data = unlockData(api, c);
        // the paid parts stay out of the guest header
        data.remove("riskGeneralResponse");
        data.remove("riskSmallScore");
        data.remove("contactNumber");
        return Api.ok(data);
    }

    /**
     * Spends one use of the type (1 风险分+小微分, 2 风险分, 3 小微分; a 风险分 with none left spends a 风险分+小微分)
     * on the company and records the unlock as of the type asked.
     */
    private static JsonObject spend(Api api, Api.Req r) {
        Store.User u = api.store.byAuthorization(r.authorization);
        if (u == null) return Api.fail(401, "请先登录");
        JsonObject c = api.company(r.param("companyName"));
        if (c == null) return Api.fail(500, "未查询到该企业信息");
        int type = Integer.parseInt(r.param("type"));
        if (type < 1 || type > 3) return Api.fail(500, "解锁类型错误");
        if (type != 3 && !c.has("risk")) return Api.fail(500, "此公司暂无风险分数据，请您查询其他企业");
        if (type != 2 && !c.has("riskSmallScore")) return Api.fail(500, "此公司暂无小微分数据，请您查询其他企业");
        JsonObject rec = new JsonObject();
        synchronized (api.store) {
            Store.Times t = u.times.get(type);
            // the pay screen counts a combined use as one for the risk score
            if (type == 2 && (t == null || t.count <= 0)) t = u.times.get(1);
            if (t == null || t.count <= 0) return Api.fail(500, "剩余次数不足，请先购买");
            t.count--;
            rec.addProperty("id", api.store.nextId());
            rec.add("companyName", c.get("name"));
            rec.addProperty("type", type);
            rec.addProperty("createTime", Store.now());
            rec.addProperty("generalScore", c.has("risk")
                    ? Math.round(c.getAsJsonObject("risk").get("credits").getAsDouble()) : 0);
            rec.addProperty("smallScore", c.has("riskSmallScore")
                    ? Math.round(c.get("riskSmallScore").getAsDouble()) : 0);
            u.unlocks.add(rec);
        }
        return Api.ok(recordData(api, rec), "解锁成功");
    }

    private static JsonObject recordDetail(Api api, Api.Req r) {
        Store.User u = api.store.byAuthorization(r.authorization);
        if (u == null) return Api.fail(401, "请先登录");
        JsonObject rec = record(api, u, r.param("recordId"));
        if (rec == null) return Api.fail(500, "未找到该解锁记录");
        return Api.ok(recordData(api, rec));
    }

    /** UnlockBean.data of an unlock record: what its type bought, with its recordId. */
    static JsonObject recordData(Api api, JsonObject rec) {
        JsonObject data = unlockData(api, api.company(rec.get("companyName").getAsString()));
        data.add("recordId", rec.get("id"));
        int type = rec.get("type").getAsInt();
        if (type == 3) data.remove("riskGeneralResponse");
        if (type == 2) data.remove("riskSmallScore");
        return data;
    }
}
