/*
 * Robolectric tests for draw history and its calendar, draw detail, statistics, the live draw
 * screen and H5 pages, along with static helpers that HomeTest also uses. The helpers read
 * TestApp.server's JSON store and move between screens the same way each time: tap a view, take
 * the intent that Robolectric recorded as started, and build that activity by hand with the
 * intent. Asynchronous loads are awaited with Waits.until. Tests that change shared state restore
 * it: the lottery type in @After, and an added draw or a saved token in finally blocks.
 */
package com.beldenix.www;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.mvp.ui.activity.HistoricalRecordActivity;
import com.beldenix.www.mvp.ui.activity.LotteryHistoryActivity;
import com.beldenix.www.mvp.ui.activity.LotteryeDetailActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import com.beldenix.www.mvp.ui.activity.NativeStatisticalInformationActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.beldenix.www.mvp.ui.fragment.AttributeReferenceFragment;
import com.beldenix.www.mvp.ui.fragment.PieChartFragment;
import com.beldenix.www.mvp.ui.activity.LotteryVideoActivity;
import com.beldenix.www.mvp.ui.activity.LotteryVideoRecordActivity;
import com.beldenix.www.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.beldenix.www.mvp.ui.activity.LoginDialogActivity;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.fragment.LotteryVideoZBFragment;
import com.beldenix.www.mvp.ui.fragment.LotteryVideoZBXGFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.mvp.ui.activity.NativeToolChestsActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Latest draw, draw history and detail, live draw, statistics, H5 pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LotteryTest {

    /** The server's draws of one lottery type, newest first. */
    static List<JsonObject> draws(int lotteryType) {
        // The store is read in order, and each match is put at index 0, so the result is newest
        // first only if the store holds draws oldest first; store order A(2), B(6), C(2) gives
        // draws(2) = [C, A].
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement each : TestApp.server.store.getAsJsonArray("draws")) {
            if (each.getAsJsonObject().get("lotteryType").getAsInt() == lotteryType) {
                out.add(0, each.getAsJsonObject());
            }
        }
        return out;
    }

    static String text(Activity activity, int id) {
        // The id must name a TextView in that activity; otherwise this throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits only for some period to show, not for a particular lottery type's draw.
        until(() -> text(main, R.id.period).length() > 0);
        return main;
    }

    /** Taps a view of Home and starts the screen it asks for. */
    static <T extends Activity> T openFromHome(int id, Class<T> screen) {
        // A new MainActivity is built on every call, so two calls in one test give two separate
        // home screens.
        MainActivity main = home();
        return started(main, main.findViewById(id), screen);
    }

    /** Taps a Home entry by the name it shows (laid out, not 0px high) and starts its screen. */
    static <T extends Activity> T openFromHome(String name, Class<T> screen) {
        MainActivity main = home();
        TextView entry = Waits.findText(main.getWindow().getDecorView(), name);
        // A found entry with zero height was not laid out and could not really be tapped, so it
        // fails here.
        assertTrue(name, entry != null && entry.getHeight() > 0);
        return started(main, entry, screen);
    }

    static <T extends Activity> T started(Activity from, View tapped, Class<T> screen) {
        tap(tapped);
        // getNextStartedActivity takes the recorded intent off the queue; if the tap started
        // nothing, getComponent throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Robolectric only records started intents, so the target screen is built here with the
        // same intent, extras included.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Home switched to 台彩 (type 6) through its lottery switch, showing its newest draw. */
    static MainActivity homeOnTaiwan() {
        MainActivity main = home();
        tap(main.findViewById(R.id.title_back));
        // The wait also needs row ll6 because the latest dialog may not yet be the lottery
        // chooser.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll6) != null);
        // Row ll6 chooses type 6, whose newest period the next lines wait for.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll6));
        String period = draws(6).get(0).get("period").getAsString();
        until(() -> period.equals(text(main, R.id.period)));
        return main;
    }

    @After
    public void backToDefaultLottery() {
        // homeOnTaiwan leaves the shared static at 6; it goes back to 2 so that later tests start
        // on that type.
        AppConstants.lotteryType = 2;
    }

    /** Picks a year on the year picker dialog and confirms. */
    static void pickYear(Dialog picker, int year) {
        // The first NumberPicker in depth-first order is taken as the year picker.
        NumberPicker years = find(picker.getWindow().getDecorView(), NumberPicker.class);
        years.setValue(year);
        // The confirm button is found by the platform's own OK text, so the test follows the
        // device locale.
        tap(Waits.findText(picker.getWindow().getDecorView(), picker.getContext().getString(android.R.string.ok)));
    }

    static <V extends View> V find(View root, Class<V> type) {
        // Depth-first search that checks the root before its children and returns the first match,
        // or null when none is found.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(android.view.View view) {
        Waits.seen(view).performClick();
        // Same tap as HomeTest's: click, then run the main-looper work it queued.
        ShadowLooper.idleMainLooper();
    }

    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only positions that have a bound holder add a title, so the result can be shorter than
        // the adapter's count.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                titles.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void historyAndItsCalendarListTheChosenLotterysDrawsAndOpenADrawsDetail() {
        MainActivity main = homeOnTaiwan();
        LotteryHistoryActivity history = started(main, main.findViewById(R.id.look_history), LotteryHistoryActivity.class);
        assertEquals("台彩", text(history, R.id.tvLotteryType));
        RecyclerView list = history.findViewById(R.id.recycler);
        List<JsonObject> draws = draws(6);
        // The history's first load shows ten rows, and the wait fails if it shows another number.
        until(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("第" + draws.get(0).get("period").getAsString() + "期最新开奖结果", titles(list).get(0));
        // the calendar: 台彩's draws, a year picked on its year picker filters them
        HistoricalRecordActivity calendar = started(history, history.findViewById(R.id.data), HistoricalRecordActivity.class);
        RecyclerView years = calendar.findViewById(R.id.recycler);
        // The calendar opens on the same newest draw as the history before any year is picked.
        until(() -> titles(years).size() > 0 && titles(years).get(0).equals(titles(list).get(0)));
        tap(calendar.findViewById(R.id.data));
        pickYear(ShadowDialog.getLatestDialog(), 2025);
        // Because draws are newest first, the first period starting with the picked year is that
        // year's newest; get() throws if the year has no draw.
        String newest2025 = draws.stream().filter(d -> d.get("period").getAsString().startsWith("2025")).findFirst().get().get("period").getAsString();
        until(() -> titles(years).size() > 0 && titles(years).get(0).equals("第" + newest2025 + "期最新开奖结果"));
        titles(years).forEach(t -> assertTrue(t, t.startsWith("第2025")));

        // The click records the detail intent at once, so it is read without idling the looper.
        Waits.seen(years.findViewHolderForAdapterPosition(0).itemView).performClick();
        Intent intent = shadowOf(calendar).getNextStartedActivity();
        LotteryeDetailActivity detail = Robolectric.buildActivity(LotteryeDetailActivity.class, intent).setup().get();
        // The detail intent carries the draw's id as a string extra, and the store is searched by
        // it.
        JsonObject draw = TestApp.server.find("draws", "id", intent.getStringExtra("id"));
        assertEquals(newest2025, draw.get("period").getAsString());
        until(() -> text(detail, R.id.title).contains(newest2025));
        String[] numbers = draw.get("numbers").getAsString().split(",");
        assertEquals(numbers[0], text(detail, R.id.tv1));
        assertEquals(numbers[6], text(detail, R.id.tv7));
        // The seventh number is the special one; 24 must show 双 and 小, while 25 shows 单 and 大.
        int special = Integer.parseInt(numbers[6]);
        assertEquals("特码单双：" + (special % 2 == 1 ? "单" : "双"), text(detail, R.id.single_double));
        assertEquals("特码大小：" + (special >= 25 ? "大" : "小"), text(detail, R.id.size));
    }

    static String rowsText(android.view.ViewGroup rows) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row must be a TextView; a newline follows every row, the last included, which
            // the contains check in the attribute test relies on.
            out.append(((TextView) rows.getChildAt(i)).getText()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void statisticsAreCountedFromTheDrawsOfTheChosenPeriods() {
        NativeStatisticalInformationActivity stats = openFromHome("走势统计", NativeStatisticalInformationActivity.class);
        // 六合统计: the special number drawn most often over all 24 draws leads the hot list
        List<JsonObject> draws = draws(2);
        Map<String, Integer> specials = new HashMap<>();
        // Counts how often each special number occurs; a number missing from the map would make
        // the unboxing at the assertion throw.
        draws.forEach(d -> specials.merge(d.get("numbers").getAsString().split(",")[6], 1, Integer::sum));
        int most = Collections.max(specials.values());
        LinearLayout hot = stats.findViewById(R.id.specialHotNumber);
        until(() -> hot.getChildCount() > 0);
        // With ties, any of the most frequent numbers may lead; for specials 07, 07, 12 the first
        // hot entry must be 07.
        assertEquals(most, (int) specials.get(((TextView) hot.getChildAt(0)).getText().toString()));
        // the cold list leads with the special number absent longest, with the periods since it was drawn
        Map<String, Integer> absent = new HashMap<>();
        for (int n = 1; n <= 49; n++) {
            // Every number from 01 to 49, zero-padded as in the draws, starts as never drawn,
            // meaning absent for all draws.
            absent.put(String.format("%02d", n), draws.size());
        }
        for (int d = draws.size() - 1; d >= 0; d--) {
            // Walking from oldest to newest lets the newest occurrence win, so the value is the
            // count of newer draws; with 24 draws, a number last drawn at index 3 gets 3 and one
            // never drawn keeps 24.
            absent.put(draws.get(d).get("numbers").getAsString().split(",")[6], d);
        }
        LinearLayout cold = stats.findViewById(R.id.specialColdNumber);
        until(() -> cold.getChildCount() > 0);
        TextView longest = (TextView) cold.getChildAt(0);
        int periods = Collections.max(absent.values());
        assertEquals(periods, (int) absent.get(longest.getText().toString()));
        // Tapping a cold number opens a dialog whose count is the same periods-since-drawn value.
        tap(longest);
        assertEquals("【" + longest.getText() + "】统计的次数：" + periods + "次",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.second_text)).getText().toString());
        // Each dialog is closed before the next tap opens another.
        ShadowDialog.getLatestDialog().dismiss();
        // the cold zodiacs are those missed longest, the hot ones those drawn most
        tap(((LinearLayout) stats.findViewById(R.id.specialColdAnimal)).getChildAt(0));
        assertEquals("特码当前遗漏期数最多的生肖", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.first_text)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        tap(((LinearLayout) stats.findViewById(R.id.normalHotAnimal)).getChildAt(0));
        assertEquals("正码出现期数最多的生肖", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.first_text)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // 特码历史 over the default 100 periods lists every draw, newest first
        Waits.seen(stats.findViewById(R.id.teima)).performClick();
        ShadowLooper.idleMainLooper();
        LinearLayout rows = stats.findViewById(R.id.ll_content);
        // A row reads the period, "期", two spaces and the special number; onScreen finds the row
        // with that exact text.
        TextView newest = Waits.onScreen(rows, draws.get(0).get("period").getAsString() + "期  "
                + draws.get(0).get("numbers").getAsString().split(",")[6]);
        assertSame(rows.getChildAt(0), newest);
        // The default range covers all stored draws, so there is one row per draw.
        until(() -> rows.getChildCount() == draws.size());

        // the period dialog: empty input is refused, 5 periods lists the 5 newest draws
        Waits.seen(stats.findViewById(R.id.tv_period)).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText period = dialog.findViewById(R.id.et_period);
        period.setText("");
        Waits.seen(dialog.findViewById(R.id.ns_sure)).performClick();
        // An empty period count is rejected with a toast, and the list stays as it was.
        assertEquals("请填写正确的期数", ShadowToast.getTextOfLatestToast());
        period.setText("5");
        Waits.seen(dialog.findViewById(R.id.ns_sure)).performClick();
        until(() -> rows.getChildCount() == 5);
        assertEquals("当前统计期数为5期", text(stats, R.id.tv_period_hint));

        // 属性参照: this year's numbers of each zodiac
        Waits.seen(stats.findViewById(R.id.suxing)).performClick();
        ShadowLooper.idleMainLooper();
        android.view.View attributes = stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttributeReferenceFragment).findFirst().get().getView();
        // The numbers of one zodiac run twelve apart, 01 to 49; the row must appear exactly with
        // two spaces after the name.
        until(() -> rowsText(attributes.findViewById(R.id.ll_content)).contains("马  01 13 25 37 49\n"));
    }

    @Test
    public void moreDialogOpensTheChosenStatisticCountedFromTheDraws() {
        NativeStatisticalInformationActivity stats = openFromHome("走势统计", NativeStatisticalInformationActivity.class);
        tap(stats.findViewById(R.id.more));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.grid_view);
        // The more dialog offers twelve statistics; positions 6 and 8 are taken as fixed below.
        assertEquals(12, grid.getAdapter().getItemCount());
        android.view.View entry = grid.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("正码尾数", ((TextView) entry.findViewById(R.id.name)).getText().toString());
        tap(entry);
        // Choosing an entry closes the dialog, sets the screen's title and shows the pie fragment.
        assertFalse(dialog.isShowing());
        assertEquals("正码尾数", text(stats, R.id.title_name));
        PieChartFragment pie = (PieChartFragment) stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PieChartFragment).findFirst().get();
        assertTrue(pie.isVisible());
        // the hot chart leads with the tail most frequent among the normal numbers of the last 100 draws
        Map<String, Integer> tails = new HashMap<>();
        draws(2).forEach(d -> {
            String[] n = d.get("numbers").getAsString().split(",");
            for (int i = 0; i < 6; i++) {
                // Only the first six numbers are normal; each adds one to its last digit's bucket,
                // so 37 counts toward "7尾".
                tails.merge(Integer.parseInt(n[i]) % 10 + "尾", 1, Integer::sum);
            }
        });
        ViewGroup legend = pie.getView().findViewById(R.id.legend_layout);
        // The legend shows five entries once the data has loaded.
        until(() -> legend.getChildCount() == 5);
        String first = ((TextView) legend.getChildAt(0).findViewById(R.id.legend_text)).getText().toString();
        // The first legend label must be among the most frequent tails; an unknown label gives
        // null and fails the check.
        assertEquals(Collections.max(tails.values()), tails.get(first));
        // 号码区间: the left button names the chart it shows, counted from the six normal numbers
        tap(stats.findViewById(R.id.more));
        android.view.View range = ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_view)).findViewHolderForAdapterPosition(8).itemView;
        assertEquals("号码区间", ((TextView) range.findViewById(R.id.name)).getText().toString());
        tap(range);
        TextView left = pie.getView().findViewById(R.id.left_btn);
        // The left button reads "热图" until the range chart replaces it, so the wait marks the
        // switch.
        until(() -> !"热图".contentEquals(left.getText()));
        assertEquals("正码", left.getText().toString());
        assertEquals("特码", ((TextView) pie.getView().findViewById(R.id.right_btn)).getText().toString());
        // Counts the normal numbers from 01 to 10 over all draws of type 2.
        long low = draws(2).stream().flatMap(d -> java.util.Arrays.stream(d.get("numbers").getAsString().split(",")).limit(6))
                .filter(n -> Integer.parseInt(n) <= 10).count();
        com.github.mikephil.charting.data.PieEntry lowSlice = ((com.github.mikephil.charting.charts.PieChart) pie.getView().findViewById(R.id.pieChart))
                .getData().getDataSet().getEntries().get(0);
        assertEquals("01-10", lowSlice.getLabel());
        // The first slice is that count's share of all normal numbers; 24 draws give 144 numbers,
        // and 18 low ones give 0.125.
        assertEquals(low / (6f * draws(2).size()), lowSlice.getY(), 1e-4);
    }

    /** The page of one lottery on the live draw screen, after tapping its tab. */
    static View livePage(LotteryVideoActivity live, String tab, int lotteryType) {
        tap(Waits.findText(live.getWindow().getDecorView(), tab));
        // Only fragments with a view are checked; any other type is cast to LotteryVideoZBFragment
        // and would throw, and get() throws if no page has the type.
        return live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && (f instanceof LotteryVideoZBXGFragment ? ((LotteryVideoZBXGFragment) f).getType()
                        : ((LotteryVideoZBFragment) f).getType()) == lotteryType).findFirst().get().getView();
    }

    @Test
    public void liveDrawListsReplaysOfTheServersDrawsAndGatesBetting() {
        LotteryVideoActivity live = openFromHome("开奖现场", LotteryVideoActivity.class);
        List<JsonObject> draws = draws(2);
        RecyclerView replays = live.findViewById(R.id.lotteryViedeoRecycler);
        // The replay list's first load shows ten entries.
        until(() -> replays.getAdapter().getItemCount() == 10);
        RecyclerView.ViewHolder first = replays.findViewHolderForAdapterPosition(0);
        assertEquals("第" + draws.get(0).get("period").getAsString() + "期开奖回放", ((TextView) first.itemView.findViewById(R.id.tvName)).getText().toString());
        Waits.seen(first.itemView).performClick();
        Intent play = shadowOf(live).getNextStartedActivity();
        // The replay intent carries the draw's numeric id; 0 comes back when the extra is missing.
        assertEquals(draws.get(0).get("id").getAsInt(), play.getIntExtra("lotteryVideoId", 0));
        LotteryVideoRecordPlayActivity replay = Robolectric.buildActivity(LotteryVideoRecordPlayActivity.class, play).setup().get();
        until(() -> draws.get(0).get("period").getAsString().equals(text(replay, R.id.period)));
        assertEquals(draws.get(0).get("numbers").getAsString().split(",")[6], text(replay, R.id.tv7));

        // 更多开奖回放 lists the replays of the page's own lottery (港彩 and 台彩 pages)
        String[][] pages = {{"港彩", "1"}, {"台彩", "6"}};
        for (String[] each : pages) {
            int type = Integer.parseInt(each[1]);
            // Each page has its own more-replays button, so the list opened must lead with that
            // page's lottery.
            LotteryVideoRecordActivity more = started(live, livePage(live, each[0], type).findViewById(R.id.tvGDKJHF), LotteryVideoRecordActivity.class);
            RecyclerView list = more.findViewById(R.id.lotteryViedeoRecycler);
            String newest = "第" + draws(type).get(0).get("period").getAsString() + "期开奖回放";
            // The holder and its name view may not be bound yet, so both are null-checked inside
            // the wait.
            until(() -> list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName) != null
                    && newest.equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString()));
        }
        // betting: the login screen without a token, the game's address with one
        View page = livePage(live, "澳彩", 2);
        tap(page.findViewById(R.id.btTouZhu));
        // Without a saved token, betting opens the login screen instead of a game request.
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        SPUtils.getInstance().put("token", "token-10001");
        // The old request is dropped so that the wait below sees only the one this tap sends.
        TestApp.server.lastRequests.remove("app/game/open/url");
        try {
            tap(page.findViewById(R.id.btTouZhu));
            until(() -> TestApp.server.lastRequests.containsKey("app/game/open/url"));
            assertEquals("2", TestApp.server.lastRequests.get("app/game/open/url").param("lotteryId"));
        } finally {
            // The token is removed even when an assertion fails, so that later tests run logged
            // out.
            SPUtils.getInstance().remove("token");
        }
    }

    @Test
    public void latestDrawAndRecommendationFollowTheStoredDraws() throws Exception {
        // a new 台彩 draw, stored after the newest one
        JsonObject newest = draws(6).get(0);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject draw = new JsonObject();
        // The draw is appended after the newest type-6 draw, so draws(6) puts it first.
        draw.addProperty("id", TestApp.server.nextId("draws"));
        draw.addProperty("lotteryType", 6);
        draw.addProperty("period", String.valueOf(Long.parseLong(newest.get("period").getAsString()) + 1));
        // The time is the newest draw's time plus one day in milliseconds, formatted back in the
        // same pattern and default time zone; a time in another format throws ParseException.
        draw.addProperty("lotteryTime", time.format(new Date(time.parse(newest.get("lotteryTime").getAsString()).getTime() + 86400000L)));
        draw.addProperty("numbers", "07,18,22,30,41,46,02");
        TestApp.server.store.getAsJsonArray("draws").add(draw);
        try {
            String period = draw.get("period").getAsString();
            MainActivity main = homeOnTaiwan();
            // The next-draw line's first word names the period after the added one.
            assertEquals("第" + (Long.parseLong(period) + 1) + "期", text(main, R.id.next).split(" ")[0]);
            int[] numbers = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7};
            int[] labels = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7};
            // the header's numbers and labels are those the history shows for the draw
            LotteryHistoryActivity history = started(main, main.findViewById(R.id.look_history), LotteryHistoryActivity.class);
            RecyclerView list = history.findViewById(R.id.recycler);
            // The history row is bound only after loading, so the test waits for it to show the
            // added draw.
            until(() -> titles(list).size() > 0 && titles(list).get(0).equals("第" + period + "期最新开奖结果"));
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            for (int i = 0; i < 7; i++) {
                assertEquals(draw.get("numbers").getAsString().split(",")[i], text(main, numbers[i]));
                // Each label in the home header must equal the label in the history's row for the
                // same draw.
                assertEquals(((TextView) row.findViewById(labels[i])).getText().toString(), text(main, labels[i]));
            }
            // the live draw's page and its recommendation are of the new draw
            LotteryVideoActivity live = openFromHome("开奖现场", LotteryVideoActivity.class);
            View page = livePage(live, "台彩", 6);
            until(() -> period.equals(((TextView) page.findViewById(R.id.period)).getText().toString()));
            RecyclerView recommend = page.findViewById(R.id.recycler);
            until(() -> recommend.findViewHolderForAdapterPosition(0) != null
                    && ("第" + period + "期").equals(((TextView) recommend.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.period)).getText().toString()));
        } finally {
            // Removing the draw keeps the store as other tests expect it, even after a failure.
            TestApp.server.store.getAsJsonArray("draws").remove(draw);
        }
    }

    static WebView webView(View root) {
        // The same depth-first search as find, limited to WebView.
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The HTML page the stand-in serves at the address. */
    static String served(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The page must answer 200 with an HTML type; anything else fails before the body is read.
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        // The "\A" delimiter makes the whole body one token; an empty body would make next() throw
        // NoSuchElementException.
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.next();
        }
    }

    /**
     * The page a screen's WebView loaded, and what it shows there: the H5 entry's script shows
     * h5/page/ with the route and parameters after its '#'; another page is what the stand-in serves.
     */
    static String loadedPage(Activity page, String expectedUrl) throws Exception {
        String url = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertEquals(expectedUrl, url);
        // An address without "#/" is fetched as it is.
        if (!url.contains("#/")) {
            return served(url);
        }
        assertTrue(served(url).contains("fetch('/h5/page/' + route[0]"));
        // The part after "#/" is added to h5/page/; ".../index.html#/liuhe?period=5" fetches
        // TestApp.api + "h5/page/liuhe?period=5".
        return served(TestApp.api + "h5/page/" + url.substring(url.indexOf("#/") + 2));
    }

    @Test
    public void h5StatisticsAndConsultationShowTheirOwnPages() throws Exception {
        // The screens build their addresses from this domain, so it must be set before they open.
        AppConstants.APP_H5_DOMAIN = TestApp.api + "h5/"; // as the start screen sets it
        NativeToolChestsActivity chest = openFromHome("工具宝箱", NativeToolChestsActivity.class);
        // 统计资料: the draws of the last 100 periods, then of the periods typed in
        tap(Waits.findText(chest.getWindow().getDecorView(), "统计资料"));
        Intent intent = shadowOf(chest).getNextStartedActivity();
        // The target class is taken from the intent, so the test does not depend on which screen
        // the entry opens.
        Activity stats = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        String html = loadedPage(stats, AppConstants.APP_H5_DOMAIN + "/index.html#/liuhe?period=100");
        List<JsonObject> draws = draws(2);
        // Each type-2 draw must appear as an item giving its period and its numbers.
        draws.forEach(d -> assertTrue(html, html.contains("<li>" + d.get("period").getAsString() + ": " + d.get("numbers").getAsString() + "</li>")));
        WebView web = webView(stats.getWindow().getDecorView());
        // A Robolectric WebView loads nothing, so the client is told by hand that loading is done
        // before input is sent.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl()); // the page has loaded
        EditText period = stats.findViewById(R.id.et_period);
        period.setText("5");
        // The done action on the keyboard makes the screen load the page again with the typed
        // period count.
        period.onEditorAction(EditorInfo.IME_ACTION_DONE);
        String five = loadedPage(stats, AppConstants.APP_H5_DOMAIN + "/index.html#/liuhe?period=5");
        // Splitting on "<li>" gives one more piece than there are items, so "a<li>x<li>y" counts
        // 2.
        assertEquals(5, five.split("<li>").length - 1);
        // The fifth newest draw, at index 4, must be the last of the five listed.
        assertTrue(five, five.contains("<li>" + draws.get(4).get("period").getAsString() + ": "));
        // 资讯咨询: its own text
        tap(Waits.findText(chest.getWindow().getDecorView(), "资讯咨询"));
        intent = shadowOf(chest).getNextStartedActivity();
        Activity consultation = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        JsonObject own = TestApp.server.store.getAsJsonObject("h5Pages").getAsJsonObject("consultation");
        // The consultation page's body is its stored title in h1 and its stored text in a
        // paragraph, with nothing else.
        assertEquals("<h1>" + own.get("title").getAsString() + "</h1><p>" + own.get("text").getAsString() + "</p>",
                loadedPage(consultation, AppConstants.APP_H5_DOMAIN + "/index.html#/consultation"));
    }
}
