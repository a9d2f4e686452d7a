// Stand-in for the app's server, for tests and the start command: the in-memory store it answers from.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Tables of JSON records (kind -> rows, newest first), single objects, signed-in sessions and the
 * marks users leave (praise, favourite, follow, read). Seeded from seed.json next to this class;
 * all access is synchronized on the store.
 */
final class Store {

    /** The field that identifies a row of each table. */
    static final Map<String, String> ID_FIELDS = new HashMap<>();

    static {
        String[] pairs = {
                "users", "user_id", "channels", "channel_id", "kinds", "kind_id", "news", "news_id",
                "comments", "reply_id", "ads", "id", "accounts", "account_id", "topics", "topic_id",
                "circles", "circle_id", "dynamics", "dynamic_id", "questions", "question_id",
                "answers", "answer_id", "clues", "id", "cards", "id", "notices", "id", "feedbacks", "id",
                "events", "id", "tv", "id", "audios", "audio_id", "reporters", "reporter_id",
                "personas", "tagId", "tips", "id", "interests", "id", "places", "id", "haoti_kinds", "id",
                "messages", "id", "profits", "id", "votes", "vote_id", "departs", "id", "drafts", "id"};
        for (int i = 0; i < pairs.length; i += 2) {
            ID_FIELDS.put(pairs[i], pairs[i + 1]);
        }
    }

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private JsonObject objects;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Set<String> marks = new HashSet<>();
    private long nextId = 100000;

    Store() {
        seed();
    }

    /** Reads seed.json: the store as it was at the start, with no sessions, marks or later rows. */
    synchronized void seed() {
        tables.clear();
        sessions.clear();
        marks.clear();
        nextId = 100000;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is missing beside " + Store.class.getName());
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            long epoch = seed.has("_epoch") ? seed.get("_epoch").getAsLong() : 0;
            if (epoch > 0) {
                shiftTimes(seed, System.currentTimeMillis() - epoch, epoch);
            }
            objects = seed.getAsJsonObject("objects");
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The seed's dates are written as of its "_epoch"; they are moved forward by the time since,
     * so "two hours ago" in the seed is two hours before the server started.
     */
    private static void shiftTimes(JsonElement e, long delta, long epoch) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                shiftTimes(x, delta, epoch);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                String k = f.getKey().toLowerCase();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && (k.contains("time") || k.contains("date") || k.contains("publish"))) {
                    long t = v.getAsLong();
                    if (t > epoch - 366L * 24 * 3600 * 1000 && t <= epoch) {
                        f.setValue(new JsonPrimitive(t + delta));
                    }
                } else {
                    shiftTimes(v, delta, epoch);
                }
            }
        }
    }

    static String idField(String kind) {
        String f = ID_FIELDS.get(kind);
        return f == null ? "id" : f;
    }

    synchronized JsonObject object(String key) {
        JsonElement e = objects.get(key);
        return e == null ? new JsonObject() : e.getAsJsonObject().deepCopy();
    }

    synchronized void putObject(String key, JsonObject value) {
        objects.add(key, value);
    }

    synchronized List<JsonObject> rows(String kind) {
        List<JsonObject> rows = tables.get(kind);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    synchronized List<JsonObject> query(String kind, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(kind)) {
            if (filter.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    synchronized JsonObject find(String kind, long id) {
        String f = idField(kind);
        for (JsonObject row : rows(kind)) {
            if (num(row, f) == id) {
                return row;
            }
        }
        return null;
    }

    synchronized JsonObject findBy(String kind, String field, String value) {
        for (JsonObject row : rows(kind)) {
            if (row.has(field) && !row.get(field).isJsonNull() && text(row.get(field)).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row at the top of its table, giving it a fresh id unless it has one. */
    synchronized JsonObject insert(String kind, JsonObject row) {
        String f = idField(kind);
        if (num(row, f) == 0) {
            row.addProperty(f, ++nextId);
        }
        tables.computeIfAbsent(kind, k -> new ArrayList<>()).add(0, row);
        return row;
    }

    synchronized boolean remove(String kind, long id) {
        List<JsonObject> rows = tables.get(kind);
        return rows != null && rows.removeIf(r -> num(r, idField(kind)) == id);
    }

    synchronized long newId() {
        return ++nextId;
    }

    // ---- sessions -------------------------------------------------------------------------

    synchronized String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    synchronized JsonObject user(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized void signOut(String token) {
        sessions.remove(token);
    }

    // ---- marks: praise/favourite/follow/... by one user on one thing -----------------------

    synchronized boolean marked(String what, Object target, String who) {
        return marks.contains(what + "/" + target + "/" + who);
    }

    /** Sets or clears a mark; returns whether it changed. */
    synchronized boolean mark(String what, Object target, String who, boolean on) {
        String key = what + "/" + target + "/" + who;
        return on ? marks.add(key) : marks.remove(key);
    }

    synchronized List<String> markedTargets(String what, String who) {
        List<String> out = new ArrayList<>();
        String suffix = "/" + who;
        for (String m : marks) {
            if (m.startsWith(what + "/") && m.endsWith(suffix)) {
                out.add(m.substring(what.length() + 1, m.length() - suffix.length()));
            }
        }
        return out;
    }

    synchronized int markCount(String what, Object target) {
        int n = 0;
        String prefix = what + "/" + target + "/";
        for (String m : marks) {
            if (m.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    /** Adds delta to a numeric field (not below zero) and returns the new value. */
    synchronized int bump(JsonObject row, String field, int delta) {
        int v = Math.max(0, (int) num(row, field) + delta);
        row.addProperty(field, v);
        return v;
    }

    // ---- JSON helpers -----------------------------------------------------------------------

    static long num(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean() ? 1 : 0;
        }
        try {
            return p.isNumber() ? p.getAsLong() : Long.parseLong(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : text(e);
    }

    static Predicate<JsonObject> eq(String field, long value) {
        return row -> num(row, field) == value;
    }

    static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }
}
