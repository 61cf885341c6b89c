/*
 * Robolectric tests that drive the app through AppDriver against the shared server from
 * ServerTestBase. Each test logs in as a seeded user by giving UserManager a session token from
 * the backend, then opens a screen by route and acts through view ids or visible text. It then
 * checks the player, the local stores or the server's records. openDetail, openCommentsTab and
 * download are the shared steps. Any test that swaps the computation scheduler or changes server
 * config undoes it in @After or in a finally block, so later tests see the defaults.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.telnevan.android.daily.dance.entity.LocalVideoBean;
import com.telnevan.android.daily.dance.event.CommentSuccessEvent;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.SimpleVideoPlayActivity;
import com.telnevan.android.daily.dance.module.home.mine.ticket.TicketRankActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.module.home.video.LocalVideoPlayActivity;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util3.LocalVideoStore;
import app.util3.VideoCacheStore;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import storage.AudioCacheDirs;
import utils.PreferenceHelper;
import utils.UserManager;

/** Video detail, playback, downloads of a video and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, as the start command uses: the comment list needs room
public class VideoDetailTest extends ServerTestBase {

    @Before
    public void noDownloadsYet() {
        // The download tests read entry 0 of the saved list, or expect no record at all, so a
        // record left by an earlier test would break them.
        LocalVideoStore.getInstance().putValue("local_video", ""); // the store outlives a test's app
    }

    @After
    public void resetSchedulers() {
        // Only the 30-second test installs a TestScheduler. Clearing the handler gives RxJava its
        // default computation scheduler again, so timers in later tests are not stuck on a clock
        // that nothing advances.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** The app started and logged in as {@code userId}, then the video's detail opened. */
    private static DanceVideoDetailActivity openDetail(AppDriver driver, String userId, String videoId) throws Exception {
        // Both values are stored before launch, so the app starts with the privacy preference
        // already true and with a token that the server maps to userId.
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        UserManager.getInstance().setToken(server.backend().openSession(userId));
        driver.launch();
        // The waits give the launch and then the route time to settle. If routing lands elsewhere,
        // the assertion's message is driver.describe().
        driver.waitFor(3000);
        driver.route("/dance/video/detail", Map.of("video_id", videoId));
        driver.waitFor(2000);
        assertTrue(driver.describe(), driver.current() instanceof DanceVideoDetailActivity);
        return (DanceVideoDetailActivity) driver.current();
    }

    /** The detail's 评论 tab (its title carries the count). */
    private static void openCommentsTab(AppDriver driver) throws Exception {
        // The tab title is "评论 " followed by the count, so matching the prefix finds it whatever
        // the count is. With no such text, the AssertionError carries driver.describe().
        for (String t : driver.visibleTexts()) {
            if (t.startsWith("评论 ")) {
                driver.tapText(t);
                driver.waitFor(1500);
                return;
            }
        }
        throw new AssertionError(driver.describe());
    }

    private static DanceCoverVideo player(DanceVideoDetailActivity activity) {
        // The player is the videoPlayer view of the detail layout's binding.
        return ((ActivityDanceVideoDetailBinding) activity.binding).videoPlayer;
    }

    /** The download popup (opened from the intro when not open yet): tap the rows, then 下载. */
    private static void download(AppDriver driver, String... rows) throws Exception {
        // The open popup is recognised by its "查看我的下载" text. A first call opens the popup with the
        // intro's tv_download, and a later call skips this tap while the popup is still showing,
        // as between the 超清 and 标清 attempts.
        if (!driver.visibleTexts().contains("查看我的下载")) {
            driver.tap("tv_download");
        }
        for (String row : rows) {
            driver.tapText(row);
        }
        // Rows are tapped before the button, so the chosen clarity and music switch are in effect
        // when it submits. The wait comes before callers read the stores and files.
        driver.tap("tv_download"); // the popup's button
        driver.waitFor(1500);
    }

    /** A tap on the view opens that screen. */
    private static void assertOpens(AppDriver driver, String id, String screen) throws Exception {
        driver.tap(id);
        driver.waitFor(1000);
        // Screens are matched by simple class name.
        assertEquals(screen, driver.current().getClass().getSimpleName());
    }

    private static String text(AppDriver driver, String id) {
        // The view must be a TextView or the cast fails. String.valueOf turns its CharSequence
        // into a String for assertEquals.
        return String.valueOf(((TextView) driver.find(id)).getText());
    }

    @Test
    public void watchingPlaysTheLastFreeClarityWithChaptersAndPausingSavesThePlace() throws Exception {
        AppDriver driver = new AppDriver();
        DanceVideoDetailActivity detail = openDetail(driver, "2", "1");
        DanceCoverVideo player = player(detail);
        assertTrue(player.getCurPlayUrl().endsWith("/media/video/v1.mp4")); // 高清: 超清 is VIP-only
        assertEquals("高清", player.clarity);
        // The seeded video carries two chapters, and the second starts at 5000.
        assertEquals(2, player.chapterAdapter.getData().size());
        assertEquals(5000L, player.chapterAdapter.getData().get(1).getStartLocalTime());
        assertTrue(GSYVideoManager.instance().isPlaying());
        assertEquals("健身操第一节", String.valueOf(detail.detailFragment.headerBinding.tvName.getText()));

        driver.homeAndReturn(0); // AD-5: the page's pause and resume go to the player
        // Leaving and returning must have written the last-play record, a string that includes the
        // video's name.
        String last = VideoCacheStore.cache.decodeString("last_play_video", "");
        assertTrue(last, last.contains("健身操第一节"));
        assertTrue(GSYVideoManager.instance().isPlaying());

        driver.tap("video_cover");
        driver.tap("fullscreen_vertical"); // vertical full: the player fills the screen, its controls on it
        android.view.View full = driver.find("fullscreen_vertical");
        int[] at = new int[2];
        full.getLocationInWindow(at);
        // The button's bottom edge (window y plus height) must lie within the root view. For
        // example, y 1200 plus height 80 against a root of 1280 passes.
        assertTrue(at[1] + full.getHeight() <= full.getRootView().getHeight());
        // The page's root layout is hidden while the player is in vertical fullscreen. The first
        // back only leaves fullscreen and shows the layout again.
        assertFalse(((ActivityDanceVideoDetailBinding) detail.binding).rootLayout.isShown());
        driver.back();
        assertTrue(((ActivityDanceVideoDetailBinding) detail.binding).rootLayout.isShown());

        // This second back leaves the detail page itself.
        driver.back();
        assertFalse(GSYVideoManager.instance().isPlaying()); // released with the page
    }

    @Test
    public void aNonVipViewerSeesTheNativeAdUnderThePlayerAndMayCloseIt() throws Exception {
        // The server config "usage" is 1 only for this test. The finally block puts it back to 0
        // so other tests on the shared server don't see it.
        server.backend().setConfig("usage", 1);
        try {
            AppDriver driver = new AppDriver();
            DanceVideoDetailActivity detail = openDetail(driver, "2", "1");
            android.view.View ad = ((ActivityDanceVideoDetailBinding) detail.binding).adContainer;
            assertEquals(driver.describe(), android.view.View.VISIBLE, ad.getVisibility());
            // Before the tap, the close label ends with "秒可关闭"; the message argument shows the
            // actual text.
            assertTrue(text(driver, "tv_close_ad"), text(driver, "tv_close_ad").endsWith("秒可关闭"));
            driver.tap("tv_close_ad");
            // Closing hides both the ad container and actionText.
            assertEquals(android.view.View.GONE, ad.getVisibility());
            assertEquals(android.view.View.GONE, ((ActivityDanceVideoDetailBinding) detail.binding).actionText.getVisibility());
        } finally {
            server.backend().setConfig("usage", 0);
        }
    }

    @Test
    public void likeFavouriteAndFollowAreKeptByTheServer() throws Exception {
        AppDriver driver = new AppDriver();
        openDetail(driver, "1", "2");
        driver.tap("tv_like");
        driver.waitFor(500);
        driver.tap("tv_fav");
        driver.waitFor(500);
        driver.tap("tv_follow");
        driver.waitFor(500);
        driver.back();
        driver.route("/dance/video/detail", Map.of("video_id", "2")); // the server's record of them
        driver.waitFor(1500);
        // These values come from a freshly opened page, so they show what the server stored, not
        // the first page's local toggles.
        assertEquals("31", text(driver, "tv_like"));
        assertEquals("已收藏", text(driver, "tv_fav"));
        assertEquals("已关注", text(driver, "tv_follow"));
        assertEquals("1", text(driver, "tv_fans"));

        // The avatar leads to the author's home screen.
        assertOpens(driver, "iv_avatar", "AuthorHomeActivity");
    }

    @Test
    public void thirtySecondsOfPlayingSendTheDoneFlag() throws Exception {
        TestScheduler clock = new TestScheduler();
        // The TestScheduler must be installed before the page starts its play timer. From then on,
        // the timer moves only when clock.advanceTimeBy runs.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AppDriver driver = new AppDriver();
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        UserManager.getInstance().setToken(server.backend().openSession("3"));
        // Unlike openDetail, there is no launch here: the route alone opens the page.
        driver.route("/dance/video/detail", Map.of("video_id", "1")); // as a link opens it
        // waitUntil polls for up to 5000 ms until playback has started. The assertion after it
        // reports the screen if it never did.
        driver.waitUntil(5000, () -> GSYVideoManager.instance().isPlaying());
        assertTrue(driver.describe(), driver.current() instanceof DanceVideoDetailActivity && GSYVideoManager.instance().isPlaying());
        androidx.lifecycle.MutableLiveData<Boolean> done = ((DanceVideoDetailActivity) driver.current()).detailFragment.viewModel.done;
        clock.advanceTimeBy(2 + 3 * 8, TimeUnit.SECONDS); // 9 ticks: 27 s
        driver.waitFor(500);
        // After 26 seconds of clock, no result has arrived, so done is still unset.
        assertNull(done.getValue());
        // Three more seconds are what let done become set.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        driver.waitUntil(5000, () -> done.getValue() != null); // the request's round trip
        assertEquals(Boolean.TRUE, done.getValue()); // the server took the 30 s
    }

    @Test
    public void downloadRefusesAVipClarityToOthersAndStoresTheChosenOneWithItsMusic() throws Exception {
        AppDriver driver = new AppDriver();
        openDetail(driver, "2", "1");
        download(driver, "超清");
        // User 2 is refused the 超清 row with this toast, and nothing is stored.
        assertEquals("超清画质只有vip才能下载", ShadowToast.getTextOfLatestToast());
        assertNull(LocalVideoStore.getInstance().getLocalVideo());

        download(driver, "标清");
        // After 标清, the first saved entry is video 1.
        LocalVideoBean.LocalVideo saved = LocalVideoStore.getInstance().getLocalVideo().getData().getList().get(0);
        assertEquals("1", saved.getId());
        // The file is named by the saved MD5 inside AudioCacheDirs' dir 1, and it must not be
        // empty.
        File file = new File(AudioCacheDirs.getDir(driver.app(), 1), saved.getVideoMd5());
        assertTrue(file.getPath(), file.length() > 0);
        // Music was left on here, and the external files' audio folder must hold exactly one
        // entry.
        assertEquals(1, new File(driver.app().getExternalFilesDir(null), "audio").list().length);

        assertOpens(driver, "tv_go_download_page", "MyDownloadVideoActivity");
    }

    @Test
    public void aVipUserMayDownloadTheVipClarity() throws Exception {
        AppDriver driver = new AppDriver();
        openDetail(driver, "1", "1");
        // For user 1 the 超清 row is accepted, and the saved URL is the 1080 file.
        download(driver, "超清", "舞曲"); // music off
        assertTrue(LocalVideoStore.getInstance().getLocalVideo().getData().getList().get(0).getVideoUrl().endsWith("v1_1080.mp4"));
    }

    @Test
    public void theControlSheetSetsSpeedAndClarity() throws Exception {
        AppDriver driver = new AppDriver();
        DanceCoverVideo player = player(openDetail(driver, "2", "1"));
        driver.tap("video_cover");
        driver.tap("fullscreen_vertical");
        // The speed sheet opens from the fullscreen controls. 1.5X must reach GSYVideoManager
        // within 0.001.
        driver.tap("tv_speed");
        driver.tapText("1.5X");
        assertEquals(1.5f, GSYVideoManager.instance().getSpeed(), 0.001f);
        driver.tap("tv_clarity");
        // Choosing 标清 switches the play URL to the 480 file, and playback continues.
        driver.tapText("标清");
        driver.waitFor(1000);
        assertTrue(player.getCurPlayUrl().endsWith("v1_480.mp4"));
        assertTrue(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void aDownloadedVideoPlaysFromTheDownloadsListWithItsChapters() throws Exception {
        AppDriver driver = new AppDriver();
        openDetail(driver, "2", "1");
        download(driver, "舞曲"); // the current clarity, music off
        assertOpens(driver, "tv_go_download_page", "MyDownloadVideoActivity");
        driver.tapText("健身操第一节");
        driver.waitFor(1000);
        LocalVideoPlayActivity local = (LocalVideoPlayActivity) driver.current();
        DanceCoverVideo player = ((com.telnevan.android.daily.databinding.ActivityLocalVideoPlayBinding) local.binding).videoCover;
        // The downloads list plays the local file under AudioCacheDirs' dir 1, not the server URL.
        assertTrue(player.getCurPlayUrl().startsWith(AudioCacheDirs.getDir(driver.app(), 1)));
        // The chapters were stored with the download and come back with it.
        assertEquals(2, player.chapterAdapter.getData().size());
        assertTrue(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void aPathWithoutADownloadRecordOpensAnIdlePlayer() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, false);
        // "none.mp4" has no download record, so the player gets no URL. Back then returns to
        // MainActivity.
        driver.route("/local/video/play", Map.of("video_path", "none.mp4"));
        assertTrue(driver.current() instanceof LocalVideoPlayActivity);
        assertNull(((com.telnevan.android.daily.databinding.ActivityLocalVideoPlayBinding)
                ((LocalVideoPlayActivity) driver.current()).binding).videoCover.getCurPlayUrl());
        driver.back();
        assertTrue(driver.current() instanceof MainActivity);
    }

    @Test
    public void theSimplePlayerPlaysAServerUrl() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, false);
        // The URL is built on the server's base URL, so playback reads from the local server.
        driver.route("/simple/video/play", Map.of("videoUrl", server.baseUrl() + "media/video/v2.mp4"));
        driver.waitFor(1000);
        assertTrue(driver.current() instanceof SimpleVideoPlayActivity);
        assertTrue(GSYVideoManager.instance().isPlaying());
    }

    @Test
    public void aVoteShowsInTheTicketRanking() throws Exception {
        AppDriver driver = new AppDriver();
        openDetail(driver, "1", "2");
        // Opening the vote sheet, sending a vote, then opening the ranking from cl_ticket.
        driver.tap("iv_vote_ticket");
        driver.waitFor(1000);
        driver.tapText("赠送"); // one of the vote options
        driver.waitFor(1000);
        driver.tap("cl_ticket");
        driver.waitFor(1000);
        assertTrue(driver.current() instanceof TicketRankActivity);
        assertTrue(driver.describe(), driver.visibleTexts().contains("晨曦舞队"));
        // The pattern accepts any count, since the total depends on the seed and this vote.
        assertTrue(driver.describe(), driver.visibleTexts().stream().anyMatch(t -> t.matches("本周赠送\\d+张人气票")));
        // The 总榜 tab switches the label from the weekly form to the cumulative one.
        driver.tapText("总榜");
        driver.waitFor(1000);
        assertTrue(driver.describe(), driver.visibleTexts().stream().anyMatch(t -> t.matches("累计赠送\\d+张人气票")));
    }

    @Test
    public void commentsSortAndALikeChangesTheCount() throws Exception {
        // An empty second argument adds a top-level comment; the replies test passes a comment id
        // there.
        server.backend().addComment("1", "", "2", "刚学会");
        AppDriver driver = new AppDriver();
        openDetail(driver, "3", "1");
        openCommentsTab(driver); // 最热: the liked one first
        List<String> texts = driver.visibleTexts();
        // Order is checked by position among the visible texts. Under 最热 the seeded comment comes
        // before the new one, and under tv_latest the order flips.
        assertTrue(driver.describe(), texts.contains("刚学会") && texts.indexOf("跟着跳了一遍，出汗了") < texts.indexOf("刚学会"));
        driver.tap("tv_latest");
        driver.waitFor(500);
        texts = driver.visibleTexts();
        assertTrue(driver.describe(), texts.contains("跟着跳了一遍，出汗了") && texts.indexOf("刚学会") < texts.indexOf("跟着跳了一遍，出汗了"));
        driver.tap("iv_like#1"); // the newest one's
        driver.waitFor(500);
        assertEquals("1", text(driver, "tv_like_num#1"));
        // The server's like_num for the new comment is read as a Long and must be 1 after the
        // single tap.
        assertEquals(1L, server.backend().commentsOn("1").stream().filter(c -> "刚学会".equals(c.get("content"))).findFirst().get().get("like_num"));
    }

    @Test
    public void aCommentIsPostedAndCountedButAnEmptyOneIsRefused() throws Exception {
        AppDriver driver = new AppDriver();
        openDetail(driver, "3", "1");
        // The count is taken from the server, so the test holds whatever the seed contains.
        int before = server.backend().commentsOn("1").size();
        driver.tap("tv_comment");
        // Sending with an empty input shows the toast and adds no record.
        driver.tap("tv_send");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.backend().commentsOn("1").size());

        driver.type("et_content", "学会了");
        driver.tap("tv_send");
        driver.waitFor(1000);
        assertEquals(before + 1, server.backend().commentsOn("1").size());
        // The tab title's count follows the post.
        assertTrue(driver.describe(), driver.visibleTexts().contains("评论 " + (before + 1)));
        driver.tap("tv_latest"); // the newest on top
        driver.waitFor(500);
        assertTrue(driver.describe(), driver.visibleTexts().contains("学会了"));
    }

    @Test
    public void aReplyFromACommentOrItsThreadAnswersThatComment() throws Exception {
        // Two extra replies to comment 1 make its thread longer before the page opens.
        server.backend().addComment("1", "1", "2", "第二条回复");
        server.backend().addComment("1", "1", "2", "第三条回复");
        AppDriver driver = new AppDriver();
        openDetail(driver, "3", "1");
        openCommentsTab(driver);
        // Tapping the comment's text opens the input as a reply to it.
        driver.tapText("跟着跳了一遍，出汗了");
        driver.type("et_content", "我也觉得");
        driver.tap("tv_send");
        driver.waitFor(1000);
        driver.tap("tv_total");
        driver.waitFor(1000);
        // The replies are counted on the server, so the expected "相关回复共N条" label follows the seed.
        // The long count is cast to int for the string.
        int replies = (int) server.backend().commentsOn("1").stream().filter(c -> "1".equals(c.get("pid"))).count();
        assertTrue(driver.describe(), driver.visibleTexts().contains("相关回复共" + replies + "条"));
        driver.tap("cl_reply");
        driver.type("et_content", "好的");
        driver.tap("tv_send");
        driver.waitFor(1000);
        List<String> pids = new ArrayList<>();
        for (Map<String, Object> c : server.backend().commentsOn("1")) {
            // Both new comments, the one sent from the list and the one sent from the thread's
            // cl_reply, must carry pid "1".
            if (c.get("content").equals("我也觉得") || c.get("content").equals("好的")) {
                pids.add((String) c.get("pid"));
            }
        }
        assertEquals(List.of("1", "1"), pids);
        // The thread's label grows by one after the second reply.
        assertTrue(driver.describe(), driver.visibleTexts().contains("相关回复共" + (replies + 1) + "条"));
    }

    /**
     * Collects every CommentSuccessEvent posted on the default EventBus while registered. The
     * little-TV test registers it and unregisters it in finally.
     */
    public static final class Events {
        final List<CommentSuccessEvent> seen = new ArrayList<>();

        @Subscribe
        public void on(CommentSuccessEvent e) {
            seen.add(e);
        }
    }

    @Test
    public void theLittleTvCommentSheetPostsAndLikes() throws Exception {
        AppDriver driver = new AppDriver();
        // Opens the main screen and switches to its tab 1; the comment sheet opens from there.
        MainActivity main = MainShellTest.openMain(driver, true);
        MainShellTest.tapTab(driver, main, 1);
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            driver.tap("tv_comment");
            driver.waitFor(1000);
            // The count label reads "N条评论", so the suffix is stripped before parsing.
            int before = Integer.parseInt(text(driver, "tv_count").replace("条评论", ""));
            driver.tap("tv_comment"); // the sheet's comment bar
            driver.type("et_content", "小电视里看的");
            driver.tap("tv_send");
            driver.waitFor(1000);
            assertEquals((before + 1) + "条评论", text(driver, "tv_count"));
            // One post must produce exactly one CommentSuccessEvent.
            assertEquals(1, events.seen.size());
            driver.tap("iv_like");
            driver.waitFor(500);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // The tab's video id is not known here, so video ids 1 to 40 are searched for the comment.
        // likes stays -1 if it isn't found, which fails the check.
        long likes = -1;
        for (int v = 1; v <= 40; v++) {
            for (Map<String, Object> c : server.backend().commentsOn(String.valueOf(v))) {
                if ("小电视里看的".equals(c.get("content"))) {
                    likes = (Long) c.get("like_num");
                }
            }
        }
        assertEquals(1L, likes);
    }
}
