/*
 * stubs/server — part of the local replacement of the app's backend server (not app code).
 * Backend: the in-memory state (seeded from seed.json) and one handler per endpoint of
 * app.network.api.DanceApiService. Rules: code 1 = success; 12138 = not logged in (missing or
 * unknown token on a protected endpoint); 888 = phone not registered; 999 = content blocked or
 * too few tickets; 0 = any other refusal. Paging is page (0-based) x offset. Ids are numeric
 * strings. SMS codes are generated and written to the server log. The login token is read from
 * the header "token" (or "Authorization: Bearer <token>").
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {

    public static final int OK = 1;
    public static final int NOT_LOGGED_IN = 12138;
    public static final int NOT_REGISTERED = 888;
    public static final int BLOCKED = 999;
    public static final int REFUSED = 0;

    /** A refusal: becomes the envelope's code and msg. */
    public static final class Fail extends RuntimeException {
        public final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A successful answer whose envelope carries its own message (the app shows it). */
    public static final class Said {
        public final String msg;
        public final Object data;

        Said(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** One stored record. */
    static final class Row extends LinkedHashMap<String, Object> {
        String s(String k) {
            Object v = get(k);
            return v == null ? "" : String.valueOf(v);
        }

        long l(String k) {
            Object v = get(k);
            if (v instanceof Number) return ((Number) v).longValue();
            try {
                return v == null || String.valueOf(v).isEmpty() ? 0 : (long) Double.parseDouble(String.valueOf(v));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) l(k);
        }

        Row set(String k, Object v) {
            put(k, v);
            return this;
        }
    }

    private interface Handler {
        Object on(StubServer.Req r) throws IOException;
    }

    private static final class Route {
        final boolean auth;
        final Handler h;

        Route(boolean auth, Handler h) {
            this.auth = auth;
            this.h = h;
        }
    }

    final String base;
    final Path dataDir;
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    // ---- tables
    final Map<String, Row> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, expiresAtMillis}
    final Map<String, Row> videos = new LinkedHashMap<>();
    final Map<String, Row> texts = new LinkedHashMap<>();
    final Map<String, Row> comments = new LinkedHashMap<>();
    final Map<String, Row> categories = new LinkedHashMap<>();
    final Map<String, Row> music = new LinkedHashMap<>();
    final Map<String, Row> teams = new LinkedHashMap<>();
    final Map<String, Map<String, Row>> members = new HashMap<>(); // team -> user -> member
    final Map<String, Row> applies = new LinkedHashMap<>();
    final Map<String, List<String>> teamMusic = new HashMap<>();
    final Set<String> clockIns = new HashSet<>(); // team|user|date
    final Set<String> relations = new HashSet<>(); // user|targetType|targetId|op
    final List<Row> history = new ArrayList<>();
    final List<Row> coinLedger = new ArrayList<>();
    final List<Row> cashLedger = new ArrayList<>();
    final List<Row> ticketLedger = new ArrayList<>();
    final List<Row> votes = new ArrayList<>();
    final List<Row> withdrawals = new ArrayList<>();
    final List<Row> vipRecords = new ArrayList<>();
    final List<Row> reports = new ArrayList<>();
    final List<Row> rewards = new ArrayList<>(); // exquisite publish rewards
    final Map<String, Row> checkins = new LinkedHashMap<>(); // coins_id -> row
    final Map<String, Integer> taskClaims = new HashMap<>(); // user|type|date -> count
    final Map<String, Integer> shares = new HashMap<>(); // user|date -> count (watch/share progress)
    final Map<String, Integer> watchSeconds = new HashMap<>(); // user|date -> s
    final Map<String, Row> newcomer = new HashMap<>();
    final Set<String> firstLoginPaid = new HashSet<>();
    final Map<String, Row> devices = new HashMap<>();
    final Map<String, Long> useTime = new HashMap<>();
    final List<Row> adRecords = new ArrayList<>();
    final Map<String, Row> uploads = new HashMap<>(); // resumable uploads by id

    Backend(String base, Path dataDir, JsonObject seed) throws IOException {
        this.base = base;
        this.dataDir = dataDir;
        this.seed = seed;
        Files.createDirectories(dataDir.resolve("media"));
        load();
        routes();
    }

    // ================================================================== public helpers

    /** The code the server last logged for {@code phone}, as a user would read it in the log. */
    public synchronized String lastSmsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** The file of a media name, generated on first use when the seed names it; null if unknown. */
    synchronized Path media(String name) throws IOException {
        if (name.contains("..")) return null;
        Path file = dataDir.resolve("media").resolve(name);
        if (Files.isRegularFile(file)) return file;
        return null;
    }

    /** Password encoding of the app (storage.PasswordEncoder): hex SHA-256 of "dance:" + password. */
    static String encodePassword(String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("dance:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverse of the app's crypto.StringEncryptor (AES/CBC, key = SHA-256("daily-dance-sign")[0..16]). */
    static String decryptSign(String sign) {
        try {
            byte[] all = Base64.getUrlDecoder().decode(sign);
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest("daily-dance-sign".getBytes(StandardCharsets.UTF_8)), 16);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
            return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    // ================================================================== dispatch

    synchronized Object call(StubServer.Req r) throws IOException {
        Route route = routes.get(r.method + " " + r.path);
        if (route == null) {
            throw new Fail(404, "no such endpoint: " + r.method + " /" + r.path);
        }
        String token = r.header("token");
        String auth = r.header("Authorization");
        if ((token == null || token.isEmpty()) && auth != null && auth.startsWith("Bearer ")) {
            token = auth.substring(7).trim();
        }
        String uid = token == null ? null : sessions.get(token);
        r.user = uid == null ? null : users.get(uid);
        if (r.user != null && r.user.l("deleted") != 0) r.user = null;
        if (route.auth && r.user == null) {
            throw new Fail(NOT_LOGGED_IN, "请先登录");
        }
        return route.h.on(r);
    }

    private void get(String path, boolean auth, Handler h) {
        routes.put("GET " + path, new Route(auth, h));
    }

    private void post(String path, boolean auth, Handler h) {
        routes.put("POST " + path, new Route(auth, h));
    }

    // ================================================================== seed

    private List<Row> rows(String key) {
        List<Row> out = new ArrayList<>();
        JsonElement e = seed.get(key);
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement item : e.getAsJsonArray()) {
            Map<String, Object> m = StubServer.GSON.fromJson(item, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            Row row = new Row();
            m.forEach((k, v) -> row.put(k, normal(v)));
            out.add(row);
        }
        return out;
    }

    private static Object normal(Object v) {
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return ((Double) v).longValue();
        if (v instanceof List) return ((List<?>) v).stream().map(Backend::normal).collect(Collectors.toList());
        return v;
    }

    private Row config;
    private Row ads;

    private Row cfg() {
        if (config == null) config = section("config");
        return config;
    }

    private Row section(String key) {
        Row c = new Row();
        if (seed.has(key)) {
            Map<String, Object> m = StubServer.GSON.fromJson(seed.get(key), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            m.forEach((k, v) -> c.put(k, normal(v)));
        }
        return c;
    }

    /** The operator changes a setting of the app config (e.g. publishes a new version or privacy text). */
    public synchronized void setConfig(String key, Object value) {
        cfg().set(key, normal(value));
    }

    /** The operator changes an ad setting; the ad config then carries a new ad_version. */
    public synchronized void setAdConfig(String key, Object value) {
        if (ads == null) ads = section("ad_config");
        ads.set(key, normal(value)).set("ad_version", ads.l("ad_version") + 1);
    }

    /** A session for a user, as a login on the phone opens one; returns its token. */
    public synchronized String openSession(String userId) {
        return String.valueOf(loginData(users.get(userId), 1).get("token"));
    }

    /** A stored field of a user (nickname, introduce, avatar, phone, real_name, coins, …), as the operator reads it. */
    public synchronized String userField(String userId, String key) {
        return users.get(userId).s(key);
    }

    /** Seconds of use the server has recorded for a user. */
    public synchronized long useTimeOf(String userId) {
        return useTime.getOrDefault(userId, 0L);
    }

    /** Seconds of watching the server has recorded for a user today (saveWatchTime). */
    public synchronized int watchSecondsOf(String userId) {
        return watchSeconds.getOrDefault(userId + "|" + today(), 0);
    }

    /** Whether a user has a relation on (type 0 user, 1 video, 2 article, 3 comment; op 1 like, 2 collect, 3 follow). */
    public synchronized boolean hasRelation(String userId, int type, String id, int op) {
        return relations.contains(userId + "|" + type + "|" + id + "|" + op);
    }

    /** Whether a work (type 1 video, 2 article) is still stored. */
    public synchronized boolean hasWork(int type, String id) {
        return (type == 2 ? texts : videos).containsKey(id);
    }

    /** The texts of the comments on a work (type 1 video, 2 article). */
    public synchronized List<String> commentTexts(int type, String worksId) {
        return comments.values().stream().filter(c -> c.i("type") == type && c.s("works_id").equals(worksId))
                .map(c -> c.s("content")).collect(Collectors.toList());
    }

    /** The content of a user's newest coin record. */
    public synchronized String lastCoinRecord(String userId) {
        for (int i = coinLedger.size() - 1; i >= 0; i--) {
            if (coinLedger.get(i).s("user_id").equals(userId)) return coinLedger.get(i).s("content");
        }
        return "";
    }

    /** A stored value of a video's row (ticket, week_ticket, ...). */
    public synchronized String videoValue(String videoId, String key) {
        return videos.get(videoId).s(key);
    }

    /** The operator sets a stored value of a user's row. */
    public synchronized void setUserValue(String userId, String key, Object value) {
        users.get(userId).set(key, normal(value));
    }

    /** Whether a device (its decrypted sign) has reported in. */
    public synchronized boolean knowsDevice(String deviceId) {
        return devices.containsKey(deviceId);
    }

    /** The content reports received so far (type, target_id, source, desc, user_id). */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    /** The comments on a video, oldest first: id, pid, user_id, content, like_num. */
    public synchronized List<Map<String, Object>> commentsOn(String videoId) {
        return comments.values().stream().filter(c -> c.s("works_id").equals(videoId) && c.i("type") != 2)
                .map(c -> map("id", c.s("id"), "pid", c.s("pid"), "user_id", c.s("user_id"), "content", c.s("content"), "like_num", c.l("like_num")))
                .collect(Collectors.toList());
    }

    /** Another user writes a comment on a video (pid: the comment answered, or ""), as saveComment stores it. */
    public synchronized String addComment(String videoId, String pid, String userId, String text) {
        Row c = new Row().set("id", newId()).set("works_id", videoId).set("type", 1L).set("pid", pid)
                .set("user_id", userId).set("content", text).set("like_num", 0L).set("addtime", stamp(0));
        comments.put(c.s("id"), c);
        videos.get(videoId).set("comment_num", videos.get(videoId).l("comment_num") + 1);
        return c.s("id");
    }

    /** The id of the team a user belongs to, or null. */
    public synchronized String teamOfUser(String userId) {
        return teamOf(userId);
    }

    /** A team's stored fields (name, cover, province, city, introduction, join_status...), or null. */
    public synchronized Map<String, Object> teamRow(String teamId) {
        Row t = teams.get(teamId);
        return t == null ? null : new LinkedHashMap<>(t);
    }

    /** The user ids of a team's members. */
    public synchronized Set<String> teamMemberIds(String teamId) {
        return new HashSet<>(members.getOrDefault(teamId, Map.of()).keySet());
    }

    /** The music ids of a team's music list. */
    public synchronized List<String> teamMusicIds(String teamId) {
        return new ArrayList<>(teamMusic.getOrDefault(teamId, List.of()));
    }

    private void load() throws IOException {
        long now = System.currentTimeMillis() / 1000;
        for (Row u : rows("users")) {
            u.set("password", u.s("password").isEmpty() ? "" : encodePassword(u.s("password")));
            u.putIfAbsent("coins", 0L);
            u.putIfAbsent("money_cents", 0L);
            u.putIfAbsent("ticket_num", 0L);
            u.set("vip_expire", u.l("vip_days") > 0 ? now + u.l("vip_days") * 86400 : 0L);
            u.putIfAbsent("created", stamp(0));
            users.put(u.s("id"), u);
        }
        for (Row c : rows("categories")) categories.put(c.s("id"), c);
        for (Row m : rows("music")) music.put(m.s("id"), m.set("addtime", m.get("addtime") == null ? stamp(0) : m.get("addtime")));
        for (Row v : rows("videos")) {
            v.putIfAbsent("status", 1L);
            v.putIfAbsent("addtime", stamp(0));
            v.putIfAbsent("release_time", v.get("addtime"));
            v.putIfAbsent("is_synchronize", "1");
            for (String k : new String[]{"like_num", "collect_num", "comment_num", "browse_num", "ticket", "week_ticket"}) v.putIfAbsent(k, 0L);
            videos.put(v.s("id"), v);
        }
        for (Row t : rows("texts")) {
            t.putIfAbsent("status", 1L);
            t.putIfAbsent("addtime", stamp(0));
            t.putIfAbsent("release_time", t.get("addtime"));
            t.putIfAbsent("is_synchronize", "1");
            for (String k : new String[]{"like_num", "collect_num", "comment_num"}) t.putIfAbsent(k, 0L);
            texts.put(t.s("id"), t);
        }
        for (Row t : rows("teams")) {
            String id = t.s("id");
            Map<String, Row> ms = new LinkedHashMap<>();
            Object list = t.remove("members");
            if (list instanceof List) {
                for (Object uid : (List<?>) list) {
                    String u = String.valueOf(uid);
                    ms.put(u, new Row().set("user_id", u).set("have_status", u.equals(t.s("founder_id")) ? 1L : 0L)
                            .set("ticket", 0L).set("coins", 0L).set("money", "0.00").set("equipment", ""));
                }
            }
            members.put(id, ms);
            Object mus = t.remove("music_ids");
            List<String> mids = new ArrayList<>();
            if (mus instanceof List) for (Object o : (List<?>) mus) mids.add(String.valueOf(o));
            teamMusic.put(id, mids);
            t.putIfAbsent("status", 1L);
            t.putIfAbsent("join_status", 0L);
            t.putIfAbsent("week_ticket", 0L);
            t.putIfAbsent("total_ticket", 0L);
            t.putIfAbsent("clock_in_reward", 10L);
            t.putIfAbsent("addtime", stamp(0));
            teams.put(id, t);
        }
        for (Row c : rows("comments")) comments.put(c.s("id"), c);
        for (Row c : comments.values()) { // seeded comments count on their work, as saveComment counts new ones
            Row w = c.i("type") == 2 ? texts.get(c.s("works_id")) : videos.get(c.s("works_id"));
            if (w != null) w.set("comment_num", w.l("comment_num") + 1);
        }
        for (Row vr : rows("vip_records")) vipRecords.add(vr);
        for (Row rw : rows("exquisite_rewards")) rewards.add(rw);
        for (Row c : rows("checkins")) { // earlier check-ins, days_ago before the server's start
            String id = newId();
            checkins.put(id, new Row().set("id", id).set("user_id", c.s("user_id")).set("date", LocalDate.now().minusDays(c.l("days_ago")).toString())
                    .set("coins", checkinCoins(0)).set("doubled", 0L));
        }
        // media named by the data
        Set<String> names = new HashSet<>();
        for (Row u : users.values()) { names.add(u.s("avatar")); names.add(u.s("background_image")); }
        for (Row v : videos.values()) { names.add(v.s("cover_image")); names.add(v.s("video")); }
        for (Row v : videos.values()) { names.add(v.s("video_480")); names.add(v.s("video_720")); names.add(v.s("video_1080")); }
        for (Row t : texts.values()) names.addAll(Arrays.asList(t.s("images").split(",")));
        for (Row m : music.values()) { names.add(m.s("audio_link")); names.add(m.s("cover_image")); }
        for (Row t : teams.values()) names.add(t.s("cover"));
        for (Row c : categories.values()) { names.add(c.s("image")); names.add(c.s("background_image")); names.add(c.s("style_image")); }
        for (Row a : rows("avatars")) names.add(a.s("name"));
        Row cfg = cfg();
        for (String k : new String[]{"start_image", "apk", "vip_avatar", "home_top_bg", "share_logo"}) names.add(cfg.s(k));
        for (Row t : rows("tab_icons")) { names.add(t.s("normal_icon")); names.add(t.s("select_icon")); }
        for (Row v : rows("vip_rule")) names.add(v.s("image"));
        for (String n : names) {
            if (n != null && !n.isBlank() && !n.startsWith("http")) Media.ensure(dataDir.resolve("media"), n.trim());
        }
    }

    // ================================================================== small helpers

    private static String stamp(long offsetSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetSeconds * 1000));
    }

    /** A stamp as the app sorts by it: decimal seconds since 1970 ("0" for none). */
    private static String epoch(String stamp) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stamp).getTime() / 1000);
        } catch (java.text.ParseException | NullPointerException e) {
            return "0";
        }
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    String url(String name) {
        if (name == null || name.isBlank()) return "";
        return name.startsWith("http") ? name : base + "media/" + name;
    }

    private String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static int num(String v, int def) {
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String need(StubServer.Req r, String key) {
        String v = r.p(key);
        if (v == null || v.isBlank()) throw new Fail(REFUSED, "缺少参数 " + key);
        return v.trim();
    }

    private static <T> List<T> page(StubServer.Req r, List<T> all) {
        int page = Math.max(0, num(r.p("page"), 0));
        int size = Math.max(1, num(r.p("offset"), 20));
        int from = Math.min(all.size(), page * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> content(Object list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", list);
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String money(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    private static long cents(String money) {
        try {
            return Math.round(Double.parseDouble(money.trim()) * 100);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Fail(REFUSED, "金额不正确");
        }
    }

    private Row user(String id) {
        Row u = users.get(id);
        if (u == null || u.l("deleted") != 0) throw new Fail(REFUSED, "用户不存在");
        return u;
    }

    private Row byPhone(String phone) {
        for (Row u : users.values()) if (phone.equals(u.s("phone")) && u.l("deleted") == 0) return u;
        return null;
    }

    private boolean isVip(Row u) {
        return u != null && u.l("vip_expire") > System.currentTimeMillis() / 1000;
    }

    private String vipAvatar(Row u) {
        return isVip(u) ? url(cfg().s("vip_avatar")) : "";
    }

    private boolean rel(Row viewer, int type, String target, int op) {
        return viewer != null && relations.contains(viewer.s("id") + "|" + type + "|" + target + "|" + op);
    }

    private long count(Predicate<String> p) {
        return relations.stream().filter(p).count();
    }

    private long fans(String uid) {
        return count(k -> k.matches("\\d+\\|0\\|" + uid + "\\|3"));
    }

    private long follows(String uid) {
        return count(k -> k.startsWith(uid + "|0|") && k.endsWith("|3"));
    }

    private long obtainedLikes(String uid) {
        long n = 0;
        for (Row v : videos.values()) if (uid.equals(v.s("author_id"))) n += v.l("like_num");
        for (Row t : texts.values()) if (uid.equals(t.s("author_id"))) n += t.l("like_num");
        return n;
    }

    private long videoCount(String uid) {
        return videos.values().stream().filter(v -> uid.equals(v.s("author_id")) && v.i("status") == 1 && v.l("is_draft") == 0).count();
    }

    private void coins(Row u, long delta, String content, boolean doubled) {
        if (u.l("coins") + delta < 0) throw new Fail(REFUSED, "秀币不足");
        u.set("coins", u.l("coins") + delta);
        coinLedger.add(new Row().set("id", newId()).set("user_id", u.s("id")).set("coins", Math.abs(delta))
                .set("content", content).set("status", delta >= 0 ? 1L : 2L).set("is_double", doubled ? "1" : "0").set("addtime", stamp(0)));
    }

    private void cash(Row u, long deltaCents, String content) {
        if (u.l("money_cents") + deltaCents < 0) throw new Fail(REFUSED, "余额不足");
        u.set("money_cents", u.l("money_cents") + deltaCents);
        cashLedger.add(new Row().set("id", newId()).set("user_id", u.s("id")).set("money", money(Math.abs(deltaCents)))
                .set("content", content).set("status", deltaCents >= 0 ? 1L : 2L).set("addtime", stamp(0)));
    }

    private void tickets(Row u, long delta, String content) {
        if (u.l("ticket_num") + delta < 0) throw new Fail(BLOCKED, "票数不足，请先兑换票券");
        u.set("ticket_num", u.l("ticket_num") + delta);
        ticketLedger.add(new Row().set("id", newId()).set("user_id", u.s("id")).set("ticket", Math.abs(delta))
                .set("content", content).set("status", delta >= 0 ? 1L : 2L).set("addtime", stamp(0)));
    }

    private String teamOf(String uid) {
        for (Map.Entry<String, Map<String, Row>> e : members.entrySet()) {
            if (e.getValue().containsKey(uid) && teams.containsKey(e.getKey())) return e.getKey();
        }
        return null;
    }

    // ================================================================== views

    private Map<String, Object> loginData(Row u, int loginType) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.s("id"));
        return map("user_id", u.s("id"), "token", token, "is_vip", isVip(u) ? u.l("vip_expire") : 0L, "login_type", loginType);
    }

    private Map<String, Object> videoDetail(Row v, Row viewer) {
        Row a = users.getOrDefault(v.s("author_id"), new Row());
        String file = url(v.s("video"));
        List<Map<String, Object>> res = new ArrayList<>();
        String[][] q = {{"video_480", "标清"}, {"video_720", "高清"}, {"video_1080", "超清"}};
        for (String[] k : q) {
            String u = v.s(k[0]).isEmpty() ? file : url(v.s(k[0]));
            if (!u.isEmpty()) res.add(map("name", k[1], "url", u, "vip", "video_1080".equals(k[0]) ? "1" : "0")); // 超清 is for VIP users
        }
        Row m = music.getOrDefault(v.s("music_id"), new Row());
        Row cat = categories.getOrDefault(v.s("category_id"), new Row());
        Map<String, Object> d = map(
                "id", v.s("id"), "name", v.s("name"), "cover_image", url(v.s("cover_image")), "video_type", v.s("video_type"),
                "status", v.s("status"), "review_description", v.s("review_description"), "release_time", v.s("release_time"),
                "addtime", v.s("addtime"), "duration", v.s("duration"), "video_size", v.s("video_size"),
                "original_resolution", res.isEmpty() ? "" : res.get(res.size() - 1).get("url"),
                "video_480", res.isEmpty() ? "" : res.get(0).get("url"), "video_720", res.size() > 1 ? res.get(1).get("url") : "",
                "video_1080", res.size() > 2 ? res.get(2).get("url") : "", "is_transcoding", res.size() > 1 ? 1 : 0, // several clarities: transcoded
                "resolution", res, "time_axis_list", v.getOrDefault("time_axis_list", new ArrayList<>()),
                "author_id", a.s("id"), "author_name", a.s("nickname"), "user_name", a.s("nickname"),
                "user_avatar", url(a.s("avatar")), "author_avatar", url(a.s("avatar")), "vip_avatar", vipAvatar(a),
                "fans_num", fans(a.s("id")), "video_num", videoCount(a.s("id")),
                "avatars", votes.stream().filter(x -> x.i("target_type") == 2 && v.s("id").equals(x.s("target_id")))
                        .map(x -> url(users.getOrDefault(x.s("user_id"), new Row()).s("avatar"))).distinct().limit(3).collect(Collectors.toList()),
                "like_num", v.l("like_num"), "comment_num", v.l("comment_num"), "browse_num", v.l("browse_num"),
                "collect_num", v.l("collect_num"), "ticket", v.l("ticket"),
                "is_like", rel(viewer, 1, v.s("id"), 1) ? 1 : 0, "is_collect", rel(viewer, 1, v.s("id"), 2) ? 1 : 0,
                "is_follow", rel(viewer, 0, a.s("id"), 3) ? 1 : 0, "is_self", viewer != null && viewer.s("id").equals(a.s("id")) ? 1 : 0,
                "is_vip", isVip(viewer) ? 1 : 0,
                "music_id", v.s("music_id"), "music_name", m.s("name"), "music_author_name", users.getOrDefault(m.s("author_id"), new Row()).s("nickname"),
                "music_cover_image", url(m.s("cover_image")), "audio_link", url(m.s("audio_link")),
                "category_id", v.s("category_id"), "p_category_id", v.s("p_category_id"), "category_text", cat.s("name"),
                "dance_team_id", v.s("dance_team_id"), "is_synchronize", v.s("is_synchronize"),
                "share_url", base + "h5/#/pages/share/video?id=" + v.s("id"), "share_title", v.s("name"),
                "share_logo", url(v.s("cover_image")), "share_description", "来看看这支舞");
        return d;
    }

    private Map<String, Object> videoItem(Row v) {
        Row a = users.getOrDefault(v.s("author_id"), new Row());
        Row cat = categories.getOrDefault(v.s("category_id"), new Row());
        return map("id", v.s("id"), "name", v.s("name"), "cover_image", url(v.s("cover_image")), "author_id", a.s("id"),
                "user_name", a.s("nickname"), "user_avatar", url(a.s("avatar")), "author_name", a.s("nickname"),
                "author_avatar", url(a.s("avatar")), "vip_avatar", vipAvatar(a), "like_num", v.l("like_num"),
                "browse_num", v.l("browse_num"), "addtime", v.s("addtime"), "video_length", num(v.s("duration"), 0),
                "cate_name", cat.s("name"), "release_time", v.s("release_time"), "status", v.s("status"));
    }

    private Map<String, Object> textDetail(Row t, Row viewer) {
        Row a = users.getOrDefault(t.s("author_id"), new Row());
        List<String> imgs = new ArrayList<>();
        for (String s : t.s("images").split(",")) if (!s.isBlank()) imgs.add(url(s.trim()));
        return map("id", t.s("id"), "title", t.s("title"), "content", t.s("content"), "images", String.join(",", imgs),
                "author_id", a.s("id"), "author_name", a.s("nickname"), "author_avatar", url(a.s("avatar")), "vip_avatar", vipAvatar(a),
                "like_num", t.l("like_num"), "collect_num", t.l("collect_num"), "comment_num", t.l("comment_num"),
                "is_like", rel(viewer, 2, t.s("id"), 1) ? 1 : 0, "is_collect", rel(viewer, 2, t.s("id"), 2) ? 1 : 0,
                "is_follow", rel(viewer, 0, a.s("id"), 3) ? 1 : 0, "is_self", viewer != null && viewer.s("id").equals(a.s("id")) ? 1 : 0,
                "status", t.i("status"), "review_description", t.s("review_description"), "is_synchronize", t.s("is_synchronize"),
                "dance_team_id", t.s("dance_team_id"), "release_time", t.s("release_time"), "addtime", t.s("addtime"),
                "release_timestamp", epoch(t.s("release_time")),
                "share_url", base + "h5/#/pages/share/text?id=" + t.s("id"), "share_title", t.s("title"),
                "share_logo", imgs.isEmpty() ? "" : imgs.get(0), "share_description", t.s("content"));
    }

    private List<Row> published(Collection<Row> rows) {
        return rows.stream().filter(v -> v.i("status") == 1 && v.l("is_draft") == 0).collect(Collectors.toList());
    }

    private static List<Row> newestFirst(List<Row> rows) {
        rows.sort(Comparator.comparing((Row x) -> x.s("addtime")).thenComparing(x -> x.l("id")).reversed());
        return rows;
    }

    private Map<String, Object> musicItem(Row m) {
        Row a = users.getOrDefault(m.s("author_id"), new Row());
        return map("id", m.s("id"), "name", m.s("name"), "audio_link", url(m.s("audio_link")), "cover_image", url(m.s("cover_image")),
                "duration", m.s("duration"), "author_id", a.s("id"), "author_name", a.s("nickname"), "author_avatar", url(a.s("avatar")),
                "browse_num", m.l("browse_num"), "addtime", m.s("addtime"));
    }

    private Map<String, Object> comment(Row c, Row viewer, boolean withReplies) {
        Row a = users.getOrDefault(c.s("user_id"), new Row());
        Map<String, Object> m = map("id", c.s("id"), "content", c.s("content"), "addtime", c.s("addtime"), "user_id", a.s("id"),
                "author_name", a.s("nickname"), "author_avatar", url(a.s("avatar")), "vip_avatar", vipAvatar(a),
                "like_num", c.l("like_num"), "is_like", rel(viewer, 3, c.s("id"), 1) ? 1 : 0, "pid", c.s("pid"),
                "works_id", c.s("works_id"), "type", c.i("type"));
        if (withReplies) {
            List<Row> replies = comments.values().stream().filter(x -> c.s("id").equals(x.s("pid"))).collect(Collectors.toList());
            m.put("total_replies", replies.size());
            m.put("replies", replies.stream().limit(2).map(x -> comment(x, viewer, false)).collect(Collectors.toList()));
        }
        return m;
    }

    private Map<String, Object> team(Row t, Row viewer) {
        Row f = users.getOrDefault(t.s("founder_id"), new Row());
        Map<String, Row> ms = members.getOrDefault(t.s("id"), Map.of());
        String role = viewer == null ? "0" : ms.containsKey(viewer.s("id")) ? ms.get(viewer.s("id")).s("have_status")
                : applies.values().stream().anyMatch(a -> a.s("team_id").equals(t.s("id")) && a.s("user_id").equals(viewer.s("id")) && a.i("status") == 0) ? "3" : "0";
        return map("id", t.s("id"), "name", t.s("name"), "desc", t.s("introduction"), "introduction", t.s("introduction"),
                "cover", url(t.s("cover")), "province", t.s("province"), "city", t.s("city"), "founder_id", t.s("founder_id"),
                "invite_code", t.s("id"), "join_status", t.i("join_status"), "member_num", ms.size(), "status", t.i("status"),
                "have_status", role, "user_name", f.s("nickname"), "user_avatar", url(f.s("avatar")), "week_ticket", t.l("week_ticket"),
                "addtime", t.s("addtime"), "share_url", base + "h5/#/pages/share/team?id=" + t.s("id"), "share_title", t.s("name"),
                "share_logo", url(t.s("cover")), "share_description", t.s("introduction"), "download_url", base + "media/" + cfg().s("apk"));
    }

    private Map<String, Object> profile(Row u, Row viewer) {
        String id = u.s("id");
        return map("id", id, "nickname", u.s("nickname"), "avatar", url(u.s("avatar")), "vip_avatar", vipAvatar(u),
                "is_vip", isVip(u) ? u.l("vip_expire") : 0L, "is_authentication", u.i("is_authentication"), "real_name", u.s("real_name"),
                "real_id", u.s("idcard"), "phone", u.s("phone"), "fans_num", fans(id), "attention_num", follows(id),
                "video_num", videoCount(id), "coins", u.l("coins"), "wallet", money(u.l("money_cents")),
                "customer_service", base + "h5/#/pages/service/index", "share_url", base + "h5/#/pages/share/invite?code=" + u.s("id"),
                "share_title", "一起来跳舞", "share_description", "邀请你加入", "share_logo", url(cfg().s("share_logo")),
                "share_poster_list", List.of(url(cfg().s("share_logo"))),
                "vip_rule", rows("vip_rule").stream().map(v -> map("title", v.s("title"), "content", v.s("content"), "image", url(v.s("image")))).collect(Collectors.toList()),
                "background_image", url(u.s("background_image")), "introduce", u.s("introduce"), "belonging", u.s("belonging"),
                "obtain_like_num", obtainedLikes(id), "inviteReward", cfg().s("invite_reward"), "identifier", "DD" + id,
                "is_follow", rel(viewer, 0, id, 3) ? 1 : 0, "is_self", viewer != null && viewer.s("id").equals(id) ? 1 : 0);
    }

    // ================================================================== SMS

    private String sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(REFUSED, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000)});
        StubServer.LOG.info("SMS code for " + phone + ": " + code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return code;
    }

    private void checkCode(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(code)) {
            throw new Fail(REFUSED, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private Row newUser(String phone) {
        Row u = new Row().set("id", newId()).set("phone", phone).set("nickname", "舞友" + phone.substring(Math.max(0, phone.length() - 4)))
                .set("avatar", rows("avatars").isEmpty() ? "" : rows("avatars").get(0).s("name")).set("coins", 0L).set("money_cents", 0L)
                .set("ticket_num", 0L).set("vip_expire", 0L).set("password", "").set("introduce", "").set("belonging", "")
                .set("created", stamp(0));
        users.put(u.s("id"), u);
        newcomer.put(u.s("id"), new Row().set("status", 0L).set("days", 0L).set("last", ""));
        return u;
    }

    // ================================================================== Qiniu-style upload

    /** A user's works as the server keeps them (videos, then image-text posts), for tests. */
    public synchronized List<Map<String, Object>> worksOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Row> table : java.util.Arrays.asList(videos, texts)) {
            for (Row w : table.values()) if (w.s("author_id").equals(userId)) out.add(new LinkedHashMap<>(w));
        }
        return out;
    }

    synchronized Object qiniu(StubServer.Req r) throws IOException {
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8).trim() : r.p("token");
        // An upload token passes here when it merely splits into three colon-separated pieces. The
        // signature and the deadline in the policy are never checked, whereas Qiniu rejects a
        // token whose signature does not match the bucket's secret key.
        if (token == null || token.split(":").length != 3) return new Fail(401, "bad token");
        String key;
        if (r.path.isEmpty()) { // form upload
            byte[] file = r.files.get("file");
            if (file == null) return new Fail(400, "no file");
            // Without a "key" field, the stub names the object "upload-" plus a fresh id. Qiniu
            // instead stores an object uploaded without a key under its file hash.
            key = r.p("key") != null ? r.p("key") : "upload-" + newId();
            store(key, file);
            // The "hash" here is the lowercase hex SHA-1 of the whole file. Qiniu answers with its
            // own URL-safe Base64 etag, which is computed over 4 MB blocks.
            return map("hash", sha1(file), "key", key);
        }
        // buckets/{bucket}/objects/{b64key}/uploads[/{uploadId}[/{part}]]
        String[] p = r.path.split("/");
        if (p.length < 5 || !"objects".equals(p[2]) || !"uploads".equals(p[4])) return new Fail(404, "bad path");
        // A "~" in the object segment gets the same "upload-" plus id name that the form upload
        // uses. Qiniu, by contrast, names a keyless upload by its hash.
        key = "~".equals(p[3]) ? "upload-" + newId() : new String(Base64.getUrlDecoder().decode(p[3]), StandardCharsets.UTF_8);
        if (p.length == 5 && "POST".equals(r.method)) {
            String id = newId();
            uploads.put(id, new Row().set("key", key));
            return map("uploadId", id, "expireAt", System.currentTimeMillis() / 1000 + 86400);
        }
        Row up = uploads.get(p[5]);
        if (up == null) return new Fail(612, "no such upload");
        if (p.length == 7 && "PUT".equals(r.method)) {
            up.put("part" + p[6], r.body);
            return map("etag", sha1(r.body), "md5", md5(r.body));
        }
        if (p.length == 6 && "POST".equals(r.method)) {
            JsonObject req = StubServer.GSON.fromJson(new String(r.body, StandardCharsets.UTF_8), JsonObject.class);
            java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
            for (JsonElement part : req.getAsJsonArray("parts")) {
                byte[] b = (byte[]) up.get("part" + part.getAsJsonObject().get("partNumber").getAsInt());
                if (b != null) all.write(b);
            }
            store(key, all.toByteArray());
            uploads.remove(p[5]);
            return map("hash", sha1(all.toByteArray()), "key", key);
        }
        if (p.length == 6 && "DELETE".equals(r.method)) {
            uploads.remove(p[5]);
            return map();
        }
        return new Fail(404, "bad request");
    }

    private void store(String key, byte[] bytes) throws IOException {
        Path file = dataDir.resolve("media").resolve(key.replace("..", "_"));
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
        StubServer.LOG.info("stored upload " + key + " (" + bytes.length + " bytes)");
    }

    private static String sha1(byte[] b) {
        return digest("SHA-1", b);
    }

    private static String md5(byte[] b) {
        return digest("MD5", b);
    }

    private static String digest(String alg, byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(alg).digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String qiniuToken(String bucket) {
        try {
            String policy = StubServer.b64url(("{\"scope\":\"" + bucket + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}")
                    .getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA1");
            // The stub signs the policy with a fixed local key under a fixed access-key name. The
            // upload handler above never re-checks this signature.
            mac.init(new SecretKeySpec("local-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return "localak:" + StubServer.b64url(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8))) + ":" + policy;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ================================================================== routes


    private List<Row> hotWordRows;

    private List<Row> hotWords() {
        if (hotWordRows == null) hotWordRows = rows("hot_words");
        return hotWordRows;
    }

    private void devices(String sign, Row user) {
        if (sign == null || sign.isEmpty()) return;
        String id = decryptSign(sign);
        Row d = devices.computeIfAbsent(id == null ? sign : id, k -> new Row().set("device_id", k));
        d.set("last_seen", stamp(0));
        if (user != null) d.set("user_id", user.s("id"));
    }

    private Row member(String uid) {
        // have_status as the app reads it: 1 leader, 0 member (2 would read as a pending review)
        return new Row().set("user_id", uid).set("have_status", 0L).set("ticket", 0L).set("coins", 0L).set("money", "0.00").set("equipment", "");
    }

    private boolean checkedIn(String uid, LocalDate day) {
        String d = day.toString();
        return checkins.values().stream().anyMatch(c -> c.s("user_id").equals(uid) && c.s("date").equals(d));
    }

    /** Days in a row up to yesterday (or today, if today is done). */
    private int checkinStreak(String uid) {
        LocalDate d = checkedIn(uid, LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (checkedIn(uid, d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** How many days before today the shown 7-day strip starts. */
    private int streakStart(String uid) {
        int streak = checkinStreak(uid);
        int doneToday = checkedIn(uid, LocalDate.now()) ? 1 : 0;
        return (streak - doneToday) % 7 + (doneToday == 1 && streak % 7 == 0 ? 0 : 0);
    }

    private static long checkinCoins(int dayIndex) {
        return 10L + 10L * dayIndex;
    }

    /** How often the user did the task's action today (what may be claimed). */
    private int taskProgress(Row u, String type) {
        String me = u.s("id");
        switch (type) {
            case "2": // sharing is reported by the share SDK on the device only: trusted
            case "4": // a rewarded ad is verified on the device (recordAd is logged): trusted
                return Integer.MAX_VALUE;
            case "3": return shares.getOrDefault(me + "|play|" + today(), 0);
            case "5": return (int) votes.stream().filter(v -> v.s("user_id").equals(me) && v.s("addtime").startsWith(today())).count();
            case "6": return !u.s("introduce").isEmpty() && !u.s("avatar").isEmpty() ? 1 : 0;
            case "7": return (int) videos.values().stream().filter(v -> me.equals(v.s("author_id")) && v.s("addtime").startsWith(today())).count();
            default: return 0;
        }
    }

    private Map<String, Object> rankRow(String uid, String video, int rank, Map<String, Long> sum, Map<String, Long> week) {
        Row u = users.getOrDefault(uid, new Row());
        return map("id", uid, "user_id", uid, "user_name", u.s("nickname"), "user_avatar", url(u.s("avatar")), "video_id", video,
                "rank", rank, "ticket", sum.getOrDefault(uid, 0L), "week_ticket", week.getOrDefault(uid, 0L));
    }

    private void routes() {
        // ---------------------------------------------------------- auth / account
        post("login/send/code", false, r -> {
            String phone = need(r, "phone");
            String type = r.p("type");
            Row u = byPhone(phone);
            if ((type == null || type.isEmpty()) && u == null) throw new Fail(NOT_REGISTERED, "请先注册");
            if ("1".equals(type) && u != null) throw new Fail(REFUSED, "该手机号已注册");
            if ("2".equals(type) && u == null) throw new Fail(NOT_REGISTERED, "请先注册");
            sendCode(phone);
            return null;
        });
        post("login/phone/code", false, r -> {
            String phone = need(r, "phone");
            checkCode(phone, need(r, "code"));
            Row u = byPhone(phone);
            if ("2".equals(r.p("type"))) {
                if (u != null) throw new Fail(REFUSED, "该手机号已注册");
                u = newUser(phone);
                if (r.p("password") != null) u.set("password", r.p("password"));
                if (r.p("invite_code") != null && users.containsKey(r.p("invite_code"))) u.set("inviter_id", r.p("invite_code"));
            } else if (u == null) {
                throw new Fail(NOT_REGISTERED, "请先注册");
            }
            devices(r.p("sign"), u);
            return loginData(u, 1);
        });
        post("login/phone/password", false, r -> {
            Row u = byPhone(need(r, "phone"));
            if (u == null) throw new Fail(NOT_REGISTERED, "请先注册");
            if (u.s("password").isEmpty() || !u.s("password").equals(need(r, "password"))) throw new Fail(REFUSED, "账号或密码错误");
            devices(r.p("sign"), u);
            return loginData(u, 2);
        });
        post("Login/phoneOneClickLogin", false, r -> {
            // A carrier token cannot be checked offline: the carrier SDK stand-in hands the app
            // "gy:<number>:<nonce>" for the number it is configured with, and that number logs in.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("gy:(1\\d{10}):[0-9a-f]+").matcher(need(r, "token"));
            if (!m.matches()) throw new Fail(REFUSED, "一键登录不可用，请使用验证码登录");
            String phone = m.group(1);
            Row u = byPhone(phone);
            if (u == null) u = newUser(phone);
            devices(r.p("sign"), u);
            return loginData(u, 4);
        });
        post("login/wx/empower", false, r -> {
            String openid = "wx_" + need(r, "code");
            for (Row u : users.values()) {
                if (openid.equals(u.s("wx_openid")) && u.l("deleted") == 0) {
                    Map<String, Object> d = loginData(u, 3);
                    d.put("openid", openid);
                    d.put("user_tel", 1);
                    return d;
                }
            }
            return map("user_tel", 0, "openid", openid, "token", "", "user_id", "", "is_vip", 0L, "login_type", 3);
        });
        post("login/wx/bind", false, r -> {
            String phone = need(r, "phone");
            checkCode(phone, need(r, "code"));
            Row u = byPhone(phone);
            if (u == null) u = newUser(phone);
            u.set("wx_openid", need(r, "openid"));
            return loginData(u, 3);
        });
        post("login/logout", true, r -> {
            sessions.entrySet().removeIf(e -> e.getKey().equals(r.header("token")));
            return null;
        });
        get("login/logoff", true, r -> {
            r.user.set("deleted", 1L).set("phone", "deleted-" + r.user.s("id"));
            sessions.values().removeIf(uid -> uid.equals(r.user.s("id")));
            return null;
        });
        get("user/intel", true, r -> profile(r.user, r.user));
        get("user/others/intel", false, r -> profile(user(need(r, "id")), r.user));
        post("user/update/name", true, r -> {
            String name = need(r, "name");
            // type 1 is the author intro (AuthorIntroActivity); otherwise the nickname
            if ("1".equals(r.p("type"))) {
                r.user.set("introduce", name);
                return null;
            }
            if (name.length() > 20) throw new Fail(REFUSED, "昵称过长");
            r.user.set("nickname", name);
            return null;
        });
        post("user/update/avatar", true, r -> {
            String url = need(r, "avatar");
            String name = url.startsWith(base + "media/") ? url.substring((base + "media/").length()) : url;
            r.user.set("1".equals(r.p("type")) ? "background_image" : "avatar", name);
            return null;
        });
        get("user/userAvatar", false, r -> content(rows("avatars").stream().map(a -> url(a.s("name"))).collect(Collectors.toList())));
        post("user/update/phone/send", true, r -> {
            String phone = need(r, "phone");
            if (byPhone(phone) != null) throw new Fail(REFUSED, "该手机号已被绑定");
            sendCode(phone);
            r.user.set("pending_phone", phone);
            return null;
        });
        post("user/update/phone/verify", true, r -> {
            checkCode(r.user.s("phone"), need(r, "code"));
            r.user.set("phone_verified", 1L);
            return null;
        });
        post("user/update/phone", true, r -> {
            String phone = need(r, "phone");
            if (r.user.l("phone_verified") == 0) throw new Fail(REFUSED, "请先验证原手机号");
            checkCode(phone, need(r, "code"));
            r.user.set("phone", phone).set("phone_verified", 0L);
            return null;
        });
        post("user/save/password", false, r -> {
            String phone = need(r, "phone");
            Row u = byPhone(phone);
            if (u == null) throw new Fail(NOT_REGISTERED, "请先注册");
            checkCode(phone, need(r, "code"));
            u.set("password", need(r, "password"));
            return null;
        });
        Handler auth = r -> {
            String idcard = need(r, "idcard");
            if (!idcard.matches("\\d{17}[\\dXx]")) throw new Fail(REFUSED, "身份证号格式不正确");
            r.user.set("idcard", idcard).set("real_name", need(r, "name")).set("is_authentication", 1L);
            return null;
        };
        post("Authentication", true, auth);
        post("Authentication/edit", true, auth);
        post("user/usetime", true, r -> {
            long total = useTime.merge(r.user.s("id"), (long) num(r.p("num"), 0), Long::sum);
            return map("time", cfg().l("max_use_time"), "total", total);
        });
        post("index/receiveSign", false, r -> {
            devices(need(r, "sign"), r.user);
            return null;
        });

        // ---------------------------------------------------------- videos
        get("index/videoList", false, r -> {
            String name = r.p("name") == null ? "" : r.p("name").trim();
            List<Row> list = published(videos.values()).stream().filter(v -> name.isEmpty() || v.s("name").contains(name)).collect(Collectors.toList());
            int order = num(r.p("order"), 0);
            if (order == 1) newestFirst(list);
            else if (order == 2) list.sort(Comparator.comparingLong((Row v) -> v.l("browse_num")).reversed());
            else list.sort(Comparator.comparingLong((Row v) -> v.l("like_num") * 3 + v.l("browse_num")).reversed());
            return content(page(r, list).stream().map(this::videoItem).collect(Collectors.toList()));
        });
        get("index/tvlist", false, r -> content(page(r, newestFirst(published(videos.values()))).stream().map(v -> videoDetail(v, r.user)).collect(Collectors.toList())));
        get("index/videoInfo", false, r -> {
            Row v = videos.get(need(r, "video_id"));
            boolean own = v != null && r.user != null && r.user.s("id").equals(v.s("author_id"));
            if (v == null || (v.i("status") != 1 && !own)) throw new Fail(BLOCKED, "该视频不存在或未通过审核");
            v.set("browse_num", v.l("browse_num") + 1);
            if (r.user != null) {
                history.removeIf(h -> h.s("user_id").equals(r.user.s("id")) && h.s("video_id").equals(v.s("id")));
                history.add(new Row().set("user_id", r.user.s("id")).set("video_id", v.s("id")).set("addtime", stamp(0)));
                shares.merge(r.user.s("id") + "|play|" + today(), 1, Integer::sum);
            }
            return videoDetail(v, r.user);
        });
        get("index/lovelyVideo", false, r -> {
            Row v = videos.getOrDefault(r.p("id"), new Row());
            List<Row> list = published(videos.values()).stream().filter(x -> !x.s("id").equals(v.s("id"))).collect(Collectors.toList());
            list.sort(Comparator.comparing((Row x) -> !(x.s("category_id").equals(v.s("category_id")) || x.s("author_id").equals(v.s("author_id")))));
            return content(page(r, list).stream().map(x -> videoDetail(x, r.user)).collect(Collectors.toList()));
        });
        get("user/userVideoList", false, r -> {
            String author = r.p("author_id") == null || r.p("author_id").isEmpty() ? (r.user == null ? "" : r.user.s("id")) : r.p("author_id");
            boolean own = r.user != null && r.user.s("id").equals(author);
            String status = r.p("status");
            List<Row> list = videos.values().stream().filter(v -> v.s("author_id").equals(author))
                    .filter(v -> own ? (status == null || status.isEmpty() || v.s("status").equals(status)) : v.i("status") == 1 && v.l("is_draft") == 0)
                    .collect(Collectors.toCollection(ArrayList::new));
            newestFirst(list);
            if ("2".equals(r.p("order"))) list.sort(Comparator.comparingLong((Row v) -> v.l("like_num")).reversed());
            return content(page(r, list).stream().map(v -> videoDetail(v, r.user)).collect(Collectors.toList()));
        });
        get("user/likeList", false, r -> {
            String who = r.p("author_id") == null || r.p("author_id").isEmpty() ? (r.user == null ? "" : r.user.s("id")) : r.p("author_id");
            List<Row> list = videos.values().stream().filter(v -> relations.contains(who + "|1|" + v.s("id") + "|1")).collect(Collectors.toList());
            return content(page(r, list).stream().map(v -> videoDetail(v, r.user)).collect(Collectors.toList()));
        });
        post("user/saveVideo", true, r -> {
            String id = r.p("video_id");
            Row v;
            if (id != null && !id.isEmpty()) {
                v = videos.get(id);
                if (v == null || !v.s("author_id").equals(r.user.s("id"))) throw new Fail(REFUSED, "作品不存在");
            } else {
                v = new Row().set("id", newId()).set("author_id", r.user.s("id")).set("addtime", stamp(0)).set("like_num", 0L)
                        .set("collect_num", 0L).set("comment_num", 0L).set("browse_num", 0L).set("ticket", 0L).set("week_ticket", 0L);
                videos.put(v.s("id"), v);
            }
            v.set("name", need(r, "name"));
            for (String k : new String[]{"cover_image", "video_type", "category_id", "music_id", "dance_team_id", "is_synchronize", "video_size", "original_resolution"}) {
                if (r.p(k) != null) v.set(k, r.p(k));
            }
            for (String k : new String[]{"video_480", "video_720", "video_1080"}) if (r.p(k) != null && !r.p(k).isEmpty()) v.set(k, r.p(k));
            if (v.s("video").isEmpty()) v.set("video", r.p("video_720") != null ? r.p("video_720") : r.p("original_resolution"));
            Row cat = categories.get(v.s("category_id"));
            if (cat != null) v.set("p_category_id", cat.s("parent_id"));
            v.set("is_draft", "1".equals(r.p("is_draft")) ? 1L : 0L).set("status", 1L).set("release_time", stamp(0));
            if (v.s("cover_image").isEmpty()) throw new Fail(REFUSED, "请上传封面");
            return null;
        });
        post("user/delVideo", true, r -> {
            String id = need(r, "id");
            Map<String, Row> table = "2".equals(r.p("type")) ? texts : videos;
            Row x = table.get(id);
            if (x == null || !x.s("author_id").equals(r.user.s("id"))) throw new Fail(REFUSED, "只能删除自己的作品");
            table.remove(id);
            return null;
        });
        Handler cateVideos = r -> {
            String id = r.p("id") == null ? "" : r.p("id");
            boolean all = "1".equals(r.p("is_all")) || id.isEmpty() || "0".equals(id);
            // hand-picked videos of a category (category 20: the teenager-mode selection)
            Set<String> picked = rows("category_picks").stream().filter(p -> id.equals(p.s("category_id"))).map(p -> p.s("video_id")).collect(Collectors.toSet());
            List<Row> list = published(videos.values()).stream()
                    .filter(v -> all || id.equals(v.s("category_id")) || id.equals(v.s("p_category_id")) || id.equals(v.s("index_category_id")) || picked.contains(v.s("id")))
                    .collect(Collectors.toCollection(ArrayList::new));
            if ("rank".equals(r.path.substring(r.path.lastIndexOf('/') + 1)) || "2".equals(r.p("sort"))) {
                list.sort(Comparator.comparingLong((Row v) -> v.l("ticket")).reversed());
            } else if ("1".equals(r.p("sort"))) {
                list.sort(Comparator.comparingLong((Row v) -> v.l("like_num")).reversed());
            } else {
                newestFirst(list);
            }
            return content(page(r, list).stream().map(this::videoItem).collect(Collectors.toList()));
        };
        get("index/cate/video", false, cateVideos);
        get("index/video/rank", false, cateVideos);
        get("index/famous", false, r -> {
            List<Row> list = users.values().stream().filter(u -> u.l("deleted") == 0)
                    .sorted(Comparator.comparingLong((Row u) -> fans(u.s("id"))).reversed()).collect(Collectors.toList());
            return content(page(r, list).stream().map(u -> map("id", u.s("id"), "nickname", u.s("nickname"), "avatar", url(u.s("avatar")),
                    "vip_avatar", vipAvatar(u), "introduce", u.s("introduce"), "fans_num", fans(u.s("id")), "attention_num", follows(u.s("id")),
                    "obtain_like_num", obtainedLikes(u.s("id")))).collect(Collectors.toList()));
        });
        get("index/circleList", false, r -> {
            // order: the circle tab's 推荐 (0) / 最新 (1) / 最热 (2)
            int order = num(r.p("order"), 0);
            String q = r.p("search") == null ? "" : r.p("search");
            List<Row> vs = newestFirst(published(videos.values()).stream().filter(v -> "1".equals(v.s("is_synchronize")))
                    .filter(v -> q.isEmpty() || v.s("name").contains(q)).collect(Collectors.toList()));
            List<Row> ts = newestFirst(published(texts.values()).stream().filter(t -> "1".equals(t.s("is_synchronize")))
                    .filter(t -> q.isEmpty() || t.s("title").contains(q) || t.s("content").contains(q)).collect(Collectors.toList()));
            if (order == 2) vs.sort(Comparator.comparingLong((Row v) -> v.l("browse_num")).reversed());
            else if (order != 1) vs.sort(Comparator.comparingLong((Row v) -> v.l("like_num") * 3 + v.l("browse_num")).reversed());
            if (order != 1) ts.sort(Comparator.comparingLong((Row t) -> t.l("like_num")).reversed());
            return map("video_list", page(r, vs).stream().map(v -> videoDetail(v, r.user)).collect(Collectors.toList()),
                    "text_list", page(r, ts).stream().map(t -> textDetail(t, r.user)).collect(Collectors.toList()));
        });
        post("user/saveWatchTime", true, r -> {
            watchSeconds.merge(r.user.s("id") + "|" + today(), num(r.p("watch_time"), 0), Integer::sum);
            return null;
        });
        get("user/historyList", true, r -> {
            List<Row> mine = history.stream().filter(h -> h.s("user_id").equals(r.user.s("id")) && videos.containsKey(h.s("video_id")))
                    .collect(Collectors.toCollection(ArrayList::new));
            java.util.Collections.reverse(mine);
            return content(page(r, mine).stream().map(h -> {
                Map<String, Object> m = videoItem(videos.get(h.s("video_id")));
                m.put("addtime", h.s("addtime"));
                return m;
            }).collect(Collectors.toList()));
        });
        get("user/collectList", true, r -> content(page(r, videos.values().stream()
                .filter(v -> rel(r.user, 1, v.s("id"), 2)).collect(Collectors.toList())).stream().map(this::videoItem).collect(Collectors.toList())));

        // ---------------------------------------------------------- articles
        post("user/saveText", true, r -> {
            String id = r.p("image_text_id");
            Row t;
            if (id != null && !id.isEmpty()) {
                t = texts.get(id);
                if (t == null || !t.s("author_id").equals(r.user.s("id"))) throw new Fail(REFUSED, "图文不存在");
            } else {
                t = new Row().set("id", newId()).set("author_id", r.user.s("id")).set("addtime", stamp(0))
                        .set("like_num", 0L).set("collect_num", 0L).set("comment_num", 0L);
                texts.put(t.s("id"), t);
            }
            t.set("title", need(r, "title")).set("content", r.p("content") == null ? "" : r.p("content"));
            String imgs = r.p("images") == null ? "" : r.p("images");
            t.set("images", Arrays.stream(imgs.split(",")).map(s -> s.startsWith(base + "media/") ? s.substring((base + "media/").length()) : s)
                    .collect(Collectors.joining(",")));
            t.set("is_synchronize", "1".equals(r.p("is_synchronize")) ? "1" : "0").set("dance_team_id", r.p("dance_team_id") == null ? "" : r.p("dance_team_id"))
                    .set("is_draft", "1".equals(r.p("is_draft")) ? 1L : 0L).set("status", 1L).set("release_time", stamp(0));
            return null;
        });
        get("index/textInfo", false, r -> {
            Row t = texts.get(need(r, "text_id"));
            boolean own = t != null && r.user != null && r.user.s("id").equals(t.s("author_id"));
            if (t == null || (t.i("status") != 1 && !own)) throw new Fail(BLOCKED, "该图文不存在或未通过审核");
            return textDetail(t, r.user);
        });
        get("user/userTextList", false, r -> {
            String author = r.p("author_id") == null || r.p("author_id").isEmpty() ? (r.user == null ? "" : r.user.s("id")) : r.p("author_id");
            boolean own = r.user != null && r.user.s("id").equals(author);
            String status = r.p("status");
            List<Row> list = newestFirst(texts.values().stream().filter(t -> t.s("author_id").equals(author))
                    .filter(t -> own ? (status == null || status.isEmpty() || t.s("status").equals(status)) : t.i("status") == 1 && t.l("is_draft") == 0)
                    .collect(Collectors.toCollection(ArrayList::new)));
            return content(page(r, list).stream().map(t -> textDetail(t, r.user)).collect(Collectors.toList()));
        });
        get("user/userImageLikeList", false, r -> {
            String who = r.p("author_id") == null || r.p("author_id").isEmpty() ? (r.user == null ? "" : r.user.s("id")) : r.p("author_id");
            return content(page(r, texts.values().stream().filter(t -> relations.contains(who + "|2|" + t.s("id") + "|1")).collect(Collectors.toList()))
                    .stream().map(t -> textDetail(t, r.user)).collect(Collectors.toList()));
        });
        get("user/textCollectList", true, r -> content(page(r, texts.values().stream().filter(t -> rel(r.user, 2, t.s("id"), 2))
                .collect(Collectors.toList())).stream().map(t -> textDetail(t, r.user)).collect(Collectors.toList())));

        // ---------------------------------------------------------- comments
        get("index/commentList", false, r -> {
            String works = need(r, "works_id");
            int type = num(r.p("type"), 1);
            List<Row> list = comments.values().stream().filter(c -> c.s("works_id").equals(works) && c.i("type") == type && c.s("pid").isEmpty())
                    .collect(Collectors.toCollection(ArrayList::new));
            if (num(r.p("order"), 0) == 2) list.sort(Comparator.comparingLong((Row c) -> c.l("like_num")).reversed());
            else newestFirst(list);
            return content(page(r, list).stream().map(c -> comment(c, r.user, true)).collect(Collectors.toList()));
        });
        get("index/levelTwoComment", false, r -> {
            String pid = need(r, "comment_id");
            return content(page(r, comments.values().stream().filter(c -> pid.equals(c.s("pid"))).collect(Collectors.toList()))
                    .stream().map(c -> comment(c, r.user, false)).collect(Collectors.toList()));
        });
        post("index/saveComment", true, r -> {
            String works = need(r, "works_id");
            String text = need(r, "content");
            int type = num(r.p("type"), 1);
            Row work = type == 2 ? texts.get(works) : videos.get(works);
            if (work == null) throw new Fail(REFUSED, "作品不存在");
            String pid = r.p("pid") == null ? "" : r.p("pid");
            if (!pid.isEmpty() && !comments.containsKey(pid)) throw new Fail(REFUSED, "评论不存在");
            Row c = new Row().set("id", newId()).set("works_id", works).set("type", (long) type).set("pid", pid)
                    .set("user_id", r.user.s("id")).set("content", text).set("like_num", 0L).set("addtime", stamp(0));
            comments.put(c.s("id"), c);
            work.set("comment_num", work.l("comment_num") + 1);
            Map<String, Object> m = comment(c, r.user, false);
            m.put("status", 1);
            m.put("operate_type", 0);
            return m;
        });

        // ---------------------------------------------------------- relations
        post("index/comprehensiveOperate", true, r -> {
            String id = need(r, "id");
            int type = num(r.p("type"), -1);
            int op = num(r.p("operate_type"), -1);
            Row target = type == 0 ? users.get(id) : type == 1 ? videos.get(id) : type == 2 ? texts.get(id) : type == 3 ? comments.get(id) : null;
            if (target == null || op < 1 || op > 3) throw new Fail(REFUSED, "操作对象不存在");
            if (type == 0 && op == 3 && id.equals(r.user.s("id"))) throw new Fail(REFUSED, "不能关注自己");
            String key = r.user.s("id") + "|" + type + "|" + id + "|" + op;
            boolean on = relations.add(key);
            if (!on) relations.remove(key);
            String counter = op == 1 ? "like_num" : op == 2 ? "collect_num" : null;
            if (counter != null) target.set(counter, Math.max(0, target.l(counter) + (on ? 1 : -1)));
            return map("status", on ? 1 : 0, "type", type, "operate_type", op);
        });
        Handler followList = r -> {
            boolean fansList = r.path.endsWith("fansList");
            String me = r.user.s("id");
            List<String> keys = relations.stream().filter(k -> k.endsWith("|3") && k.contains("|0|"))
                    .filter(k -> fansList ? k.split("\\|")[2].equals(me) : k.startsWith(me + "|")).sorted().collect(Collectors.toList());
            return content(page(r, keys).stream().map(k -> {
                String other = fansList ? k.split("\\|")[0] : k.split("\\|")[2];
                Row o = users.getOrDefault(other, new Row());
                return map("id", k.hashCode() & 0x7fffffff, "user_id", me, "author_id", other, "author_name", o.s("nickname"),
                        "author_avatar", url(o.s("avatar")), "vip_avatar", vipAvatar(o), "fans", fans(other), "like_num", obtainedLikes(other),
                        "is_follow", relations.contains(me + "|0|" + other + "|3") ? "1" : "0", "addtime", stamp(0));
            }).collect(Collectors.toList()));
        };
        get("user/followList", true, followList);
        get("user/fansList", true, followList);

        // ---------------------------------------------------------- categories / search
        get("index/category", false, r -> {
            int type = num(r.p("type"), 1);
            return content(categories.values().stream().filter(c -> c.s("parent_id").isEmpty() || "0".equals(c.s("parent_id")))
                    .filter(c -> c.i("strip") == 0 || c.i("strip") == type)
                    .map(c -> map("id", c.s("id"), "name", c.s("name"), "type", c.i("type"), "image", url(c.s("image")),
                            "background_image", url(c.s("background_image")), "background_color", c.s("background_color"),
                            "text_color", c.s("text_color"), "style_image", url(c.s("style_image")), "content", c.s("content")))
                    .collect(Collectors.toList()));
        });
        get("index/twocate", false, r -> {
            String id = need(r, "id");
            return content(categories.values().stream().filter(c -> id.equals(c.s("parent_id")))
                    .map(c -> map("id", c.s("id"), "name", c.s("name"), "image", url(c.s("image")),
                            "click_num", videos.values().stream().filter(v -> c.s("id").equals(v.s("category_id"))).mapToLong(v -> v.l("browse_num")).sum(),
                            "content", c.s("content"))).collect(Collectors.toList()));
        });
        get("index/cate/option", false, r -> content(categories.values().stream().filter(c -> c.s("parent_id").isEmpty() || "0".equals(c.s("parent_id")))
                .map(c -> map("id", c.s("id"), "name", c.s("name"), "child", categories.values().stream().filter(x -> c.s("id").equals(x.s("parent_id")))
                        .map(x -> map("id", x.s("id"), "name", x.s("name"))).collect(Collectors.toList()))).collect(Collectors.toList())));
        get("index/searchCategory", false, r -> content(rows("search_categories").stream().map(c -> map("id", c.s("id"), "name", c.s("name"), "title", c.s("name"))).collect(Collectors.toList())));
        get("index/searchContent", false, r -> {
            String id = r.p("id") == null ? "" : r.p("id");
            return content(hotWords().stream().filter(h -> id.isEmpty() || id.equals(h.s("search_category_id")))
                    .sorted(Comparator.comparingLong((Row h) -> h.l("hot_num")).reversed())
                    .map(h -> map("id", h.s("id"), "content", h.s("content"), "hot_num", h.l("hot_num"), "sort", h.s("sort"), "addtime", h.s("addtime")))
                    .collect(Collectors.toList()));
        });
        post("index/searchContent", false, r -> {
            Row h = hotWords().stream().filter(x -> x.s("id").equals(r.p("id"))).findFirst().orElseThrow(() -> new Fail(REFUSED, "热词不存在"));
            h.set("hot_num", h.l("hot_num") + 1);
            return null;
        });
        get("index/guess", false, r -> content(hotWords().stream().sorted(Comparator.comparingLong((Row h) -> h.l("hot_num")).reversed()).limit(8)
                .map(h -> map("content", h.s("content"))).collect(Collectors.toList())));

        // ---------------------------------------------------------- music
        get("user/danceMusicList", false, r -> {
            String q = r.p("name") == null ? "" : r.p("name");
            List<Row> list = music.values().stream().filter(m -> q.isEmpty() || m.s("name").contains(q)).collect(Collectors.toCollection(ArrayList::new));
            if (num(r.p("order"), 1) == 2) newestFirst(list);
            else list.sort(Comparator.comparingLong((Row m) -> m.l("browse_num")).reversed());
            return content(page(r, list).stream().map(this::musicItem).collect(Collectors.toList()));
        });
        get("danceTeam/danceTeamMusicList", true, r -> {
            String t = teamOf(r.user.s("id"));
            if (t == null) throw new Fail(REFUSED, "你还没有加入舞团");
            return content(teamMusic.getOrDefault(t, List.of()).stream().filter(music::containsKey).map(id -> musicItem(music.get(id))).collect(Collectors.toList()));
        });
        post("danceTeam/saveMusic", true, r -> {
            String t = need(r, "dance_team_id");
            Row team = teams.get(t);
            if (team == null || !team.s("founder_id").equals(r.user.s("id"))) throw new Fail(REFUSED, "只有团长可以设置舞团音乐");
            List<String> ids = Arrays.stream(need(r, "music_ids").split(",")).map(String::trim).filter(music::containsKey).collect(Collectors.toList());
            teamMusic.put(t, ids);
            return null;
        });

        // ---------------------------------------------------------- upload
        post("index/upload", true, r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Fail(REFUSED, "没有上传文件");
            String orig = r.fileNames.getOrDefault("file", "upload.bin");
            String ext = orig.contains(".") ? orig.substring(orig.lastIndexOf('.')) : ".bin";
            String name = "upload/" + newId() + ext.replaceAll("[^.A-Za-z0-9]", "");
            store(name, file);
            return map("image", url(name));
        });
        get("index/qiNiuConfig", true, r -> {
            String prefix = "video/" + r.user.s("id") + "/" + newId();
            return map("token", qiniuToken("local"), "upload_url", base.replaceAll("^http://|/$", ""), "domain", base + "media",
                    "f_name", prefix, "f_name_uhd", prefix, "f_name_hd", prefix, "f_name_sd", prefix,
                    "max_file_size", 200L * 1024 * 1024, "is_use", 1, "user_id", r.user.s("id"));
        });

        // ---------------------------------------------------------- teams
        get("danceTeam/selfDanceTeam", false, r -> {
            String t = r.user == null ? null : teamOf(r.user.s("id"));
            // no team (or not logged in): an empty team (no id), which the app reads as "create one"
            return t == null ? new LinkedHashMap<String, Object>() : team(teams.get(t), r.user);
        });
        get("danceTeam/getDanceTeamInfo", false, r -> {
            Row t = teams.get(need(r, "dance_team_id"));
            if (t == null) throw new Fail(REFUSED, "舞团不存在");
            Map<String, Object> m = team(t, r.user);
            m.put("apply_num", applies.values().stream().filter(a -> a.s("team_id").equals(t.s("id")) && a.i("status") == 0).count());
            Row mine = r.user == null ? null : members.getOrDefault(t.s("id"), Map.of()).get(r.user.s("id"));
            m.put("user_ticket", mine == null ? 0L : mine.l("ticket")); // the votes the member gave this team
            m.put("clock_in_reward", t.l("clock_in_reward"));
            m.put("is_clock_in", r.user != null && clockIns.contains(t.s("id") + "|" + r.user.s("id") + "|" + today()) ? "1" : "0");
            m.put("text_count", texts.values().stream().filter(x -> t.s("id").equals(x.s("dance_team_id"))).count());
            m.put("video_count", videos.values().stream().filter(x -> t.s("id").equals(x.s("dance_team_id"))).count());
            for (String[] scope : new String[][]{{"city", "city"}, {"province", "province"}, {"nationwide", null}}) {
                List<Row> peers = teams.values().stream().filter(x -> scope[1] == null || x.s(scope[1]).equals(t.s(scope[1])))
                        .sorted(Comparator.comparingLong((Row x) -> x.l("week_ticket")).reversed()).collect(Collectors.toList());
                int idx = peers.indexOf(t);
                m.put(scope[0] + "_rank", String.valueOf(idx + 1));
                m.put("last_" + scope[0] + "_diff", idx <= 0 ? 0 : (int) (peers.get(idx - 1).l("week_ticket") - t.l("week_ticket")));
            }
            return m;
        });
        get("danceTeam/DanceTeamPopularity", false, r -> {
            String pv = r.p("province") == null ? "" : r.p("province");
            String city = r.p("city") == null ? "" : r.p("city");
            String name = r.p("name") == null ? "" : r.p("name");
            List<Row> list = teams.values().stream().filter(t -> t.i("status") == 1)
                    .filter(t -> pv.isEmpty() || pv.equals(t.s("province"))).filter(t -> city.isEmpty() || city.equals(t.s("city")))
                    .filter(t -> name.isEmpty() || t.s("name").contains(name))
                    .sorted(Comparator.comparingLong((Row t) -> t.l("week_ticket")).reversed()).collect(Collectors.toList());
            LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            return map("count", list.size(), "week_start", monday.toString(), "week_end", monday.plusDays(6).toString(),
                    "list", page(r, list).stream().map(t -> team(t, r.user)).collect(Collectors.toList()));
        });
        get("danceTeam/danceTeamMember", false, r -> {
            Map<String, Row> ms = members.getOrDefault(need(r, "dance_team_id"), Map.of());
            List<Row> list = new ArrayList<>(ms.values());
            list.sort(Comparator.comparingLong((Row m) -> m.l("have_status") == 1 ? 0 : 1)); // the leader first
            return map("count", list.size(), "member_list", page(r, list).stream().map(m -> {
                Row u = users.getOrDefault(m.s("user_id"), new Row());
                return map("dance_team_id", r.p("dance_team_id"), "user_id", m.s("user_id"), "user_name", u.s("nickname"),
                        "user_avatar", url(u.s("avatar")), "have_status", m.i("have_status"), "ticket", m.l("ticket"),
                        "coins", m.l("coins"), "money", m.s("money"), "equipment", m.s("equipment"));
            }).collect(Collectors.toList()));
        });
        get("danceTeam/danceTeamApplyList", true, r -> {
            String t = need(r, "dance_team_id");
            List<Row> list = applies.values().stream().filter(a -> a.s("team_id").equals(t) && a.i("status") == 0).collect(Collectors.toList());
            return map("apply_list", page(r, list).stream().map(a -> {
                Row u = users.getOrDefault(a.s("user_id"), new Row());
                return map("id", a.s("id"), "dance_team_id", t, "user_id", a.s("user_id"), "user_name", u.s("nickname"),
                        "user_avatar", url(u.s("avatar")), "status", a.i("status"), "addtime", a.s("addtime"));
            }).collect(Collectors.toList()));
        });
        post("danceTeam/joinDanceTeam", true, r -> {
            Row t = teams.get(need(r, "dance_team_id"));
            if (t == null) throw new Fail(REFUSED, "舞团不存在");
            String me = r.user.s("id");
            if (teamOf(me) != null) throw new Fail(REFUSED, "你已加入舞团");
            if (t.i("join_status") != 1) { // 1 joins at once (自动加入), any other mode waits for the leader (领队审核)
                boolean pending = applies.values().stream().anyMatch(a -> a.s("team_id").equals(t.s("id")) && a.s("user_id").equals(me) && a.i("status") == 0);
                if (!pending) {
                    Row a = new Row().set("id", newId()).set("team_id", t.s("id")).set("user_id", me).set("status", 0L).set("addtime", stamp(0));
                    applies.put(a.s("id"), a);
                }
                return map("status", 0);
            }
            members.computeIfAbsent(t.s("id"), k -> new LinkedHashMap<>()).put(me, member(me));
            return map("status", 1);
        });
        post("danceTeam/founderReview", true, r -> {
            String id = need(r, "id");
            String status = need(r, "status");
            Row a = applies.get(id);
            String teamId = a != null ? a.s("team_id") : teamOf(id);
            Row t = teamId == null ? null : teams.get(teamId);
            if (t == null || !t.s("founder_id").equals(r.user.s("id"))) throw new Fail(REFUSED, "只有团长可以审核");
            if (a != null && a.i("status") == 0) {
                a.set("status", "1".equals(status) ? 1L : 2L);
                if ("1".equals(status) && teamOf(a.s("user_id")) == null) members.get(teamId).put(a.s("user_id"), member(a.s("user_id")));
                return map("status", a.i("status"));
            }
            if ("2".equals(status) && !id.equals(t.s("founder_id")) && members.get(teamId).remove(id) != null) return map("status", 2);
            throw new Fail(REFUSED, "申请不存在");
        });
        post("danceTeam/exitDanceTeam", true, r -> {
            String me = r.user.s("id");
            String t = teamOf(me);
            if (t == null) throw new Fail(REFUSED, "你还没有加入舞团");
            if (teams.get(t).s("founder_id").equals(me)) {
                if (members.get(t).size() > 1) throw new Fail(REFUSED, "团长需先移除其他成员");
                teams.remove(t);
                members.remove(t);
            } else {
                members.get(t).remove(me);
            }
            return null;
        });
        post("danceTeam/saveDanceTeam", true, r -> {
            String id = r.p("id");
            Row t;
            if (id == null || id.isEmpty()) {
                if (teamOf(r.user.s("id")) != null) throw new Fail(REFUSED, "你已加入舞团");
                t = new Row().set("id", newId()).set("founder_id", r.user.s("id")).set("status", 1L).set("week_ticket", 0L)
                        .set("total_ticket", 0L).set("clock_in_reward", 10L).set("addtime", stamp(0));
                teams.put(t.s("id"), t);
                Row founder = member(r.user.s("id")).set("have_status", 1L);
                members.put(t.s("id"), new LinkedHashMap<>(Map.of(r.user.s("id"), founder)));
                teamMusic.put(t.s("id"), new ArrayList<>());
            } else {
                t = teams.get(id);
                if (t == null || !t.s("founder_id").equals(r.user.s("id"))) throw new Fail(REFUSED, "只有团长可以编辑舞团");
            }
            t.set("name", need(r, "name"));
            for (String k : new String[]{"province", "city", "introduction"}) if (r.p(k) != null) t.set(k, r.p(k));
            if (r.p("cover") != null) t.set("cover", r.p("cover").startsWith(base + "media/") ? r.p("cover").substring((base + "media/").length()) : r.p("cover"));
            t.set("join_status", (long) num(r.p("join_status"), 0));
            return null;
        });
        post("danceTeam/userClockIn", true, r -> {
            String t = teamOf(r.user.s("id"));
            if (t == null) throw new Fail(REFUSED, "你还没有加入舞团");
            if (!clockIns.add(t + "|" + r.user.s("id") + "|" + today())) throw new Fail(REFUSED, "今天已经打过卡了");
            coins(r.user, teams.get(t).l("clock_in_reward"), "舞团打卡", false);
            return null;
        });
        Handler teamWorks = r -> {
            String t = teamOf(r.user.s("id"));
            boolean textList = r.path.endsWith("TextList");
            if (t == null) return textList ? map("text_list", List.of()) : content(List.of());
            if (textList) {
                return map("text_list", page(r, newestFirst(published(texts.values()).stream().filter(x -> t.equals(x.s("dance_team_id")))
                        .collect(Collectors.toList()))).stream().map(x -> textDetail(x, r.user)).collect(Collectors.toList()));
            }
            return content(page(r, newestFirst(published(videos.values()).stream().filter(x -> t.equals(x.s("dance_team_id")))
                    .collect(Collectors.toList()))).stream().map(v -> {
                        Map<String, Object> d = videoDetail(v, r.user);
                        d.put("release_timestamp", epoch(v.s("release_time")));
                        return d;
                    }).collect(Collectors.toList()));
        };
        get("danceTeam/danceTeamVideoList", true, teamWorks);
        get("danceTeam/danceTeamTextList", true, teamWorks);

        // ---------------------------------------------------------- coins / tasks
        get("coins/index", true, r -> {
            String me = r.user.s("id");
            List<Map<String, Object>> dates = new ArrayList<>();
            LocalDate start = LocalDate.now().minusDays(checkinStreak(me) % 7 == 0 && !checkedIn(me, LocalDate.now()) ? 0 : streakStart(me));
            for (int i = 0; i < 7; i++) {
                LocalDate d = start.plusDays(i);
                dates.add(map("date", d.toString().substring(5), "coins", checkinCoins(i), "is_checkin", checkedIn(me, d) ? 1 : 0));
            }
            Row nc = newcomer.computeIfAbsent(me, k -> new Row().set("status", 0L).set("days", 0L).set("last", ""));
            int votesToday = (int) votes.stream().filter(v -> v.s("user_id").equals(me) && v.s("addtime").startsWith(today())).count();
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (Row t : rows("tasks")) {
                String type = t.s("type");
                int done = taskProgress(r.user, type);
                int claimed = taskClaims.getOrDefault(me + "|" + type + "|" + today(), 0);
                int limit = Math.max(1, t.i("limit"));
                int state = claimed >= limit ? 1 : done > claimed ? 2 : 0;
                boolean challenge = "6".equals(type) || "7".equals(type); // one-off tasks: state 0 open / 1 claimed / 2 claimable
                tasks.add(map("type", type, "title", t.s("title"), "content", t.s("content"), "coins", t.s("coins"), "is_complete", challenge ? state : claimed,
                        "claim_count", challenge ? claimed : limit, "is_challenge", challenge ? 1 : 0, "is_checkin", 0));
            }
            return map("coins", r.user.l("coins"), "total_coins", coinLedger.stream().filter(c -> c.s("user_id").equals(me) && c.i("status") == 1).mapToLong(c -> c.l("coins")).sum(),
                    "tomorrow_coins", checkinCoins(Math.min(6, checkinStreak(me))), "today_is_checkin", checkedIn(me, LocalDate.now()) ? 1 : 0,
                    "first_checkin_content", checkins.values().stream().anyMatch(c -> c.s("user_id").equals(me) && !c.s("date").equals(today())) ? "" : "连续签到7天可得更多秀币", "interval", 30, "report", 0,
                    "user_vote_num", votesToday, "task_vote_num", 1, "share_url", base + "h5/#/pages/share/invite?code=" + me,
                    "share_title", "一起来跳舞", "share_logo", url(cfg().s("share_logo")), "share_description", "邀请你加入",
                    "newcomer_coins", map("coins", Math.min(7, nc.l("days")) * 1000, "daily_coins", 1000, "total_coins", 7000, "money_content", 70, "status", nc.i("status")), // the app shows daily_coins in thousands
                    "date_list", dates, "task", tasks);
        });
        post("coins/checkin", true, r -> {
            String me = r.user.s("id");
            if (checkedIn(me, LocalDate.now())) throw new Fail(REFUSED, "今天已经签到过了");
            int streak = checkinStreak(me);
            long c = checkinCoins(streak % 7);
            Row row = new Row().set("id", newId()).set("user_id", me).set("date", today()).set("coins", c).set("doubled", 0L);
            checkins.put(row.s("id"), row);
            coins(r.user, c, "签到", false);
            return map("coins", c, "tomorrow_coins", checkinCoins((streak + 1) % 7), "coins_id", row.s("id"));
        });
        post("coins/double", true, r -> {
            Row c = checkins.get(need(r, "coins_id"));
            if (c == null || !c.s("user_id").equals(r.user.s("id"))) throw new Fail(REFUSED, "签到记录不存在");
            if (c.l("doubled") != 0) throw new Fail(REFUSED, "已经翻倍过了");
            c.set("doubled", 1L);
            coins(r.user, c.l("coins"), "签到翻倍", true);
            return map("coins", c.l("coins"), "type", "1");
        });
        post("coins/task/obtain", true, r -> {
            String type = need(r, "type");
            Row t = rows("tasks").stream().filter(x -> x.s("type").equals(type)).findFirst().orElseThrow(() -> new Fail(REFUSED, "任务不存在"));
            String k = r.user.s("id") + "|" + type + "|" + today();
            int claimed = taskClaims.getOrDefault(k, 0);
            if (claimed >= Math.max(1, t.i("limit")) || taskProgress(r.user, type) <= claimed) throw new Fail(REFUSED, "任务未完成");
            taskClaims.put(k, claimed + 1);
            coins(r.user, t.l("coins"), t.s("title"), false);
            return map("coins", t.s("coins"), "type", type);
        });
        post("coins/newcomer", true, r -> {
            Row nc = newcomer.computeIfAbsent(r.user.s("id"), k -> new Row().set("status", 0L).set("days", 0L).set("last", ""));
            if (nc.i("status") == 3) throw new Fail(REFUSED, "新人任务已完成");
            if (!today().equals(nc.s("last"))) {
                nc.set("last", today()).set("days", nc.l("days") + 1);
                nc.set("status", nc.l("days") >= 7 ? 2L : 1L);
            }
            return null;
        });
        post("coins/newcomer/claim", true, r -> {
            Row nc = newcomer.get(r.user.s("id"));
            if (nc == null || nc.i("status") != 2) throw new Fail(REFUSED, "还不能领取");
            nc.set("status", 3L);
            coins(r.user, 7000, "新人奖励", false);
            return map("coins", "7000");
        });
        post("coins/first/login", true, r -> {
            if (!firstLoginPaid.add(r.user.s("id"))) return map("coins", "0");
            coins(r.user, 100, "首次登录奖励", false);
            return map("coins", "100");
        });
        get("coins/detail", true, r -> {
            int status = num(r.p("status"), 1);
            List<Row> list = coinLedger.stream().filter(c -> c.s("user_id").equals(r.user.s("id")) && c.i("status") == status).collect(Collectors.toCollection(ArrayList::new));
            java.util.Collections.reverse(list);
            return content(page(r, list).stream().map(c -> map("id", c.s("id"), "coins", c.l("coins"), "content", c.s("content"),
                    "addtime", c.s("addtime"), "is_double", c.s("is_double"))).collect(Collectors.toList()));
        });
        get("wallet/exquisite/index", true, r -> {
            List<Row> mine = rewards.stream().filter(x -> x.s("user_id").equals(r.user.s("id"))).collect(Collectors.toList());
            return map("exquisite_video_num", mine.size(), "rule", "作品被评为精品后可领取奖励",
                    "list", mine.stream().map(x -> map("id", x.s("id"), "video_content", x.s("video_content"), "money", x.s("money"), "status", x.i("status"))).collect(Collectors.toList()));
        });
        post("wallet/exquisite/claim", true, r -> {
            Row x = rewards.stream().filter(w -> w.s("id").equals(r.p("id")) && w.s("user_id").equals(r.user.s("id"))).findFirst()
                    .orElseThrow(() -> new Fail(REFUSED, "奖励不存在"));
            if (x.i("status") == 1) throw new Fail(REFUSED, "奖励已领取");
            x.set("status", 1L);
            cash(r.user, cents(x.s("money")), "精品作品奖励");
            return map("id", x.s("id"), "money", x.s("money"));
        });
        post("index/sosoverifycjsad/recordAd", false, r -> {
            adRecords.add(new Row().set("show_id", r.p("show_id")).set("user_id", r.p("user_id")).set("addtime", stamp(0)));
            return null;
        });

        // ---------------------------------------------------------- wallet
        get("wallet/index", true, r -> map("coins", r.user.l("coins"), "money", money(r.user.l("money_cents")), "exchange_rate", cfg().l("coins_per_yuan"),
                "exchange_list", rows("exchange_options").stream().map(o -> map("id", o.s("id"), "name", o.s("name"), "coins", o.l("coins"))).collect(Collectors.toList())));
        post("wallet/exchange", true, r -> {
            Row o = rows("exchange_options").stream().filter(x -> x.s("id").equals(r.p("id"))).findFirst().orElse(null);
            long yuanCents = o != null ? cents(o.s("money")) : cents(need(r, "money"));
            long cost = yuanCents * cfg().l("coins_per_yuan") / 100;
            if (yuanCents <= 0 || cost <= 0) throw new Fail(REFUSED, "金额不正确");
            if (r.user.l("coins") < cost) throw new Fail(REFUSED, "秀币不足");
            coins(r.user, -cost, "兑换现金", false);
            cash(r.user, yuanCents, "秀币兑换");
            return map("coins", cost, "money", money(yuanCents));
        });
        get("wallet/detail", true, r -> {
            int status = num(r.p("status"), 1);
            List<Row> list = cashLedger.stream().filter(c -> c.s("user_id").equals(r.user.s("id")) && c.i("status") == status).collect(Collectors.toCollection(ArrayList::new));
            java.util.Collections.reverse(list);
            return content(page(r, list).stream().map(c -> map("id", c.s("id"), "money", c.s("money"), "content", c.s("content"), "addtime", c.s("addtime"))).collect(Collectors.toList()));
        });
        get("wallet/withdraw/index", true, r -> {
            String me = r.user.s("id");
            return map("money", money(r.user.l("money_cents")), "month_video", (int) videoCount(me),
                    "user_invite_num", (int) users.values().stream().filter(u -> me.equals(u.s("inviter_id"))).count(),
                    "user_sign_days", (int) checkins.values().stream().filter(c -> c.s("user_id").equals(me)).count(),
                    "user_watch_time", watchSeconds.entrySet().stream().filter(e -> e.getKey().startsWith(me + "|")).mapToInt(Map.Entry::getValue).sum() / 60,
                    "is_set_pay_password", 0,
                    "withdraw_account", r.user.s("alipay_name").isEmpty() ? null : map("alipay", map("name", r.user.s("alipay_name"), "phone", r.user.s("alipay_phone_plain"))),
                    "withdraw_list", rows("withdraw_options").stream().map(o -> map("id", o.s("id"), "money", o.s("money"), "first_release", o.i("first_release"),
                            "invite_num", o.i("invite_num"), "sign_days", o.i("sign_days"), "video_duration", o.i("video_duration"),
                            "is_exchange", withdrawals.stream().anyMatch(w -> w.s("user_id").equals(me) && w.s("option_id").equals(o.s("id"))) ? 1 : 0)).collect(Collectors.toList()));
        });
        post("wallet/withdrawal", true, r -> {
            Row o = rows("withdraw_options").stream().filter(x -> x.s("id").equals(r.p("id"))).findFirst().orElseThrow(() -> new Fail(REFUSED, "提现档位不存在"));
            String me = r.user.s("id");
            if (r.user.i("is_authentication") != 1) throw new Fail(REFUSED, "请先完善身份信息后提现");
            if (r.user.s("alipay_name").isEmpty()) throw new Fail(REFUSED, "请先绑定支付宝");
            if (o.i("first_release") == 1 && videoCount(me) == 0) throw new Fail(REFUSED, "当月尚未发布作品");
            if (users.values().stream().filter(u -> me.equals(u.s("inviter_id"))).count() < o.l("invite_num")) throw new Fail(REFUSED, "邀请人数不足");
            if (o.i("first_release") == 1 && withdrawals.stream().anyMatch(w -> w.s("user_id").equals(me) && w.s("option_id").equals(o.s("id")))) {
                throw new Fail(REFUSED, "该档位只能提现一次");
            }
            if (checkins.values().stream().filter(c -> c.s("user_id").equals(me)).count() < o.l("sign_days")) throw new Fail(REFUSED, "签到天数不足");
            long c = cents(o.s("money"));
            cash(r.user, -c, "提现");
            withdrawals.add(new Row().set("id", newId()).set("user_id", me).set("option_id", o.s("id")).set("money", o.s("money"))
                    .set("status", "0").set("pay_type", need(r, "type")).set("refuse_msg", "").set("addtime", stamp(0)));
            return null;
        });
        get("wallet/withdrawal/detail", true, r -> {
            List<Row> list = withdrawals.stream().filter(w -> w.s("user_id").equals(r.user.s("id"))).collect(Collectors.toCollection(ArrayList::new));
            java.util.Collections.reverse(list);
            return content(page(r, list).stream().map(w -> map("id", w.s("id"), "user_id", w.s("user_id"), "money", w.s("money"), "status", w.s("status"),
                    "pay_type", w.s("pay_type"), "addtime", w.s("addtime"), "user_name", r.user.s("alipay_name"), "phone", r.user.s("alipay_phone_plain"),
                    "avatar", url(r.user.s("avatar")), "card_id", "", "card_name", "支付宝", "refuse_msg", w.s("refuse_msg"), "app_content", "提现审核中"))
                    .collect(Collectors.toList()));
        });
        post("wallet/bind/alipay", true, r -> {
            String enc = need(r, "phone");
            String plain = decryptSign(enc);
            r.user.set("alipay_name", need(r, "name")).set("alipay_phone", enc).set("alipay_phone_plain", plain == null ? "" : plain);
            return null;
        });

        // ---------------------------------------------------------- tickets
        get("ticket/index", true, r -> map("coins", r.user.l("coins"), "exchange_rate", cfg().l("coins_per_ticket"), "ticket_num", r.user.l("ticket_num"),
                "exchange_list", rows("ticket_exchange_options").stream().map(o -> map("id", o.s("id"), "name", o.s("name"), "coins", o.l("ticket_num") * cfg().l("coins_per_ticket"))).collect(Collectors.toList())));
        post("ticket/exchange", true, r -> {
            int n = num(r.p("ticket_num"), 0);
            Row o = rows("ticket_exchange_options").stream().filter(x -> x.s("id").equals(r.p("id"))).findFirst().orElse(null);
            if (o != null && n <= 0) n = o.i("ticket_num");
            if (n <= 0) throw new Fail(REFUSED, "请输入兑换数量");
            long cost = (long) n * cfg().l("coins_per_ticket");
            if (r.user.l("coins") < cost) throw new Fail(REFUSED, "秀币不足");
            coins(r.user, -cost, "兑换票券", false);
            tickets(r.user, n, "秀币兑换");
            return map("coins", cost, "ticket_num", n);
        });
        get("ticket/TicketList", true, r -> map("user_ticket", r.user.i("ticket_num"),
                "ticket", rows("vote_options").stream().map(o -> map("ticket_num", o.s("ticket_num"), "desc", o.s("desc"))).collect(Collectors.toList())));
        post("ticket/vote", true, r -> {
            int n = num(r.p("ticket"), 0);
            String type = need(r, "type");
            String target = need(r, "target_id");
            Row t = "1".equals(type) ? teams.get(target) : videos.get(target);
            if (t == null || n <= 0) throw new Fail(REFUSED, "投票对象不存在");
            tickets(r.user, -n, "1".equals(type) ? "为舞团投票" : "为作品投票");
            t.set("ticket", t.l("ticket") + n).set("week_ticket", t.l("week_ticket") + n).set("total_ticket", t.l("total_ticket") + n);
            String team = teamOf(r.user.s("id"));
            if ("1".equals(type) && target.equals(team)) {
                Row m = members.get(team).get(r.user.s("id"));
                m.set("ticket", m.l("ticket") + n);
            }
            votes.add(new Row().set("id", newId()).set("user_id", r.user.s("id")).set("target_type", Long.parseLong(type))
                    .set("target_id", target).set("ticket", (long) n).set("addtime", stamp(0)));
            return null;
        });
        get("ticket/videoTicketRank", false, r -> {
            String video = need(r, "video_id");
            boolean week = !"2".equals(r.p("type"));
            String monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
            Map<String, Long> sum = new LinkedHashMap<>();
            Map<String, Long> weekSum = new LinkedHashMap<>();
            for (Row v : votes) {
                if (v.i("target_type") != 2 || !v.s("target_id").equals(video)) continue;
                sum.merge(v.s("user_id"), v.l("ticket"), Long::sum);
                if (v.s("addtime").compareTo(monday) >= 0) weekSum.merge(v.s("user_id"), v.l("ticket"), Long::sum);
            }
            Map<String, Long> use = week ? weekSum : sum;
            List<String> order = use.keySet().stream().sorted(Comparator.comparingLong((String u) -> use.get(u)).reversed()).collect(Collectors.toList());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < order.size(); i++) list.add(rankRow(order.get(i), video, i + 1, sum, weekSum));
            Map<String, Object> self = r.user == null ? null : rankRow(r.user.s("id"), video, order.indexOf(r.user.s("id")) + 1, sum, weekSum);
            return map("updateDate", stamp(0), "self_rank", self, "list", list);
        });
        get("ticket/detail", true, r -> {
            int status = num(r.p("status"), 1);
            List<Row> list = ticketLedger.stream().filter(c -> c.s("user_id").equals(r.user.s("id")) && c.i("status") == status).collect(Collectors.toCollection(ArrayList::new));
            java.util.Collections.reverse(list);
            return content(page(r, list).stream().map(c -> map("id", c.s("id"), "content", c.s("content"), "ticket", c.l("ticket"), "addtime", c.s("addtime"))).collect(Collectors.toList()));
        });

        // ---------------------------------------------------------- VIP
        get("user/vip/detail", true, r -> content(page(r, vipRecords.stream().filter(v -> v.s("user_id").equals(r.user.s("id"))).collect(Collectors.toList()))
                .stream().map(v -> map("addtime", v.s("addtime"), "content", v.s("content"), "days", "+" + v.s("days") + "天")).collect(Collectors.toList())));
        get("index/banner/invite", false, r -> content(rows("invite_banner").stream().map(b -> map("avatar", url(b.s("avatar")), "content", b.s("content"))).collect(Collectors.toList())));

        // ---------------------------------------------------------- config / misc / reports
        get("index/config", false, r -> {
            Row c = cfg();
            return map("app_color", c.i("app_color"), "usage2", c.i("usage"), "usage", c.i("usage"), "d_power", c.i("d_power"),
                    "privacy_ver", c.l("privacy_version"), "privacy_version", c.l("privacy_version"), "tab_text_color", c.s("tab_text_color"),
                    "tab_icon", rows("tab_icons").stream().map(t -> map("normal_icon", url(t.s("normal_icon")), "select_icon", url(t.s("select_icon")))).collect(Collectors.toList()),
                    "home_top_bg", url(c.s("home_top_bg")));
        });
        get("index/advertisement", false, r -> {
            if (ads == null) ads = section("ad_config");
            return new LinkedHashMap<>(ads);
        });
        get("index/startImage", false, r -> map("zen", url(cfg().s("start_image")), "jump_type", 0, "jump_path", "", "show_time", 3));
        post("version", false, r -> {
            Row c = cfg();
            int mine = num(r.p("num"), 0);
            boolean newer = c.l("latest_version_code") > mine;
            Object answer = map("is_update", newer ? 1 : 0, "is_compulsion", newer && c.l("min_version_code") > mine ? 1 : 0,
                    "compulsion", newer && c.l("min_version_code") > mine ? 1 : 0, "version", c.s("latest_version"),
                    "content", c.s("update_content"), "url", url(c.s("apk")));
            return newer ? answer : new Said("已是最新版本", answer);
        });
        get("filings", false, r -> {
            Row c = cfg();
            return map("filings_number", c.s("filings_number"), "filings_desc", c.s("filings_desc"), "filings_url", base + "h5/#/pages/filings/index",
                    "algorithm_bei_num", c.s("algorithm_bei_num"), "algorithm_bei_desc", c.s("algorithm_bei_desc"), "algorithm_bei_url", base + "h5/#/pages/filings/algorithm");
        });
        // the API-host bridge's password check (module.test.BridgeActivity)
        post("v2/index/hasString", false, r -> map("has", !cfg().s("debug_password").isEmpty() && cfg().s("debug_password").equals(r.p("str")) ? 1 : 0));
        get("algorithm/model", false, r -> content(rows("algorithm_models").stream().map(m -> map("title", m.s("title"), "name", m.s("name"), "value", m.s("value"))).collect(Collectors.toList())));
        get("index/rule", false, r -> rows("rules").stream().filter(x -> x.s("rule_id").equals(r.p("id")))
                .map(x -> map("title", x.s("title"), "content", x.s("content"), "extras", List.of())).collect(Collectors.toList()));
        get("chat/report", false, r -> content(rows("report_types").stream().map(t -> map("id", t.s("id"), "text", t.s("text"))).collect(Collectors.toList())));
        post("chat/report", true, r -> {
            String type = need(r, "type");
            if (rows("report_types").stream().noneMatch(t -> t.s("id").equals(type))) throw new Fail(REFUSED, "举报类型不存在");
            reports.add(new Row().set("id", newId()).set("user_id", r.user.s("id")).set("type", type).set("target_id", need(r, "id"))
                    .set("source", r.p("source")).set("desc", r.p("desc")).set("addtime", stamp(0)));
            return null;
        });
        post("v2/index/hasString", false, r -> map("has", cfg().s("debug_password").equals(r.p("str")) && !cfg().s("debug_password").isEmpty() ? 1 : 0));
    }
}
