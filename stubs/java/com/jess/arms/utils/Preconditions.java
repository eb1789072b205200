// Stand-in for MVPArms (com.jess.arms): only the members this app calls.
package com.jess.arms.utils;

import androidx.annotation.Nullable;

/**
 * Argument checks; messages are built with String.format, so templates use %s.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * A null template becomes the text "null". If the arguments don't fit the template's
     * specifiers, String.format throws its own exception instead of the intended one.
     */
    private static String format(String template, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(template) : String.format(String.valueOf(template), args);
    }
}
