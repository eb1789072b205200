// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    /**
     * Returns the Retrofit service for the given interface, created once and then reused.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
