// Stand-in for the Baidu ad SDK's object registry (obfuscated names): keeps objects by key.
package com.baidu.mobads.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public class c {
    private static final Registry REGISTRY = new Registry();

    public static Registry a() {
        return REGISTRY;
    }

    public static class Registry {
        public final Map<String, Object> objects = new HashMap<>();

        public Entry a(String key) {
            return new Entry(objects.get(key));
        }
    }

    public static class Entry {
        private final Object value;

        Entry(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
