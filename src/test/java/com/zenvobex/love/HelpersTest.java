/*
 * Checks small pieces in isolation under Robolectric: the menu tile adapter, the soft keyboard
 * helpers, the permission prompt map, and the storage converter for article blocks. Each test
 * builds only what it needs, mostly a bare Activity, without the app's main screen.
 */
package com.zenvobex.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.jylx.sxlrj.R;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.zenvobex.love.entitys.ContentBean;
import com.zenvobex.love.entitys.MenuEntity;
import com.zenvobex.love.ui.adapter.MenuAdapter;
import com.zenvobex.love.utils.ContentConver;
import com.zenvobex.love.utils.JokerKeyboardUtil;
import com.zenvobex.love.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The menu tiles, the keyboard and permission helpers, and the content blocks' storage form. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Binds one tile into a holder created on a plain FrameLayout parent.
     */
    @Test
    public void menuAdapterBindsATile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The count 35 must show as "35人浏览", so the adapter appends the viewer suffix to the
        // number.
        MenuAdapter adapter = new MenuAdapter(activity, Arrays.asList(new MenuEntity(R.mipmap.ic_07, "土味情话", 35)), R.layout.item_menu);
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);

        assertEquals(Arrays.asList("土味情话", "35人浏览"), Screen.texts(holder.itemView));
        // The tile's background must come from the entity's drawable resource.
        assertEquals(R.mipmap.ic_07, shadowOf(holder.getView(R.id.con_01).getBackground()).getCreatedFromResId());
    }

    /**
     * The soft keyboard helpers are tested on a focused EditText inside a bare Activity.
     */
    @Test
    public void keyboardHelpersHideAndShowTheSoftInput() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // hideSoftInput works by turning off showing the keyboard on focus, which the next line
        // checks.
        JokerKeyboardUtil.hideSoftInput(field);
        assertFalse(field.getShowSoftInputOnFocus());
        JokerKeyboardUtil.showSoftInput(field);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // closeSoftKeyboard is given the Activity and must hide what showSoftInput opened.
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /**
     * A null argument is accepted; storage and wallpaper permissions have prompts, write storage
     * has none.
     */
    @Test
    public void permissionPromptsNameStorageAndWallpaperButNotWrite() {
        Map<String, String> prompts = VTBStringUtils.getPersmissionsPrompt(null);
        assertTrue(prompts.get("android.permission.READ_EXTERNAL_STORAGE").startsWith("存储权限"));
        assertTrue(prompts.get("android.permission.SET_WALLPAPER").startsWith("手机壁纸设置权限"));
        assertFalse(prompts.containsKey("android.permission.WRITE_EXTERNAL_STORAGE"));
    }

    /**
     * Blocks turned to their stored string and back must keep count, order, type and content.
     */
    @Test
    public void contentBlocksSurviveTheirStorageForm() {
        ContentConver conver = new ContentConver();
        // Gson parses this single-quoted JSON because its fromJson reads leniently.
        List<ContentBean> blocks = Arrays.asList(new Gson().fromJson("[{'type':'0','ct':'段落'},{'type':'1','ct':'http://x/a.png'}]", ContentBean[].class));

        List<ContentBean> back = conver.stringToObject(conver.objectToString(blocks));

        assertEquals(2, back.size());
        assertEquals("0", back.get(0).getType());
        assertEquals("段落", back.get(0).getCt());
        assertEquals("http://x/a.png", back.get(1).getCt());
    }
}
