// Stand-in for the app's server, for tests and the start command: which path answers what.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import stubs.server.StubServer.Req;

/**
 * The path table. Most paths are generic: a single object from the seed ({@link #obj}), or a
 * table's rows filtered by request parameters, paged and wrapped in the entity's list field
 * ({@link #list}). Paths that change the store or compute something have their own handlers.
 * Rows are decorated per caller on the way out (is_praise, is_collect, follow status, counts).
 */
final class Routes {

    /** Answers one request with the envelope's data; throws Fail for a non-zero status. */
    interface Handler {
        JsonElement handle(Req r);
    }

    /** A refusal: the envelope carries this status and message and no data. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final int NOT_SIGNED_IN = 493;

    private final StubServer server;
    private final Store store;
    private final Map<String, Handler> paths = new HashMap<>();
    private final Map<String, String> vcodes = new HashMap<>();
    /** Upload tokens handed out and not used yet, with the key each one stores its file under. */
    private final Map<String, String> uploadKeys = new java.util.concurrent.ConcurrentHashMap<>();
    private final Random random = new Random();

    Routes(StubServer server) {
        this.server = server;
        this.store = server.store;
        boot();
        feed();
        detail();
        account();
        userCentre();
        follow();
        community();
        cluesAndQuestions();
        live();
        publishing();
        velsaTor();
        search();
    }

    /** The envelope for a path, or null when the path is unknown. */
    JsonObject answer(Req r) {
        Handler h = paths.get(r.path);
        if (h == null) {
            return null;
        }
        JsonObject env = new JsonObject();
        try {
            JsonElement data = h.handle(r);
            env.addProperty("status", 0);
            env.addProperty("message", "ok");
            env.add("data", data == null ? new JsonObject() : data);
        } catch (Fail f) {
            env.addProperty("status", f.status);
            env.addProperty("message", f.getMessage());
        }
        return env;
    }

    private void on(String path, Handler h) {
        paths.put(path.startsWith("/") ? path.substring(1) : path, h);
    }

    // ---- generic handlers ------------------------------------------------------------------

    private Handler obj(String key) {
        return r -> store.object(key);
    }

    private static final Handler OK = r -> new JsonObject();
    /** News that the channel lists show (flags of 100 and up are other kinds of item). */
    private static final Predicate<JsonObject> PLAIN = row -> Store.num(row, "flag") < 100;

    private Lst list(String table) {
        return new Lst(table);
    }

    /**
     * A table's rows, filtered (param=field pairs; a parameter that is absent, empty, 0 or -1
     * does not filter), paged by page/page_size or by a cursor id (the rows after it), wrapped as
     * {wrap: [...], last_data_id, last_id, lastId, last_news_id, total, total_count}.
     */
    final class Lst implements Handler {
        final String table;
        String wrap = "list";
        final List<String[]> by = new ArrayList<>();
        final List<String> cursors = new ArrayList<>(Arrays.asList("last_data_id", "lastId", "last_id", "last_news_id", "lastNewsId"));
        Predicate<JsonObject> where = row -> true;
        String extra;
        int size = 10;

        Lst(String table) {
            this.table = table;
        }

        Lst wrap(String field) {
            wrap = field;
            return this;
        }

        Lst by(String... pairs) {
            for (String p : pairs) {
                String[] kv = p.split("=");
                by.add(new String[]{kv[0], kv.length > 1 ? kv[1] : kv[0]});
            }
            return this;
        }

        Lst cursor(String... params) {
            cursors.addAll(0, Arrays.asList(params));
            return this;
        }

        Lst where(Predicate<JsonObject> p) {
            where = where.and(p);
            return this;
        }

        /** Fields merged from a seed object into every answer. */
        Lst extra(String objectKey) {
            extra = objectKey;
            return this;
        }

        Lst size(int n) {
            size = n;
            return this;
        }

        List<JsonObject> rows(Req r) {
            List<JsonObject> rows = store.query(table, where);
            for (String[] f : by) {
                String v = r.str(f[0]);
                if (v.isEmpty() || v.equals("0") || v.equals("-1")) {
                    continue;
                }
                rows.removeIf(row -> !matches(row.get(f[1]), v));
            }
            return rows;
        }

        @Override
        public JsonElement handle(Req r) {
            JsonObject out = extra == null ? new JsonObject() : store.object(extra);
            page(r, table, rows(r), out, wrap, cursors, size);
            return out;
        }
    }

