package com.beldenix.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.mvp.ui.activity.LotteryHistoryActivity;
import com.beldenix.www.mvp.ui.activity.LotteryeDetailActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.fragment.LotteryRecordFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.app.Dialog;
import android.widget.EditText;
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
import com.beldenix.www.mvp.ui.fragment.LotteryVideoZBXGFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.mvp.ui.activity.NativeToolChestsActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area C: draw history and detail (C2), live draw (C3), statistics (C4), H5 pages (C5, C7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LotteryTest {

    /** The server's draws of one lottery type, newest first. */
    static List<JsonObject> draws(int lotteryType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement each : TestApp.server.store.getAsJsonArray("draws")) {
            if (each.getAsJsonObject().get("lotteryType").getAsInt() == lotteryType) {
                out.add(0, each.getAsJsonObject());
            }
        }
        return out;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> text(main, R.id.period).length() > 0);
        return main;
    }

    /** Taps a Home entry and starts the screen it asks for. */
    static <T extends Activity> T openFromHome(int id, Class<T> screen) {
        MainActivity main = home();
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tap(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                titles.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void historyListsTheServersDrawsAndOpensADrawsDetail() {
        LotteryHistoryActivity history = openFromHome(R.id.look_history, LotteryHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler);
        List<JsonObject> draws = draws(2);
        until(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("第" + draws.get(0).get("period").getAsString() + "期最新开奖结果", titles(list).get(0));
        // a year chosen on the year picker filters the list
        LotteryRecordFragment fragment = (LotteryRecordFragment) ((FragmentActivity) history).getSupportFragmentManager().getFragments().get(0);
        Message year = new Message();
        year.arg1 = 2025;
        fragment.setData(year);
        until(() -> titles(list).size() > 0 && titles(list).get(0).startsWith("第2025"));
        titles(list).forEach(t -> assertTrue(t, t.startsWith("第2025")));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        LotteryeDetailActivity detail = Robolectric.buildActivity(LotteryeDetailActivity.class, intent).setup().get();
        JsonObject draw = TestApp.server.find("draws", "id", intent.getStringExtra("id"));
        until(() -> text(detail, R.id.title).contains(draw.get("period").getAsString()));
        String[] numbers = draw.get("numbers").getAsString().split(",");
        assertEquals(numbers[0], text(detail, R.id.tv1));
        assertEquals(numbers[6], text(detail, R.id.tv7));
        int special = Integer.parseInt(numbers[6]);
        assertEquals("特码单双：" + (special % 2 == 1 ? "单" : "双"), text(detail, R.id.single_double));
        assertEquals("特码大小：" + (special >= 25 ? "大" : "小"), text(detail, R.id.size));
    }

    static String rowsText(android.view.ViewGroup rows) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.append(((TextView) rows.getChildAt(i)).getText()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void statisticsAreCountedFromTheDrawsOfTheChosenPeriods() {
        NativeStatisticalInformationActivity stats = openFromHome(R.id.zxtj, NativeStatisticalInformationActivity.class);
        // 六合统计: the special number drawn most often over all 24 draws leads the hot list
        List<JsonObject> draws = draws(2);
        Map<String, Integer> specials = new HashMap<>();
        draws.forEach(d -> specials.merge(d.get("numbers").getAsString().split(",")[6], 1, Integer::sum));
        int most = Collections.max(specials.values());
        LinearLayout hot = stats.findViewById(R.id.specialHotNumber);
        until(() -> hot.getChildCount() > 0);
        assertEquals(most, (int) specials.get(((TextView) hot.getChildAt(0)).getText().toString()));

        // 特码历史 over the default 100 periods lists every draw, newest first
        stats.findViewById(R.id.teima).performClick();
        ShadowLooper.idleMainLooper();
        LinearLayout rows = stats.findViewById(R.id.ll_content);
        until(() -> rows.getChildCount() == draws.size());
        assertEquals(draws.get(0).get("period").getAsString() + "期  " + draws.get(0).get("numbers").getAsString().split(",")[6],
                ((TextView) rows.getChildAt(0)).getText().toString());

        // the period dialog: empty input is refused, 5 periods lists the 5 newest draws
        stats.findViewById(R.id.tv_period).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText period = dialog.findViewById(R.id.et_period);
        period.setText("");
        dialog.findViewById(R.id.ns_sure).performClick();
        assertEquals("请填写正确的期数", ShadowToast.getTextOfLatestToast());
        period.setText("5");
        dialog.findViewById(R.id.ns_sure).performClick();
        until(() -> rows.getChildCount() == 5);
        assertEquals("当前统计期数为5期", text(stats, R.id.tv_period_hint));

        // 属性参照: this year's numbers of each zodiac
        stats.findViewById(R.id.suxing).performClick();
        ShadowLooper.idleMainLooper();
        android.view.View attributes = stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttributeReferenceFragment).findFirst().get().getView();
        until(() -> rowsText(attributes.findViewById(R.id.ll_content)).contains("马  01 13 25 37 49\n"));
    }

    @Test
    public void moreDialogOpensTheChosenStatisticCountedFromTheDraws() {
        NativeStatisticalInformationActivity stats = openFromHome(R.id.zxtj, NativeStatisticalInformationActivity.class);
        tap(stats.findViewById(R.id.more));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.grid_view);
        assertEquals(12, grid.getAdapter().getItemCount());
        android.view.View entry = grid.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("正码尾数", ((TextView) entry.findViewById(R.id.name)).getText().toString());
        tap(entry);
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
                tails.merge(Integer.parseInt(n[i]) % 10 + "尾", 1, Integer::sum);
            }
        });
        ViewGroup legend = pie.getView().findViewById(R.id.legend_layout);
        until(() -> legend.getChildCount() == 5);
        String first = ((TextView) legend.getChildAt(0).findViewById(R.id.legend_text)).getText().toString();
        assertEquals(Collections.max(tails.values()), tails.get(first));
    }

    @Test
    public void liveDrawListsReplaysOfTheServersDrawsAndGatesBetting() {
        LotteryVideoActivity live = openFromHome(R.id.kjxc, LotteryVideoActivity.class);
        List<JsonObject> draws = draws(2);
        RecyclerView replays = live.findViewById(R.id.lotteryViedeoRecycler);
        until(() -> replays.getAdapter().getItemCount() == 10);
        RecyclerView.ViewHolder first = replays.findViewHolderForAdapterPosition(0);
        assertEquals("第" + draws.get(0).get("period").getAsString() + "期开奖回放", ((TextView) first.itemView.findViewById(R.id.tvName)).getText().toString());
        first.itemView.performClick();
        Intent play = shadowOf(live).getNextStartedActivity();
        assertEquals(draws.get(0).get("id").getAsInt(), play.getIntExtra("lotteryVideoId", 0));
        LotteryVideoRecordPlayActivity replay = Robolectric.buildActivity(LotteryVideoRecordPlayActivity.class, play).setup().get();
        until(() -> draws.get(0).get("period").getAsString().equals(text(replay, R.id.period)));
        assertEquals(draws.get(0).get("numbers").getAsString().split(",")[6], text(replay, R.id.tv7));

        android.view.View page = live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LotteryVideoZBXGFragment && ((LotteryVideoZBXGFragment) f).getType() == 2).findFirst().get().getView();
        tap(page.findViewById(R.id.tvGDKJHF));
        assertEquals(LotteryVideoRecordActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        // betting: the login screen without a token, the game's address with one
        tap(page.findViewById(R.id.btTouZhu));
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        SPUtils.getInstance().put("token", "token-10001");
        TestApp.server.lastRequests.remove("app/game/open/url");
        try {
            tap(page.findViewById(R.id.btTouZhu));
            until(() -> TestApp.server.lastRequests.containsKey("app/game/open/url"));
            assertEquals("2", TestApp.server.lastRequests.get("app/game/open/url").param("lotteryId"));
        } finally {
            SPUtils.getInstance().remove("token");
        }
    }

    static WebView webView(View root) {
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

    /** The page a screen's WebView loaded, and what the stand-in serves there. */
    static String loadedPage(Activity page, String expectedUrl) throws Exception {
        String url = shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertEquals(expectedUrl, url);
        return served(url);
    }

    /** The HTML page the stand-in serves at the address. */
    static String served(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.next();
        }
    }

    @Test
    public void h5StatisticsAndConsultationShowTheServersPages() throws Exception {
        AppConstants.APP_H5_DOMAIN = TestApp.api + "h5/"; // as the start screen sets it
        NativeToolChestsActivity chest = openFromHome(R.id.gjbx, NativeToolChestsActivity.class);
        String[][] tools = {{"统计资料", "#/liuhe?period=100"}, {"资讯咨询", "#/consultation"}};
        for (String[] tool : tools) {
            tap(Waits.findText(chest.getWindow().getDecorView(), tool[0]));
            Intent intent = shadowOf(chest).getNextStartedActivity();
            Activity page = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            String html = loadedPage(page, AppConstants.APP_H5_DOMAIN + "/index.html" + tool[1]);
            assertTrue(html, html.contains(draws(2).get(0).get("period").getAsString()));
        }
    }
}
