/*
 * Robolectric tests that open the main screen's Find tab and compare what it shows with the test
 * server's stored data. One test checks every row of the discovery list against the seeded
 * "app/discovery/list" entries; the other switches to the blog sub-tab and then to its picture
 * page. Both start from openFindTab, which builds MainActivity through setup, taps the Find button
 * and waits for the tab's pager before any view inside the tab is looked up.
 */
package com.beldenix.www;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The Find tab — its two sub-tabs, the discovery list from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FindTest {

    /**
     * The pager, recycler and tab views only exist after the Find tab is switched in, so callers
     * must wait for viewPager before looking any of them up.
     */
    private static MainActivity openFindTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.seen(main.findViewById(R.id.rb_find)).performClick();
        until(() -> main.findViewById(R.id.viewPager) != null);
        return main;
    }

    @Test
    public void findAllShowsTheServersDiscoveryItems() {
        MainActivity main = openFindTab();
        // Expected items come from the same JSON store the test server answers from, so the checks
        // follow whatever the seed holds rather than fixed values.
        JsonArray items = TestApp.server.store.getAsJsonObject("content")
                .getAsJsonObject("app/discovery/list").getAsJsonArray("list");
        RecyclerView list = main.findViewById(R.id.recycler);
        // Waits until the adapter is set and its count equals the seeded count; with an empty seed
        // the loop below checks nothing.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == items.size());
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            // findViewByPosition gives null for a row that is not laid out, so a seed with more
            // rows than fit in the list fails at the next assertion.
            View row = list.getLayoutManager().findViewByPosition(i);
            assertNotNull("row " + i + " shown", row);
            assertEquals(item.get("title").getAsString(), ((TextView) row.findViewById(R.id.title)).getText().toString());
            // getAsString renders a numeric JSON value as text, so a count of 12 must read "12" in
            // tv_zan.
            assertEquals(item.get("thumbUpCount").getAsString(), ((TextView) row.findViewById(R.id.tv_zan)).getText().toString());
        }
    }

    @Test
    public void blogTabShowsTheBlogPosts() {
        MainActivity main = openFindTab();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("发现散料", tabs.getTabAt(0).getText().toString());
        assertEquals("博文资讯", tabs.getTabAt(1).getText().toString());
        // 博文资讯 shows its own tabs; 美女 lists the picture posts. The pagers scroll only when
        // drawn, so the pages are checked as laid out, not as inside the window.
        Waits.seen(tabs.getTabAt(1).view).performClick();
        // blog_pager and blog_tab live in the outer pager's second page, so they are looked up
        // only once that page is current.
        until(() -> ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem() == 1);
        ViewPager blog = main.findViewById(R.id.blog_pager);
        TabLayout blogTabs = main.findViewById(R.id.blog_tab);
        assertEquals("美女", blogTabs.getTabAt(1).getText().toString());
        Waits.seen(blogTabs.getTabAt(1).view).performClick();
        until(() -> blog.getCurrentItem() == 1);
        // The post counts as shown only when it is found, visible and has a height, meaning it was
        // laid out inside the picture page.
        until(() -> {
            TextView post = Waits.findText(blog, "美图一组");
            return post != null && post.isShown() && post.getHeight() > 0;
        });
    }
}
