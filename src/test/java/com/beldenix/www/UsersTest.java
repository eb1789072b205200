package com.beldenix.www;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.ArticleDetailsActivity;
import com.beldenix.www.mvp.ui.activity.BindingAccountActivity;
import com.beldenix.www.mvp.ui.activity.FanChartsActivity;
import com.beldenix.www.mvp.ui.activity.GuessDetailActivity;
import com.beldenix.www.mvp.ui.activity.ForumReleaseActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.MyCollectionActivity;
import com.beldenix.www.mvp.ui.activity.MyCommentsActivity;
import com.beldenix.www.mvp.ui.activity.MyConcernActivity;
import com.beldenix.www.mvp.ui.activity.MyFansActivity;
import com.beldenix.www.mvp.ui.activity.MyReleaseActivity;
import com.beldenix.www.mvp.ui.activity.MyThumbUpActivity;
import com.beldenix.www.mvp.ui.activity.TlscDetailActivity;
import com.beldenix.www.mvp.ui.activity.RankingListActivity;
import com.beldenix.www.mvp.ui.activity.ShareRankingActivity;
import com.beldenix.www.mvp.ui.activity.UnbindAccountActivity;
import com.beldenix.www.mvp.ui.activity.UserHomePageActivity;
import com.beldenix.www.mvp.ui.activity.UserLevelActivity;
import com.beldenix.www.mvp.ui.adapter.MyCollectionAdapter;
import com.beldenix.www.mvp.ui.fragment.CommonCommentsFragment;
import com.beldenix.www.mvp.ui.fragment.MineFragment;
import com.beldenix.www.mvp.ui.fragment.UserHomeLiuheFormulaFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.beldenix.www.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rankings, another user's home page, the "my" lists and the game-platform account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class UsersTest {

    @After
    public void logOut() {
        SPUtils.getInstance().remove("token");
    }

    private static JsonObject user() {
        return TestApp.server.store.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static JsonArray list(String name) {
        return TestApp.server.list(name);
    }

    /** Logs the seeded user in, opens the Mine tab, taps an entry and returns the screen it opened. */
    private static <T extends Activity> T fromMine(int id, Class<T> screen) {
        return fromMine(user(), id, screen);
    }

    private static <T extends Activity> T fromMine(JsonObject user, int id, Class<T> screen) {
        SPUtils.getInstance().put("token", user.get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> mine(main) != null && user.get("userName").getAsString()
                .contentEquals(((TextView) mine(main).findViewById(R.id.tvUserNickName)).getText()));
        Waits.seen(mine(main).findViewById(id)).performClick();
        ShadowLooper.idleMainLooper();
        return next(main, screen);
    }

    private static View mine(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).map(f -> f.getView()).findFirst().orElse(null);
    }

    /** Starts the activity the given one asked for, checking it is the expected screen. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent nextIntent(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View shown(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static void tap(Activity activity, int id) {
        Waits.seen(activity.findViewById(id)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first row of the first list on screen that has rows, laid out. */
    private static View firstRow(Activity activity) {
        return firstRow(activity.getWindow().getDecorView());
    }

    private static View firstRow(View root) {
        RecyclerView list = findList(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter
                && !((BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter()).getData().isEmpty()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a list on screen shows the text in one of its rows. */
    private static boolean listShows(Activity activity, String text) {
        return listShows(activity.getWindow().getDecorView(), text);
    }

    private static boolean listShows(View root, String text) {
        return findList(root) != null && findText(firstRow(root).getParent() instanceof View
                ? (View) firstRow(root).getParent() : firstRow(root), text) != null;
    }

    private static boolean hasList(Activity activity) {
        return findList(activity.getWindow().getDecorView()) != null;
    }

    private static JsonObject entry(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The picker row drawn as selected (MyViewProvider's selected colour), or null. */
    private static TextView selectedRow(RecyclerView picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            TextView row = picker.getChildAt(i).findViewById(R.id.tv_content);
            if (row.getCurrentTextColor() == Color.parseColor("#434343")) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void levelRankingShowsUsersByScoreAndOpensTheirPages() {
        RankingListActivity ranking = fromMine(R.id.rl_djphb, RankingListActivity.class);
        int rank = 1;
        for (JsonElement each : list("users")) {
            JsonElement score = each.getAsJsonObject().get("score");
            rank += score != null && score.getAsInt() > user().get("score").getAsInt() ? 1 : 0;
        }
        String expected = "当前排名" + rank;
        until(() -> shown(ranking, expected) != null && hasList(ranking));
        assertTrue(shown(ranking, "六合老李") != null);
        Waits.seen(firstRow(ranking).findViewById(R.id.iv_user_img)).performClick();
        assertEquals("10201", nextIntent(ranking, UserHomePageActivity.class).getStringExtra("concernedUserId"));

        tap(ranking, R.id.title_right_text);
        UserLevelActivity level = next(ranking, UserLevelActivity.class);
        until(() -> shown(level, "当前积分" + user().get("score").getAsInt()) != null);
        until(() -> listShows(level, "LV5 钻石会员"));
    }

    @Test
    public void shareRankingCountsSharesAndOpensHomePages() {
        java.util.Map<String, Integer> shares = new java.util.HashMap<>();
        list("shares").forEach(e -> shares.merge(e.getAsJsonObject().get("userId").getAsString(), 1, Integer::sum));
        int mine = shares.getOrDefault(user().get("id").getAsString(), 0);
        int rank = 1;
        String top = null;
        for (JsonElement each : list("users")) {
            int count = shares.getOrDefault(each.getAsJsonObject().get("id").getAsString(), 0);
            rank += count > mine ? 1 : 0;
            if (top == null || count > shares.getOrDefault(top, 0)) {
                top = each.getAsJsonObject().get("id").getAsString();
            }
        }
        String expected = "当前排名" + rank;
        ShareRankingActivity ranking = fromMine(R.id.rl_fxphb, ShareRankingActivity.class);
        until(() -> shown(ranking, expected) != null && hasList(ranking));
        assertEquals(String.valueOf(mine), text(ranking.getWindow().getDecorView(), R.id.tv_fx_count));
        View first = firstRow(ranking);
        assertEquals(String.valueOf(shares.get(top)), text(first, R.id.tv_fx_count));
        Waits.seen(first.findViewById(R.id.iv_user_img)).performClick();
        assertEquals(top, nextIntent(ranking, UserHomePageActivity.class).getStringExtra("concernedUserId"));
    }

    @Test
    public void fansRankingCountsFollows() {
        list("follows").add(entry("{\"userId\": 10001, \"concernUserId\": 10202}"));
        try {
            FanChartsActivity charts = fromMine(R.id.rl_fsphb, FanChartsActivity.class);
            until(() -> hasList(charts));
            TextView count = firstRow(charts).findViewById(R.id.tv_fs_count);
            // the first row has as many followers as the most followed user of the store
            java.util.Map<String, Integer> fans = new java.util.HashMap<>();
            list("follows").forEach(f -> fans.merge(f.getAsJsonObject().get("concernUserId").getAsString(), 1, Integer::sum));
            assertEquals(String.valueOf(java.util.Collections.max(fans.values())), count.getText().toString());
            assertTrue(shown(charts, "暂无排名") == null);
        } finally {
            list("follows").remove(list("follows").size() - 1);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the home page's tabs sit below its header, on the 360dp phone
    public void followOnAHomePageChangesItsFansCount() {
        list("marketArticles").add(entry("{\"id\": 9301, \"userId\": 10202, \"title\": \"阿珍的心水\", \"createTime\": \"2026-12-10 09:00:00\"}"));
        // 阿珍在高手论坛发一帖, 她主页的六合公式页列出它
        SPUtils.getInstance().put("token", "token-10202");
        ForumReleaseActivity forum = Robolectric.buildActivity(ForumReleaseActivity.class,
                new Intent().putExtra("selectLotteryType", 2)).setup().get();
        ((TextView) forum.findViewById(R.id.et_title)).setText("阿珍的公式");
        ((EditText) forum.findViewById(R.id.et_content)).setText("尾数相加取特码");
        tap(forum, R.id.commit);
        until(() -> "发布成功".equals(latestToast()));
        SPUtils.getInstance().put("token", user().get("token").getAsString());
        Intent intent = new Intent().putExtra("concernedUserId", "10202"); // as RankingList builds it
        UserHomePageActivity home = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        until(() -> shown(home, "彩民阿珍") != null);
        until(() -> listShows(home, "阿珍的心水"));
        Waits.seen(findText(home.findViewById(R.id.tabLayout), "六合公式")).performClick();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        View formula = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserHomeLiuheFormulaFragment).findFirst().get().getView();
        until(() -> listShows(formula, "阿珍的公式"));
        TextView fans = home.findViewById(R.id.tv_gzfs_count);
        int before = Integer.parseInt(fans.getText().toString());
        assertEquals("关注", ((TextView) home.findViewById(R.id.tv_user_status)).getText().toString());

        tap(home, R.id.rlAttention);
        until(() -> String.valueOf(before + 1).contentEquals(fans.getText()));
        assertEquals("已关注", ((TextView) home.findViewById(R.id.tv_user_status)).getText().toString());
        assertTrue(list("follows").toString().contains("{\"userId\":10001,\"concernUserId\":10202,"));

        tap(home, R.id.rlAttention);
        until(() -> String.valueOf(before).contentEquals(fans.getText()));
        assertFalse(list("follows").toString().contains("{\"userId\":10001,\"concernUserId\":10202}"));

        tap(home, R.id.rlFSLayout);
        MyFansActivity fansPage = next(home, MyFansActivity.class);
        assertEquals("10202", fansPage.getIntent().getStringExtra("userId"));
        assertEquals("TA的粉丝", text(fansPage.getWindow().getDecorView(), R.id.tvTitle));
    }

    /** Taps a tab of 我的评论 and returns the first row of its list once it shows the words. */
    private static View commentRow(MyCommentsActivity comments, String tab, int type, String words) {
        Waits.seen((View) findText(comments.findViewById(R.id.tabLayout), tab).getParent()).performClick();
        until(() -> comments.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommonCommentsFragment
                && ((CommonCommentsFragment) f).getType() == type && f.getView() != null && findList(f.getView()) != null
                && findText(firstRow(f.getView()), words) != null));
        return firstRow(comments.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommonCommentsFragment
                && ((CommonCommentsFragment) f).getType() == type).findFirst().get().getView());
    }

    @Test
    public void anotherUsersFollowsAreTitledHis() {
        SPUtils.getInstance().put("token", user().get("token").getAsString());
        UserHomePageActivity home = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent().putExtra("concernedUserId", "10202")).setup().get();
        until(() -> shown(home, "彩民阿珍") != null);
        tap(home, R.id.rlGZLayout);
        MyConcernActivity follows = next(home, MyConcernActivity.class);
        assertEquals("TA的关注", text(follows.getWindow().getDecorView(), R.id.tvTitle));
        Waits.onScreen(follows.getWindow().getDecorView(), "六合老李");
    }

    @Test
    public void myCommentsListEachCommentUnderTheTabThatOpensIt() {
        // as the detail screens post them: an article opened with detail type 2, a gallery picture (1), a guess (8)
        JsonArray made = new JsonArray();
        made.add(entry("{\"id\": 95001, \"type\": 2, \"targetId\": 713, \"parentId\": 0, \"userId\": 10001, \"createTime\": \"2026-12-11 08:00:00\", \"content\": \"看好这一期\"}"));
        made.add(entry("{\"id\": 95002, \"type\": 1, \"targetId\": 104, \"parentId\": 0, \"userId\": 10001, \"createTime\": \"2026-12-11 08:00:00\", \"content\": \"这图准\"}"));
        made.add(entry("{\"id\": 95003, \"type\": 8, \"targetId\": 601, \"parentId\": 0, \"userId\": 10001, \"createTime\": \"2026-12-11 08:00:00\", \"content\": \"猜马\"}"));
        list("comments").addAll(made);
        try {
            MyCommentsActivity comments = fromMine(R.id.rl_wdpl, MyCommentsActivity.class);
            View article = commentRow(comments, "资讯", 0, "看好这一期");
            assertEquals("玄机诗第140期", text(article, R.id.title));
            Waits.seen(article).performClick();
            assertEquals("713", nextIntent(comments, ArticleDetailsActivity.class).getStringExtra("articleId"));
            Waits.seen(commentRow(comments, "六合图库", 2, "这图准")).performClick();
            assertEquals("104", nextIntent(comments, LiuheGalleryDetailActivity.class).getStringExtra("pictureId"));
            Waits.seen(commentRow(comments, "竞猜", 3, "猜马")).performClick();
            assertEquals(601, nextIntent(comments, GuessDetailActivity.class).getIntExtra("guessId", 0));
        } finally {
            made.forEach(list("comments")::remove);
        }
    }

    @Test
    public void leavingMyCollectionBeforeItsListComesBackDoesNotCrash() {
        JsonObject collect = entry("{\"userId\": 10001, \"type\": 1, \"targetId\": 201}");
        list("collects").add(collect);
        SPUtils.getInstance().put("token", user().get("token").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_mine)).performClick();
        until(() -> mine(main) != null && user().get("userName").getAsString()
                .contentEquals(((TextView) mine(main).findViewById(R.id.tvUserNickName)).getText()));
        Waits.seen(mine(main).findViewById(R.id.rl_wdsc)).performClick();
        Intent intent = nextIntent(main, MyCollectionActivity.class);
        // a slow server: the list's answer waits until the screen is closed
        String path = "app/my/collectionList";
        CountDownLatch slow = new CountDownLatch(1);
        AtomicReference<Function<StubServer.Req, Object>> route = new AtomicReference<>();
        route.set(TestApp.server.route(path, req -> {
            try {
                slow.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return route.get().apply(req);
        }));
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        TestApp.server.lastRequests.remove(path);
        try {
            ActivityController<MyCollectionActivity> left = Robolectric.buildActivity(MyCollectionActivity.class, intent).setup();
            until(() -> TestApp.server.lastRequests.containsKey(path));
            tap(left.get(), R.id.ivBack);
            left.pause().stop().destroy();
            slow.countDown();
            // opened again: its list comes after the late answers of the closed screen
            MyCollectionActivity again = Robolectric.buildActivity(MyCollectionActivity.class, intent).setup().get();
            until(() -> hasList(again));
        } finally {
            TestApp.server.route(path, route.get());
            slow.countDown();
            Thread.currentThread().setUncaughtExceptionHandler(null);
            list("collects").remove(collect);
        }
        assertNull(crash.get());
    }

    @Test
    public void myCollectsLikesReleasesAndFollowsShowAndOpenTheirTargets() {
        // 在图库详情里收藏并点赞一张图 (新版跑狗图)
        SPUtils.getInstance().put("token", user().get("token").getAsString());
        LiuheGalleryDetailActivity picture = Robolectric.buildActivity(LiuheGalleryDetailActivity.class,
                new Intent().putExtra("pictureId", "201")).setup().get();
        until(() -> "0收藏".equals(text(picture.getWindow().getDecorView(), R.id.shoucang)));
        tap(picture, R.id.ll_shoucan);
        until(() -> "1收藏".equals(text(picture.getWindow().getDecorView(), R.id.shoucang)));
        tap(picture, R.id.ll_zan);
        until(() -> "1点赞".equals(text(picture.getWindow().getDecorView(), R.id.dianzan)));
        list("follows").add(entry("{\"userId\": 10001, \"concernUserId\": 10201}"));
        try {
            MyCollectionActivity collection = fromMine(R.id.rl_wdsc, MyCollectionActivity.class);
            until(() -> listShows(collection, "新版跑狗图"));
            View collected = firstRow(collection);
            assertFalse(text(collected, R.id.time).isEmpty());
            assertTrue(((MyCollectionAdapter) ((RecyclerView) collected.getParent()).getAdapter()).getData().get(0)
                    .getPictureUrl().endsWith("img/start.png"));
            Waits.seen(collected).performClick();
            assertEquals("201", nextIntent(collection, LiuheGalleryDetailActivity.class).getStringExtra("pictureId"));

            // the like just made on top, the data file's like of a discovery under its title
            MyThumbUpActivity likes = fromMine(R.id.rl_wddz, MyThumbUpActivity.class);
            until(() -> listShows(likes, "新版跑狗图") && listShows(likes, "开奖现场视频回顾"));
            View liked = firstRow(likes);
            assertEquals("新版跑狗图", text(liked, R.id.title));
            assertFalse(text(liked, R.id.time).isEmpty());
            Waits.seen(liked).performClick();
            assertEquals("201", nextIntent(likes, LiuheGalleryDetailActivity.class).getStringExtra("pictureId"));
        } finally {
            tap(picture, R.id.ll_shoucan);
            until(() -> "0收藏".equals(text(picture.getWindow().getDecorView(), R.id.shoucang)));
            list("thumbUps").remove(list("thumbUps").size() - 1);
        }

        // 我的发布 of a user who published market articles: type, views and time of the newest
        JsonObject author = TestApp.server.find("users", "id", 20001);
        JsonObject newest = null;
        for (JsonElement each : list("marketArticles")) {
            newest = each.getAsJsonObject().get("userId").getAsInt() == 20001 ? each.getAsJsonObject() : newest;
        }
        JsonObject article = newest;
        MyReleaseActivity release = fromMine(author, R.id.rl_wdfb, MyReleaseActivity.class);
        until(() -> listShows(release, article.get("title").getAsString()));
        View released = firstRow(release);
        assertEquals(article.get("createTime").getAsString(), text(released, R.id.time));
        assertEquals("查看数：" + article.get("viewCount").getAsInt(), text(released, R.id.content));
        assertFalse("未知".equals(text(released, R.id.tvTypeIcon)));
        Waits.seen(released).performClick();
        assertEquals(article.get("id").getAsInt(), nextIntent(release, TlscDetailActivity.class).getIntExtra("marketArticleId", 0));

        // 取消关注: the row goes and the server forgets the follow
        MyConcernActivity concern = fromMine(R.id.rl_wdgz, MyConcernActivity.class);
        until(() -> shown(concern, "六合老李") != null);
        Waits.seen(firstRow(concern).findViewById(R.id.state)).performClick();
        until(() -> shown(concern, "六合老李") == null);
        assertFalse(list("follows").toString().contains("{\"userId\":10001,\"concernUserId\":10201}"));
    }

    @Test
    public void bindingAPlatformAccountChecksItsInputAndUnbindUsesACount() {
        BindingAccountActivity binding = fromMine(R.id.tv_no_binding_status, BindingAccountActivity.class);
        tap(binding, R.id.login);
        assertEquals("请选择账号平台", ShadowToast.getTextOfLatestToast());
        tap(binding, R.id.tvBindingNo);
        // the band starts on the default platform, and tapping the row in it takes it
        RecyclerView picker = binding.findViewById(R.id.scroll_picker_view);
        until(() -> selectedRow(picker) != null);
        assertEquals("BBIN电子", selectedRow(picker).getText().toString());
        Waits.seen(((View) selectedRow(picker).getParent())).performClick();
        assertEquals("BBIN电子", ((TextView) binding.findViewById(R.id.tvBindingNo)).getText().toString());
        // scrolled on by a row, 确定 takes the row now in the band
        tap(binding, R.id.tvBindingNo);
        picker.smoothScrollBy(0, ((View) selectedRow(picker).getParent()).getHeight());
        until(() -> picker.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && "沙巴体育".contentEquals(selectedRow(picker).getText()));
        tap(binding, R.id.tvSubmit);
        assertEquals("沙巴体育", ((TextView) binding.findViewById(R.id.tvBindingNo)).getText().toString());
        tap(binding, R.id.login);
        assertEquals("请输入平台账号", ShadowToast.getTextOfLatestToast());
        ((EditText) binding.findViewById(R.id.tvBindingPhone)).setText("player01");
        tap(binding, R.id.login);
        until(() -> "绑定成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("player01", user().get("platformAccountNo").getAsString());
        assertEquals("沙巴体育", user().get("platformName").getAsString());

        // no unbind left until a VIP purchase brings one
        String balance = user().get("moneyBalance").getAsString();
        int renames = user().get("changeNicknameCount").getAsInt();
        try {
            UnbindAccountActivity unbind = fromMine(R.id.tv_binding_status, UnbindAccountActivity.class);
            assertTrue(shown(unbind, "player01") != null);
            assertTrue(shown(unbind, "剩余解绑次数: 0") != null);
            tap(unbind, R.id.tvUnbind);
            assertEquals("解绑次数已用完", latestToast());
            tap(unbind, R.id.tvBuyVIP);
            until(() -> "购买VIP(月度)成功".equals(latestToast()));
            assertTrue(shown(unbind, "剩余解绑次数: 1") != null);
            tap(unbind, R.id.tvUnbind);
            until(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", user().get("platformAccountNo").getAsString());
            assertEquals(0, user().get("deBindingAccountCount").getAsInt());
        } finally {
            // other tests copy this user: it keeps its balance and rename cards
            user().addProperty("moneyBalance", balance);
            user().addProperty("changeNicknameCount", renames);
        }
    }
}
