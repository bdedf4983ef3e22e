// Stand-in for the app's backend (replacement server, not the app's code): the litigation (司法涉诉) routes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * law/* for a logged-in user: the five lists of a company (paged, filtered by param and by an inclusive
 * startTime..endTime on the date the list shows), their facets, the yearly chart and the counts.
 */
final class Law {
    /** path, section of the company file, the date the list shows (also the chart's year), chart type */
    private static final String[][] LISTS = {
        {"/api/law/personJudgeDoc", "judgments", "judgeDate", "裁判文书"},
        {"/api/law/execute", "executed", "executeDate", "被执行"},
        {"/api/law/courtNotice", "courtNotices", "lianDate", "开庭公告"},
        {"/api/law/executeBreakPromise", "dishonest", "executeDate", "失信被执行人"},
        {"/api/law/trialProcess", "trials", "publishTime", "审判流程"},
    };
    private static final String[] FACETS = {"caseReason", "courtName", "docType", "companyRole"};

    private final Api api;

    private Law(Api api) { this.api = api; }

    static void register(Api api) {
        Law law = new Law(api);
        for (String[] l : LISTS) {
            api.routes.put(l[0], r -> law.answer(r, c -> law.list(r, records(c, l[1]), l[2])));
            api.routes.put(l[0] + "/condition", r -> law.answer(r, c -> Api.ok(facets(records(c, l[1])))));
        }
        api.routes.put("/api/law/LigationAtlas", r -> law.answer(r, Law::atlas));
        api.routes.put("/api/law/ligationItem", r -> law.answer(r, Law::items));
    }

    /** The company of recordId (the user's unlock record or its company, or any for a vip), else of companyName. */
    private JsonObject answer(Api.Req r, Function<JsonObject, JsonObject> handler) {
        Store.User u = api.store.byAuthorization(r.authorization);
        if (u == null) return Api.fail(401, "请先登录");
        String id = given(r, "recordId") != null ? given(r, "recordId") : given(r, "companyName");
        JsonObject c = id == null ? null : Search.paidCompanyOf(api, u, id);
        return c != null ? handler.apply(c) : Api.fail(500, id == null || api.company(id) == null ? "未找到该企业" : Api.UNPAID);
    }

    private static String given(Api.Req r, String name) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? null : v;
    }

    private static List<JsonObject> records(JsonObject c, String section) {
        List<JsonObject> list = new ArrayList<>();
        if (c.has(section)) for (JsonElement e : c.getAsJsonArray(section)) list.add(e.getAsJsonObject());
        return list;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    private static String day(JsonObject o, String field) {
        String d = text(o, field);
        return d == null ? "" : d.substring(0, Math.min(10, d.length()));
    }

    /** One page, newest first; count is the number of matching records. */
    private JsonObject list(Api.Req r, List<JsonObject> records, String dateField) {
        String param = given(r, "param");
        JsonObject filter = param == null ? new JsonObject() : JsonParser.parseString(param).getAsJsonObject();
        String start = given(r, "startTime");
        String end = given(r, "endTime");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : records) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
                ok &= f.getValue().getAsString().equals(text(o, f.getKey()));
            }
            String d = day(o, dateField);
            if (ok && (start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end) <= 0)) hits.add(o);
        }
        hits.sort(Comparator.comparing((JsonObject o) -> day(o, dateField)).reversed());
        int current = given(r, "current") == null ? 1 : Integer.parseInt(given(r, "current"));
        int size = given(r, "size") == null ? 20 : Integer.parseInt(given(r, "size"));
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (current - 1) * size); i < Math.min(hits.size(), current * size); i++) page.add(hits.get(i));
        return Api.ok(page, hits.size());
    }

    /** Each facet's values with their record counts, most frequent first (empty when no record has it). */
    private static JsonObject facets(List<JsonObject> records) {
        JsonObject data = new JsonObject();
        for (String facet : FACETS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject o : records) {
                String v = text(o, facet);
                if (v != null) counts.merge(v, 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> {
                JsonObject item = new JsonObject();
                item.addProperty("value", e.getKey());
                item.addProperty("count", e.getValue());
                list.add(item);
            });
            data.add(facet, list);
        }
        return data;
    }

    /** LawMapBean: the years with records, and per year the count of each of the five types. */
    private static JsonObject atlas(JsonObject c) {
        Map<String, int[]> years = new TreeMap<>();
        for (int t = 0; t < LISTS.length; t++) {
            for (JsonObject o : records(c, LISTS[t][1])) {
                String d = day(o, LISTS[t][2]);
                if (d.length() >= 4) years.computeIfAbsent(d.substring(0, 4), k -> new int[LISTS.length])[t]++;
            }
        }
        JsonArray abscissa = new JsonArray();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, int[]> y : years.entrySet()) {
            abscissa.add(y.getKey());
            JsonArray types = new JsonArray();
            for (int t = 0; t < LISTS.length; t++) {
                JsonObject type = new JsonObject();
                type.addProperty("type", LISTS[t][3]);
                type.addProperty("count", y.getValue()[t]);
                types.add(type);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("date", y.getKey());
            entry.add("list", types);
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("abscissa", abscissa);
        data.add("list", list);
        return Api.ok(data);
    }

    /** LawListBean: counts, plaintiff/defendant counts, amounts and their share of the registered capital. */
    private static JsonObject items(JsonObject c) {
        JsonObject data = new JsonObject();
        List<JsonObject> notices = records(c, "courtNotices");
        List<JsonObject> trials = records(c, "trials");
        data.addProperty("courtNoticeCount", String.valueOf(notices.size()));
        data.addProperty("courtPlaintiffCount", String.valueOf(withRole(notices, "原告")));
        data.addProperty("courtDefendantCount", String.valueOf(withRole(notices, "被告")));
        data.addProperty("trialProcessCount", String.valueOf(trials.size()));
        data.addProperty("trialPlaintiffCount", String.valueOf(withRole(trials, "原告")));
        double capital = Double.parseDouble(text(c, "registCapi").replaceAll("^([0-9.]+).*$", "$1")) * 10000;
        String[][] sums = {{"judgments", "personJudgeDoc"}, {"executed", "executed"}, {"dishonest", "executedBreakPromise"}};
        for (String[] s : sums) {
            List<JsonObject> list = records(c, s[0]);
            double amount = 0;
            for (JsonObject o : list) amount += o.has("amount") ? o.get("amount").getAsDouble() : 0;
            data.addProperty(s[1] + "Count", String.valueOf(list.size()));
            data.addProperty(s[1] + "Amount", new DecimalFormat("0.##").format(amount / 10000) + "万元");
            data.addProperty(s[1] + "Rate", new DecimalFormat("0.00").format(amount * 100 / capital) + "%");
        }
        return Api.ok(data);
    }

    private static int withRole(List<JsonObject> records, String role) {
        int n = 0;
        for (JsonObject o : records) if (role.equals(text(o, "companyRole"))) n++;
        return n;
    }
}