    private static boolean matches(JsonElement field, String value) {
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) {
                if (matches(e, value)) {
                    return true;
                }
            }
            return false;
        }
        String f = Store.text(field);
        try {
            return Double.parseDouble(f) == Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return f.equals(value);
        }
    }

    /** Pages rows into out[wrap], decorated for the caller, with the cursor fields set. */
    private void page(Req r, String table, List<JsonObject> rows, JsonObject out, String wrap, List<String> cursors, int defSize) {
        int size = (int) r.first("page_size", "pageSize", "limit", "size_per_page");
        if (size <= 0 || size > 100) {
            size = defSize;
        }
        String idField = Store.idField(table);
        int start = 0;
        long cursor = r.first(cursors.toArray(new String[0]));
        long page = r.first("page", "cur_page", "currentPage");
        if (cursor > 0) {
            start = -1;
            for (int i = 0; i < rows.size(); i++) {
                if (Store.num(rows.get(i), idField) == cursor) {
                    start = i + 1;
                    break;
                }
            }
            if (start < 0) {
                start = (int) rows.stream().filter(row -> Store.num(row, idField) > cursor).count();
            }
        } else if (page > 1) {
            start = (int) Math.min(rows.size(), (page - 1) * size);
        }
        List<JsonObject> sub = rows.subList(Math.min(start, rows.size()), Math.min(rows.size(), start + size));
        JsonArray items = new JsonArray();
        for (JsonObject row : sub) {
            items.add(view(table, row, r));
        }
        out.add(wrap, items);
        long last = sub.isEmpty() ? 0 : Store.num(sub.get(sub.size() - 1), idField);
        for (String f : new String[]{"last_data_id", "last_id", "lastId", "last_news_id"}) {
            if (!out.has(f)) {
                out.addProperty(f, last);
            }
        }
        out.addProperty("total", rows.size());
        out.addProperty("total_count", rows.size());
    }

    // ---- per-caller decoration -----------------------------------------------------------

    private JsonObject view(String table, JsonObject row, Req r) {
        JsonObject v = row.deepCopy();
        String who = r.who();
        switch (table) {
            case "news": {
                long id = Store.num(row, "news_id");
                v.addProperty("is_praise", store.marked("praise", "news" + id, who));
                v.addProperty("is_collect", store.marked("collect", id, who));
                v.addProperty("is_booked", store.marked("book", id, who));
                int replies = commentCount(id);
                v.addProperty("reply_count", replies);
                v.addProperty("review_count", replies);
                break;
            }
            case "dynamics": {
                long id = Store.num(row, "dynamic_id");
                v.addProperty("is_like_oped", store.marked("praise", "dynamic" + id, who) ? 1 : 0);
                v.addProperty("is_selected", Store.num(row, "is_selected"));
                v.addProperty("comment_num", commentCount(id));
                v.addProperty("deletable", r.user != null && Store.num(row, "user_id") == Store.num(r.user, "user_id") ? 1 : 0);
                JsonObject topic = store.find("topics", Store.num(row, "topic_id"));
                if (topic != null) {
                    v.add("topic", topic.deepCopy());
                }
                JsonObject circle = store.find("circles", Store.num(row, "circle_id"));
                if (circle != null) {
                    v.add("circle", circle.deepCopy());
                }
                break;
            }
            case "accounts": {
                boolean f = store.marked("follow", Store.num(row, "account_id"), who);
                v.addProperty("follow_status", f ? 1 : 0);
                v.addProperty("is_followed", f ? 1 : 0);
                v.addProperty("is_subscribe", f);
                v.addProperty("isFollow", f);
                v.addProperty("fans_count", Store.num(row, "fans_count") + store.markCount("follow", Store.num(row, "account_id")));
                break;
            }
            case "reporters": {
                boolean f = store.marked("reporter", Store.num(row, "reporter_id"), who);
                v.addProperty("is_followed", f ? 1 : 0);
                v.addProperty("fans_num", Store.num(row, "fans_num") + store.markCount("reporter", Store.num(row, "reporter_id")));
                break;
            }
            case "topics":
                v.addProperty("follow_status", store.marked("topic", Store.num(row, "topic_id"), who) ? 1 : 0);
                v.addProperty("title", Store.str(row, "topic_title")); // the follow lists read a topic's name as title
                break;
            case "circles":
                v.addProperty("follow_status", store.marked("circle", Store.num(row, "id"), who));
                break;
            case "questions": {
                long id = Store.num(row, "question_id");
                v.addProperty("is_collected", store.marked("qcollect", id, who));
                v.addProperty("answer_count", store.query("answers", Store.eq("question_id", id)).size());
                break;
            }
            case "clues":
                v.addProperty("is_praise", store.marked("praise", "clue" + Store.num(row, "id"), who));
                break;
            case "comments": {
                long id = Store.num(row, "reply_id");
                v.addProperty("is_praise", store.marked("praise", "reply" + id, who));
                if (Store.num(row, "first_id") == 0) {
                    v.addProperty("first_id", id); // the app knows a thread's head by first_id == reply_id
                    List<JsonObject> second = store.query("comments", Store.eq("first_id", id));
                    JsonArray a = new JsonArray();
                    for (int i = second.size() - 1; i >= 0; i--) {
                        a.add(view("comments", second.get(i), r));
                    }
                    v.add("second_list", a);
                    v.addProperty("has_second", a.size() > 0);
                }
                break;
            }
            default:
                break;
        }
        return v;
    }

    private int commentCount(long target) {
        return store.query("comments", Store.eq("target_id", target)).size();
    }

    private JsonObject me(Req r) {
        if (r.user == null) {
            throw new Fail(NOT_SIGNED_IN, "请先登录");
        }
        return r.user;
    }

    private static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], v == null ? "" : v.toString());
            }
        }
        return o;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** A JSON array given as text (e.g. "pics"), or an empty array. */
    private static JsonArray jsonArray(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private JsonObject mustFind(String table, long id) {
        JsonObject row = store.find(table, id);
        if (row == null) {
            throw new Fail(404, "内容不存在");
        }
        return row;
    }

    /** Sets or clears a mark and moves the row's counter with it; returns the counter. */
    private int toggle(String what, Object target, Req r, boolean on, JsonObject row, String counter) {
        boolean changed = store.mark(what, target, r.who(), on);
        if (row == null) {
            return store.markCount(what, target);
        }
        return changed ? store.bump(row, counter, on ? 1 : -1) : (int) Store.num(row, counter);
    }

    // ---- boot, config, device --------------------------------------------------------------

    private void boot() {
        on("home/getInitSetting", obj("init_setting"));
        on("getFlashAdvert", list("ads").where(row -> Store.str(row, "place").equals("flash")));
        on("advert", list("ads").where(row -> Store.str(row, "place").equals("detail")));
        on("getLatestVersion", r -> {
            // "version" is the latest version code; the caller is up to date when its code reaches it.
            JsonObject v = store.object("version");
            v.addProperty("is_latest", r.num("versionCode") >= Store.num(v, "version"));
            return v;
        });
        Handler device = r -> {
            String id = r.str("device_id").isEmpty() ? r.device : r.str("device_id");
            JsonObject row = store.findBy("devices", "device_id", id);
            if (row == null) {
                row = store.insert("devices", of("device_id", id, "created", now()));
            }
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                row.addProperty(e.getKey(), e.getValue());
            }
            row.addProperty("last_path", r.path);
            return new JsonObject();
        };
        on("activateDeviceData", device);
        on("saveDeviceInfo", device);
        on("setDeviceInfo", device);
        on("setPosition", device);
        on("trackLandingPageBehavior", OK);
        on("record/upload", r -> {
            store.insert("records", of("body", r.str("list"), "time", now()));
            return new JsonObject();
        });
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- channels and news lists -----------------------------------------------------------

    private boolean subscribed(JsonObject channel, Req r) {
        long id = Store.num(channel, "channel_id");
        String who = r.who();
        if (store.marked("unsub", id, who)) {
            return false;
        }
        return store.marked("sub", id, who) || channel.has("default_sub") && channel.get("default_sub").getAsBoolean();
    }

    private void feed() {
        on("getMyChannels", r -> {
            JsonArray mine = new JsonArray();
            for (JsonObject c : store.query("channels", row -> Store.str(row, "group").equals("news"))) {
                if (subscribed(c, r)) {
                    JsonObject v = c.deepCopy();
                    v.addProperty("is_subscribed", true);
                    mine.add(v);
                }
            }
            JsonObject order = store.findBy("channel_orders", "who", r.who());
            if (order != null) {
                // The user's own order (setMyChannels); channels it does not name keep theirs, after them.
                List<String> ids = Arrays.asList(Store.str(order, "ids").split(","));
                List<JsonElement> sorted = new ArrayList<>();
                mine.forEach(sorted::add);
                sorted.sort(Comparator.comparingInt(c -> {
                    int i = ids.indexOf(Store.str(c.getAsJsonObject(), "channel_id"));
                    return i < 0 ? ids.size() : i;
                }));
                mine = new JsonArray();
                sorted.forEach(mine::add);
            }
            return of("list", mine, "new_channels", new JsonArray());
        });
        on("getSuggestChannels", r -> {
            Map<String, JsonArray> byCategory = new java.util.LinkedHashMap<>();
            for (JsonObject c : store.query("channels", row -> Store.str(row, "group").equals("news"))) {
                if (!subscribed(c, r)) {
                    byCategory.computeIfAbsent(Store.str(c, "category"), k -> new JsonArray()).add(c.deepCopy());
                }
            }
            JsonArray suggest = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byCategory.entrySet()) {
                suggest.add(of("categoryName", e.getKey(), "getMoreCityFlag", e.getKey().equals("城市"), "list", e.getValue()));
            }
            return of("suggest", suggest);
        });
        Handler sub = r -> {
            long id = r.first("channel_id", "channel");
            JsonObject column = store.findBy("accounts", "subject_name", r.str("channel"));
            if (column != null && Store.num(column, "subject_id") == id) { // a column's subscription follows its account
                store.mark("follow", Store.num(column, "account_id"), r.who(), !r.path.equals("delChannel"));
                return new JsonObject();
            }
            store.mark("sub", id, r.who(), !r.path.equals("delChannel"));
            store.mark("unsub", id, r.who(), r.path.equals("delChannel"));
            return new JsonObject();
        };
        on("addChannel", sub);
        on("delChannel", sub);
        Handler setMine = r -> {
            // The whole subscription: every news channel listed is subscribed, every other one not.
            String text = r.str(r.path.equals("setMyChannels") ? "list" : "subscribeList");
            List<String> ids = new ArrayList<>();
            for (JsonElement e : jsonArray(text)) {
                ids.add(e.isJsonObject() ? Store.str(e.getAsJsonObject(), "channel_id") : Store.text(e));
            }
            if (ids.isEmpty()) {
                ids.addAll(Arrays.asList(text.split("[,\\s]+")));
            }
            if (r.path.equals("setMyChannels")) {
                JsonObject order = store.findBy("channel_orders", "who", r.who());
                if (order == null) {
                    order = store.insert("channel_orders", of("who", r.who()));
                }
                order.addProperty("ids", String.join(",", ids));
            }
            for (JsonObject c : store.query("channels", row -> Store.str(row, "group").equals("news"))) {
                long id = Store.num(c, "channel_id");
                boolean in = ids.contains(String.valueOf(id)) || Store.num(c, "attribute") == 1;
                if (r.path.equals("addMultipleChannel") && !in) {
                    continue;
                }
                store.mark("sub", id, r.who(), in);
                store.mark("unsub", id, r.who(), !in);
            }
            return new JsonObject();
        };
        on("setMyChannels", setMine);
        on("addMultipleChannel", setMine);
        on("getMoreCityList", r -> {
            JsonObject out = new JsonObject();
            List<JsonObject> cities = store.query("channels", row -> Store.num(row, "type") == 999);
            out.add("list", Store.array(cities));
            if (!cities.isEmpty()) {
                out.add("city_channel", cityFor(r.str("position")));
            }
            return out;
        });
        on("getChannelByPosition", r -> cityFor(r.str("position")));
        on("getSpecialChannel", list("channels").where(row -> Store.str(row, "group").equals("special")).size(50));
        on("getLiveKind", r -> kinds("live"));
        on("getVideoKind", r -> kinds("video"));
        on("getDataInterest", list("interests").size(50));
        on("setDataInterest", r -> {
            store.insert("interest_choices", of("who", r.who(), "interest", r.str("interest"), "time", now()));
            return new JsonObject();
        });

        Handler newsList = r -> {
            String who = r.who();
            long channel = r.num("channel_id");
            JsonObject out = new JsonObject();
            Lst l = list("news").by("channel_id").cursor("news_id").size(16)
                    .where(PLAIN).where(row -> !store.marked("dislike", Store.num(row, "news_id"), who))
                    .where(row -> !row.has("banner"));
            page(r, "news", l.rows(r), out, "list", l.cursors, 16);
            if (r.num("news_id") == 0) {
                JsonArray banner = new JsonArray();
                for (JsonObject b : store.query("news", row -> row.has("banner") && (channel <= 0 || Store.num(row, "channel_id") == channel))) {
                    banner.add(view("news", b, r));
                }
                out.add("banner", banner);
                JsonObject c = store.find("channels", channel);
                if (c != null && c.has("recommends")) { // the channel's recommended accounts (a follow row)
                    List<String> ids = new ArrayList<>();
                    c.getAsJsonArray("recommends").forEach(e -> ids.add(Store.text(e)));
                    out.add("recommends", viewAll("accounts", store.query("accounts", a -> ids.contains(String.valueOf(Store.num(a, "account_id")))), r));
                }
                if (c != null && c.has("hot_spot")) { // the channel's hot-spot row: its own news among the 24-hour hot news
                    JsonArray spots = new JsonArray();
                    for (JsonObject row : hotNews()) {
                        if (Store.num(row, "channel_id") == channel && spots.size() < 3) {
                            spots.add(view("news", row, r));
                        }
                    }
                    out.add("hot_spot", spots);
                }
            }
            out.addProperty("lastUpdateTime", String.valueOf(now()));
            return out;
        };
        on("getList", newsList);
        for (JsonObject c : store.rows("channels")) {
            String action = Store.str(c, "action_url");
            if (!action.isEmpty() && !action.contains("://")) {
                on(action, newsList);
            }
        }
        on("getCoverList", r -> {
            JsonObject out = store.object("haoti_channel");
            Lst l = list("news").cursor("news_id").size(16).where(row -> Store.num(row, "account_id") > 0 && !row.has("banner"));
            List<JsonObject> rows = l.rows(r);
            page(r, "news", rows, out, "list", l.cursors, 16);
            rows.sort(Comparator.comparingLong(row -> -Store.num(row, "praise_count")));
            JsonArray hot = new JsonArray();
            for (JsonObject row : rows.subList(0, Math.min(3, rows.size()))) {
                hot.add(view("news", row, r));
            }
            out.add("hotNews", hot);
            JsonArray recommends = new JsonArray();
            for (JsonObject a : store.rows("accounts")) {
                recommends.add(view("accounts", a, r));
            }
            out.add("recommends", recommends);
            // the news of the accounts the caller follows (the account tab's followed row)
            String who = r.who();
            JsonArray followNews = new JsonArray();
            for (JsonObject row : store.query("news", row -> store.marked("follow", Store.num(row, "account_id"), who) && !row.has("banner"))) {
                followNews.add(view("news", row, r));
            }
            out.add("followNews", followNews);
            return out;
        });
        on("getFollowCoverList", r -> {
            String who = r.who();
            JsonObject out = new JsonObject();
            Lst l = list("news").cursor("news_id").where(row -> store.marked("follow", Store.num(row, "account_id"), who));
            page(r, "news", l.rows(r), out, "list", l.cursors, 16);
            return out;
        });
        on("getVideoList", list("news").cursor("news_id").where(row -> Store.num(row, "flag") == 4 && !row.has("banner")));
        on("floatballNews", list("news").where(row -> row.has("hot")).wrap("floatballs"));
        on("getGovernor", list("news").where(row -> Store.num(row, "flag") == 1 && !row.has("banner")).wrap("governor_list"));
        on("getPushList", list("news").where(row -> row.has("hot")));
        on("getColumnsNews", list("news").by("column_id").cursor("news_id").where(PLAIN));
        on("getAllColumn", r -> {
            List<JsonObject> columns = store.query("columns", row -> true);
            Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
            JsonArray all = new JsonArray();
            for (JsonObject c : columns) {
                all.add(c.deepCopy());
                groups.computeIfAbsent(Store.str(c, "group_name"), k -> new JsonArray()).add(c.deepCopy());
            }
            JsonArray g = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                g.add(of("group_name", e.getKey(), "columns", e.getValue()));
            }
            return of("columns", all, "groups", g);
        });
        on("getCategoryNews", r -> {
            JsonObject out = of("category_id", r.num("category_id"), "subject_id", r.num("subject_id"), "category_name", "");
            Lst l = list("news").by("subject_id", "category_id").cursor("news_id");
            page(r, "news", l.rows(r), out, "news", l.cursors, 10);
            return out;
        });
        on("getHotNews", r -> {
            JsonObject out = new JsonObject();
            page(r, "news", hotNews(), out, "list", Arrays.asList("last_news_id"), 10);
            return out;
        });
        on("getIndexBubble", obj("bubble"));
        on("delDislikeNews", r -> {
            store.mark("dislike", r.num("news_id"), r.who(), true);
            return new JsonObject();
        });
        on("getEvent", r -> {
            JsonObject e = mustFind("events", r.num("event_id")).deepCopy();
            e.addProperty("is_subscribe", store.marked("event", r.num("event_id"), r.who()));
            JsonArray eventNews = new JsonArray();
            for (JsonObject n : store.query("news", Store.eq("event_id", r.num("event_id")))) {
                eventNews.add(view("news", n, r));
            }
            e.add("event_sub1_news_list", eventNews);
            return e;
        });
        on("getMoreEventList", list("events").wrap("event_list"));
        Handler event = r -> {
            store.mark("event", r.num("event_id"), r.who(), r.path.equals("addEvent"));
            return new JsonObject();
        };
        on("addEvent", event);
        on("delEvent", event);
        on("getFmChannel", r -> { // a cover group's accounts (CoverTypeActivity), after the one sent as subject_id
            JsonObject out = new JsonObject();
            page(r, "accounts", store.query("accounts", Store.eq("channel_id", r.num("channel_id"))), out, "sub_list", Arrays.asList("subject_id"), 20);
            long last = out.get("last_id").getAsLong();
            out.addProperty("last_sub_id", last == 0 ? r.num("subject_id") : last);
            return out;
        });
        on("getPersonalNews", list("news").by("account_id").where(PLAIN));
        on("org/external/list", list("departs").size(50));
        on("getHistoryList", r -> markedNews(r, "read"));
        on("getMyCollection", r -> markedNews(r, "collect"));
    }

    /** The 24-hour hot news: the plain news, most praised first. */
    private List<JsonObject> hotNews() {
        List<JsonObject> rows = store.query("news", PLAIN.and(row -> !row.has("banner")));
        rows.sort(Comparator.comparingLong(row -> -Store.num(row, "praise_count")));
        return rows;
    }

    private JsonObject markedNews(Req r, String what) {
        List<String> ids = store.markedTargets(what, r.who());
        List<JsonObject> rows = store.query("news", row -> ids.contains(String.valueOf(Store.num(row, "news_id"))));
        JsonObject out = new JsonObject();
        page(r, "news", rows, out, "list", Arrays.asList("last_data_id"), 10);
        return out;
    }

    private JsonObject cityFor(String position) {
        List<JsonObject> cities = store.query("channels", row -> Store.num(row, "type") == 999);
        for (JsonObject c : cities) {
            if (!position.isEmpty() && (position.contains(Store.str(c, "position")) || Store.str(c, "position").contains(position))) {
                return c.deepCopy();
            }
        }
        return cities.isEmpty() ? new JsonObject() : cities.get(0).deepCopy();
    }

    private JsonObject kinds(String group) {
        List<JsonObject> rows = store.query("kinds", row -> Store.str(row, "group").equals(group));
        return of("kind_total", rows.size(), "list", Store.array(rows));
    }

    // ---- article detail, comments, likes --------------------------------------------------

    private void detail() {
        on("getDetail", r -> {
            long id = r.num("news_id");
            JsonObject news = view("news", mustFind("news", id), r);
            store.mark("read", id, r.who(), true);
            int flag = (int) Store.num(news, "flag");
            if (flag == 7 || flag == 19 || flag == 22 || flag == 21 || flag == 24 || flag == 9) {
                news.addProperty("websocket_url", "{ws}live/" + id);
                List<JsonObject> cards = store.query("cards", Store.eq("news_id", id));
                cards.sort(Comparator.comparingLong(c -> -Store.num(c, "timestamp")));
                news.add("sections", Store.array(cards));
            }
            return news;
        });
        on("getDynamic", r -> {
            long id = r.num("news_id");
            JsonObject news = view("news", mustFind("news", id), r);
            JsonObject info = of("is_praise", news.get("is_praise"), "is_collect", news.get("is_collect"),
                    "praise_count", Store.num(news, "praise_count"), "collect_count", store.markCount("collect", id),
                    "forward_count", Store.num(news, "forward_count"), "reply_count", commentCount(id),
                    "review_count", commentCount(id), "is_booked", news.get("is_booked"),
                    "share", of("share_url", Store.str(news, "share_url"), "share_title", Store.str(news, "news_title"),
                            "share_img", Store.str(news, "img_url"), "share_brief", Store.str(news, "brief")));
            JsonArray related = new JsonArray();
            for (JsonObject n : relatedNews(news)) {
                related.add(view("news", n, r));
            }
            info.add("list", related);
            JsonObject author = store.find("accounts", Store.num(news, "account_id"));
            if (author != null) {
                // The article's PGC account (its author line links to the account's page).
                JsonObject sub = view("accounts", author, r);
                sub.addProperty("subject_name", Store.str(author, "nickname"));
                sub.addProperty("head_img", Store.str(author, "avatar"));
                info.add("sub_info", sub);
            }
            return info;
        });
        on("getRelatedNews", r -> of("list", viewAll("news", relatedNews(mustFind("news", r.num("news_id"))), r)));
        on("getRelateVideoList", r -> of("list", viewAll("news", store.query("news",
                row -> Store.num(row, "flag") == 4 && Store.num(row, "news_id") != r.num("news_id")), r)));
        on("video/recommend", r -> {
            JsonArray videos = new JsonArray();
            for (JsonObject n : store.query("news", row -> row.has("video_detail") && Store.num(row, "news_id") != r.num("news_id"))) {
                videos.add(n.get("video_detail").deepCopy());
            }
            return of("list", videos);
        });
        on("video/getDetailList", r -> videoList(r));
        on("video/getVideoDetail", r -> {
            long id = r.first("relate_id", "source_id");
            for (JsonObject n : store.query("news", row -> row.has("video_detail"))) {
                if (Store.num(n, "news_id") == id || id == 0) {
                    return videoOf(n, r);
                }
            }
            throw new Fail(404, "视频不存在");
        });
        on("video/played", r -> {
            JsonObject n = store.find("news", r.first("news_id", "video_id"));
            if (n != null) {
                store.bump(n, "play_count", 1);
            }
            return new JsonObject();
        });

        Handler comments = r -> {
            long target = r.first("news_id", "dynamic_id", "event_id", "topic_id", "audio_id");
            long type = r.first("commentType", "relate_type");
            List<JsonObject> rows = store.query("comments", row -> Store.num(row, "target_id") == target
                    && Store.num(row, "first_id") == 0 && (type <= 0 || Store.num(row, "relate_type") == type));
            JsonObject out = of("news_id", target);
            page(r, "comments", rows, out, "list", Arrays.asList("reply_id"), 15);
            out.addProperty("total", commentCount(target));
            JsonArray l = out.getAsJsonArray("list");
            out.addProperty("last_reply_id", l.size() == 0 ? 0 : Store.num(l.get(l.size() - 1).getAsJsonObject(), "reply_id"));
            return out;
        };
        on("getReplyList", comments);
        on("getCoverAudioReplyList", comments);
        on("getEventReplyList", comments);
        on("reply", r -> {
            JsonObject user = me(r);
            String content = r.str("content").trim();
            if (content.isEmpty()) {
                throw new Fail(1, "评论内容不能为空");
            }
            long target = r.first("news_id", "topic_id", "event_id", "dynamic_id");
            long parent = r.num("reply_id");
            long first = r.num("first_id") != 0 ? r.num("first_id") : parent;
            JsonObject parentRow = parent == 0 ? null : store.find("comments", parent);
            JsonObject c = of("target_id", target, "relate_type", r.num("relate_type"), "content", content,
                    "parent_id", parent, "first_id", first, "reply_user_id", r.num("reply_user_id"),
                    "reply_nickname", parentRow == null ? "" : Store.str(parentRow, "nickname"),
                    "user_id", Store.num(user, "user_id"), "account_id", Store.num(user, "account_id"),
                    "nickname", Store.str(user, "nickname"), "avatar", Store.str(user, "avatar"),
                    "label_kind", Store.num(user, "label_kind"), "label_name", Store.str(user, "label_name"),
                    "happen_time", now(), "praise_count", 0, "is_praise", false, "has_second", false,
                    "reply_deleted", false, "second_list", new JsonArray());
            store.insert("comments", c);
            JsonObject dyn = store.find("dynamics", target);
            if (dyn != null) {
                dyn.addProperty("comment_num", commentCount(target));
            }
            server.live.publish(target, "NEW_COMMENT", of("list", Store.array(List.of(c)), "total", commentCount(target)));
            return view("comments", c, r);
        });
        on("delReply", r -> {
            JsonObject user = me(r);
            JsonObject c = mustFind("comments", r.num("reply_id"));
            if (Store.num(c, "user_id") != Store.num(user, "user_id")) {
                throw new Fail(403, "只能删除自己的评论");
            }
            store.remove("comments", r.num("reply_id"));
            for (JsonObject child : store.query("comments", Store.eq("first_id", r.num("reply_id")))) {
                store.remove("comments", Store.num(child, "reply_id"));
            }
            return new JsonObject();
        });
        Handler praise = r -> {
            boolean on = !r.yes("undo");
            if (r.num("dynamic_id") != 0) {
                JsonObject d = mustFind("dynamics", r.num("dynamic_id"));
                return of("praise_count", toggle("praise", "dynamic" + r.num("dynamic_id"), r, on, d, "like_num"));
            }
            long id = r.first("news_id", "audio_id");
            JsonObject n = store.find("news", id);
            return of("praise_count", toggle("praise", "news" + id, r, on, n, "praise_count"));
        };
        on("praise", praise);
        on("praiseCoverAudio", praise);
        on("praiseReply", r -> {
            JsonObject c = mustFind("comments", r.num("reply_id"));
            return of("praise_count", toggle("praise", "reply" + r.num("reply_id"), r, !r.yes("undo"), c, "praise_count"));
        });
        on("livePraise", r -> {
            JsonObject n = store.findBy("news", "live_id", r.str("live_id"));
            if (n == null) {
                n = mustFind("news", r.num("news_id"));
            }
            store.bump(n, "praise_count", (int) Math.max(1, r.num("count")));
            return of("praise_count", Store.num(n, "praise_count"));
        });
        on("collect", r -> {
            long id = r.num("news_id");
            mustFind("news", id);
            store.mark("collect", id, r.who(), !r.yes("undo"));
            return of("collect_count", store.markCount("collect", id));
        });
        on("forward", r -> {
            JsonObject n = store.find("news", r.num("news_id"));
            return of("forward_count", n == null ? 0 : store.bump(n, "forward_count", 1));
        });
        on("getLivePraiseImg", obj("live_praise_img"));
        on("getCoverAudioDetail", r -> {
            JsonObject a = mustFind("audios", r.num("audio_id")).deepCopy();
            long key = r.num("audio_id");
            a.addProperty("is_praise", store.marked("praise", "news" + key, r.who()));
            a.addProperty("reply_count", commentCount(key));
            return a;
        });
        on("getCoverAudioIndex", r -> {
            JsonObject out = new JsonObject();
            List<JsonObject> rows = store.query("audios", row -> true);
            page(r, "audios", rows, out, "list", Arrays.asList("audio_id", "last_audio_id"), 10);
            out.add("banner", Store.array(rows.subList(0, Math.min(2, rows.size()))));
            out.add("audio_list", out.get("list").deepCopy());
            return out;
        });
        on("getCoverAudioSubSubject", r -> {
            JsonObject out = store.object("audio_subject");
            List<JsonObject> rows = store.query("audios", row -> r.num("subject_id") == 0 || Store.num(row, "subject_id") == r.num("subject_id"));
            page(r, "audios", rows, out, "list", Arrays.asList("last_audio_id"), 20);
            out.addProperty("totalCount", rows.size());
            return out;
        });
    }

    private List<JsonObject> relatedNews(JsonObject news) {
        long id = Store.num(news, "news_id");
        List<JsonObject> rows = store.query("news", row -> Store.num(row, "channel_id") == Store.num(news, "channel_id")
                && Store.num(row, "news_id") != id && Store.num(row, "flag") < 100 && !row.has("banner"));
        return rows.subList(0, Math.min(4, rows.size()));
    }

    private JsonArray viewAll(String table, List<JsonObject> rows, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(view(table, row, r));
        }
        return a;
    }

    private JsonObject videoOf(JsonObject news, Req r) {
        JsonObject v = news.getAsJsonObject("video_detail").deepCopy();
        long id = Store.num(news, "news_id");
        v.addProperty("is_praise", store.marked("praise", "news" + id, r.who()));
        v.addProperty("is_collect", store.marked("collect", id, r.who()));
        v.addProperty("praise_count", Store.num(news, "praise_count"));
        v.addProperty("reply_count", commentCount(id));
        return v;
    }

    /** The paged video feed answered for every "video detail list" source. */
    private JsonObject videoList(Req r) {
        List<JsonObject> rows = store.query("news", row -> row.has("video_detail"));
        JsonObject out = new JsonObject();
        page(r, "news", rows, out, "list", Arrays.asList("last_data_id"), 10);
        JsonArray videos = new JsonArray();
        JsonArray dynamics = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("list")) {
            JsonObject n = store.find("news", Store.num(e.getAsJsonObject(), "news_id"));
            videos.add(videoOf(n, r));
        }
        for (JsonObject d : store.query("dynamics", row -> row.has("video_detail"))) {
            dynamics.add(view("dynamics", d, r));
        }
        out.add("videos", videos);
        out.add("dynamic", dynamics);
        return out;
    }

    // ---- account ----------------------------------------------------------------------------

    private JsonObject loginResult(JsonObject user) {
        String token = store.signIn(user);
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.addProperty("token", token);
        u.addProperty("new_account", false);
        JsonObject result = u.deepCopy();
        result.add("current_user", u);
        return result;
    }

    private void account() {
        on("login", r -> {
            String name = r.str("user_name");
            JsonObject user = store.findBy("users", "user_name", name);
            if (user == null) {
                user = store.findBy("users", "mobile", name);
            }
            if (user == null || !Store.str(user, "password").equals(r.str("password"))) {
                throw new Fail(2, "账号或密码错误");
            }
            return loginResult(user);
        });
        on("sendVcode", r -> sendVcode(r.str("mobile")));
        on("brokeNews/sendVcode", r -> sendVcode(r.str("mobile")));
        on("rmh/sendVcode", r -> sendVcode(r.str("mobile")));
        on("quickLogin", r -> {
            if (!r.str("quick_id").isEmpty()) {
                JsonObject user = store.findBy("users", "bind_" + r.str("type"), r.str("quick_id"));
                if (user == null) {
                    throw new Fail(5, "第三方账号未绑定");
                }
                return loginResult(user);
            }
            checkVcode(r.str("mobile"), r.str("vcode"));
            JsonObject user = store.findBy("users", "mobile", r.str("mobile"));
            if (user == null) {
                user = newUser(r.str("mobile"), "");
            }
            return loginResult(user);
        });
        on("regPhone", r -> {
            checkVcode(r.str("mobile"), r.str("vcode"));
            if (store.findBy("users", "mobile", r.str("mobile")) != null) {
                throw new Fail(4, "该手机号已注册");
            }
            return loginResult(newUser(r.str("mobile"), r.str("password")));
        });
        // ForgetPasswordActivity: forgetPwd sends the code to the account's phone, resetPwd takes it with the new password.
        on("forgetPwd", r -> {
            if (store.findBy("users", "mobile", r.str("user_name")) == null) {
                throw new Fail(4, "该手机号未注册");
            }
            return sendVcode(r.str("user_name"));
        });
        on("resetPwd", r -> {
            checkVcode(r.str("user_name"), r.str("vcode"));
            store.findBy("users", "mobile", r.str("user_name")).addProperty("password", r.str("new_pwd"));
            return new JsonObject();
        });
        on("modifyPwd", r -> {
            JsonObject user = me(r);
            if (!Store.str(user, "password").equals(r.str("password"))) {
                throw new Fail(2, "原密码错误");
            }
            user.addProperty("password", r.str("new_pwd"));
            return new JsonObject();
        });
        on("bindingMobile", r -> {
            JsonObject user = me(r);
            checkVcode(r.str("mobile"), r.str("vcode"));
            user.addProperty("mobile", r.str("mobile"));
            return loginResult(user);
        });
        on("bindingAccount", r -> {
            JsonObject user = me(r);
            user.addProperty("bind_" + r.str("type"), r.str("quick_id"));
            return loginResult(user);
        });
        on("unBindingAccount", r -> {
            me(r).remove("bind_" + r.str("type"));
            return new JsonObject();
        });
        on("thirdBind", r -> {
            me(r).addProperty("third_" + r.str("relate_type"), r.str("third_id"));
            return new JsonObject();
        });
        on("updateUserInfo", r -> {
            JsonObject user = me(r);
            for (String f : new String[]{"nick_name", "gender", "avatar", "birthday", "city"}) {
                if (!r.str(f).isEmpty()) {
                    user.addProperty(f.equals("nick_name") ? "nickname" : f, r.str(f));
                }
            }
            return userInfo(user, r);
        });
        on("getUserInfo", r -> {
            long id = r.first("user_id", "account_id");
            JsonObject user = id == 0 ? me(r) : store.find("users", id);
            if (user == null) {
                user = store.findBy("users", "account_id", String.valueOf(id));
            }
            if (user == null) {
                throw new Fail(404, "用户不存在");
            }
            return userInfo(user, r);
        });
        on("getUpdateInfoLimit", obj("update_info_limit"));
        on("invite/check", r -> {
            JsonObject user = me(r);
            return of("invite_code", "INV" + Store.num(user, "user_id"), "active", user.has("invited_by"));
        });
        on("invite/activate", r -> {
            JsonObject user = me(r);
            // the code is the one invite/check hands out: INV and the inviter's user id
            JsonObject inviter = store.find("users", parseInt(r.str("code").replaceFirst("(?i)^INV", "")));
            if (inviter == null || inviter == user) {
                throw new Fail(1, "邀请码无效");
            }
            user.addProperty("invited_by", Store.num(inviter, "user_id"));
            return new JsonPrimitive("ok");
        });
        on("user/switchConfig", r -> {
            me(r).addProperty("config_" + r.str("config_type"), r.str("switch_value"));
            return new JsonObject();
        });
        on("user/prepareCancelAccount", r -> {
            JsonObject user = me(r);
            return of("credits", Store.num(user, "integral_sum"), "amount", 0, "mobile", Store.str(user, "mobile"));
        });
        on("user/cancelAccountCheckVCode", r -> {
            checkVcode(r.str("mobile"), r.str("v_code"));
            return new JsonObject();
        });
        on("cancelAccount", r -> {
            JsonObject user = me(r);
            store.remove("users", Store.num(user, "user_id"));
            store.signOut(r.token);
            return new JsonObject();
        });
    }

    private JsonObject sendVcode(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(1, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (vcodes) {
            vcodes.put(mobile, code);
        }
        // There is no SMS here: the code goes back in the answer, for tests to read.
        return of("mobile", mobile, "vcode", code);
    }

    String sentCode(String mobile) {
        synchronized (vcodes) {
            return vcodes.get(mobile);
        }
    }

    private void checkVcode(String mobile, String code) {
        synchronized (vcodes) {
            if (code.isEmpty() || !code.equals(vcodes.get(mobile))) {
                throw new Fail(3, "验证码错误");
            }
            vcodes.remove(mobile);
        }
    }

    private JsonObject newUser(String mobile, String password) {
        long id = store.newId();
        return store.insert("users", of("user_id", id, "account_id", id, "user_name", mobile, "mobile", mobile,
                "password", password, "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "avatar", "{base}media/avatar_" + id + ".png", "label_name", "", "label_kind", 0, "gender", "",
                "register_way", 1, "integral_sum", 0));
    }

    /** Who follows as the user of that account id, as the follow marks name them ("" when no user has it). */
    private String follower(long account) {
        JsonObject user = store.findBy("users", "account_id", String.valueOf(account));
        return user == null ? "" : "u" + Store.num(user, "user_id");
    }

    private JsonObject userInfo(JsonObject user, Req r) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        long account = Store.num(user, "account_id");
        u.addProperty("follow_status", store.marked("follow", account, r.who()) ? 1 : 0);
        u.addProperty("fans_count", store.markCount("follow", account));
        u.addProperty("news_empty", store.query("news", Store.eq("account_id", account)).isEmpty());
        u.addProperty("video_empty", store.query("dynamics", row -> Store.num(row, "account_id") == account && row.has("video_detail")).isEmpty());
        u.addProperty("share_url", "{base}share/user/" + account);
        u.addProperty("share_title", Store.str(user, "nickname"));
        return u;
    }

    // ---- user centre ------------------------------------------------------------------------

    private void userCentre() {
        on("enews/judgeActivity", r -> {
            JsonObject p = store.object("red_packet");
            p.addProperty("is_show", !store.marked("coupon", Store.num(p, "activity_id"), r.who()) && p.get("is_show").getAsBoolean());
            return p;
        });
        on("enews/getCoupon", r -> {
            JsonObject p = store.object("red_packet");
            if (!store.mark("coupon", r.num("activity_id"), r.who(), true)) {
                throw new Fail(1, "已领取");
            }
            p.addProperty("is_show", false);
            return p;
        });
        on("getAllTips", r -> of("tip_list", Store.array(store.query("tips", row -> r.num("tip_type") == 0
                || Store.num(row, "tip_type") == r.num("tip_type")))));
        on("setMyTips", r -> {
            store.insert("reports", of("who", r.who(), "news_id", r.num("news_id"), "tip_type", r.num("tip_type"),
                    "tips", r.str("tips"), "time", now()));
            return new JsonObject();
        });
        on("getECommerceData", obj("cover_market"));
        on("getOperationParm", r -> scoreTask(r));
        on("getUserSign", r -> {
            JsonObject s = store.object("score_sign");
            boolean signed = store.marked("sign", java.time.LocalDate.now(), r.who());
            s.addProperty("isTodaySign", signed);
            s.addProperty("continuous", Store.num(s, "continuous") + (signed ? 1 : 0));
            s.addProperty("dateNow", now());
            return s;
        });
        on("setUserOperationScore", r -> {
            JsonObject user = me(r);
            // ScoreTaskManager.ScoreAction: 2 is the daily check-in, once a day
            if (!r.str("actionId").equals("2") || store.mark("sign", java.time.LocalDate.now(), r.who(), true)) {
                store.bump(user, "integral_sum", 5);
                store.bump(user, "integral_today", 5);
            }
            return scoreTask(r);
        });
        on("getMyFeedBackHistory", r -> of("list", Store.array(store.query("feedbacks", row -> Store.str(row, "who").equals(r.who())))));
        on("sendMyFeedBack", r -> {
            if (r.str("content").trim().isEmpty()) {
                throw new Fail(1, "反馈内容不能为空");
            }
            JsonArray imgUrls = new JsonArray(); // FeedbackActivity sends its pictures as img_url1, img_url2, ...
            for (int i = 1; !r.str("img_url" + i).isEmpty(); i++) {
                imgUrls.add(r.str("img_url" + i));
            }
            JsonObject f = of("who", r.who(), "content", r.str("content"), "contact", r.str("contact"),
                    "kind", r.num("kind"), "type", 0, "time", now(), "reply", "", "img_url", imgUrls);
            store.insert("feedbacks", f);
            return new JsonObject();
        });
        on("getSysnotice", list("notices").wrap("sys_list"));
        on("pgcNotice/list", list("pgc_notices").by("account_id").wrap("noticeListResp"));
        on("pgcNotice/detail", r -> {
            List<JsonObject> rows = store.rows("pgc_notices");
            JsonObject n = r.num("id") != 0 ? mustFind("pgc_notices", r.num("id")) : rows.isEmpty() ? new JsonObject() : rows.get(0);
            return n.deepCopy();
        });
        on("getAllPraiseToMe", r -> {
            JsonObject user = me(r);
            JsonArray praises = new JsonArray();
            for (JsonObject c : store.query("comments", Store.eq("user_id", Store.num(user, "user_id")))) {
                if (Store.num(c, "praise_count") > 0) {
                    praises.add(of("kind", 1, "news_id", Store.num(c, "target_id"), "my_replyid", Store.num(c, "reply_id"),
                            "my_content", Store.str(c, "content"), "praise_count", Store.num(c, "praise_count"),
                            "praiseme_time", Store.num(c, "happen_time")));
                }
            }
            return of("praise_list", praises, "last_praise_id", 0);
        });
        on("getMyOrToMeReplyList", r -> {
            JsonObject user = me(r);
            long uid = Store.num(user, "user_id");
            boolean toMe = r.num("type") == 1;
            List<JsonObject> rows = store.query("comments", row -> toMe ? Store.num(row, "reply_user_id") == uid : Store.num(row, "user_id") == uid);
            JsonArray out = new JsonArray();
            for (JsonObject c : rows) {
                JsonObject n = store.find("news", Store.num(c, "target_id"));
                out.add(of("kind", 1, "news_id", Store.num(c, "target_id"), "news_title", n == null ? "" : Store.str(n, "news_title"),
                        "first_reply_id", Store.num(c, "reply_id"), "first_reply_content", Store.str(c, "content"),
                        "first_reply_time", Store.num(c, "happen_time"), "first_user_nickname", Store.str(c, "nickname"),
                        "first_user_avatr", Store.str(c, "avatar"), "first_account_id", Store.num(c, "account_id"),
                        "praise_count", Store.num(c, "praise_count"), "img_url", n == null ? "" : Store.str(n, "img_url")));
            }
            return of("reply_list", out, "last_id", 0);
        });
        on("user/dynamic", r -> {
            long account = r.first("account_id", "user_id");
            if (account == 0 && r.user != null) {
                account = Store.num(r.user, "account_id");
            }
            final long acc = account;
            int praises = 0;
            for (JsonObject d : store.query("dynamics", Store.eq("account_id", acc))) {
                praises += (int) Store.num(d, "like_num");
            }
            return of("follow_count", store.markedTargets("follow", follower(acc)).size(), "fans_count", store.markCount("follow", acc),
                    "publish_count", store.query("dynamics", Store.eq("account_id", acc)).size(), "praise_count", praises);
        });
        on("profit/getProfitList", list("profits").extra("profit"));
        on("profit/prepareCash", obj("profit_prepare"));
        on("profit/cash", r -> {
            me(r);
            if (r.num("amount") <= 0) {
                throw new Fail(1, "提现金额无效");
            }
            return new JsonObject();
        });
        // An account's counts: its fans (the seed's and the follows kept here, which are the new ones) and its news' reads.
        on("statistic/getDailyStatistics", r -> {
            long acc = r.num("account_id");
            long reads = 0;
            for (JsonObject n : store.query("news", Store.eq("account_id", acc))) {
                reads += Store.num(n, "praise_count");
            }
            int follows = store.markCount("follow", acc);
            return of("userActionData", of("amountAdd", follows,
                    "amountTotal", Store.num(mustFind("accounts", acc), "fans_count") + follows, "reviewTotal", reads));
        });
        on("statistic/focusUserList", r -> {
            JsonArray fans = new JsonArray();
            for (JsonObject u : store.query("users", u -> store.marked("follow", r.num("account_id"), "u" + Store.num(u, "user_id")))) {
                fans.add(of("avatarUrl", Store.str(u, "avatar"), "nickName", Store.str(u, "nickname"), "followDate", "2024-01-01"));
            }
            return of("focusUserList", fans, "lastId", 0);
        });
        on("statistic/getUserNews", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject n : store.query("news", Store.eq("account_id", r.num("account_id")))) {
                items.add(of("title", Store.str(n, "news_title"), "datePublish", Store.num(n, "happen_time"),
                        "reviewCount", Store.num(n, "praise_count"), "replyCount", commentCount(Store.num(n, "news_id")),
                        "newsId", Store.num(n, "news_id")));
            }
            return of("pageList", items, "lastNewsId", -1);
        });
    }

    /** The score rules with the caller's score (ScoreTaskEntity; SetFragment reads it from operationGather). */
    private JsonObject scoreTask(Req r) {
        JsonObject t = store.object("score_task");
        if (r.user != null) {
            t.addProperty("integralSum", Store.num(r.user, "integral_sum"));
            t.addProperty("integralToday", Store.num(r.user, "integral_today"));
        }
        t.add("operationGather", t.deepCopy());
        return t;
    }

    // ---- follow, accounts, subjects, reporters ---------------------------------------------

    private void follow() {
        on("user/getTjAccount", r -> {
            JsonObject user = me(r);
            JsonObject account = store.findBy("accounts", "owner_user_id", String.valueOf(Store.num(user, "user_id")));
            return account == null ? new JsonObject()
                    : of("pgcUserId", Store.num(account, "account_id"), "headPortrait", Store.str(account, "avatar"));
        });
        Handler followUser = r -> {
            me(r);
            long account = r.num("account_id");
            boolean on = r.path.equals("user/followUser");
            store.mark("follow", account, r.who(), on);
            return of("followStatus", on ? 1 : 0, "followAccountId", account, "fanCount", store.markCount("follow", account),
                    "addScore", false);
        };
        on("user/followUser", followUser);
        on("user/cancelFollow", followUser);
        // one hit a day for each account (the rank's rule)
        on("hitFmAccount", r -> {
            JsonObject a = mustFind("accounts", r.num("subject_id"));
            if (!store.mark("hit", java.time.LocalDate.now() + "/" + r.num("subject_id"), r.who(), true)) {
                throw new Fail(1, "今天已为该号打榜");
            }
            store.bump(a, "heatValue", 10);
            return of("canHit", false, "subject_id", r.num("subject_id"));
        });
        on("user/followList", r -> {
            // whose list: account_id's (another's page) or the caller's; type 1: whom they follow, 2: their fans;
            // relateType 1: users, 2: accounts of the kind sent (one id space: a user's account_id; an account's
            // owner stands as the account)
            long account = r.num("account_id");
            if (account == 0 && r.user != null) {
                account = Store.num(r.user, "account_id");
            }
            final long whose = account;
            String who = follower(whose);
            boolean fans = r.num("type") == 2;
            JsonObject out = new JsonObject();
            List<JsonObject> rows = r.num("relateType") == 2
                    ? store.query("accounts", a -> !fans && Store.num(a, "kind") == r.num("kind") && store.marked("follow", Store.num(a, "account_id"), who))
                    : store.query("users", u -> fans ? store.marked("follow", whose, "u" + Store.num(u, "user_id"))
                            : store.marked("follow", Store.num(u, "account_id"), who) && store.find("accounts", Store.num(u, "account_id")) == null);
            page(r, "accounts", rows, out, "list", Arrays.asList("last_data_id"), 20);
            JsonArray list = new JsonArray();
            for (JsonElement e : out.getAsJsonArray("list")) {
                JsonObject a = e.getAsJsonObject();
                list.add(of("followAccountId", Store.num(a, "account_id"), "followNickName", Store.str(a, "nickname"),
                        "followUserAvatar", Store.str(a, "avatar"), "followStatus", 1, "label_kind", Store.num(a, "label_kind")));
            }
            out.add("list", list);
            return out;
        });
        on("platform/accountList", list("accounts").by("channel_id"));
        on("platform/getRecommend", list("accounts"));
        on("getRecommendUser", r -> {
            // users (not the caller), as the users page's "more" lists them
            JsonObject out = new JsonObject();
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : store.query("users", u -> !r.who().equals("u" + Store.num(u, "user_id")))) {
                users.add(userInfo(u, r));
            }
            page(r, "accounts", users, out, "list", Arrays.asList("last_data_id"), 16);
            return out;
        });
        on("rmh/accountList", r -> {
            // a category's accounts, then its "more" rows (type 2: a channel of the category, HaotiChannelActivity)
            JsonObject out = list("accounts").by("catetoryId=categoryId", "catetory_id=categoryId").handle(r).getAsJsonObject();
            long category = r.first("catetoryId", "catetory_id");
            for (JsonObject more : store.query("haoti_more", row -> category > 0 && Store.num(row, "categoryId") == category)) {
                out.getAsJsonArray("list").add(more);
            }
            return out;
        });
        on("rmh/categoryPgcaccountList", list("accounts").by("catetoryId=categoryId", "pgcKind=channel_id"));
        on("rmh/getRecommend", list("accounts"));
        on("rmh/getKindList", r -> {
            // The kinds under catetory_id (0: the top ones); a kind with none under it is its own only kind.
            long parent = r.num("catetory_id");
            List<JsonObject> kinds = store.query("haoti_kinds", Store.eq("catetory_parent_id", parent));
            if (kinds.isEmpty()) {
                kinds = store.query("haoti_kinds", Store.eq("catetory_id", parent));
            }
            return of("list", Store.array(kinds));
        });
        on("brokeNews/getAccount", r -> of("list", Store.array(store.query("haoti_kinds", row -> true))));
        on("getFmAccountHitList", r -> {
            List<JsonObject> rows = store.query("accounts", row -> true);
            rows.sort(Comparator.comparingLong(row -> -Store.num(row, "heatValue")));
            JsonArray hits = new JsonArray();
            for (JsonObject a : rows) {
                hits.add(of("subject_id", Store.num(a, "account_id"), "subject_name", Store.str(a, "nickname"),
                        "account_id", Store.num(a, "account_id"), "heatValue", Store.num(a, "heatValue"),
                        "head_img", Store.str(a, "avatar"), "canHit", !store.marked("hit", java.time.LocalDate.now() + "/" + Store.num(a, "account_id"), r.who()),
                        "showHit", true));
            }
            return of("hit_list", hits, "rule", "每位用户每天可为喜爱的号打榜", "last_sub_id", 0);
        });
        on("getSubject", r -> {
            JsonObject a = mustFind("accounts", r.first("account_id", "subject_id")).deepCopy();
            JsonObject v = view("accounts", a, r);
            v.addProperty("subject_id", Store.num(a, "account_id"));
            v.addProperty("subject_name", Store.str(a, "nickname"));
            v.addProperty("head_img", Store.str(a, "avatar"));
            Lst l = list("news");
            page(r, "news", store.query("news", Store.eq("account_id", Store.num(a, "account_id"))), v, "list", l.cursors, 10);
            v.addProperty("article_count", v.get("total").getAsInt());
            return v;
        });
        on("getSubjectInfo", r -> { // a subject (SubjectActivity): its categories, each with the news of the subject filed under it
            long id = r.num("subject_id");
            JsonObject s = mustFind("subjects", id).deepCopy();
            JsonArray categories = new JsonArray();
            for (JsonElement c : s.remove("categories").getAsJsonArray()) {
                JsonObject category = c.getAsJsonObject().deepCopy();
                long cid = Store.num(category, "category_id");
                category.add("news", viewAll("news", store.query("news",
                        row -> Store.num(row, "subject_id") == id && Store.num(row, "category_id") == cid), r));
                categories.add(category);
            }
            s.add("list", categories);
            return s;
        });
        on("subject/getList", r -> { // the subject channel: the subject items, after the one whose id is sent as subject_id
            JsonObject out = list("news").where(row -> row.has("is_subject") && row.get("is_subject").getAsBoolean()).cursor("subject_id").handle(r).getAsJsonObject();
            out.addProperty("last_subject_id", out.get("last_id").getAsLong());
            return out;
        });
        on("getColumnSubjects", list("events").by("column_id")); // a column's subjects (events)
        on("getMoreSubject", r -> {
            // the cover groups: the channels of type -10010, each with its accounts (channel_list1) and alone (channel_list2)
            JsonArray groups = new JsonArray();
            JsonArray channels = new JsonArray();
            for (JsonObject c : store.query("channels", Store.eq("type", -10010))) {
                JsonObject g = of("channel", Store.str(c, "channel"), "channel_id", Store.num(c, "channel_id"));
                channels.add(g.deepCopy());
                g.add("sub_list", viewAll("accounts", store.query("accounts", Store.eq("channel_id", Store.num(c, "channel_id"))), r));
                groups.add(g);
            }
            return of("channel_list1", groups, "channel_list2", channels);
        });
        on("getMySubject", r -> {
            String who = r.who();
            return of("my_list", viewAll("accounts", store.query("accounts", row -> store.marked("follow", Store.num(row, "account_id"), who)), r),
                    "sub_list", viewAll("accounts", store.rows("accounts"), r), "subject_isNew", 0, "coverNo_isNew", 0);
        });
        on("getDefaultSubscribe", r -> of("cover_list", viewAll("accounts", store.rows("accounts"), r),
                "sub_list", viewAll("accounts", store.rows("accounts"), r),
                "event_list", Store.array(store.rows("events"))));
        on("subject/recommend", list("accounts"));
        on("subject/subscribe", r -> {
            String who = r.who();
            JsonObject out = new JsonObject();
            page(r, "accounts", store.query("accounts", row -> store.marked("follow", Store.num(row, "account_id"), who)), out, "list",
                    Arrays.asList("last_data_id"), 20);
            return out;
        });
        on("personas/hot", list("personas").size(50));
        on("personas/list", r -> {
            String who = r.who();
            JsonArray a = new JsonArray();
            for (JsonObject p : store.rows("personas")) {
                JsonObject v = p.deepCopy();
                v.addProperty("own", store.marked("persona", Store.str(p, "tagId"), who) ? 1 : 0);
                a.add(v);
            }
            return of("list", a);
        });
        on("personas/operate", r -> {
            store.mark("persona", r.str("tagId"), r.who(), r.num("operateType") != 1);
            return of("list", new JsonArray());
        });
        on("reporter/follow", r -> {
            me(r);
            store.mark("reporter", r.num("reporter_id"), r.who(), r.num("type") == 1);
            return new JsonPrimitive(r.num("type") == 1 ? 1 : 0);
        });
        on("reporter/reporterAll", r -> viewAll("reporters", store.rows("reporters"), r)); // ReporterCenterActivity reads an array
        on("reporter/reporterData", r -> {
            JsonObject rep = view("reporters", mustFind("reporters", r.num("reporter_id")), r);
            JsonObject out = of("reporter", rep);
            page(r, "news", store.query("news", Store.eq("reporter_id", r.num("reporter_id"))), out, "news",
                    Arrays.asList("last_data_id"), 10);
            return out;
        });
        // the reporters a user follows (MyFansFollowFragment's reporter tab): the caller's, or account_id's
        on("reporter/reporterNews", r -> {
            String who = r.num("account_id") == 0 ? r.who() : follower(r.num("account_id"));
            return list("reporters").where(row -> store.marked("reporter", Store.num(row, "reporter_id"), who)).handle(r);
        });
        on("account/authentication", r -> {
            // Binds the account of that email (or mobile) to the signed-in user.
            JsonObject user = me(r);
            JsonObject account = pgcAccount(r);
            account.addProperty("owner_user_id", Store.num(user, "user_id"));
            user.addProperty("pgc_email", r.str("email"));
            user.addProperty("proAccountId", Store.num(account, "account_id"));
            return new JsonObject();
        });
        on("account/unbinding", r -> {
            JsonObject user = me(r);
            JsonObject account = store.find("accounts", Store.num(user, "proAccountId"));
            if (account == null) {
                throw new Fail(4, "未绑定账号");
            }
            account.remove("owner_user_id");
            user.addProperty("proAccountId", 0);
            return new JsonObject();
        });
        on("account/getPgcAccountInfo", r -> {
            JsonObject account = pgcAccount(r);
            return of("accountId", Store.num(account, "account_id"), "accountName", Store.str(account, "nickname"),
                    "pgcUserId", Store.num(account, "account_id"), "headPortrait", Store.str(account, "avatar"));
        });
        on("account/updateRmhPwd", r -> {
            me(r).addProperty("rmh_password", r.str("password"));
            return new JsonObject();
        });
    }

    /** The PGC account of the request's email (the account's sign-in name). */
    private JsonObject pgcAccount(Req r) {
        JsonObject account = store.findBy("accounts", "email", r.str("email"));
        if (account == null) {
            throw new Fail(4, "未找到该账号");
        }
        return account;
    }

    // ---- community: topics, circles, dynamics ---------------------------------------------

    private void community() {
        on("community/list", r -> {
            JsonObject out = store.object("community");
            List<JsonObject> rows = store.query("dynamics", row -> true);
            page(r, "dynamics", rows, out, "dynamic", Arrays.asList("last_data_id"), 10);
            out.add("banner", viewAll("dynamics", rows.subList(0, Math.min(2, rows.size())), r));
            out.add("topiclist", viewAll("topics", store.rows("topics"), r));
            String who = r.who();
            out.add("joined_circle", viewAll("circles", store.query("circles", row -> store.marked("circle", Store.num(row, "id"), who)), r));
            out.add("recommend_circle", viewAll("circles", store.rows("circles"), r));
            out.add("favoredlist", viewAll("dynamics", store.query("dynamics", row -> row.has("favored")), r));
            return out;
        });
        on("circle/data", r -> { // a circle's page: the circle, its members, its topics and its dynamics (of a topic)
            long id = r.num("circle_id");
            JsonObject out = id == 0 ? new JsonObject() : view("circles", mustFind("circles", id), r);
            page(r, "dynamics", store.query("dynamics", row -> (id == 0 || Store.num(row, "circle_id") == id)
                    && (r.num("topic_id") == 0 || Store.num(row, "topic_id") == r.num("topic_id"))), out, "dynamics", Arrays.asList("last_data_id"), 20);
            if (id != 0) {
                JsonArray avatars = new JsonArray();
                for (JsonObject u : store.query("users", u -> store.marked("circle", id, "u" + Store.num(u, "user_id")))) {
                    avatars.add(Store.str(u, "avatar"));
                }
                out.add("join_avatars", avatars);
                out.addProperty("join_num", avatars.size());
                List<JsonObject> topics = store.query("topics", Store.eq("circle_id", id));
                out.add("topic_list", viewAll("topics", topics, r));
                out.addProperty("has_more_topic", !topics.isEmpty());
            }
            return out;
        });
        on("circle/list", r -> { // type 1: the recommended circles; else the user's circles (type 0 with the others as recommended)
            String who = r.who();
            JsonObject out = new JsonObject();
            List<JsonObject> joined = store.query("circles", row -> store.marked("circle", Store.num(row, "id"), who));
            page(r, "circles", r.num("type") == 1 ? store.rows("circles") : joined, out, "list", Arrays.asList("last_data_id"), 20);
            if (r.num("type") == 0) {
                out.add("recommend_list", viewAll("circles", store.query("circles", row -> !joined.contains(row)), r));
            }
            return out;
        });
        on("circle/listAll", list("circles").size(50));
        on("circle/topicList", r -> {
            List<JsonObject> rows = store.query("topics", row -> r.num("circle_id") == 0 || Store.num(row, "circle_id") == r.num("circle_id"));
            return of("top", viewAll("topics", store.query("topics", row -> rows.contains(row) && row.has("top")), r),
                    "relate", viewAll("topics", store.query("topics", row -> rows.contains(row) && !row.has("top")), r));
        });
        on("circle/favor", r -> {
            me(r);
            mustFind("circles", r.num("circle_id"));
            store.mark("circle", r.num("circle_id"), r.who(), r.num("type") == 1);
            return new JsonObject();
        });
        on("topic/topicOpe", r -> {
            me(r);
            mustFind("topics", r.num("topic_id"));
            store.mark("topic", r.num("topic_id"), r.who(), r.num("operate_type") == 0);
            return new JsonObject();
        });
        on("topic/topicList", r -> {
            String who = r.who();
            String kw = r.str("keyword");
            JsonObject out = new JsonObject();
            List<JsonObject> rows = store.query("topics", row -> (r.num("query_type") != 1 || store.marked("topic", Store.num(row, "topic_id"), who))
                    && (kw.isEmpty() || Store.str(row, "topic_title").contains(kw)));
            page(r, "topics", rows, out, "list", Arrays.asList("last_data_id"), 20);
            return out;
        });
        on("topic/topicCollection", r -> {
            List<JsonObject> rows = store.rows("topics");
            JsonObject out = of("banner", viewAll("topics", rows.subList(0, Math.min(2, rows.size())), r));
            page(r, "topics", rows, out, "topicList", Arrays.asList("last_data_id"), 10);
            JsonArray withDynamics = new JsonArray();
            for (JsonElement e : out.getAsJsonArray("topicList")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.add("dynamicsVo", viewAll("dynamics", store.query("dynamics", Store.eq("topic_id", Store.num(t, "topic_id"))), r));
                withDynamics.add(t);
            }
            out.add("topicdynamic", withDynamics);
            return out;
        });
        on("topic/topicInfoV5", r -> {
            long id = r.num("topic_id");
            JsonObject out = of("topic", view("topics", mustFind("topics", id), r), "topic_status", 0);
            page(r, "dynamics", store.query("dynamics", Store.eq("topic_id", id)), out, "dynamic", Arrays.asList("last_data_id"), 10);
            out.add("news_list", viewAll("news", store.query("news", Store.eq("topic_id", id)), r));
            JsonObject vote = store.findBy("votes", "topic_id", String.valueOf(id));
            if (vote != null) {
                out.add("vote", voteView(vote, r));
            }
            out.add("list", out.get("dynamic").deepCopy());
            return out;
        });
        on("topic/topicVote", r -> {
            me(r);
            JsonObject vote = mustFind("votes", r.num("vote_id"));
            if (!store.marked("vote", r.num("vote_id"), r.who())) {
                store.mark("vote", r.num("vote_id"), r.who(), true);
                store.mark("voteitem", r.num("vote_item_id"), r.who(), true);
                for (JsonElement e : vote.getAsJsonArray("vote_items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (Store.num(item, "vote_item_id") == r.num("vote_item_id")) {
                        store.bump(item, "votes", 1);
                    }
                }
            }
            return voteView(vote, r);
        });
        on("topic/dynamicDetail", r -> of("dynamicInfo", view("dynamics", mustFind("dynamics", r.num("dynamic_id")), r)));
        on("topic/dynamicDel", r -> {
            JsonObject user = me(r);
            JsonObject d = mustFind("dynamics", r.num("dynamic_id"));
            if (Store.num(d, "user_id") != Store.num(user, "user_id")) {
                throw new Fail(403, "只能删除自己的动态");
            }
            store.remove("dynamics", r.num("dynamic_id"));
            return new JsonObject();
        });
        on("topic/dynamicPublish", r -> {
            JsonObject user = me(r);
            if (r.str("content").trim().isEmpty() && jsonArray(r.str("pics")).size() == 0 && jsonArray(r.str("videos")).size() == 0) {
                throw new Fail(1, "内容不能为空");
            }
            JsonArray pics = jsonArray(r.str("pics"));
            JsonObject d = of("user_id", Store.num(user, "user_id"), "account_id", Store.num(user, "account_id"),
                    "user_name", Store.str(user, "user_name"), "nick_name", Store.str(user, "nickname"),
                    "avatar", Store.str(user, "avatar"), "create_time", now(), "topic_id", r.num("topic_id"),
                    "circle_id", r.num("circle_id"), "content", r.str("content"), "title", "", "desc", r.str("content"),
                    "pics", pics.toString(), "pic_url", pics.size() > 0 ? picUrl(pics.get(0)) : "",
                    "videos", r.str("videos"), "position", r.str("position"), "like_num", 0, "comment_num", 0,
                    "status", 0, "isDisable", 0, "own_type", 0, "share_url", "");
            store.insert("dynamics", d);
            d.addProperty("share_url", "{base}share/dynamic/" + Store.num(d, "dynamic_id"));
            return view("dynamics", d, r);
        });
        on("topic/getDynamicList", list("dynamics").by("account_id", "topic_id"));
        on("topic/favored", r -> {
            JsonObject out = new JsonObject();
            page(r, "dynamics", store.query("dynamics", row -> row.has("favored")), out, "dynamic", Arrays.asList("last_data_id"), 10);
            out.add("list", out.get("dynamic").deepCopy());
            return out;
        });
        on("topic/getpagedata", r -> videoList(r));
    }

    private static String picUrl(JsonElement pic) {
        return pic.isJsonObject() ? Store.str(pic.getAsJsonObject(), "pic_url") : Store.text(pic);
    }

    private JsonObject voteView(JsonObject vote, Req r) {
        JsonObject v = vote.deepCopy();
        int total = 0;
        for (JsonElement e : vote.getAsJsonArray("vote_items")) {
            total += (int) Store.num(e.getAsJsonObject(), "votes");
        }
        boolean voted = store.marked("vote", Store.num(vote, "vote_id"), r.who());
        long chosen = 0;
        for (JsonElement e : v.getAsJsonArray("vote_items")) {
            JsonObject item = e.getAsJsonObject();
            boolean mine = store.marked("voteitem", Store.num(item, "vote_item_id"), r.who());
            if (mine) {
                chosen = Store.num(item, "vote_item_id");
            }
            item.addProperty("vote_ratio", total == 0 ? 0 : (int) (100 * Store.num(item, "votes") / total));
            item.addProperty("isSelected", mine);
            item.addProperty("hasVote", voted);
        }
        v.addProperty("voted_item_id", chosen);
        return v;
    }

    // ---- tip-offs, cloud help and Q&A --------------------------------------------------------

    private void cluesAndQuestions() {
        Handler addClue = r -> {
            JsonObject user = me(r);
            boolean update = r.path.equals("brokeNews/update");
            if (r.str("content").trim().isEmpty()) {
                throw new Fail(1, "内容不能为空");
            }
            if (r.params.containsKey("smsVCode")) { // a help request carries the code sent to its phone
                checkVcode(r.str("phone"), r.str("smsVCode"));
            }
            JsonObject clue = update ? mustFind("clues", r.first("id", "brokenews_id")) : new JsonObject();
            if (update && Store.num(clue, "user_id") != Store.num(user, "user_id")) {
                throw new Fail(403, "只能修改自己的内容");
            }
            for (String f : new String[]{"title", "content", "position", "phone", "relate_name", "real_name"}) {
                clue.addProperty(f, r.str(f));
            }
            clue.addProperty("type", r.num("broke_type"));
            clue.addProperty("eventType", r.first("eventType", "broke_type"));
            for (String f : new String[]{"realName=real_name", "eventPosCity", "eventPosTown", "problemType"}) {
                String[] kv = (f + "=" + f).split("=");
                if (r.params.containsKey(kv[0])) {
                    clue.addProperty(kv[1], r.str(kv[0]));
                }
            }
            clue.addProperty("target_accountId", r.num("account_id"));
            clue.addProperty("open", r.num("open"));
            clue.addProperty("anonymous", r.num("anonymous"));
            clue.add("pics", urls(r.str("pics")));
            clue.add("videos", urls(r.str("videos")));
            clue.addProperty("update_time", now());
            if (!update) {
                clue.addProperty("user_id", Store.num(user, "user_id"));
                clue.addProperty("account_id", Store.num(user, "account_id"));
                clue.addProperty("nickname", Store.str(user, "nickname"));
                clue.addProperty("avatar", Store.str(user, "avatar"));
                clue.addProperty("create_time", now());
                clue.addProperty("status", 0);
                clue.addProperty("show", 1);
                clue.addProperty("praise_count", 0);
                clue.add("replies", new JsonArray());
                store.insert("clues", clue);
            }
            return of("id", Store.num(clue, "id"));
        };
        on("brokeNews/add", addClue);
        on("brokeNews/update", addClue);
        on("brokeNews/info", r -> {
            return view("clues", mustFind("clues", r.first("brokenews_id", "id")), r);
        });
        on("brokeNews/list", r -> {
            JsonObject out = r.yes("in_cloud_plaza") ? store.object("velsator_channel") : new JsonObject();
            List<JsonObject> rows = store.query("clues", row -> Store.num(row, "show") == 1
                    && (r.num("type") == 0 || Store.num(row, "type") == r.num("type") || r.yes("in_cloud_plaza")));
            rows.sort(Comparator.comparingLong(row -> -Store.num(row, "top")));
            if (r.num("account_id") != 0) {
                rows.removeIf(row -> Store.num(row, "target_accountId") != r.num("account_id"));
            }
            page(r, "clues", rows, out, "list", Arrays.asList("last_data_id"), 16);
            return out;
        });
        on("brokeNews/myList", r -> {
            JsonObject user = me(r);
            JsonObject out = new JsonObject();
            page(r, "clues", store.query("clues", row -> Store.num(row, "user_id") == Store.num(user, "user_id")
                    && (r.num("type") == 0 || Store.num(row, "type") == r.num("type"))), out, "list",
                    Arrays.asList("last_data_id"), 16);
            return out;
        });
        on("brokeNews/politics/list", r -> {
            // the accounts ranked by how many of the politics tip-offs (type 2) put to them have a reply
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject a : store.rows("accounts")) {
                long id = Store.num(a, "account_id");
                int replied = store.query("clues", c -> Store.num(c, "type") == 2 && Store.num(c, "target_accountId") == id
                        && c.has("replies") && c.getAsJsonArray("replies").size() > 0).size();
                ranked.add(of("name", Store.str(a, "nickname"), "img_url", Store.str(a, "avatar"), "reply_count", replied, "has_red", false));
            }
            ranked.sort(Comparator.comparingLong(row -> -Store.num(row, "reply_count")));
            for (int i = 0; i < ranked.size(); i++) {
                ranked.get(i).addProperty("rank", i + 1);
            }
            return of("list", Store.array(ranked));
        });
        on("brokeNews/posList", r -> of("brokePosList", Store.array(store.rows("places"))));
        on("brokeNews/praise", r -> {
            JsonObject c = mustFind("clues", r.num("id"));
            boolean on = !store.marked("praise", "clue" + r.num("id"), r.who());
            return of("praise_count", toggle("praise", "clue" + r.num("id"), r, on, c, "praise_count"));
        });
        on("brokeNews/recall", r -> {
            JsonObject user = me(r);
            JsonObject c = mustFind("clues", r.num("id"));
            if (Store.num(c, "user_id") != Store.num(user, "user_id")) {
                throw new Fail(403, "只能撤回自己的内容");
            }
            c.addProperty("status", 3);
            return of("id", r.num("id"), "status", 3);
        });

        on("qa/question/list", r -> {
            JsonObject out = new JsonObject();
            // type 2: the caller's collected questions
            boolean collected = r.num("type") == 2 && me(r) != null;
            List<JsonObject> rows = store.query("questions", row -> !collected || store.marked("qcollect", Store.num(row, "question_id"), r.who()));
            if (r.num("type") == 1) {
                rows.sort(Comparator.comparingLong(row -> -store.query("answers", Store.eq("question_id", Store.num(row, "question_id"))).size()));
            }
            page(r, "questions", rows, out, "list", Arrays.asList("last_data_id"), 10);
            return out;
        });
        on("qa/mydata", r -> {
            JsonObject user = me(r);
            JsonObject out = new JsonObject();
            if (r.num("type") == 2) { // the caller's answers, each with its question
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : store.query("answers", Store.eq("answer_account_id", Store.num(user, "account_id")))) {
                    JsonObject row = view("questions", mustFind("questions", Store.num(a, "question_id")), r);
                    a.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                    rows.add(row);
                }
                page(r, "answers", rows, out, "list", Arrays.asList("last_data_id"), 10);
                return out;
            }
            page(r, "questions", store.query("questions", row -> Store.str(row, "question_account_id")
                    .equals(String.valueOf(Store.num(user, "account_id")))), out, "list", Arrays.asList("last_data_id"), 10);
            return out;
        });
        on("qa/answer/list", r -> {
            long id = r.num("question_id");
            JsonObject q = view("questions", mustFind("questions", id), r);
            JsonObject out = q.deepCopy();
            out.addProperty("question_account_id", Store.num(q, "question_account_id"));
            page(r, "answers", store.query("answers", Store.eq("question_id", id)), out, "answers", Arrays.asList("last_data_id"), 10);
            out.add("share", of("share_url", "{base}share/question/" + id, "share_title", Store.str(q, "question_title")));
            return out;
        });
        on("qa/createQuestion", r -> {
            JsonObject user = me(r);
            if (r.str("title").trim().isEmpty()) {
                throw new Fail(1, "问题不能为空");
            }
            JsonObject q = of("question_title", r.str("title"), "question_create_time", now(),
                    "question_pics", picsAsMaps(r.str("pics")), "question_account_id", String.valueOf(Store.num(user, "account_id")),
                    "question_account_avatar", Store.str(user, "avatar"), "question_account_nickname", Store.str(user, "nickname"),
                    "answer_count", 0, "review_count", 0, "is_collected", false, "is_select", 0, "type", "question");
            store.insert("questions", q);
            return of("question_id", Store.num(q, "question_id"));
        });
        on("qa/createAnswer", r -> {
            JsonObject user = me(r);
            JsonObject q = mustFind("questions", r.num("question_id"));
            if (r.str("content").trim().isEmpty()) {
                throw new Fail(1, "回答不能为空");
            }
            JsonObject a = of("question_id", r.num("question_id"), "question_title", Store.str(q, "question_title"),
                    "answer_content", r.str("content"), "answer_rich_content", r.str("content"), "answer_create_time", now(),
                    "answer_account_id", Store.num(user, "account_id"), "answer_account_avatar", Store.str(user, "avatar"),
                    "answer_account_nickname", Store.str(user, "nickname"), "answer_medias", new JsonArray(), "is_select", 0);
            store.insert("answers", a);
            q.addProperty("answer_count", store.query("answers", Store.eq("question_id", r.num("question_id"))).size());
            q.addProperty("answer_id", String.valueOf(Store.num(a, "answer_id")));
            q.addProperty("answer_content", r.str("content"));
            return of("answer_id", Store.num(a, "answer_id"));
        });
        on("qa/question/collect", r -> {
            me(r);
            mustFind("questions", r.num("question_id"));
            store.mark("qcollect", r.num("question_id"), r.who(), r.yes("undo")); // the app sends undo = the new collected state
            return new JsonObject();
        });
    }

    private static JsonArray urls(String text) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : jsonArray(text)) {
            String url = e.isJsonObject() ? Store.str(e.getAsJsonObject(), "url") : Store.text(e);
            out.add(of("index", i++, "url", url, "name", url.substring(url.lastIndexOf('/') + 1)));
        }
        return out;
    }

    private static JsonArray picsAsMaps(String text) {
        JsonArray out = new JsonArray();
        for (JsonElement e : jsonArray(text)) {
            out.add(e.isJsonObject() ? e : of("url", Store.text(e)));
        }
        return out;
    }

    // ---- live, TV, radio -------------------------------------------------------------------

    private void live() {
        on("bookLive", r -> {
            long id = r.num("news_id");
            mustFind("news", id);
            store.mark("book", id, r.who(), !r.yes("undo"));
            return of("is_booked", store.marked("book", id, r.who()));
        });
        on("getBookLiveList", r -> {
            String who = r.who();
            JsonObject out = new JsonObject();
            page(r, "news", store.query("news", row -> Store.num(row, "flag") == 27 || store.marked("book", Store.num(row, "news_id"), who)),
                    out, "list", Arrays.asList("last_data_id"), 20);
            return out;
        });
        on("live/liveIndex", r -> {
            JsonObject out = new JsonObject();
            out.add("inLiveList", viewAll("news", store.query("news", row -> Store.str(row, "live_state").equals("live")), r));
            out.add("livedList", viewAll("news", store.query("news", row -> Store.str(row, "live_state").equals("ended")), r));
            List<JsonObject> booked = store.query("news", row -> Store.str(row, "live_state").equals("coming"));
            out.add("bookLiveList", viewAll("news", booked, r));
            out.addProperty("bookTotal", booked.size());
            out.add("ljMoment", Store.array(store.query("tv", row -> Store.str(row, "channel_kind").equals("radio"))));
            return out;
        });
        on("live/getLiveList", r -> {
            JsonObject out = new JsonObject();
            out.add("inLiveList", viewAll("news", store.query("news", row -> Store.str(row, "live_state").equals("live")), r));
            List<JsonObject> ended = store.query("news", row -> Store.str(row, "live_state").equals("ended"));
            page(r, "news", ended, out, "livedList", Arrays.asList("news_id"), 10);
            out.addProperty("lastLivedNewsId", out.get("last_data_id").getAsLong());
            return out;
        });
        Handler tvRadio = r -> {
            String kind = r.num("channelType") == 2 ? "radio" : "tv";
            List<JsonObject> rows = store.query("tv", row -> Store.str(row, "channel_kind").equals(kind));
            String columns = kind.equals("radio") ? "radio_column" : "column"; // a radio's replays are its own columns
            return of("liveList", Store.array(rows), "columnList", Store.array(store.query("tv", row -> Store.str(row, "channel_kind").equals(columns))));
        };
        on("live/getColumnList", tvRadio);
        on("live/getTVLiveList", tvRadio);
        on("live/getTVIndex", r -> of("tvChannelList", Store.array(store.query("tv", row -> Store.str(row, "channel_kind").equals("tv"))),
                "hotChannelList", Store.array(store.query("tv", row -> Store.str(row, "channel_kind").equals("column")))));
        on("live/getChanelItems", r -> {
            JsonObject channel = mustFind("tv", r.num("channelId"));
            boolean radio = Store.str(channel, "channel_kind").equals("radio_column"); // a radio column lists its own programmes
            return of("channelInfo", channel.deepCopy(), "channelItemList", Store.array(store.query("tv", row -> radio
                    ? Store.str(row, "channel_kind").equals("radio_item") && Store.num(row, "sourceId") == Store.num(channel, "id")
                    : Store.str(row, "channel_kind").equals("column"))));
        });
    }

    // ---- publishing and uploads ------------------------------------------------------------

    private void publishing() {
        on("uploadImg", r -> upload(r));
        on("upload/file", r -> upload(r));
        Handler uploadToken = r -> {
            JsonObject t = store.object("upload_token");
            t.addProperty("host", server.baseUrl + "upload/file");
            t.addProperty("token", "stub-" + store.newId());
            // Each token is good for one file, stored under the key its URL names (as a cloud
            // store's upload policy fixes the key); extensions from file_names, else by type.
            JsonArray tokens = new JsonArray();
            JsonArray urls = new JsonArray();
            JsonArray names = jsonArray(r.str("file_names"));
            for (int i = 0; i < Math.max(1, r.num("count")); i++) {
                String ext = i < names.size() ? Store.text(names.get(i)) : r.num("type") == 0 ? ".jpg" : r.num("type") == 1 ? ".mp4" : "";
                String key = "media/upload/" + store.newId() + ext.replaceAll("[^A-Za-z0-9.]", "");
                String token = "stub-" + store.newId();
                uploadKeys.put(token, key);
                tokens.add(token);
                urls.add(server.baseUrl + key);
            }
            t.add("tokens", tokens);
            t.add("urls", urls);
            // The same tokens as a storage entry (list): its host serves the files, each under its key.
            JsonArray pairs = new JsonArray();
            for (int i = 0; i < tokens.size(); i++) {
                pairs.add(of("key", urls.get(i).getAsString().substring(server.baseUrl.length()), "token", tokens.get(i).getAsString()));
            }
            JsonArray storage = new JsonArray();
            storage.add(of("host", server.baseUrl.replaceAll("/$", ""), "keyTokenParis", pairs, "providerCode", 0, "needCallback", false));
            t.add("list", storage);
            return t;
        };
        on("uploadToken", uploadToken);
        on("uploadTokenNew", uploadToken);
        on("upload/token", r -> of("url", server.baseUrl + "upload/file", "token", "stub-" + store.newId()));
        // An account's articles (drafts table): status 3 a draft, 5 published; news/list's status 0 lists all.
        on("news/list", r -> {
            List<JsonObject> mine = store.query("drafts", Store.eq("accountId", r.num("account_id")));
            JsonObject out = of("draftCount", mine.stream().filter(Store.eq("status", 3)).count());
            page(r, "drafts", mine.stream().filter(row -> r.num("status") == 0 || Store.num(row, "status") == r.num("status"))
                    .collect(java.util.stream.Collectors.toList()), out, "list", Arrays.asList("news_id"), 10);
            out.addProperty("lastNewsId", out.get("last_news_id").getAsLong());
            return out;
        });
        on("news/getPgcNewsDetail", r -> mustFind("drafts", r.num("news_id")).deepCopy());
        on("news/publishArticle/save", r -> {
            if (r.num("accountId") == 0) {
                throw new Fail(4, "请先登录账号");
            }
            JsonObject d = r.num("id") != 0 ? mustFind("drafts", r.num("id")) : new JsonObject();
            for (String f : new String[]{"title", "content", "imgUrl", "videoPath", "audioPath"}) {
                d.addProperty(f, r.str(f));
            }
            for (String f : new String[]{"newsKind", "videoTime", "audioTimeLength", "accountId"}) {
                d.addProperty(f, r.num(f));
            }
            d.addProperty("status", r.num("saveType") == 1 ? 3 : 5);
            d.addProperty("dateUpdate", System.currentTimeMillis());
            if (r.num("id") == 0) {
                d.addProperty("dateCreate", System.currentTimeMillis());
                store.insert("drafts", d);
            }
            return new JsonObject();
        });
        // The publish centre's operations on an account's articles (drafts table).
        Handler newsOp = r -> {
            for (String id : (r.str("newsIds").isEmpty() ? r.str("news_id") : r.str("newsIds")).split("[,\\s\\[\\]]+")) {
                if (id.isEmpty()) {
                    continue;
                }
                JsonObject n = mustFind("drafts", Long.parseLong(id));
                if (r.path.equals("news/deleteNews")) {
                    store.remove("drafts", Long.parseLong(id));
                } else if (r.path.equals("news/reCallNews")) {
                    n.addProperty("status", 6);
                } else {
                    n.addProperty("top", r.num("topOperation") == 1);
                }
            }
            return new JsonObject();
        };
        on("news/deleteNews", newsOp);
        on("news/reCallNews", newsOp);
        on("news/top", newsOp);
    }

    /** Stores every uploaded file and answers their URLs (img_urls, urls, url). */
    private JsonObject upload(Req r) {
        JsonArray urls = new JsonArray();
        String key = uploadKeys.remove(r.str("token"));
        for (Map.Entry<String, Multipart.Part> f : r.files.entrySet()) {
            if (key != null) {
                server.uploads.put(key, f.getValue().bytes);
                urls.add(server.baseUrl + key);
                key = null;
            } else {
                urls.add(server.storeUpload(f.getValue().fileName, f.getValue().bytes));
            }
        }
        if (urls.size() == 0) {
            throw new Fail(1, "没有上传文件");
        }
        return of("img_urls", urls, "urls", urls.deepCopy(), "url", urls.get(0).getAsString());
    }

    // ---- cloud-help management -------------------------------------------------------------

    private void velsaTor() {
        on("rmh/login", r -> {
            checkVcode(r.str("mobile"), r.str("vcode"));
            JsonObject account = store.findBy("accounts", "mobile", r.str("mobile"));
            if (account == null) {
                throw new Fail(4, "未找到该账号");
            }
            return of("accountId", Store.num(account, "account_id"), "accountUsername", Store.str(account, "nickname"));
        });
        on("rmh/getVelsaTorList", r -> {
            JsonObject out = new JsonObject();
            // the tabs: 0 to handle, 1 replied, 2 the account's requests on show (top ones first)
            List<JsonObject> rows = store.query("clues", row -> Store.num(row, "target_accountId") == r.num("accountId")
                    && (r.num("status") == 2 ? Store.num(row, "show") == 1 : Store.num(row, "status") == r.num("status")));
            rows.sort(Comparator.comparingLong(row -> -Store.num(row, "top")));
            page(r, "clues", rows, out, "list", Arrays.asList("lastId"), 16);
            return out;
        });
        on("rmh/reply", r -> {
            JsonObject c = mustFind("clues", r.num("velsaTorId"));
            JsonObject reply = of("reply_time", now(), "reply_content", r.str("content"), "id", store.newId(),
                    "account_id", r.num("accountId"));
            c.getAsJsonArray("replies").add(reply);
            c.addProperty("status", 1);
            c.addProperty("has_new_reply", true);
            return reply;
        });
        on("rmh/delReply", r -> { // a deleted reply stays, disabled
            for (JsonObject c : store.rows("clues")) {
                for (JsonElement reply : c.has("replies") ? c.getAsJsonArray("replies") : new JsonArray()) {
                    if (Store.num(reply.getAsJsonObject(), "id") == r.num("replyId")) {
                        reply.getAsJsonObject().addProperty("is_disable", 1);
                    }
                }
            }
            return new JsonObject();
        });
        on("rmh/switchShow", r -> {
            mustFind("clues", r.num("velsaTorId")).addProperty("show", r.num("show"));
            return new JsonObject();
        });
        on("rmh/switchTop", r -> {
            mustFind("clues", r.num("velsaTorId")).addProperty("top", r.num("top"));
            return new JsonObject();
        });
    }

    // ---- search ------------------------------------------------------------------------------

    private void search() {
        on("getHotSearch", r -> {
            JsonObject out = store.object("hot_search");
            out.add("topic", viewAll("topics", store.rows("topics"), r));
            return out;
        });
        on("getSearchKeywords", r -> {
            String kw = r.str("keyword");
            JsonArray words = new JsonArray();
            for (JsonObject n : store.query("news", row -> !kw.isEmpty() && Store.str(row, "news_title").contains(kw))) {
                words.add(Store.str(n, "news_title"));
            }
            return of("list", words);
        });
        on("search", r -> {
            String kw = r.str("keyword");
            JsonObject out = store.object("search_types");
            List<JsonObject> rows = store.query("news", row -> !row.has("banner") && (Store.str(row, "news_title").contains(kw)
                    || Store.str(row, "brief").contains(kw)));
            page(r, "news", rows, out, "list", Arrays.asList("last_data_id"), (int) Math.max(10, r.num("limit")));
            return out;
        });
    }
}
