/*
 * Drives the main screen under Robolectric to check that each article tab fetches and stores its
 * articles once, lists them, and opens one into a details screen. Both tests start with
 * MainTest.start, whose wait already covers both article types being stored. The helper list moves
 * to page 2 and the chosen tab, then waits for that child page and its rows. The database is
 * emptied before each test, so every count comes only from that test's fetches.
 */
package com.zenvobex.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jylx.sxlrj.R;
import com.viterbi.common.api.ApiWrapper;
import com.zenvobex.love.dao.ArticleDao;
import com.zenvobex.love.dao.DatabaseManager;
import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.ui.mime.details.ArticleShowActivity;
import com.zenvobex.love.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import okhttp3.mockwebserver.MockWebServer;

/** The articles tab's two keys, fetched once each, and an article's details. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * Taken from the shared database when the test object is built, so it reads what the screens
     * wrote.
     */
    private final ArticleDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getArticleDao();

    /**
     * Clearing every table first keeps a previous test's articles from satisfying the counts or
     * from sparing a fetch.
     */
    @Before
    public void emptyDatabase() {
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    /**
     * Clicks the third bottom button to reach page 2, selects tab 0 or 1, then waits for the child
     * page tagged "f" + tab. It also waits for the adapter to hold 3 articles and for more than
     * one row to be laid out, so getChildAt(0) and (1) exist.
     */
    private static RecyclerView list(MainActivity main, int tab) throws InterruptedException {
        main.findViewById(R.id.rb_three).performClick();
        ((TabLayout) MainTest.page(main, 2).getView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
        Screen.until(() -> MainTest.page(main, 2).getChildFragmentManager().findFragmentByTag("f" + tab) != null);
        RecyclerView list = MainTest.page(main, 2).getChildFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.recycler);
        Screen.until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        return list;
    }

    @Test
    public void eachKeyFetchesTagsStoresAndListsItsArticlesOnce() throws Exception {
        MainActivity main = MainTest.start();
        View row = list(main, 0).getChildAt(0);
        list(main, 1);

        // Tab 0 stores under a02 and tab 1 under a01, judged by which type each shown row matches.
        assertEquals(3, dao.queryCount("a02"));
        assertEquals(3, dao.queryCount("a01"));
        ArticleEntity stored = dao.queryList("a02", 1).get(0);
        // The stored read count must be a one-decimal string from 3.0 to 10.0, for example "7.4",
        // and not a whole number.
        double count = Double.parseDouble(stored.getCount());
        assertTrue(stored.getCount(), count >= 3.0 && count <= 10.0 && stored.getCount().matches("\\d+\\.\\d"));
        // A row shows the title, the first text block and the read count with a "K" suffix, so the
        // row's last text is built from the stored count.
        assertEquals(Arrays.asList("如何自然地开启第一次聊天", "从对方的兴趣入手，比生硬的问候更容易打开话题。", "阅读：" + stored.getCount() + "K"),
                Screen.texts(row));

        // A second main screen is pointed at an empty server; asking it for the tab's resource
        // would show up as a request.
        MockWebServer none = new MockWebServer();
        System.setProperty(ApiWrapper.SERVER_PROPERTY, none.url("/").toString());
        list(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        // No request reaching the empty server and the count staying at 3 show the stored articles
        // were reused instead of fetched again.
        assertFalse(Screen.asked(none, "MVFPMNTK1030939066667118592"));
        assertEquals(3, dao.queryCount("a01"));
        none.shutdown();
    }

    @Test
    public void tappedArticleShowsTitleAndBlocks() throws Exception {
        MainActivity main = MainTest.start();
        list(main, 0).getChildAt(1).performClick();
        ArticleShowActivity details = Robolectric.buildActivity(ArticleShowActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView blocks = details.findViewById(R.id.ry);
        // Waits until at least two blocks are laid out, since the checks read both rows.
        Screen.until(() -> blocks.getChildCount() > 1);

        assertEquals("约会时怎样让气氛更轻松", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        // A text block is shown with two full-width spaces in front of it.
        assertEquals(Arrays.asList("　　提前了解场地，选择安静舒适的地方。"), Screen.texts(blocks.getChildAt(0)));
        // A text row hides its image view, and an image row hides its text and shows its image.
        assertEquals(View.GONE, blocks.getChildAt(0).findViewById(R.id.iv_item_msg).getVisibility());
        assertEquals(View.GONE, blocks.getChildAt(1).findViewById(R.id.tv_item_msg).getVisibility());
        assertEquals(View.VISIBLE, blocks.getChildAt(1).findViewById(R.id.iv_item_msg).getVisibility());
        // The background image loads after the blocks, so it gets its own wait.
        Screen.until(() -> ((android.widget.ImageView) details.findViewById(R.id.iv_bg)).getDrawable() != null);

        // Tapping the back text must close the details screen.
        Screen.tap(details.getWindow().getDecorView(), "返回");
        assertTrue(details.isFinishing());
    }
}
