/*
 * Tests the main screen: switching tabs, the two-step first-run guide, picking a line or chat room
 * from the Mine tab dialog, and the version check. start builds MainActivity and drains the
 * looper. tap clicks a view and drains again so the next click is accepted. mineView switches to
 * the Mine tab before looking up a view. Choices are checked through SPUtils and, for the chat
 * room, the static ApiConstants.SOCKET_URL, which that test restores afterwards. The version tests
 * compare against the fake server's "app/index/version" content.
 */
package com.beldenix.www;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.fragment.FindFragment;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
import com.beldenix.www.mvp.ui.fragment.TaobaoMarketFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tabs and first-run guide, line / chat room choice, app upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MainScreenTest {

    private MainActivity main;

    private MainActivity start() {
        // setup runs the activity through create, start and resume; idling then runs posted work
        // so the fragments and the guide are in place.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps a view; the app's click listeners ignore a second tap before the looper has run. */
    private static void tap(View view) {
        Waits.seen(view).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The one tab fragment the user sees. */
    private Class<?> shownTab() {
        // Fails if more than one tab fragment is visible, and returns null if none is.
        Class<?> shown = null;
        for (Fragment each : main.getSupportFragmentManager().getFragments()) {
            if (each.isVisible()) {
                assertNull("two tabs shown", shown);
                shown = each.getClass();
            }
        }
        return shown;
    }

    private View mineView(int id) {
        tap(main.findViewById(R.id.rb_mine));
        // Returns the view from the first MineFragment found, after the tap has made the Mine tab
        // current.
        for (Fragment each : main.getSupportFragmentManager().getFragments()) {
            if (each instanceof MineFragment) {
                return each.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTheirFragments() {
        start();
        assertEquals(HomeFragment.class, shownTab());
        tap(main.findViewById(R.id.rb_gpc));
        assertEquals(TaobaoMarketFragment.class, shownTab());
        tap(main.findViewById(R.id.rb_find));
        assertEquals(FindFragment.class, shownTab());
        tap(main.findViewById(R.id.rb_mine));
        assertEquals(MineFragment.class, shownTab());
        tap(main.findViewById(R.id.rb_home));
        assertEquals(HomeFragment.class, shownTab());
    }

    @Test
    public void firstRunGuideStepsThroughHidesAndIsRemembered() {
        start();
        View guide = main.findViewById(R.id.llYiDaoYe);
        assertEquals(View.VISIBLE, guide.getVisibility());
        tap(main.findViewById(R.id.tvYiDaoYeOne));
        assertEquals(View.GONE, main.findViewById(R.id.llYiDaoYeOne).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llYiDaoYeTwo).getVisibility());
        assertEquals(View.VISIBLE, guide.getVisibility());
        tap(main.findViewById(R.id.tvYiDaoYeTwo));
        assertEquals(View.GONE, guide.getVisibility());
        assertTrue(SPUtils.getInstance().getBoolean(AppConstants.IS_YIDAOYE));
        // A second start builds a fresh activity, which reads IS_YIDAOYE and keeps the guide
        // hidden.
        assertEquals(View.GONE, start().findViewById(R.id.llYiDaoYe).getVisibility());
    }

    @Test
    public void choosingAnotherLineSavesItAndAsksForRestart() {
        start();
        tap(mineView(R.id.ivXianLu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing the line that is already current must not show a toast.
        tap(dialog.findViewById(R.id.llXianLu1));
        assertNull("the current line is no change", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.llXianLu2));
        assertEquals("线路更换成功,需重启App方可使用", ShadowToast.getTextOfLatestToast());
        // Picking the second line stores index 1 as the key and APP_DOMAIN_LIST[1] as the value.
        assertEquals(ApiConstants.APP_DOMAIN_LIST[1], SPUtils.getInstance().getString(AppConstants.SIAN_LU_SELECT_VALUE));
        assertEquals(1, SPUtils.getInstance().getInt(AppConstants.SIAN_LU_SELECT_KEY));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvXianLu2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvXianLu1).getVisibility());
    }

    @Test
    public void choosingAnotherChatRoomSavesIt() {
        // SOCKET_URL is static and the choice below overwrites it, so the original is put back in
        // finally for later tests.
        String socket = ApiConstants.SOCKET_URL;
        try {
            start();
            tap(mineView(R.id.ivXianLu));
            Dialog dialog = ShadowDialog.getLatestDialog();
            tap(dialog.findViewById(R.id.tvLTS));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.llSumChat).getVisibility());
            tap(dialog.findViewById(R.id.llChatItem2));
            assertEquals("聊天室更换成功，快去试试吧", ShadowToast.getTextOfLatestToast());
            assertEquals(ApiConstants.SOCKET_URL_LIST[1], SPUtils.getInstance().getString(AppConstants.LTS_SELECT_VALUE));
            assertEquals(1, SPUtils.getInstance().getInt(AppConstants.LTS_SELECT_KEY));
            assertEquals(ApiConstants.SOCKET_URL_LIST[1], ApiConstants.SOCKET_URL);
        } finally {
            ApiConstants.SOCKET_URL = socket;
        }
    }

    @Test
    public void newerServerVersionOffersUpgrade() {
        JsonObject version = TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/index/version");
        start();
        tap(mineView(R.id.rl_appsj));
        // The check goes through the fake server, so the test waits for the dialog to appear.
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", text(dialog, R.id.dialog_title));
        assertEquals("V" + version.get("versionName").getAsString(), text(dialog, R.id.tvVersionName));
        // The server's versionCode is stored under AppConstants.Version.
        assertEquals(version.get("versionCode").getAsInt(), SPUtils.getInstance().getInt(AppConstants.Version));
        tap(dialog.findViewById(R.id.dialog_confirm));
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Confirming opens the download URL with ACTION_VIEW, with its {base} placeholder replaced
        // by the test server address.
        assertEquals(version.get("downloadUrl").getAsString().replace("{base}", TestApp.api), next.getDataString());
    }

    @Test
    public void sameServerVersionSaysUpToDate() {
        JsonObject version = TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/index/version");
        int served = version.get("versionCode").getAsInt();
        // With the served code set to 37, the app must report that it is up to date and show
        // V1.3.7. The shared store is restored in finally.
        version.addProperty("versionCode", 37);
        try {
            start();
            tap(mineView(R.id.rl_appsj));
            until(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals("当前已是最新版本", text(ShadowDialog.getLatestDialog(), R.id.dialog_title));
            assertEquals("V1.3.7", text(ShadowDialog.getLatestDialog(), R.id.tvVersionName));
        } finally {
            version.addProperty("versionCode", served);
        }
    }

    @Test
    public void storedVersionNotNewerSaysUpToDateAtOnce() {
        // With 37 already stored, the dialog is expected right after the tap, without waiting for
        // the server.
        SPUtils.getInstance().put(AppConstants.Version, 37);
        start();
        tap(mineView(R.id.rl_appsj));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前已是最新版本", text(dialog, R.id.dialog_title));
        assertEquals("V1.3.7", text(dialog, R.id.tvVersionName));
    }
}
