/*
 * Exercises RetrofitClient and DanceApiService directly against a StubServer started once for the
 * class on port 0, with its base URL passed through RetrofitClient.SERVER_PROPERTY. Before each
 * test, Retrofit's cached instances and the token are cleared, so the service is rebuilt against
 * that property with no session. Tests make blocking calls and check codes and data. login() runs
 * the SMS flow by reading the code the server issued.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.entity.LoginEntity;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.common.event.GoLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.audio.AppContext;
import app.network.api.DanceApiService;
import crypto.StringEncryptor;
import stubserver.StubServer;
import utils.UserManager;

/** The app's network layer (RetrofitClient + DanceApiService) against the local server, in-process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DanceApiServerTest {

    private static StubServer server;
    private DanceApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS choose a free port. The property must be set before any Retrofit
        // instance is built.
        server = StubServer.start(0);
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // AppContext gets the Robolectric application before the client is built.
        AppContext.context = RuntimeEnvironment.getApplication();
        // Clearing the map makes create() build a fresh instance.
        RetrofitClient.getInstance().retrofitMap.clear();
        // An empty token starts each test logged out.
        UserManager.getInstance().token = "";
        api = RetrofitClient.getInstance().create(DanceApiService.class);
    }

    private String login(String phone) {
        // Code 1 marks success in these responses. The server keeps the code it sent, so the test
        // can log in with it.
        assertEquals(1, api.sendLoginCode(phone).blockingFirst().getCode());
        String code = server.backend().lastSmsCode(phone);
        // The device id is passed through StringEncryptor.
        LoginEntity login = api.loginByPhoneCode(phone, code, null, "1", null, StringEncryptor.encrypt("test-device")).blockingFirst();
        assertEquals(1, login.getCode());
        return login.getData().getToken();
    }

    @Test
    public void smsLoginThenUserInfo() {
        UserManager.getInstance().token = login("13800000002");
        UserInfoEntity info = api.getUserInfo().blockingFirst();
        assertEquals(1, info.getCode());
        assertEquals("月光广场舞", info.getData().getNickname());
        assertTrue(info.getServer_date().contains(" "));
    }

    @Test
    public void videoListIsPaged() {
        Set<String> ids = new HashSet<>();
        int total = 0;
        for (int page = 0; page < 3; page++) {
            List<VideoListEntity.VideoItem> items = api.getVideoList(page, 8, 1, "").blockingFirst().getData().getContent();
            total += items.size();
            for (VideoListEntity.VideoItem item : items) ids.add(item.getId());
        }
        assertEquals(21, total); // the seed's 21 published videos, newest first, 8 + 8 + 5
        assertEquals(21, ids.size());
    }

    @Test
    public void expiredTokenPostsGoLoginEvent() {
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        try {
            UserManager.getInstance().token = "no-such-token";
            // The same code must appear both in the response and in the GoLoginEvent, which has
            // been posted by the time blockingFirst returns.
            assertEquals(12138, api.getUserInfo().blockingFirst().getCode());
            assertNotNull(events.last);
            assertEquals(12138, events.last.code);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        api.sendLoginCode("13800000001").blockingFirst();
        String right = server.backend().lastSmsCode("13800000001");
        // Picks a six-digit code that surely differs from the issued one.
        String wrong = right.equals("000000") ? "111111" : "000000";
        LoginEntity login = api.loginByPhoneCode("13800000001", wrong, null, "1", null, "").blockingFirst();
        assertEquals(0, login.getCode());
        assertNull(login.getData());
    }

    @Test
    public void repeatedFollowTogglesOff() {
        UserManager.getInstance().token = login("13800000003");
        // The same call twice toggles the status from 1 to 0. An unknown id gets code 0.
        assertEquals(1, api.operateFavorite("1", 0, 3).blockingFirst().getData().getStatus());
        assertEquals(0, api.operateFavorite("1", 0, 3).blockingFirst().getData().getStatus());
        BaseEntity unknown = api.operateFavorite("9999", 0, 3).blockingFirst();
        assertEquals(0, unknown.getCode());
    }

    public static class LoginEvents {
        /**
         * volatile, so a write from whatever thread posts the event is seen by the test thread.
         */
        public volatile GoLoginEvent last;

        @Subscribe
        public void on(GoLoginEvent event) {
            last = event;
        }
    }
}
