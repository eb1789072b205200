// Stand-in for ProgressManager (me.jessyan.progressmanager): only the members this app calls.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * The app registers no progress listeners, so nothing is added to the client.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
