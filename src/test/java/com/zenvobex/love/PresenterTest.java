/*
 * Checks MainPresenter's two-step loading against a local MockWebServer. A MainView stub records
 * each callback as a string in calls, and the tests assert on that log, on the latest toast and on
 * the server's request count. The @Before method points ApiWrapper at the server and the @After
 * method shuts it down. Each test queues replies in the order the presenter is expected to ask for
 * them. It then runs the main looper through Screen.until until the expected effect shows.
 */
package com.zenvobex.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.viterbi.common.api.ApiWrapper;
import com.zenvobex.love.entitys.ArticleEntity;
import com.zenvobex.love.entitys.WallpaperEntity;
import com.zenvobex.love.ui.mime.main.MainPresenter;
import com.zenvobex.love.ui.mime.main.MainView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** MainPresenter's two steps: replies other than 10000, empty lists and failed requests. */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own server and its own
     * reply queue.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Callbacks are logged in arrival order. A list callback is logged with its size, so an empty
     * list appears as "wallpapers 0".
     */
    private final List<String> calls = new ArrayList<>();
    private final MainPresenter presenter = new MainPresenter(new MainView() {
        @Override
        public void onWallpaperDataSuccess(List<WallpaperEntity> list) {
            calls.add("wallpapers " + list.size());
        }

        @Override
        public void onAvatarDataSuccess(List<WallpaperEntity> list) {
            // The avatars entry has no size, so a test can only tell whether this callback
            // happened.
            calls.add("avatars");
        }

        @Override
        public void queryJsonSuccess(List<ArticleEntity> list) {
            calls.add("articles " + list.size());
        }

        @Override
        public void showLoadingDialog() {
            calls.add("loading");
        }

        @Override
        public void hideLoading() {
            calls.add("hidden");
        }
    });

    @Before
    public void pointAtServer() {
        // ApiWrapper replaces the scheme, host and port of every request URL with this server's
        // and keeps the path and query. This covers the data URLs a first reply hands back.
        System.setProperty(ApiWrapper.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void reply(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    @Test
    public void otherCodesShowTheMessageOrTheDefaultText() throws Exception {
        // The msg here is empty, so the test expects the default text instead.
        reply("{\"code\":40001,\"msg\":\"\"}");
        presenter.loadWallpapers();
        Screen.until(() -> "数据请求失败, 请重新打开app".equals(Screen.toast()));

        reply("{\"code\":40002,\"msg\":\"今日次数已用完\"}");
        presenter.loadArticles("a01");
        Screen.until(() -> "今日次数已用完".equals(Screen.toast()));
        // One request per step means neither step went on to fetch a second URL after a code other
        // than 10000.
        assertEquals(2, server.getRequestCount());
        assertFalse(calls.toString(), calls.stream().anyMatch(call -> call.startsWith("wallpapers") || call.startsWith("articles")));
    }

    @Test
    public void listsReachTheViewOnlyWhenNotEmpty() throws Exception {
        // Four replies are queued for two two-step loads. Each first reply's data is a URL on this
        // same server, and the reply that follows it is what that URL serves: "[]" for wallpapers,
        // then one article.
        reply("{\"code\":10000,\"data\":\"" + server.url("/list") + "\"}");
        reply("[]");
        reply("{\"code\":10000,\"data\":\"" + server.url("/list") + "\"}");
        reply("[{\"title\":\"t\",\"content\":[{\"type\":\"0\",\"ct\":\"c\"}]}]");

        presenter.loadWallpapers();
        // MockWebServer hands out queued replies first in, first out. The articles load therefore
        // starts only after the wallpaper load has taken both of its replies.
        Screen.until(() -> server.getRequestCount() == 2 && calls.size() >= 3);
        presenter.loadArticles("a02");
        Screen.until(() -> calls.contains("articles 1"));

        // An empty list must not be passed on to the view.
        assertFalse(calls.toString(), calls.contains("wallpapers 0"));
    }

    @Test
    public void failedRequestClosesTheLoadingDialog() throws Exception {
        // A 500 makes ApiWrapper.get throw an IOException whose message begins "HTTP 500".
        server.enqueue(new MockResponse().setResponseCode(500));

        presenter.loadWallpapers();
        Screen.until(() -> calls.contains("hidden"));

        // The loading dialog is shown before anything else is logged, and the test waits for it to
        // be hidden again.
        assertEquals("loading", calls.get(0));
        assertTrue(Screen.toast(), Screen.toast().startsWith("HTTP 500"));
    }
}
