// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Map-backed cache used for AppComponent#extras(). Nothing is evicted, so keys made with
 * {@link #getKeyOfKeep(String)} stay for the life of the process.
 */
public class IntelligentCache<V> implements Cache<String, V> {
    private static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mMap = new HashMap<>();

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        return mMap.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return mMap.put(key, value);
    }
}
