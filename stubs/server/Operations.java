// Stand-in for the app's backend (replacement server, not the app's code): 经营状况 and 新闻舆情 routes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * operation/* lists a company's section (for its buyer or a vip); pinion/* serves its keywords, the news histogram counted from
 * its news, and its news filtered by the keyword in `param`. The company is found by `recordId`
 * (record id or company name); lists are paged by `current`/`size` when sent, count = total.
 */
final class Operations {
    private static final String[] TYPES = {"POSITIVE", "NEUTRAL", "NEGATIVE"};

    private Operations() {
    }

    static void register(Api api) {
        section(api, "/api/operation/equityPledge", "pledges");
        section(api, "/api/operation/mortgage", "mortgages");
        section(api, "/api/operation/administrativeSanction", "sanctions");
        section(api, "/api/operation/operateException", "exceptions");
        section(api, "/api/operation/taxException", "taxErrors");
        section(api, "/api/operation/majorTaxException", "seriousViolations");
        api.routes.put("/api/pinion/keyWord", r -> withCompany(api, r, Operations::keyWords));
        api.routes.put("/api/pinion/histogram", r -> withCompany(api, r, c -> Api.ok(histogram(c))));
        api.routes.put("/api/pinion/list", r -> withCompany(api, r, c -> news(c, r)));
    }

    private static void section(Api api, String path, String key) {
        api.routes.put(path, r -> {
            String id = r.param("recordId");
            JsonObject c = Search.paidCompanyOf(api, api.store.byAuthorization(r.authorization), id);
            return c != null ? page(array(c, key), r) : Api.fail(500, api.company(id) == null ? "未找到该企业" : Api.UNPAID);
        });
    }

    private static JsonObject withCompany(Api api, Api.Req r, Function<JsonObject, JsonObject> h) {
        JsonObject c = Search.companyOf(api, r);
        return c == null ? Api.fail(500, "未找到该企业") : h.apply(c);
    }

    private static JsonArray array(JsonObject c, String key) {
        return c.has(key) ? c.getAsJsonArray(key) : new JsonArray();
    }

    /** The page `current` (from 1) of `size` records when both are sent, else all; count = total. */
    static JsonObject page(JsonArray all, Api.Req r) {
        String current = r.param("current");
        String size = r.param("size");
        if (current == null || size == null) return Api.ok(all);
        int n = Integer.parseInt(size);
        int from = (Integer.parseInt(current) - 1) * n;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + n, all.size()); i++) out.add(all.get(i));
        return Api.ok(out, all.size());
    }

    private static JsonObject keyWords(JsonObject c) {
        JsonObject k = c.has("keywords") ? c.getAsJsonObject("keywords") : new JsonObject();
        JsonObject o = new JsonObject();
        o.add("opinionKeyWord", k.has("opinionKeyWord") ? k.get("opinionKeyWord") : new JsonArray());
        o.add("companyKeyWord", k.has("companyKeyWord") ? k.get("companyKeyWord") : new JsonArray());
        return Api.ok(o);
    }

    /** Per day (oldest first) the counts of POSITIVE, NEUTRAL, NEGATIVE news, in that order. */
    static JsonObject histogram(JsonObject c) {
        TreeMap<String, int[]> days = new TreeMap<>();
        int negative = 0;
        JsonArray news = array(c, "news");
        for (JsonElement e : news) {
            JsonObject n = e.getAsJsonObject();
            String type = n.get("type").getAsString();
            int t = type.equals(TYPES[0]) ? 0 : type.equals(TYPES[1]) ? 1 : 2;
            days.computeIfAbsent(n.get("publishTime").getAsString().substring(0, 10), d -> new int[3])[t]++;
            if (t == 2) negative++;
        }
        JsonArray abscissa = new JsonArray();
        JsonArray list = new JsonArray();
        for (String day : days.keySet()) {
            abscissa.add(day);
            JsonArray counts = new JsonArray();
            for (int t = 0; t < 3; t++) {
                JsonObject o = new JsonObject();
                o.addProperty("type", TYPES[t]);
                o.addProperty("count", days.get(day)[t]);
                counts.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("date", day);
            d.add("list", counts);
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", news.size());
        o.addProperty("negativeCount", negative);
        o.add("abscissa", abscissa);
        o.add("list", list);
        return o;
    }

    /** The news, newest first, whose title or summary contains `param` (empty or absent: all). */
    private static JsonObject news(JsonObject c, Api.Req r) {
        String word = r.param("param");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(c, "news")) {
            JsonObject n = e.getAsJsonObject();
            if (word == null || word.isEmpty() || n.get("title").getAsString().contains(word)
                    || n.get("summary").getAsString().contains(word)) found.add(n);
        }
        found.sort((a, b) -> b.get("publishTime").getAsString().compareTo(a.get("publishTime").getAsString()));
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return page(all, r);
    }
}
