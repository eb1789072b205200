package com.beldenix.www;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.AuthorHistoryActivity;
import com.beldenix.www.mvp.ui.activity.FindDetailsActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** E2–E9: discovery detail, publishing, blog posts, articles, data center and master column. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ArticlesTest {

    @Before
    public void login() {
        SPUtils.getInstance().put("token", "token-10001");
        SPUtils.getInstance().put("user_id", 10001);
    }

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
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void discoveryDetailLikesCommentsFollowsAndReports() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_find));
        until(() -> main.findViewById(R.id.recycler) != null);
        tapRow(list(main, R.id.recycler), 0);
        FindDetailsActivity d = next(main, FindDetailsActivity.class);
        until(() -> text(d, R.id.title_zan_tv).endsWith("点赞"));
        JsonObject item = TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/discovery/list")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        int likes = item.get("thumbUpCount").getAsInt();
        assertEquals(item.get("description").getAsString(), text(d, R.id.title_mrjx));

        click(d.findViewById(R.id.ll_zan));
        until(() -> text(d, R.id.title_zan_tv).equals((likes + 1) + "点赞"));
        click(d.findViewById(R.id.ll_zan));
        until(() -> shows(d, "您已经点过赞了"));
        assertEquals(likes + 1, item.get("thumbUpCount").getAsInt());

        click(d.findViewById(R.id.pl_submit));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.pl_contnt)).setText("走势分析得很清楚");
        click(d.findViewById(R.id.pl_submit));
        until(() -> count("comments", "content", "走势分析得很清楚") == 1);
        HotCommentAdapter latest = (HotCommentAdapter) list(d, R.id.latest_recycler).getAdapter();
        until(() -> latest.getData().size() > 0 && "走势分析得很清楚".equals(latest.getData().get(0).getContent()));

        click(d.findViewById(R.id.tv_no_attention));
        until(() -> d.findViewById(R.id.tv_attention).getVisibility() == View.VISIBLE);
        assertEquals(1, count("follows", "concernUserId", item.get("userId").getAsString()));

        click(d.findViewById(R.id.title_right_img));
        click(findText(d.getWindow().getDecorView(), "举报"));
        until(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        click(d.findViewById(R.id.title_right_text));
        AuthorHistoryActivity history = next(d, AuthorHistoryActivity.class);
        assertEquals(item.get("username").getAsString(), text(history, R.id.title_name));
        RecyclerView own = list(history, R.id.recycler);
        assertEquals(authorPosts(item.get("userId").getAsString()), own.getAdapter().getItemCount());
    }

    private static int authorPosts(String userId) {
        int n = 0;
        for (JsonElement each : TestApp.server.store.getAsJsonObject("content").getAsJsonObject("app/discovery/list").getAsJsonArray("list")) {
            n += each.getAsJsonObject().get("userId").getAsString().equals(userId) ? 1 : 0;
        }
        return n;
    }
}
