/*
 * Robolectric tests that check the home screen of MainActivity against the JSON store held by
 * TestApp.server. Each test calls startShowing, which builds the activity and polls with
 * Waits.until until the newest draw of a lottery type appears. The test then compares the shown
 * views with the store's "content" entries and with the draws from LotteryTest.draws. Every tap
 * idles the main looper so that work posted by the click has run before the next assertion.
 * AppConstants.lotteryType is a static shared by all tests, so it is put back after each one.
 */
package com.beldenix.www;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.LuckPanelActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.NativeToolChestsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: lottery switch, latest draw, times and notices, gallery grid and colour switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HomeTest {

    /**
     * Set by startShowing, which each test calls first; text and tap lookups read from it and fail
     * with a NullPointerException before that.
     */
    private MainActivity main;

    @After
    public void backToDefaultLottery() {
        // The switching test leaves this static at 3, and it outlives the activity; resetting it
        // lets the next test's startShowing(2) find type 2's draw.
        AppConstants.lotteryType = 2;
    }

    private static JsonObject content(String path) {
        // The path is an API path such as "app/index/notice"; the store keeps one response object
        // per path under "content".
        return TestApp.server.store.getAsJsonObject("content").getAsJsonObject(path);
    }

    /** The newest stored draw of a lottery type. */
    private static JsonObject draw(int lotteryType) {
        // Index 0 is the newest because draws returns its list newest first; a type with no draws
        // throws IndexOutOfBoundsException here.
        return LotteryTest.draws(lotteryType).get(0);
    }

    private String text(int id) {
        // The id must name a TextView in main; a missing view fails with a NullPointerException.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        Waits.seen(view).performClick();
        // Running the queued main-looper work makes the click's effects visible before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Starts the main screen and waits for the latest draw of this lottery type. */
    private void startShowing(int lotteryType) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String period = draw(lotteryType).get("period").getAsString();
        // The draw loads asynchronously after setup, so this polls until the period view holds the
        // expected period rather than checking once.
        until(() -> period.equals(text(R.id.period)));
    }

    /** The names the list's laid-out items show. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, so items not bound on screen are left out; comparing
        // with a whole server list relies on every item being laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text);
            if (text != null) { // not the empty view shown before the list comes
                names.add(text.getText().toString());
            }
        }
        return names;
    }

    private static List<String> names(JsonArray items, String key) {
        List<String> names = new ArrayList<>();
        for (JsonElement each : items) {
            // Every item must carry the key as a string; a missing key fails with a
            // NullPointerException.
            names.add(each.getAsJsonObject().get(key).getAsString());
        }
        return names;
    }

    private void assertDrawShown(int lotteryType) {
        JsonObject draw = draw(lotteryType);
        assertEquals(draw.get("period").getAsString(), text(R.id.period));
        // The next-draw line must begin with the period plus one, then a space; for a period of
        // 100 it starts "第101期 ".
        assertTrue(text(R.id.next), text(R.id.next).startsWith("第" + (Long.parseLong(draw.get("period").getAsString()) + 1) + "期 "));
        int[] numbers = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7};
        int[] labels = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7};
        // The draw's numbers are a comma-separated string; fewer than seven entries would make
        // list[i] throw in the loop below.
        String[] list = draw.get("numbers").getAsString().split(",");
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(list[i], text(numbers[i]));
            // Each label under a number must be two non-blank parts joined by a slash, like "a/b".
            assertTrue(text(labels[i]), text(labels[i]).matches("\\S+/\\S+"));
        }
    }

    @Test
    public void webVersionOpensTheServersWebPage() throws Exception {
        startShowing(2);
        tap(main.findViewById(R.id.cv_web_page));
        // The web card starts its intent asynchronously, so the test waits until Robolectric has
        // recorded one before taking it.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The page at the intent's address is fetched over HTTP, so this also checks that the
        // address points at the test server.
        String html = LotteryTest.served(web.getDataString());
        assertTrue(html, html.contains("网页版") && html.contains(content("app/my/aboutUs").get("版本说明").getAsString())
                && html.contains("最新开奖"));
    }

    @Test
    public void latestDrawTimesAndNoticesMatchServer() {
        startShowing(2);
        assertDrawShown(2);
        // The draw times fill in after the draw itself; slot 6 is used as the sign that the whole
        // block has arrived.
        until(() -> text(R.id.time_title6).length() > 0);
        SimpleDateFormat day = new SimpleDateFormat("MM月dd日开奖");
        // Each row maps a lotteryType to its title and time views; type 1 fills slot 2 and type 2
        // fills slot 1, and server entries of any type not listed here are not checked.
        int[][] slots = {{1, R.id.time_title2, R.id.time_tv2}, {2, R.id.time_title1, R.id.time_tv1},
                {3, R.id.time_title3, R.id.time_tv3}, {5, R.id.time_title4, R.id.time_tv4}, {6, R.id.time_title6, R.id.time_tv6}};
        for (JsonElement each : content("app/index/lotteryTime").getAsJsonArray("list")) {
            JsonObject time = each.getAsJsonObject();
            for (int[] slot : slots) {
                if (slot[0] == time.get("lotteryType").getAsInt()) {
                    assertEquals(time.get("lotteryName").getAsString(), text(slot[1]));
                    assertEquals(day.format(time.get("lotteryTimeMilli").getAsLong()), text(slot[2]));
                }
            }
        }
        until(() -> text(R.id.gg).length() > 0);
        List<String> notices = new ArrayList<>();
        content("app/index/notice").getAsJsonArray("noticeList").forEach(each -> notices.add(each.getAsString()));
        // The notice view shows all notices on one line, joined by three tabs.
        assertEquals(String.join("\t\t\t", notices), text(R.id.gg));
    }

    @Test
    public void switchingLotteryShowsItsDrawAndIsRemembered() {
        startShowing(2);
        tap(main.findViewById(R.id.title_back));
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The third list entry is taken as the one that the dialog's row 3 shows; tapping that row
        // switches to type 3.
        JsonObject dlt = content("app/index/lotteryTime").getAsJsonArray("list").get(2).getAsJsonObject();
        assertEquals(dlt.get("lotteryName").getAsString(), ((TextView) dialog.findViewById(R.id.title3)).getText().toString());
        assertEquals("下期开奖时间\n" + dlt.get("lotteryTime").getAsString(), ((TextView) dialog.findViewById(R.id.tv3)).getText().toString());
        tap(dialog.findViewById(R.id.ll3));
        // Choosing a row closes the dialog, saves the type under "LOTTERYTYPE" and sets the shared
        // static, as the next three assertions check.
        assertFalse(dialog.isShowing());
        assertEquals(3, SPUtils.getInstance().getInt("LOTTERYTYPE"));
        assertEquals(3, AppConstants.lotteryType);
        until(() -> draw(3).get("period").getAsString().equals(text(R.id.period)));
        assertDrawShown(3);
        // Other screens read the switched type: the wheel screen reached through the tool chest
        // must name type 3's next period.
        NativeToolChestsActivity chest = LotteryTest.started(main, Waits.findText(main.getWindow().getDecorView(), "工具宝箱"), NativeToolChestsActivity.class);
        LuckPanelActivity panel = LotteryTest.started(chest, Waits.findText(chest.getWindow().getDecorView(), "生肖轮盘"), LuckPanelActivity.class);
        String nextPeriod = "第" + (Long.parseLong(draw(3).get("period").getAsString()) + 1) + "期";
        assertTrue(LotteryTest.text(panel, R.id.panel_time), LotteryTest.text(panel, R.id.panel_time).endsWith(nextPeriod));
        // The gallery is fetched again with the new type in a "lotterytype" header; lastRequests
        // keeps the latest request for each path.
        until(() -> "3".equals(TestApp.server.lastRequests.get("app/index/listPicture").headers.get("lotterytype")));
        // A new MainActivity must again show type 3's newest draw, or this wait fails.
        startShowing(3);
    }

    @Test
    public void galleryGridAndColourSwitchMatchServer() {
        startShowing(2);
        RecyclerView grid = main.findViewById(R.id.nested_scroll);
        List<String> pictures = names(content("app/index/listPicture").getAsJsonArray("list"), "pictureName");
        // The grid fills after its request returns, so the test waits for the names to match in
        // order.
        until(() -> pictures.equals(names(grid)));
        RecyclerView colours = main.findViewById(R.id.color_recycler);
        JsonObject byType = content("app/index/colorPicture").getAsJsonObject("byType");
        // The colour list is under byType "1" and the black-and-white list under byType "2".
        List<String> colour = names(byType.getAsJsonObject("1").getAsJsonArray("list"), "name");
        List<String> black = names(byType.getAsJsonObject("2").getAsJsonArray("list"), "name");
        until(() -> colour.equals(names(colours)));
        // Switching to black and back must each replace the list, which shows that the colour
        // switch reloads and is not a one-way change.
        tap(main.findViewById(R.id.tv_black));
        until(() -> black.equals(names(colours)));
        tap(main.findViewById(R.id.tv_color));
        until(() -> colour.equals(names(colours)));
    }
}
