/*
 * Drives the main screen under Robolectric: its bottom buttons and pages, the home tab's tabs and
 * tile grid, and the my tab's rows and switch. start and page are shared with ArticleTest. start
 * serves the responses, builds the activity and waits until the last page exists and both article
 * types and the wallpapers are stored, so no fetch from one test spills into the next. page finds
 * a pager page by the tag ViewPager2's fragment adapter gives it.
 */
package com.zenvobex.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jylx.sxlrj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.zenvobex.love.dao.DatabaseManager;
import com.zenvobex.love.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The main screen's navigation, the home tab and the my tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Must be called before touching the main screen in a test; it returns only once the first
     * fetches have landed.
     */
    static MainActivity start() throws Exception {
        // Runs before the activity is built, so its first fetches have something to answer them.
        Screen.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseManager database = DatabaseManager.getInstance(main);
        // the tabs' first fetches end here, so none lands in a later test
        Screen.until(() -> page(main, 3) != null && page(main, 3).getView() != null && database.getWallpaperDao().countByKind("WALLPAPER") > 0
                && database.getArticleDao().queryCount("a02") > 0 && database.getArticleDao().queryCount("a01") > 0);
        return main;
    }

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, which here equals the
     * position; the result is null until that page has been created.
     */
    static Fragment page(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void radioButtonsSwitchPagesAndPagesCheckTheirButton() throws Exception {
        MainActivity main = start();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Swiping is off, so only the buttons move the pager.
        assertFalse(pager.isUserInputEnabled());
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // The order 1, 3, 2, 0 is not sequential, so a button that merely stepped to the next page
        // would fail.
        for (int page : new int[]{1, 3, 2, 0}) {
            main.findViewById(buttons[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // Moving the pager directly must check the matching button and uncheck the others, the
        // reverse direction.
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
    }

    @Test
    public void homeTabShowsThreeTabsOfSixCategories() throws Exception {
        MainActivity main = start();
        View home = page(main, 0).getView();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // The selected tab's title is white and the others dark grey; selecting tab 2 must swap
        // these colours.
        for (int i = 0; i < 3; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv);
            assertEquals(Arrays.asList("推荐", "热门", "精选").get(i), title.getText().toString());
            assertEquals(i == 0 ? Color.WHITE : Color.parseColor("#252525"), title.getCurrentTextColor());
        }
        tabs.getTabAt(2).select();
        assertEquals(Color.WHITE, ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv)).getCurrentTextColor());
        assertEquals(Color.parseColor("#252525"), ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv)).getCurrentTextColor());

        // The first tab's grid lives in a child page tagged "f0", created after the tab strip.
        Screen.until(() -> page(main, 0).getChildFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView grid = page(main, 0).getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv);
        // Six tiles in three columns make two rows; the first tile must show its name and viewer
        // count.
        Screen.until(() -> grid.getChildCount() == 6);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View tile = grid.getChildAt(0);
        assertEquals(Arrays.asList("幽默交谈", "15296人浏览"), Screen.texts(tile));
        assertEquals(R.mipmap.ic_02, shadowOf(tile.findViewById(R.id.con_01).getBackground()).getCreatedFromResId());
    }

    @Test
    public void myTabOpensItsPagesAndStoresPersonalization() throws Exception {
        // Personalization is turned off before start, so the page opens with the switch unchecked
        // and the settings row hidden.
        CoreManager.getInstance().setPersonalizedEnabled(org.robolectric.RuntimeEnvironment.getApplication(), false);
        MainActivity main = start();
        main.findViewById(R.id.rb_my).performClick();
        View my = page(main, 3).getView();
        assertEquals(View.GONE, my.findViewById(R.id.ll_yinsi_setting).getVisibility());

        // Each row holds a view id, then either the activity it must open or, when that is null,
        // the "type" extra its intent must carry.
        Object[][] rows = {{R.id.ll_mine_message, FeedbackActivity.class, null}, {R.id.ll_mine_about_us, AboutActivity.class, null},
                {R.id.ll_mine_tiaokuan, null, "agreement"}, {R.id.ll_mine_yinsi, null, "privacy"}};
        for (Object[] row : rows) {
            my.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            // A null activity class means the check falls to the type extra.
            if (row[1] != null) {
                assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            } else {
                assertEquals(row[2], started.getStringExtra("type"));
            }
        }

        // The switch starts unchecked, and clicking it must turn personalization on.
        Switch personalized = my.findViewById(R.id.st_gxh);
        assertFalse(personalized.isChecked());
        personalized.performClick();
        assertTrue(CoreManager.getInstance().isPersonalizedEnabled(main));
    }
}
