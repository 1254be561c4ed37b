// Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging view of one node of the in-process tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        String clean = FirebaseDatabase.join("", path);
        if (clean.isEmpty()) return this;
        Object n = node;
        for (String seg : clean.split("/"))
            n = n instanceof Map ? ((Map) n).get(seg) : null;
        return new DataSnapshot(FirebaseDatabase.lastKey(clean), n);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map)
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet())
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        return children;
    }

    // Objects come back as Maps, and objects keyed 0..n (mostly filled) as Lists, as Firebase returns them.
    public Object getValue() {
        return plain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        if (node == null) return null;
        // Gson fills fields directly, even private ones, and builds objects that have no
        // no-argument constructor, whereas the library's mapper uses public fields and setters and
        // throws DatabaseException without such a constructor.
        return FirebaseDatabase.gson.fromJson(FirebaseDatabase.gson.toJsonTree(plain(node)), valueType);
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean array = true;
        for (Object k : map.keySet()) {
            String s = (String) k;
            if (!s.matches("0|[1-9][0-9]{0,8}")) {
                array = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(s));
        }
        if (array && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(plain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), plain(e.getValue()));
        return out;
    }
}
