// Stand-in for Firebase Realtime Database (not served here): an in-process tree of plain values; listeners fire on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    // Firebase's child order: keys that are 32-bit integers first, numerically, then the rest as strings.
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = asInt(a), y = asInt(b);
            if (x != null && y != null) return x.compareTo(y);
            if (x != null) return -1;
            if (y != null) return 1;
            return a.compareTo(b);
        }
    };

    private static FirebaseDatabase instance;
    static final Gson gson = new Gson();

    // Nodes are never changed once built (a write copies the maps along its path), so snapshots can share them.
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    /**
     * Unlike the library, which needs a FirebaseApp set up first and otherwise throws
     * IllegalStateException, this always returns the single instance.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, join("", path));
    }

    /**
     * Unlike the library, which throws DatabaseException for '.', '#', '$', '[' or ']' in a path,
     * any characters pass here.
     */
    static String join(String path, String child) {
        StringBuilder sb = new StringBuilder(path);
        for (String seg : child.split("/")) {
            if (seg.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(seg);
        }
        return sb.toString();
    }

    static String lastKey(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String seg : segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map) node).get(seg);
        }
        return node;
    }

    void write(String path, Object value) {
        Object node = normalize(value);
        List<Registration> hit = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations)
                if (related(r.path, path)) {
                    hit.add(r);
                    before.add(read(r.path));
                }
            root = with(root, segments(path), 0, node);
            for (int i = 0; i < hit.size(); i++) {
                Object after = read(hit.get(i).path);
                boolean same = after == null ? before.get(i) == null : after.equals(before.get(i));
                if (!same)
                    deliver(hit.get(i), after);
            }
        }
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        Registration r = new Registration(path, listener);
        registrations.add(r);
        deliver(r, read(path));
    }

    void addSingleListener(final String path, final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(lastKey(path), read(path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.path.equals(path))
                registrations.remove(i);
        }
    }

    private void deliver(final Registration r, Object node) {
        final DataSnapshot snapshot = new DataSnapshot(lastKey(r.path), node);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean registered;
                synchronized (FirebaseDatabase.this) {
                    registered = registrations.contains(r);
                }
                if (registered)
                    r.listener.onDataChange(snapshot);
            }
        });
    }

    // A write at one path changes what listeners at the same path, above it or below it see.
    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] segs, int i, Object value) {
        if (i == segs.length) return value;
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        Object child = with(copy.get(segs[i]), segs, i + 1, value);
        if (child == null) copy.remove(segs[i]);
        else copy.put(segs[i], child);
        return copy.isEmpty() ? null : copy;
    }

    // Turns a value into a tree node: TreeMap for objects and lists, Long, Double, String or Boolean; empty is null.
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(e.getValue());
                // Unlike the library, which throws DatabaseException for a Map key that is not a
                // String, any key is turned into a string here.
                if (child != null) map.put(String.valueOf(e.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof JsonElement) return fromJson((JsonElement) value);
        // Gson writes every non-transient field, private ones included, and ignores getters,
        // whereas the library's mapper writes public fields and getters.
        return fromJson(gson.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return number(p.getAsNumber());
            return p.getAsString();
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) json) list.add(fromJson(e));
            return normalize(list);
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
            Object child = fromJson(e.getValue());
            if (child != null) map.put(e.getKey(), child);
        }
        return map.isEmpty() ? null : map;
    }

    // Like Firebase, whole numbers read back as Long and others as Double.
    private static Object number(Number n) {
        if (n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte) return n.longValue();
        double d = n.doubleValue();
        if (d == Math.rint(d) && Math.abs(d) < 9.0E15) return (long) d;
        return d;
    }

    private static Integer asInt(String s) {
        try {
            int n = Integer.parseInt(s);
            return String.valueOf(n).equals(s) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
