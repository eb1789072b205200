/*
 * Exercises discovery, publishing, blog, article, data center and master column screens against
 * TestApp.server, with every test signed in as seeded user 10001 by the @Before method. Helpers
 * wrap the common moves. click taps and then drains the main looper. list waits for a
 * BaseQuickAdapter holding real rows, and tapRow scrolls a row into being before tapping it. next
 * and open pop the last started intent, check its class and build that screen. Assertions read
 * both the views and the server's JSON store, collections, uploads and lastRequests, so a change
 * made on screen is checked where it lands. The publishing test removes the discovery entry it
 * added, in finally, so the shared list keeps its seeded entries.
 */
package com.beldenix.www;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.AuthorHistoryActivity;
import com.beldenix.www.mvp.ui.activity.FindDetailsActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.beldenix.www.app.view.RichEditor;
import com.beldenix.www.mvp.ui.activity.ArticleActivity;
import com.beldenix.www.mvp.ui.activity.ArticleDetailsActivity;
import com.beldenix.www.mvp.ui.activity.ArticleQueryActivity;
import com.beldenix.www.mvp.ui.activity.JlPublishActivity;
import com.beldenix.www.mvp.ui.activity.OfResourcesActivity;
import com.beldenix.www.mvp.ui.activity.OfResourcesListActivity;
import com.beldenix.www.mvp.ui.activity.PublishActivity;
import com.beldenix.www.mvp.ui.adapter.FindAdapter;
import com.beldenix.www.mvp.ui.adapter.OfResourcesListAdapter;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;
import com.beldenix.www.mvp.ui.fragment.MasterColumnFragment;
import com.google.gson.JsonArray;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.beldenix.www.mvp.ui.activity.BlogInformationFourDetailActivity;
import com.beldenix.www.mvp.ui.activity.BlogInformationOneDetailActivity;
import com.beldenix.www.mvp.ui.fragment.FindAllFragment;
import java.util.List;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.beldenix.www.mvp.ui.activity.ThemeSelectActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Discovery detail, publishing, blog posts, articles, data center and master column. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ArticlesTest {

    @Before
    public void login() {
        // Both keys are set before each test, so every screen built afterwards sends user 10001's
        // token and reads 10001 as the current id.
        SPUtils.getInstance().put("token", "token-10001");
        SPUtils.getInstance().put("user_id", 10001);
    }

    /**
     * Compares as strings, so an int 10001 matches a stored 10001 or "10001"; records lacking the
     * field are skipped.
     */
    private static int count(String collection, String field, Object value) {
        int n = 0;
        for (JsonElement each : TestApp.server.list(collection)) {
            JsonElement v = each.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(String.valueOf(value))) {
                n++;
            }
        }
        return n;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity pops the intent, so each call looks at the next one started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A Snackbar (or any text) with this text in the screen's views. */
    private static boolean shows(Activity a, String text) {
        return has(a.getWindow().getDecorView(), text);
    }

    private static boolean has(View v, String text) {
        // Whole-text match only, and visibility is not checked, so hidden views count too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A tap; ButterKnife takes the next tap only after the main looper ran. */
    private static void click(View v) {
        Waits.seen(v).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // the empty view counts as one item: wait for real rows
        until(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return list;
    }

    private static void tapRow(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout; the holder exists only after the looper has run
        // it, hence the wait.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        Waits.seen(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    /** The Find tab's discovery list (发现散料). */
    private static RecyclerView findList(MainActivity main) {
        click(main.findViewById(R.id.rb_find));
        // The Find fragment is attached only after the tab switch commits, so it is looked up
        // again until it appears.
        until(() -> fragment(main.getSupportFragmentManager().getFragments()) != null);
        return list(fragment(main.getSupportFragmentManager().getFragments()).getView(), R.id.recycler);
    }

    /**
     * Depth-first search through nested child fragment managers for a FindAllFragment that has a
     * view; only added fragments are descended into.
     */
    private static Fragment fragment(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof FindAllFragment && f.getView() != null) {
                return f;
            }
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void discoveryDetailLikesCommentsFollowsAndReports() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRow(findList(main), 0);
        FindDetailsActivity d = next(main, FindDetailsActivity.class);
        until(() -> text(d, R.id.title_zan_tv).endsWith("点赞"));
        // The first entry of the stored discovery list reply is the live record, so thumbUpCount
        // read from it later shows the server's change.
        JsonObject item = TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/discovery/list")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        int likes = item.get("thumbUpCount").getAsInt();
        assertEquals(item.get("description").getAsString(), text(d, R.id.title_mrjx));

        click(d.findViewById(R.id.ll_zan));
        until(() -> text(d, R.id.title_zan_tv).equals((likes + 1) + "点赞"));
        // A second like is refused with a message in the screen's views, and the stored count
        // stays at likes + 1.
        click(d.findViewById(R.id.ll_zan));
        until(() -> shows(d, "您已经点过赞了"));
        assertEquals(likes + 1, item.get("thumbUpCount").getAsInt());

        click(d.findViewById(R.id.pl_submit));
        // The empty-comment check is immediate, so the toast is asserted without waiting.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.pl_contnt)).setText("走势分析得很清楚");
        click(d.findViewById(R.id.pl_submit));
        until(() -> count("comments", "content", "走势分析得很清楚") == 1);
        HotCommentAdapter latest = (HotCommentAdapter) list(d, R.id.latest_recycler).getAdapter();
        until(() -> latest.getData().size() > 0 && "走势分析得很清楚".equals(latest.getData().get(0).getContent()));

        // Follows are counted by concernUserId before the tap; the follow must add exactly one and
        // show tv_attention.
        int fans = count("follows", "concernUserId", item.get("userId").getAsString());
        click(d.findViewById(R.id.tv_no_attention));
        until(() -> d.findViewById(R.id.tv_attention).getVisibility() == View.VISIBLE
                && count("follows", "concernUserId", item.get("userId").getAsString()) == fans + 1);

        click(d.findViewById(R.id.title_right_img));
        click(findText(d.getWindow().getDecorView(), "举报"));
        until(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        click(d.findViewById(R.id.title_right_text));
        AuthorHistoryActivity history = next(d, AuthorHistoryActivity.class);
        assertEquals(item.get("username").getAsString(), text(history, R.id.title_name));
        RecyclerView own = list(history, R.id.recycler);
        // The author's history must list as many rows as the discovery list has entries from the
        // same userId.
        assertEquals(authorPosts(item.get("userId").getAsString()), own.getAdapter().getItemCount());
    }

    private static int authorPosts(String userId) {
        int n = 0;
        for (JsonElement each : TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/discovery/list").getAsJsonArray("list")) {
            n += each.getAsJsonObject().get("userId").getAsString().equals(userId) ? 1 : 0;
        }
        return n;
    }

    private static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Falls back to intents started through the application, for screens opened from a context
        // other than this activity.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = started(from);
        assertNotNull("a screen was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The Home overlay menu's publish entry opens the bottom publish menu. */
    private static Dialog publishMenu(MainActivity main) throws Exception {
        click(main.findViewById(R.id.ic_dialog_menu));
        Fragment home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // mNightView is a private HomeFragment field read by reflection, so renaming it breaks
        // this helper.
        Field overlay = HomeFragment.class.getDeclaredField("mNightView");
        overlay.setAccessible(true);
        click(((View) overlay.get(home)).findViewById(R.id.ll4));
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a picture file (bytes as given) in the picker the screen opened. */
    private static void pickPicture(Activity screen, String name, byte[] bytes) throws IOException {
        click(screen.findViewById(R.id.tv_add_image));
        // The test plays the picker: the started intent must be ACTION_GET_CONTENT, and a file
        // written to the cache dir is returned as a file Uri with RESULT_OK.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(bytes);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static byte[] uploaded(JsonElement picture) {
        // The greedy ".*img/" strips everything through the last "img/" in the stored imageUrl,
        // leaving the key under which server.uploads keeps the bytes.
        return TestApp.server.uploads.get(picture.getAsJsonObject().get("imageUrl").getAsString().replaceFirst(".*img/", ""));
    }

    @Test
    public void publishMenuPostsADiscoveryWithPicturesThatTheFindTabListsAndEdits() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(publishMenu(main).findViewById(R.id.ll_find));
        PublishActivity publish = open(main, PublishActivity.class);
        click(publish.findViewById(R.id.tv_publish));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.tv_title)).setText("我的发现");
        click(publish.findViewById(R.id.tv_publish));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.tv_des)).setText("分享一组图纸");
        ViewGroup pictures = publish.findViewById(R.id.ll_images);
        pickPicture(publish, "first.png", new byte[]{1, 2, 3});
        assertEquals(2, pictures.getChildCount()); // the picture and 添加图片
        click(publish.findViewById(R.id.tv_publish));
        until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray all = TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/discovery/list").getAsJsonArray("list");
        // The new post is appended at the end of the live list; finally removes it again so later
        // tests see only the seeded entries.
        JsonObject mine = all.get(all.size() - 1).getAsJsonObject();
        try {
            assertEquals("我的发现", mine.get("title").getAsString());
            assertEquals(10001, mine.get("userId").getAsInt());
            assertEquals(1, mine.getAsJsonArray("pictureList").size());
            assertArrayEquals(new byte[]{1, 2, 3}, uploaded(mine.getAsJsonArray("pictureList").get(0)));
            // The post's own imageUrl must equal that of its first picture.
            assertEquals(mine.getAsJsonArray("pictureList").get(0).getAsJsonObject().get("imageUrl"), mine.get("imageUrl"));
            RecyclerView list = findList(main);
            // Once the tab lists every entry, the new post sits at position all.size() - 1.
            until(() -> list.getAdapter().getItemCount() == all.size());
            tapRow(list, all.size() - 1);
            assertEquals("我的发现", ((TextView) list.findViewHolderForAdapterPosition(all.size() - 1).itemView.findViewById(R.id.title)).getText().toString());

            // 编辑: 原有的图片带入并保留, 再加一张
            FindDetailsActivity d = next(main, FindDetailsActivity.class);
            until(() -> text(d, R.id.title_mrjx).equals("分享一组图纸"));
            click(d.findViewById(R.id.bianji));
            PublishActivity edit = next(d, PublishActivity.class);
            assertEquals("我的发现", text(edit, R.id.tv_title));
            // Editing brings back the one stored picture plus the 添加图片 entry, hence two children.
            assertEquals(2, ((ViewGroup) edit.findViewById(R.id.ll_images)).getChildCount());
            pickPicture(edit, "second.png", new byte[]{4, 5});
            ((EditText) edit.findViewById(R.id.tv_title)).setText("我的发现二");
            click(edit.findViewById(R.id.tv_publish));
            // The edit updates the same record in place: its picture list becomes the old {1, 2,
            // 3} followed by the new {4, 5}.
            until(() -> "我的发现二".equals(mine.get("title").getAsString()));
            JsonArray kept = mine.getAsJsonArray("pictureList");
            assertEquals(2, kept.size());
            assertArrayEquals(new byte[]{1, 2, 3}, uploaded(kept.get(0)));
            assertArrayEquals(new byte[]{4, 5}, uploaded(kept.get(1)));
        } finally {
            all.remove(mine);
        }
    }

    private static ArticleDetailsActivity article(int type, int articleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("articleId", articleId + "");
        ArticleDetailsActivity d = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
        // The label ending in 点赞 marks that the article has loaded; the id travels as a string
        // extra.
        until(() -> text(d, R.id.title_zan_tv).endsWith("点赞"));
        return d;
    }

    @Test
    public void articleDetailLikesCommentsFollowsAndFollowsTheBet() {
        ArticleDetailsActivity d = article(3, 701);
        JsonObject a = TestApp.server.find("articles", "articleId", 701);
        assertEquals(a.get("title").getAsString(), text(d, R.id.title_mrjx));
        int likes = a.get("thumbUpCount").getAsInt();
        click(d.findViewById(R.id.ll_zan));
        until(() -> text(d, R.id.title_zan_tv).equals((likes + 1) + "点赞"));

        ((EditText) d.findViewById(R.id.pl_contnt)).setText("跟了");
        click(d.findViewById(R.id.pl_submit));
        until(() -> count("comments", "content", "跟了") == 1);
        RecyclerView comments = d.findViewById(R.id.latest_recycler);
        until(() -> comments.getChildCount() > 0);
        Waits.onScreen(comments, "跟了");
        click(d.findViewById(R.id.iv_attention));
        until(() -> count("follows", "concernUserId", a.get("userId").getAsString()) == 1);

        JsonObject user = TestApp.server.find("users", "id", 10001);
        // BigDecimal equals also compares scale, so a stored "100.00" must become "90.00", not
        // "90", after the 10 is taken off.
        BigDecimal before = new BigDecimal(user.get("moneyBalance").getAsString());
        click(d.findViewById(R.id.btGengTuoGaoSuo));
        until(() -> d.getWindow().getDecorView().findViewById(R.id.llGenTuoTa) != null);
        View bet = d.getWindow().getDecorView().findViewById(R.id.llGenTuoTa);
        EditText money = d.getWindow().getDecorView().findViewById(R.id.etOneTypeMoney);
        click(bet);
        // Order of checks: empty amount, then "0", then the quick-amount button, which must fill
        // "10".
        until(() -> "投注金额不能为空".equals(ShadowToast.getTextOfLatestToast()));
        money.setText("0");
        click(bet);
        until(() -> "请输入有效投注金额".equals(ShadowToast.getTextOfLatestToast()));
        money.setText("");
        click(d.getWindow().getDecorView().findViewById(R.id.tvOneTypeMoney100));
        assertEquals("10", money.getText().toString());
        click(bet);
        until(() -> "跟单成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before.subtract(new BigDecimal("10")), new BigDecimal(user.get("moneyBalance").getAsString()));
        // 跟单成功后弹框关了: 再打开跟投, 投超出余额的
        click(d.findViewById(R.id.btGengTuoGaoSuo));
        until(() -> d.getWindow().getDecorView().findViewById(R.id.llGenTuoTa) != null);
        ((EditText) d.getWindow().getDecorView().findViewById(R.id.etOneTypeMoney)).setText("99999999");
        click(d.getWindow().getDecorView().findViewById(R.id.llGenTuoTa));
        until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentFromTheBottomBoxIsStoredAndListed() {
        ArticleDetailsActivity d = article(3, 701);
        click(d.findViewById(R.id.ed_comment));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_comment)).setText("底部框里的评论");
        click(box.findViewById(R.id.tv_send));
        until(() -> count("comments", "content", "底部框里的评论") == 1);
        Waits.onScreen(d.findViewById(R.id.latest_recycler), "底部框里的评论");
    }

    @Test
    public void articleSharedAsAPictureGoesToTheMmsComposer() throws Exception {
        ArticleDetailsActivity d = article(3, 701);
        Field share = ArticleDetailsActivity.class.getDeclaredField("popupWindow");
        Field recorded = ArticleDetailsActivity.class.getDeclaredField("newShareBean");
        share.setAccessible(true);
        recorded.setAccessible(true);
        // The private newShareBean field is polled by reflection; non-null means the share data
        // has arrived before the share is tapped.
        until(() -> {
            try {
                return recorded.get(d) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        View root = d.getWindow().getDecorView();
        // A manual 1080x1920 measure and layout gives the views a real size before the
        // share-as-picture path runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        click(d.findViewById(R.id.ll_share));
        click(((android.widget.PopupWindow) share.get(d)).getContentView().findViewById(R.id.share_img));
        click(root.findViewById(R.id.sms));
        Intent chooser = shadowOf(d).getNextStartedActivity();
        Intent mms = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", mms.getType());
        assertNotNull(mms.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void authorLinkListsTheAuthorsArticlesOnScreen() {
        // Type 5 and article 721; the author list opened from it must hold exactly one row.
        ArticleDetailsActivity d = article(5, 721);
        click(d.findViewById(R.id.title_right_text));
        ArticleActivity list = open(d, ArticleActivity.class);
        RecyclerView rows = list(list, R.id.recycler);
        until(() -> rows.getAdapter().getItemCount() == 1);
        Waits.onScreen(rows, "大师解析第140期");
        // 作者的帖子: 没有分类 / 排序
        assertFalse(list.findViewById(R.id.article_one).isShown());
    }

    /** The forum list (nothing in the app starts it without an author: started by its manifest entry). */
    @Test
    public void forumListPicksCategoryAndSortOnItsTabsAndSearches() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("title", "六合论坛");
        ArticleActivity list = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        RecyclerView rows = list(list, R.id.recycler);
        Waits.onScreen(rows, "聊聊最近的走势");
        Waits.onScreen(list.getWindow().getDecorView(), "全部");
        Waits.onScreen(list.getWindow().getDecorView(), "最新");

        click(list.findViewById(R.id.article_one));
        RecyclerView types = list.findViewById(R.id.fragment_contain).findViewById(R.id.recycler);
        // The category picker shows three types; row 1 must narrow the list to article 701 alone.
        until(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 3);
        tapRow(types, 1);
        until(() -> rows.getAdapter().getItemCount() == 1
                && ((OfResourcesListAdapter) rows.getAdapter()).getData().get(0).getArticleId() == 701);
        Waits.onScreen(rows, "本期特码心水推荐");
        assertEquals("特码心水", text(list, R.id.article_one));
        click(list.findViewById(R.id.article_two));
        click(Waits.onScreen(list.findViewById(R.id.fragment_contain), "最热"));
        // Picking 最热 must send sort "1" on the next list request.
        until(() -> "1".equals(TestApp.server.lastRequests.get("app/article/list").param("sort")));
        assertEquals("最热", text(list, R.id.article_two));

        click(list.findViewById(R.id.title_right_img2));
        Activity query = open(list, ArticleQueryActivity.class);
        click(query.findViewById(R.id.tvSearch));
        assertEquals("请输入关键字", lastMessage(query));
        ((EditText) query.findViewById(R.id.etKeyword)).setText("心水");
        click(query.findViewById(R.id.tvSearch));
        RecyclerView found = list(query, R.id.recycler);
        tapRow(found, 0);
        ArticleDetailsActivity again = open(query, ArticleDetailsActivity.class);
        until(() -> text(again, R.id.title_mrjx).equals("本期特码心水推荐"));
    }

    private static String lastMessage(Activity a) {
        // Reads the global latest toast; the activity argument is not used.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void dataCenterListsCategoriesAndTheirArticles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.zldq));
        OfResourcesActivity types = open(main, OfResourcesActivity.class);
        RecyclerView grid = list(types, R.id.recycler);
        until(() -> grid.getAdapter().getItemCount() == 3);
        EditText search = types.findViewById(R.id.et_search);
        search.setText("zzz");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Asserted right after the editor action with no wait, so the filter has to apply at once:
        // "zzz" matches none of the three, and "" restores all three.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        search.setText("");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        grid.scrollToPosition(0);
        until(() -> grid.findViewHolderForAdapterPosition(0) != null);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name));
        OfResourcesListActivity list = open(types, OfResourcesListActivity.class);
        assertEquals("六合宝典", text(list, R.id.title_name));
        RecyclerView rows = list(list, R.id.recycler);
        until(() -> rows.getAdapter().getItemCount() == 2);
        tapRow(rows, 0);
        ArticleDetailsActivity d = open(list, ArticleDetailsActivity.class);
        until(() -> text(d, R.id.title_mrjx).equals("六合宝典第140期"));
    }

    /** The publish button takes one tap a second. */
    private static void commit(Activity p) throws InterruptedException {
        // A real sleep of 1001 ms, just past the one-second gap, so every call is taken even right
        // after the previous one.
        Thread.sleep(1001);
        Waits.seen(p.findViewById(R.id.commit)).performClick();
    }

    @Test
    public void publishingAnArticleChecksItsInputAndFilesItUnderThePickedLotteryAndType() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(publishMenu(main).findViewById(R.id.ll_jldt));
        JlPublishActivity p = open(main, JlPublishActivity.class);
        EditText title = p.findViewById(R.id.et_title);
        RichEditor content = p.findViewById(R.id.et_content);
        commit(p);
        assertEquals("请输入发布的标题", ShadowToast.getTextOfLatestToast());
        title.setText("新帖一篇");
        commit(p);
        assertEquals("请输入要写的内容", ShadowToast.getTextOfLatestToast());
        content.setHtml("<p>正文</p>");
        commit(p);
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());

        // 彩种: 底部菜单选香港六合彩, 类型列表随之重取
        click(p.findViewById(R.id.rl_select_caipiao));
        click(findText(p.getWindow().getDecorView(), "香港六合彩"));
        assertEquals("香港六合彩", text(p, R.id.cp_name));
        // Picking the lottery must refetch the types with lotteryType "1"; the 200 ms idle lets
        // that reply land before the type popup opens.
        until(() -> TestApp.server.lastRequests.containsKey("app/article/listType")
                && "1".equals(TestApp.server.lastRequests.get("app/article/listType").param("lotteryType")));
        Waits.idle(java.time.Duration.ofMillis(200));
        // 类型: 底部弹窗里选
        click(p.findViewById(R.id.rl_select_type));
        PopupWindow popup = shadowOf(p.getApplication()).getLatestPopupWindow();
        assertEquals("选择类型", ((TextView) popup.getContentView().findViewById(R.id.title)).getText().toString());
        // The tap goes to the text's parent, the row view, and the pick must close the popup.
        click((View) Waits.onScreen(popup.getContentView(), "生肖推荐").getParent());
        assertEquals("生肖推荐", text(p, R.id.cp_type));
        assertFalse(popup.isShowing());

        click(p.findViewById(R.id.rl_select_theme));
        Intent pick = shadowOf(p).getNextStartedActivity();
        ThemeSelectActivity themes = Robolectric.buildActivity(ThemeSelectActivity.class, pick).setup().get();
        RecyclerView grid = list(themes, R.id.recycler);
        until(() -> grid.getAdapter().getItemCount() == 3);
        until(() -> grid.findViewHolderForAdapterPosition(0) != null);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name));
        // 951 is the theme screen's result code; the test hands its result intent back to the
        // publish screen.
        assertEquals(951, shadowOf(themes).getResultCode());
        shadowOf(p).receiveResult(pick, 951, shadowOf(themes).getResultIntent());
        assertEquals("综合讨论", text(p, R.id.select_theme));
        title.setText("生肖新帖");
        content.setHtml("<p>主推龙</p>");
        commit(p);
        until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject posted = TestApp.server.find("articles", "title", "生肖新帖");
        // The post must be filed under the picked type and lottery 1.
        assertEquals("生肖推荐", posted.get("articleTypeName").getAsString());
        assertEquals(1, posted.get("lotteryType").getAsInt());
    }

    /** Nothing in the app hosts the master column: it is put in a bare activity. */
    @Test
    public void masterColumnSearchesByTitleAndOpensTheArticle() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view exists when list looks up the recycler.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MasterColumnFragment.newInstance()).commitNow();
        RecyclerView rows = list(host, R.id.recycler);
        until(() -> rows.getAdapter().getItemCount() == 2);
        Waits.onScreen(rows, "特码精选三码");
        ((EditText) host.findViewById(R.id._search)).setText("三码");
        click(host.findViewById(R.id.search));
        until(() -> rows.getAdapter().getItemCount() == 1);
        Waits.onScreen(rows, "特码精选三码");
        tapRow(rows, 0);
        ArticleDetailsActivity d = open(host, ArticleDetailsActivity.class);
        until(() -> text(d, R.id.title_mrjx).equals("特码精选三码"));
    }

    @Test
    public void blogTabListsRecommendedAndPicturePostsWithLikes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_find));
        until(() -> main.findViewById(R.id.tabLayout) != null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ViewPager blog = main.findViewById(R.id.blog_pager);
        // The pager must hold its three pages as children before they are searched.
        until(() -> blog != null && blog.getAdapter() != null && blog.getChildCount() == 3);
        RecyclerView recommend = list(blog.getChildAt(0), R.id.recycler);
        until(() -> recommend.getAdapter().getItemCount() == 2);

        blog.setCurrentItem(2);
        RecyclerView pictures = list(blog.getChildAt(2), R.id.recycler);
        until(() -> pictures.getAdapter().getItemCount() == 2);
        pictures.scrollToPosition(0);
        until(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        JsonObject info = TestApp.server.find("blogInfos", "infoId", 821);
        int likes = info.get("thumbUpCount").getAsInt();
        click(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLikeCount));
        // Liking post 821 in the list raises the server count by one and the row shows "likes + 1"
        // followed by 人喜欢.
        until(() -> info.get("thumbUpCount").getAsInt() == likes + 1);
        until(() -> ((TextView) pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLikeCount)).getText().toString()
                .equals((likes + 1) + "人喜欢"));

        click(pictures.findViewHolderForAdapterPosition(0).itemView);
        BlogInformationFourDetailActivity four = open(main, BlogInformationFourDetailActivity.class);
        until(() -> text(four, R.id.tvLikeCount).equals((likes + 1) + "人喜欢"));
        assertEquals(info.get("title").getAsString(), text(four, R.id.tvTitle));
        click(four.findViewById(R.id.tvLikeCount));
        // Tapping like again in the detail unlikes: the count goes back to likes, and the list row
        // shows it after returning.
        until(() -> text(four, R.id.tvLikeCount).equals(likes + "人喜欢"));
        assertEquals(likes, info.get("thumbUpCount").getAsInt());
        click(four.findViewById(R.id.title_back));
        until(() -> ((TextView) pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLikeCount)).getText().toString()
                .equals(likes + "人喜欢"));

        blog.setCurrentItem(1);
        RecyclerView beauty = list(blog.getChildAt(1), R.id.recycler);
        tapRow(beauty, 0);
        BlogInformationOneDetailActivity one = open(main, BlogInformationOneDetailActivity.class);
        // Page 1's first row must open the One detail screen titled 美图一组.
        until(() -> text(one, R.id.tvTitle).equals("美图一组"));
    }
}
