/*
 * Drives the app's tool screens under Robolectric against TestApp's fake server, opening each one
 * from the home screen or the tool chest and checking what it shows against the server's stored
 * data or against saved preferences. Navigation, taps and polling go through the LotteryTest and
 * Waits helpers, and `until` waits out asynchronous loads before anything is asserted. The fortune
 * tools decide from SPUtils timestamps whether a result was already drawn today, so those tests
 * first seed or reset the timestamps. The server store and SPUtils are global state that every
 * test here reads.
 */
package com.beldenix.www;

import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenix.www.app.AppConstants;
import com.beldenix.www.mvp.ui.activity.FindBulkActivity;
import com.beldenix.www.mvp.ui.activity.PeachMettingActivity;
import com.beldenix.www.mvp.ui.activity.QueryToolsActivity;
import com.beldenix.www.mvp.ui.activity.ForumReleaseActivity;
import com.beldenix.www.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.beldenix.www.mvp.ui.fragment.AttributeReferenceFragment;
import com.beldenix.www.app.view.popuwindow.QueryHelpPopWindow;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import java.util.ArrayList;
import java.util.Arrays;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;
import com.beldenix.www.mvp.ui.activity.NativeToolChestsActivity;
import com.beldenix.www.mvp.ui.activity.NumberToolsActivity;
import com.beldenix.www.mvp.ui.activity.SecretCalculationActivity;
import com.beldenix.www.mvp.ui.activity.LuckPanelActivity;
import com.beldenix.www.mvp.ui.activity.LuckLotteryActivity;
import com.beldenix.www.mvp.ui.activity.LoveCodeActivity;
import com.beldenix.www.mvp.ui.activity.ZodiacCardActivity;
import com.beldenix.www.mvp.ui.activity.SilkBagActivity;
import com.beldenix.www.mvp.ui.activity.SilkBagListActivity;
import org.robolectric.Robolectric;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import static com.beldenix.www.LotteryTest.draws;
import static com.beldenix.www.LotteryTest.loadedPage;
import static com.beldenix.www.LotteryTest.openFromHome;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tools: query tool, fortune tools, silk bag, number helper, big data and worship, risk statement and news. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LotteryToolsTest {

    /** The row of a query type in the query popup, by the name it shows. */
    private static View row(Dialog popup, String name) {
        // findText returns the label view, and its parent is the whole row, which is what gets
        // tapped.
        return (View) Waits.findText(popup.getWindow().getDecorView(), name).getParent();
    }

    @Test
    public void queryTypeAsksForZodiacsAndShowsEachDrawsZodiacs() {
        QueryToolsActivity query = openFromHome("查询助手", QueryToolsActivity.class);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The expected row count covers only the draws in draws(2) whose period starts with the
        // current four-digit year.
        long count = draws(2).stream().filter(d -> d.get("period").getAsString().startsWith(year)).count();
        ViewGroup rows = query.findViewById(R.id.data_layout);
        until(() -> rows.getChildCount() == count);
        // The first row is expected to show the period of the first entry in draws(2).
        assertEquals(draws(2).get(0).get("period").getAsString(), ((TextView) rows.getChildAt(0).findViewById(R.id.label)).getText().toString());
        // 查询类型 → 生肖: at most three picks
        LotteryTest.tap((View) Waits.findText(query.getWindow().getDecorView(), "查询类型").getParent());
        // The query popup is taken to be the most recent dialog shown.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof QueryHelpPopWindow);
        LotteryTest.tap(row(popup, "生肖"));
        ViewGroup boxes = popup.findViewById(R.id.detail_layout);
        assertEquals(12, boxes.getChildCount());
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LotteryTest.tap(boxes.getChildAt(i));
            picked.add(((CheckBox) boxes.getChildAt(i)).getText().toString());
        }
        // A fourth pick must be refused: the alert appears and the box stays unchecked.
        LotteryTest.tap(boxes.getChildAt(3));
        assertEquals("最多选择三个选项", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(((CheckBox) boxes.getChildAt(3)).isChecked());
        LotteryTest.tap(Waits.findText(popup.getWindow().getDecorView(), "确定"));
        // Polls the last request the fake server received for the query endpoint; the zodiac type
        // must send queryType "2", and value is the three picked names joined in tap order.
        until(() -> "2".equals(TestApp.server.lastRequests.get("app/statistics/queryTool").param("queryType")));
        assertEquals(String.join("", picked), TestApp.server.lastRequests.get("app/statistics/queryTool").param("value"));
        // each cell shows its number's zodiac; the filter keeps the draws with a picked one
        List<String> zodiacs = Arrays.asList("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪");
        int[] cells = {R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6, R.id.special};
        // The rows count as reloaded once the special cell shows a zodiac name rather than a
        // number.
        until(() -> rows.getChildCount() == count && zodiacs.contains(((TextView) rows.getChildAt(0).findViewById(R.id.special)).getText().toString()));
        // After filtering, every remaining row must show zodiac names in all seven cells, and at
        // least one of them must be a picked name.
        LotteryTest.tap(query.findViewById(R.id.filter));
        assertTrue(rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            boolean has = false;
            for (int cell : cells) {
                String shown = ((TextView) rows.getChildAt(i).findViewById(cell)).getText().toString();
                assertTrue(shown, zodiacs.contains(shown));
                // The flag stays true once any cell matches a pick.
                has |= picked.contains(shown);
            }
            assertTrue(has);
        }
    }

    @Test
    public void bigDataWorshipRiskAndNewsShowTheirOwnPages() throws Exception {
        // The H5 domain is a static field; it is set here because opening a screen from home skips
        // the start screen that normally sets it.
        AppConstants.APP_H5_DOMAIN = TestApp.api + "h5/"; // as the start screen sets it
        String[][] pages = {{"大数据管家", "bigdata"}, {"祭拜大典", "worship"}, {"风险声明", "risk"}, {"拨雾资讯", "news"}};
        for (String[] page : pages) {
            // Risk and news open in FindBulkActivity, and the other two pages open in
            // PeachMettingActivity.
            Class<? extends android.app.Activity> screen = page[1].equals("risk") || page[1].equals("news") ? FindBulkActivity.class : PeachMettingActivity.class;
            JsonObject own = TestApp.server.store.getAsJsonObject("h5Pages").getAsJsonObject(page[1]);
            assertEquals(page[0], own.get("title").getAsString());
            // The expected HTML is built from the store's title and text for the page key, and
            // loadedPage is given the URL the screen should load.
            assertEquals("<h1>" + page[0] + "</h1><p>" + own.get("text").getAsString() + "</p>",
                    loadedPage(openFromHome(page[0], screen), AppConstants.APP_H5_DOMAIN + "/index.html#/" + page[1]));
        }
    }

    @Test
    public void silkBagOpensTodaysAndListsAYearsBags() {
        NativeToolChestsActivity chest = openFromHome("工具宝箱", NativeToolChestsActivity.class);
        LotteryTest.tap(Waits.findText(chest.getWindow().getDecorView(), "每日锦囊"));
        // Robolectric only records the intent from the tap, so the activity is built from that
        // recorded intent.
        SilkBagActivity bag = Robolectric.buildActivity(SilkBagActivity.class, shadowOf(chest).getNextStartedActivity()).setup().get();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject today = null;
        int thisYear = 0;
        // Counts this year's bags by their yyyy-MM-dd year prefix. Today's bag is the last entry
        // in store order whose date string sorts at or before today's, and the ISO format makes
        // string order match date order.
        for (com.google.gson.JsonElement each : TestApp.server.store.getAsJsonArray("silkBags")) {
            String day = each.getAsJsonObject().get("date").getAsString();
            thisYear += day.startsWith(date.substring(0, 4)) ? 1 : 0;
            today = day.compareTo(date) <= 0 ? each.getAsJsonObject() : today;
        }
        String title = today.get("title").getAsString();
        String first = today.getAsJsonArray("content").get(0).getAsString();
        // This copy is effectively final, so the lambda below can use it.
        int count = thisYear;
        until(() -> title.equals(LotteryTest.text(bag, R.id.content_title)));
        // Opening the bag reveals the first line of its content.
        LotteryTest.tap(bag.findViewById(R.id.open));
        assertEquals(first, LotteryTest.text(bag, R.id.first_content));
        LotteryTest.tap(bag.findViewById(R.id.go_history));
        SilkBagListActivity list = Robolectric.buildActivity(SilkBagListActivity.class, shadowOf(bag).getNextStartedActivity()).setup().get();
        RecyclerView bags = list.findViewById(R.id.history_list);
        // The history list must hold exactly this year's bags.
        until(() -> bags.getAdapter() != null && bags.getAdapter().getItemCount() == count);
    }

    @Test
    public void numberHelperFromPostingFiltersByTheServersFiveElementsAndClears() {
        // 属性参照: this year's numbers under 金
        NativeStatisticalInformationActivity stats = openFromHome("走势统计", NativeStatisticalInformationActivity.class);
        LotteryTest.tap(stats.findViewById(R.id.suxing));
        // The attribute tab's view is found through its fragment, since it lives outside the
        // activity's own layout.
        View attributes = stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttributeReferenceFragment).findFirst().get().getView();
        until(() -> LotteryTest.rowsText(attributes.findViewById(R.id.ll_content)).contains("\n金  "));
        // Takes the text after "\n金  " up to the next newline, which is the space-separated list
        // of numbers under 金. For example "03 04" becomes "03,04", the form expected on the
        // clipboard.
        String gold = LotteryTest.rowsText(attributes.findViewById(R.id.ll_content)).split("\n金  ")[1].split("\n")[0];
        // 特码助手 from 发帖
        ForumReleaseActivity release = Robolectric.buildActivity(ForumReleaseActivity.class).setup().get();
        // started taps the entry in the posting screen and returns the NumberToolsActivity it
        // launched.
        NumberToolsActivity tools = LotteryTest.started(release, Waits.findText(release.getWindow().getDecorView(), "特码助手"), NumberToolsActivity.class);
        ViewGroup result = tools.findViewById(R.id.result_group);
        // All 49 numbers are shown before any filter is applied.
        assertEquals(49, result.getChildCount());
        LotteryTest.tap(Waits.findText(tools.findViewById(R.id.wuxing), "金"));
        LotteryTest.tap(tools.findViewById(R.id.copy_result));
        android.content.ClipboardManager cm = (android.content.ClipboardManager) tools.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(gold.replace(" ", ","), cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Clearing the filter brings back all 49 numbers.
        LotteryTest.tap(tools.findViewById(R.id.empty_box));
        assertEquals(49, result.getChildCount());
        LotteryTest.tap(Waits.findText(tools.findViewById(R.id.color_layout), "红波"));
        LotteryTest.tap(tools.findViewById(R.id.dan));
        assertEquals(8, result.getChildCount()); // 红单: 01 07 13 19 23 29 35 45
    }

    @Test
    public void fortuneDrawRepeatsTheSameDay() {
        // A zero timestamp makes the draw count as not yet done today.
        com.beldenix.www.app.utils.SPUtils.getInstance().put(AppConstants.SECRET_TOOL_TIME, 0L);
        NativeToolChestsActivity chest = openFromHome("工具宝箱", NativeToolChestsActivity.class);
        LotteryTest.tap(Waits.findText(chest.getWindow().getDecorView(), "天机测算"));
        SecretCalculationActivity secret = Robolectric.buildActivity(SecretCalculationActivity.class, shadowOf(chest).getNextStartedActivity()).setup().get();
        LotteryTest.tap(secret.findViewById(R.id.get_anim));
        until(() -> !LotteryTest.text(secret, R.id.result_animal_text).isEmpty());
        String drawn = LotteryTest.text(secret, R.id.result_animal_text);
        // A fresh instance reads the saved draw: its button must show the drawn animal and no
        // longer be clickable.
        SecretCalculationActivity again = Robolectric.buildActivity(SecretCalculationActivity.class).setup().get();
        assertEquals(drawn, LotteryTest.text(again, R.id.get_anim));
        assertTrue(!again.findViewById(R.id.get_anim).isClickable());
        // 生肖卡牌: three cards turned today are shown again
        com.beldenix.www.app.utils.SPUtils.getInstance().put(AppConstants.ZODIA_CARD_TIME, 0L);
        ZodiacCardActivity cards = Robolectric.buildActivity(ZodiacCardActivity.class).setup().get();
        android.widget.GridView grid = cards.findViewById(R.id.card_gird);
        for (int i = 0; i < 3; i++) {
            LotteryTest.tap(grid.getChildAt(i).findViewById(R.id.card));
        }
        // The turned cards are saved under ZODIA_CARD_NUMBER; reopening must show the result
        // layout and leave the saved value unchanged.
        String turned = com.beldenix.www.app.utils.SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER);
        ZodiacCardActivity cardsAgain = Robolectric.buildActivity(ZodiacCardActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, cardsAgain.findViewById(R.id.result_layout).getVisibility());
        assertEquals(turned, com.beldenix.www.app.utils.SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER));
        // 恋人特码: both birthdays are needed before matching
        com.beldenix.www.app.utils.SPUtils.getInstance().put(AppConstants.LOVE_CODE_TIME, 0L);
        // The chest activity is still live, so its entries can start further tools.
        LotteryTest.tap(Waits.findText(chest.getWindow().getDecorView(), "恋人特码"));
        LoveCodeActivity love = Robolectric.buildActivity(LoveCodeActivity.class, shadowOf(chest).getNextStartedActivity()).setup().get();
        // Matching without both birthdays gives no results and must not stamp LOVE_CODE_TIME.
        LotteryTest.tap(love.findViewById(R.id.matching));
        assertEquals(0, ((ViewGroup) love.findViewById(R.id.match_result)).getChildCount());
        assertEquals(0L, com.beldenix.www.app.utils.SPUtils.getInstance().getLong(AppConstants.LOVE_CODE_TIME));
        // 生肖轮盘: today's result is shown again without a new spin
        com.beldenix.www.app.utils.SPUtils.getInstance().put(AppConstants.PANEL_TOOL_TIME, System.currentTimeMillis());
        com.beldenix.www.app.utils.SPUtils.getInstance().put(AppConstants.PANEL_TOOL_RESULT, "0-4-11-红波");
        LotteryTest.tap(Waits.findText(chest.getWindow().getDecorView(), "生肖轮盘"));
        LuckPanelActivity panel = Robolectric.buildActivity(LuckPanelActivity.class, shadowOf(chest).getNextStartedActivity()).setup().get();
        assertEquals("鼠  龙  猪", LotteryTest.text(panel, R.id.animal_result));
        // With a result already saved for today, the spin button is hidden.
        assertEquals(android.view.View.GONE, panel.findViewById(R.id.start_btn).getVisibility());
    }

    @Test
    public void luckyDrawStartedAgainAfterTheWheelStopsShowsOneFullRow() {
        NativeToolChestsActivity chest = openFromHome("工具宝箱", NativeToolChestsActivity.class);
        LuckLotteryActivity luck = LotteryTest.started(chest, Waits.findText(chest.getWindow().getDecorView(), "幸运摇奖"), LuckLotteryActivity.class);
        LotteryTest.tap(luck.findViewById(R.id.start_text));
        // The second tap comes 1.5 s of looper time after the first, and the 9 s idle lets the
        // wheel stop before the result is counted.
        Waits.idle(java.time.Duration.ofMillis(1500));
        LotteryTest.tap(luck.findViewById(R.id.start_text));
        Waits.idle(java.time.Duration.ofSeconds(9));
        assertEquals(8, ((ViewGroup) luck.findViewById(R.id.result_layout)).getChildCount());
    }
}
