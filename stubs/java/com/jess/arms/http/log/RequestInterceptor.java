// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.http.log;

/**
 * Only the log level switch is used by the app; with {@link Level#NONE} nothing is logged.
 */
public final class RequestInterceptor {
    private RequestInterceptor() {
    }

    public enum Level {
        NONE
    }
}
