package com.zenvobex.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jylx.sxlrj.R;
import com.viterbi.common.api.ApiWrapper;
import com.zenvobex.love.dao.DatabaseManager;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.zenvobex.love.ui.mime.main.MainActivity;
import com.zenvobex.love.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.mockwebserver.MockWebServer;

/** The wallpapers tab, fetched once, and a wallpaper's details. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * These storage permissions are granted before saving so the save can go ahead.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Clearing all tables makes the stored count start at zero in each test.
     */
    @Before
    public void emptyDatabase() {
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    /**
     * Counts stored rows whose kind is "WALLPAPER".
     */
    private static long stored() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().countByKind("WALLPAPER");
    }

    /**
     * Waits for the wallpaper page's child fragment tagged "f" plus the tab index, then returns
     * its recycler.
     */
    private static RecyclerView grid(MainActivity main, int tab) throws InterruptedException {
        Screen.until(() -> MainTest.page(main, 1).getChildFragmentManager().findFragmentByTag("f" + tab) != null);
        return MainTest.page(main, 1).getChildFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.recycler);
    }

    @Test
    public void wallpapersAreFetchedOnceStoredAndListedInBothTabs() throws Exception {
        MainActivity main = MainTest.start();
        // Waits for four stored wallpapers and for the loading dialog to close. The next line
        // checks that a dialog was shown at some point.
        Screen.until(() -> stored() == 4 && Screen.dialog() == null);
        assertTrue(ShadowDialog.getShownDialogs().size() > 0);

        // rb_two switches the main screen to the wallpaper page, page 1.
        main.findViewById(R.id.rb_two).performClick();
        RecyclerView recommended = grid(main, 0);
        Screen.until(() -> recommended.getChildCount() == 4);
        ((TabLayout) MainTest.page(main, 1).getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView popular = grid(main, 1);
        Screen.until(() -> popular.getChildCount() == 4);

        // This server has nothing queued, so any request it records would show a second fetch.
        MockWebServer none = new MockWebServer();
        System.setProperty(ApiWrapper.SERVER_PROPERTY, none.url("/").toString());
        // Resetting clears the dialogs from the first launch, so a dialog from the relaunch would
        // show as the latest.
        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.until(() -> MainTest.page(again, 1) != null && MainTest.page(again, 1).getView() != null);
        assertNull(ShadowDialog.getLatestDialog());
        // Screen.asked waits up to 300 ms for a request whose path contains this id.
        assertFalse(Screen.asked(none, "PIMGRSOW1015715322164162560"));
        // Still four rows after the relaunch, so nothing was stored twice.
        assertEquals(4, stored());
        none.shutdown();
    }

    /** Opens the first wallpaper: the served ones, or one whose image the stand-in lacks. */
    private static WallpaperDetailsActivity details(boolean missing) throws Exception {
        if (missing) {
            WallpaperEntity wallpaper = new com.google.gson.Gson().fromJson(
                    "{'imgUrl':'http://resource.example/missing.png','kind':'WALLPAPER'}", WallpaperEntity.class);
            DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperDao().insert(java.util.List.of(wallpaper));
        }
        MainActivity main = MainTest.start();
        main.findViewById(R.id.rb_two).performClick();
        Screen.until(() -> stored() > 0);
        RecyclerView recycler = grid(main, 0);
        // The grid may be built before rows arrive, so the test waits for both stored rows and
        // shown children.
        Screen.until(() -> stored() > 0 && recycler.getChildCount() > 0);
        recycler.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        WallpaperDetailsActivity activity = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        // Waits for the dialog shown while the image loads to close, whether the download worked
        // or not.
        Screen.until(() -> Screen.dialog() == null);
        return activity;
    }

    /**
     * Taps the button, checks the confirmation prompt's wording and confirms it.
     */
    private static void setAsWallpaper(Activity activity) throws InterruptedException {
        Screen.tap(activity.getWindow().getDecorView(), "设为壁纸");
        Dialog confirm = Screen.dialog();
        assertTrue(Screen.texts(confirm.getWindow().getDecorView()).contains("点击确定将图片设置为主屏幕壁纸"));
        Screen.tap(confirm.getWindow().getDecorView(), "确定");
    }

    @Test
    public void detailsSaveAfterThePromptAndSetTheWallpaper() throws Exception {
        WallpaperDetailsActivity activity = details(false);

        Screen.tap(activity.getWindow().getDecorView(), "保存图片");
        // Saving first shows a prompt; confirming it leads to the permission request read on the
        // next line.
        Screen.tap(Screen.dialog().getWindow().getDecorView(), "确定");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Robolectric does not answer permission requests itself. The test grants the permissions
        // and then calls onRequestPermissionsResult with the recorded request code.
        shadowOf(activity).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The save is expected to leave exactly one non-empty file in Pictures/dearxy.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // Granting this permission first lets the set action proceed without a request.
        shadowOf(activity).grantPermissions("android.permission.SET_WALLPAPER");
        setAsWallpaper(activity);
        assertEquals("图片设置成功", ShadowToast.getTextOfLatestToast());
        // The shadow WallpaperManager keeps the bitmap set for the system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        Screen.tap(activity.getWindow().getDecorView(), "返回");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveAndSetBeforeTheDownloadSucceededAskToReopen() throws Exception {
        WallpaperDetailsActivity activity = details(true);
        // Every permission is granted up front, so the failure toasts below can only come from the
        // failed image download.
        shadowOf(activity).grantPermissions(STORAGE);
        shadowOf(activity).grantPermissions("android.permission.SET_WALLPAPER");

        Screen.tap(activity.getWindow().getDecorView(), "保存图片");
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion sees only the toast from setting the wallpaper.
        ShadowToast.reset();
        setAsWallpaper(activity);
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        // No bitmap may be set when the image never downloaded.
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
