// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    /**
     * @return the value previously stored under the key, or null
     */
    @Nullable
    V put(K key, V value);
}
