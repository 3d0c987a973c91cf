package com.zenvobex.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.sxlrj.R;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.zenvobex.love.entitys.ClassesEntity;
import com.zenvobex.love.entitys.MsgEntity;
import com.zenvobex.love.ui.mime.main.MainActivity;
import com.zenvobex.love.ui.mime.talk.HuashuActivity;
import com.zenvobex.love.ui.mime.talk.TalkActivity;
import com.zenvobex.love.ui.mime.talk.TalkPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

/** The dialogue from the server or the asset, and the script page. */
@RunWith(RobolectricTestRunner.class)
public class TalkTest {

    /**
     * Returns the shown texts inside the tv_content view of the row with this id.
     */
    private static List<String> row(TalkActivity talk, int id) {
        return Screen.texts(talk.findViewById(id).findViewById(R.id.tv_content));
    }

    /**
     * Starts TalkActivity with entity as its "data" extra; a null entity still builds the
     * activity.
     */
    private static TalkActivity talk(ClassesEntity entity) {
        Intent intent = new Intent().putExtra("data", entity);
        return Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
    }

    @Test
    public void categoryTileOpensItsPartOfTheServedDialogue() throws Exception {
        MainActivity main = MainTest.start();
        Fragment home = MainTest.page(main, 0);
        // Tapping this tile is expected to start an activity whose ClassesEntity key is 1.
        Screen.tap(home.getView(), "委婉开场");
        ClassesEntity shortcut = (ClassesEntity) shadowOf(main).getNextStartedActivity().getSerializableExtra("data");
        assertEquals(1, shortcut.getKey());
        // The child fragment tagged "f0" appears only after the looper has run, so the test waits
        // for it.
        Screen.until(() -> home.getChildFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView grid = home.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv);
        // Six tiles are expected; the one clicked next is the fourth.
        Screen.until(() -> grid.getChildCount() == 6);
        grid.getChildAt(3).performClick();
        TalkActivity talk = Robolectric.buildActivity(TalkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The activity is built from the intent the click started, and the test waits until all 36
        // messages have arrived.
        Screen.until(() -> talk.getData().size() == 36);

        // For the fourth tile the index is expected to be 6, as it is expected to be 34 for the
        // entity with key 17 below.
        assertEquals(6, talk.getIndex());
        assertEquals(Arrays.asList("【惯例开场·1】今天过得怎么样？"), row(talk, R.id.item1));
        assertEquals(Arrays.asList("还不错，刚下班。你呢？"), row(talk, R.id.item2));
        // The three rows show three consecutive messages starting at the index.
        assertEquals(Arrays.asList("我也刚忙完，正想找你聊聊。"), row(talk, R.id.item3));
        LinearLayout right = talk.findViewById(R.id.item2).findViewById(R.id.fl_layout);
        // The mask keeps only the start and end bits, so END compares equal whatever the layout
        // direction.
        assertEquals(Gravity.END, right.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        // The second row sits on the right with its left avatar hidden, and the first row has its
        // right avatar hidden.
        assertEquals(View.GONE, right.findViewById(R.id.iv_avatar_left).getVisibility());
        assertEquals(View.GONE, talk.findViewById(R.id.item1).findViewById(R.id.iv_avatar_right).getVisibility());

        View screen = talk.getWindow().getDecorView();
        Screen.tap(screen, "下一条");
        assertEquals(Arrays.asList("【惯例开场·2】周末有什么安排吗？"), row(talk, R.id.item1));
        // Index 35 is the last of 36 messages, so the next button must leave it there.
        talk.setIndex(35);
        Screen.tap(screen, "下一条");
        assertEquals(35, talk.getIndex());
        // At index 0 the previous button must leave the index at 0.
        talk.setIndex(0);
        Screen.tap(screen, "上一条");
        assertEquals(0, talk.getIndex());
        Screen.tap(screen, "返回");
        assertTrue(talk.isFinishing());
    }

    @Test
    public void bundledAssetGivesTheSameDialogue() throws Exception {
        // This server is given no replies, yet the test still expects all 36 messages.
        MockWebServer silent = new MockWebServer();
        System.setProperty(ApiWrapper.SERVER_PROPERTY, silent.url("/").toString());
        TalkActivity talk = talk(new ClassesEntity(R.mipmap.ic_19, "情趣意味", 17, 18745));

        talk.loadTalkData();
        Screen.until(() -> talk.getData().size() == 36);

        // The entity with key 17 is expected to start at index 34.
        assertEquals(34, talk.getIndex());
        assertEquals(Arrays.asList("【情趣意味·1】今天过得怎么样？"), row(talk, R.id.item1));
        silent.shutdown();
    }

    @Test
    public void fewerThanEighteenMessagesStartAtTheFirst() throws Exception {
        MockWebServer silent = new MockWebServer();
        System.setProperty(ApiWrapper.SERVER_PROPERTY, silent.url("/").toString());
        TalkActivity talk = talk(new ClassesEntity(R.mipmap.ic_19, "情趣意味", 17, 18745));
        MsgEntity only = new MsgEntity();
        only.setContent1("只有一条");

        // The list holds 17 copies of one message, fewer than eighteen, so the index is expected
        // to stay 0 with the first row showing it.
        talk.onGetDataComplete(Collections.nCopies(17, only));

        assertEquals(0, talk.getIndex());
        assertEquals(Arrays.asList("只有一条"), row(talk, R.id.item1));
        silent.shutdown();
    }

    @Test
    public void unknownDataIdShowsTheServedMessage() throws Exception {
        Screen.serve();
        TalkActivity talk = talk(null);

        // onNext throws, so any list produced for the unknown id fails the test. The only outcome
        // accepted is the served message appearing as a toast.
        new TalkPresenter(talk).requestDataUrl("UNKNOWN", new SimpleMyCallBack<Object>() {
            @Override
            public void onNext(Object o) {
                throw new AssertionError("no list for an unknown id");
            }
        });

        Screen.until(() -> "没有这个数据：UNKNOWN".equals(Screen.toast()));
    }

    @Test
    public void scriptPageShowsItsExtrasAndCloses() throws Exception {
        // bgId picks the background image, stringId a string resource for the body and title the
        // header.
        Intent intent = new Intent().putExtra("bgId", R.mipmap.ic_05).putExtra("stringId", R.string.app_name).putExtra("title", "话术");
        HuashuActivity page = Robolectric.buildActivity(HuashuActivity.class, intent).setup().get();
        View screen = page.getWindow().getDecorView();

        // The visible texts are expected in this order: back, the title extra, then the text of
        // the stringId resource.
        assertEquals(Arrays.asList("返回", "话术", "随行聊天助手软件"), Screen.texts(screen));
        // The background ImageView's drawable must have been made from the bgId resource.
        assertEquals(R.mipmap.ic_05, shadowOf(((android.widget.ImageView) page.findViewById(R.id.iv_bg)).getDrawable()).getCreatedFromResId());
        Screen.tap(screen, "返回");
        assertTrue(page.isFinishing());
    }
}
