/*
 * Robolectric tests start SplashActivity against the shared TestApp server. One checks that the H5
 * domain comes from the server's base URL, that the countdown label changes, and that Main opens.
 * The other stops the server and expects a message and a dialog. The until and idle helpers make
 * each step wait for a condition or a span of time.
 */
package com.beldenix.www;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenix.www.app.AppConstants;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.beldenix.www.Waits.idle;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start — Splash takes the start picture from the server, counts down, opens Main. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StartTest {

    /**
     * Builds the MAIN/LAUNCHER intent that a launch from the home screen carries.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void splashTakesStartPictureCountsDownAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // Waits for the domain to become non-empty before comparing it with the server base URL
        // plus h5/.
        until(() -> !AppConstants.APP_H5_DOMAIN.isEmpty());
        assertEquals(TestApp.api + "h5/", AppConstants.APP_H5_DOMAIN);
        View count = splash.findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        // Running for 1.5 s lets the countdown rewrite the label so that it ends with the suffix
        // checked below.
        idle(Duration.ofMillis(1500));
        assertTrue(((android.widget.TextView) count).getText().toString().endsWith(" 跳过"));
        // A further 5 s runs past the countdown, so the next activity started should be Main.
        idle(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverDownShowsMessageAndLineDialog() throws Exception {
        // Stopping the shared server makes the start fail, and the finally block restarts it for
        // the other tests.
        TestApp.server.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
            until(() -> ShadowDialog.getLatestDialog() != null);
            // the snackbar: looked for as soon as it is added, before its time runs out
            until(() -> {
                // Each poll runs 50 ms, so the message is seen while its view is still in the
                // window.
                idle(Duration.ofMillis(50));
                return shows(splash.getWindow().getDecorView(), "线路异常，请切换线路");
            });
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog.findViewById(R.id.llXianLu1));
            assertTrue(dialog.isShowing());
        } finally {
            TestApp.server.start();
        }
    }

    /** A TextView under root with this text, shown yet or not. */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        // This is a depth-first search that returns at the first match; views that are not groups
        // skip the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
