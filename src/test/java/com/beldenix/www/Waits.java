package com.beldenix.www;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenix.www.stub.StubServer;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Lets the main looper run while requests to the stand-in server come back on other threads. */
public final class Waits {
    private Waits() {
    }

    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 400 && !holds(done); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        if (!holds(done)) {
            throw new AssertionError("timed out waiting");
        }
    }

    /** Whether it is done; not yet while the server is adding to the collection being read. */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (java.util.ConcurrentModificationException e) {
            return false;
        }
    }

    /** The visible TextView under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A visible TextView under root whose text holds this text, scrolled into sight as a user
     * would scroll to it; fails unless one is then drawn, with some height, inside the window.
     */
    public static TextView onScreen(View root, String text) {
        until(() -> {
            idle(Duration.ofMillis(20));
            return shownOnScreen(root, text) != null;
        });
        return shownOnScreen(root, text);
    }

    /** Like onScreen, without waiting: the one drawn inside the window, or null. */
    private static TextView shownOnScreen(View root, String text) {
        for (TextView view : containing(root, text, new ArrayList<>())) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle(Duration.ofMillis(100));
            Rect shown = new Rect();
            if (view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() > 0) {
                return view;
            }
        }
        return null;
    }

    private static List<TextView> containing(View root, String text, List<TextView> found) {
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                containing(((ViewGroup) root).getChildAt(i), text, found);
            }
        }
        return found;
    }

    /**
     * The view, once the layout has run, when a user can see it: shown, with a width and a height,
     * and a text, picture or background in itself or a shown child; fails otherwise. Every tap
     * helper calls it before it taps.
     */
    public static <V extends View> V seen(V view) {
        if (view == null) {
            throw new AssertionError("no view to tap");
        }
        idle(Duration.ofMillis(20));
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !showsSomething(view)) {
            throw new AssertionError("a user can't see " + name(view) + ": shown " + view.isShown()
                    + ", " + view.getWidth() + "x" + view.getHeight());
        }
        return view;
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (android.graphics.drawable.Drawable d : text.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) {
                return true;
            }
        }
        if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }

    /**
     * Opens and closes a screen while the stand-in server holds its answer at this path, then lets
     * that answer come back to the closed screen.
     */
    public static void answeredAfterClosing(String path, Runnable openAndClose) throws InterruptedException {
        CountDownLatch closed = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<Function<StubServer.Req, Object>> route = new AtomicReference<>();
        route.set(TestApp.server.route(path, req -> {
            try {
                closed.await(10, TimeUnit.SECONDS);
                return route.get().apply(req);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            } finally {
                answered.set(true);
            }
        }));
        try {
            openAndClose.run();
        } finally {
            closed.countDown();
        }
        try {
            until(answered::get);
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
        } finally {
            TestApp.server.route(path, route.get());
        }
    }

    public static void idle(Duration time) {
        ShadowLooper.idleMainLooper(time.toMillis(), TimeUnit.MILLISECONDS);
    }
}
