// Stand-in for the app's backend (replacement server, not the app's code): its in-memory state.
package server;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The backend's state, in memory: users by phone, tokens, SMS codes, companies queried. Every
 * method is synchronized on the store. Billing is not here: only test code calls markPaid, giveTimes
 * and setVip.
 */
public final class Store {
    /** Remaining uses of one type: 0 vip days, 1 风险分+小微分, 2 风险分, 3 小微分. */
    public static final class Times {
        public int type;
        public String describe;
        public int count;
        public int total;
    }

    public static final class User {
        public int id;
        public String phone;
        public String password;
        public String token;
        public String createTime;
        public String lastLoginTime;
        public boolean vip;
        public long vipUntil;
        public final Map<Integer, Times> times = new TreeMap<>();
        /** OrderBean.DataBean-shaped records, newest last. */
        public final List<JsonObject> orders = new ArrayList<>();
        /** UnLockOrderListBean.DataBean-shaped records, newest last. */
        public final List<JsonObject> unlocks = new ArrayList<>();
        /** Company names searched or opened, newest last, no repeats. */
        public final LinkedHashSet<String> history = new LinkedHashSet<>();
    }

    private static final String[] DESCRIBE = {"VIP会员", "风险分+小微分", "企业风险分", "小微分"};
    private static final long DAY = 24L * 3600 * 1000;

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final LinkedHashSet<String> queried = new LinkedHashSet<>();
    private final Random random = new Random();
    private int nextId = 1;

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A new id for a user, an order or an unlock record. */
    public synchronized int nextId() { return nextId++; }

    /** Keeps a new 6-digit code for the phone (replacing an older one), prints and returns it. */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[fake-backend] 短信验证码 " + phone + " : " + code);
        return code;
    }

    /** The code last sent to the phone, for test code; null if none is kept. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    public synchronized boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** Checks the code and, when right, uses it up. */
    public synchronized boolean useSms(String phone, String code) {
        if (!checkSms(phone, code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The user of the phone, made (no times, no vip) when new. */
    public synchronized User user(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.id = nextId();
            u.phone = phone;
            u.createTime = now();
            users.put(phone, u);
        }
        return u;
    }

    public synchronized User find(String phone) { return users.get(phone); }

    /** Hands out a new token for the phone's user (earlier tokens stay valid). */
    public synchronized User login(String phone) {
        User u = user(phone);
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.lastLoginTime = now();
        tokens.put(u.token, u);
        return u;
    }

    /** The user of an "Authorization: Bearer <token>" header, or null. */
    public synchronized User byAuthorization(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        return tokens.get(header.substring(7).trim());
    }

    /** Removes the user and every token it holds. */
    public synchronized void delete(User u) {
        users.remove(u.phone);
        tokens.values().removeIf(t -> t == u);
    }

    public synchronized void setPassword(String phone, String password) { user(phone).password = password; }

    /** The user's remaining uses with count > 0; a vip user also gets type 0, the days left. */
    public synchronized List<Times> times(User u) {
        List<Times> list = new ArrayList<>();
        if (isVip(u)) list.add(copy(0, (int) ((u.vipUntil - System.currentTimeMillis() + DAY - 1) / DAY), 365));
        for (Times t : u.times.values()) {
            if (t.count > 0) list.add(copy(t.type, t.count, t.total));
        }
        return list;
    }

    private static Times copy(int type, int count, int total) {
        Times t = new Times();
        t.type = type;
        t.describe = DESCRIBE[type];
        t.count = count;
        t.total = total;
        return t;
    }

    public synchronized boolean isVip(User u) { return u.vip && u.vipUntil > System.currentTimeMillis(); }

    /** Test code only: gives the phone's user n uses of the type (1, 2 or 3). */
    public synchronized void giveTimes(String phone, int type, int n) {
        Times t = user(phone).times.computeIfAbsent(type, k -> new Times());
        t.type = type;
        t.describe = DESCRIBE[type];
        t.count += n;
        t.total += n;
    }

    /** Test code only: makes the phone's user vip for a year, or not vip. */
    public synchronized void setVip(String phone, boolean vip) {
        User u = user(phone);
        u.vip = vip;
        u.vipUntil = vip ? System.currentTimeMillis() + 365 * DAY : 0;
    }

    /**
     * Test code only: marks the order paid (orderState 9) and gives what its package gives: vip for
     * effectCount days (packageType 0), else effectCount uses of its orderType.
     */
    public synchronized void markPaid(String orderId) {
        for (User u : users.values()) {
            for (JsonObject o : u.orders) {
                if (!o.get("orderId").getAsString().equals(orderId)) continue;
                o.addProperty("orderState", 9);
                o.addProperty("updateTime", now());
                int n = o.get("effectCount").getAsInt();
                if (o.get("packageType").getAsInt() == 0) {
                    u.vip = true;
                    u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + n * DAY;
                } else {
                    giveTimes(u.phone, o.get("orderType").getAsInt(), n);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no order " + orderId);
    }

    /** Notes a company as queried (search/count counts the distinct ones, search/newest lists them). */
    public synchronized void recordQuery(String companyName) {
        queried.remove(companyName);
        queried.add(companyName);
    }

    /** Names of the companies queried, newest first. */
    public synchronized List<String> queried() {
        List<String> list = new ArrayList<>(queried);
        java.util.Collections.reverse(list);
        return list;
    }
}
