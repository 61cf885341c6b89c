/*
 * Robolectric tests that drive the app through AppDriver against the local backend held by
 * ServerTestBase. They cover the short-video pager tab (playback, the native ad on the third page,
 * watch-time reporting, the action buttons, casting and looping) and the circle feed (sorting,
 * search, item routes, paging). Each test opens the main shell with MainShellTest, switches tabs,
 * finds the fragment in the support fragment manager and then reads its adapter and binding fields
 * directly. Backend settings and the RxJava computation scheduler are process-wide, so the After
 * method puts them back after every test.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.circle.category.CircleHomeFragment;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.databinding.FragmentHomeCircleBinding;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The Little TV feed with its native ad, the page's buttons, and the circle feed. */
@RunWith(RobolectricTestRunner.class)
public class LittleTvCircleTest extends ServerTestBase {

    @After
    public void reset() {
        // Restores the real computation scheduler; otherwise the TestScheduler installed by the
        // watch-time test would stay in place and freeze timers in later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // Undoes both settings that adsOn changes, so a test that expects no ad is not affected by
        // one that ran earlier.
        server.backend().setConfig("usage", 0);
        server.backend().setAdConfig("native_ad_ids", "");
    }

    /**
     * Taps tab index 1 and allows 1000 ms for the fragment to attach and load. It then returns the
     * first LiteVideoFragment in the manager and throws AssertionError instead of returning null,
     * so a missing tab fails with a clear message.
     */
    private static LiteVideoFragment openTv(AppDriver driver, MainActivity main) throws Exception {
        MainShellTest.tapTab(driver, main, 1);
        driver.waitFor(1000);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiteVideoFragment) {
                return (LiteVideoFragment) f;
            }
        }
        throw new AssertionError("no Little TV tab");
    }

    /**
     * The fragment exposes its binding under a general type, so it is cast here to reach
     * viewPager, adNativeView and clickArea.
     */
    private static FragmentLiteVideoBinding binding(LiteVideoFragment tv) {
        return (FragmentLiteVideoBinding) tv.binding;
    }

    /**
     * Returns the adapter item at the pager's current index; it throws if the adapter has no data
     * yet.
     */
    private static VideoDetailEntity.Detail shown(LiteVideoFragment tv) {
        return tv.videoAdapter.getData().get(binding(tv).viewPager.getCurrentItem());
    }

    /**
     * Both settings are needed. The first half of noNativeAdInCareModeNorForVip sets only the ad
     * id and still expects no ad.
     */
    private static void adsOn() {
        server.backend().setConfig("usage", 1);
        server.backend().setAdConfig("native_ad_ids", "b_native_lite");
    }

    @Test
    public void swipingPlaysEachVideoAndTheThirdBringsTheNativeAd() throws Exception {
        adsOn();
        AppDriver driver = new AppDriver();
        LiteVideoFragment tv = openTv(driver, MainShellTest.openMain(driver, false));
        assertTrue(tv.videoAdapter.getData().size() >= 3);
        // Page 0 is already showing, so only pages 1 and 2 are reached by swiping "vp2". Each page
        // checks that the manager's listener is a player loaded with that item's
        // original_resolution URL and that it is playing.
        for (int page = 0; page < 3; page++) {
            if (page > 0) {
                driver.swipe("vp2");
            }
            assertEquals(page, binding(tv).viewPager.getCurrentItem());
            GSYVideoView playing = (GSYVideoView) GSYVideoManager.instance().listener();
            assertEquals(shown(tv).getOriginal_resolution(), playing.mUrl);
            assertTrue(GSYVideoManager.instance().isPlaying());
            // The ad container stays empty for pages 0 and 1 and has one child on page 2, the
            // third video.
            assertEquals(page < 2 ? 0 : 1, binding(tv).adNativeView.getChildCount());
        }
        assertTrue(driver.describe(), driver.visibleTexts().contains("广告"));
        driver.waitFor(2500);
        // Closing the ad must empty the container and also hide the click area placed over it.
        driver.tap("iv_close");
        assertEquals(0, binding(tv).adNativeView.getChildCount());
        assertEquals(View.GONE, binding(tv).clickArea.getVisibility());
    }

    @Test
    public void noNativeAdInCareModeNorForVip() throws Exception {
        // Only the ad id is set and usage stays at 0 from reset, so even the third page shows no
        // ad.
        server.backend().setAdConfig("native_ad_ids", "b_native_lite");
        AppDriver driver = new AppDriver();
        LiteVideoFragment tv = openTv(driver, MainShellTest.openMain(driver, false));
        driver.swipe("vp2");
        driver.swipe("vp2");
        driver.waitFor(1000);
        assertEquals(0, binding(tv).adNativeView.getChildCount());

        adsOn();
        AppDriver vip = new AppDriver();
        MainActivity main = MainShellTest.openMain(vip, true); // user 1 is a VIP
        MainShellTest.tapTab(vip, main, 4); // the 我的 tab stores the VIP expiry
        tv = openTv(vip, main);
        vip.swipe("vp2");
        vip.swipe("vp2");
        vip.waitFor(1000);
        // Confirms that the pager really reached index 2, so the empty container is not explained
        // by a swipe that failed.
        assertEquals(2, binding(tv).viewPager.getCurrentItem());
        assertEquals(0, binding(tv).adNativeView.getChildCount());
    }

    @Test
    public void thirtySecondsWatchedAreReportedOnlyWhenLoggedIn() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now moves only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AppDriver driver = new AppDriver();
        openTv(driver, MainShellTest.openMain(driver, false));
        clock.advanceTimeBy(32, TimeUnit.SECONDS); // 30 s watched logged out, then 3 s more
        driver.waitFor(1000);
        // Nothing is credited while logged out, even after 30 seconds of watching.
        assertEquals(0, server.backend().watchSecondsOf("1"));

        // Logs in user 1 by giving the app a token from a backend session, without using the login
        // UI.
        utils.UserManager.getInstance().setToken(server.backend().openSession("1"));
        clock.advanceTimeBy(24, TimeUnit.SECONDS);
        driver.waitFor(1000);
        // After 24 more seconds the total advanced is 56 s and still nothing is reported.
        assertEquals(0, server.backend().watchSecondsOf("1"));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        driver.waitFor(1000);
        // Three more seconds bring the total to 59 s. Only 30 is recorded, one interval, so the
        // time watched while logged out is not added.
        assertEquals(30, server.backend().watchSecondsOf("1"));
    }

    @Test
    public void likeTogglesBackFollowAndTheOtherButtonsOpenTheirScreens() throws Exception {
        AppDriver driver = new AppDriver();
        LiteVideoFragment tv = openTv(driver, MainShellTest.openMain(driver, true));
        VideoDetailEntity.Detail video = shown(tv);
        // like_num is a string in the entity, so it is parsed to compare it with the counter text
        // after a tap.
        int likes = Integer.parseInt(video.getLike_num());

        driver.tap("tv_fav");
        driver.waitFor(500);
        assertEquals(String.valueOf(likes + 1), ((TextView) driver.find("tv_fav")).getText().toString());
        assertEquals(1, video.getIs_like());
        // The backend now holds a relation from user 1 to this video's id; the second tap must
        // remove it again.
        assertTrue(server.backend().hasRelation("1", 1, video.getId(), 1));
        driver.tap("tv_fav");
        driver.waitFor(500);
        assertEquals(String.valueOf(likes), ((TextView) driver.find("tv_fav")).getText().toString());
        assertFalse(server.backend().hasRelation("1", 1, video.getId(), 1));

        driver.tap("iv_subscribe");
        driver.waitFor(500);
        assertNotNull(driver.find("iv_subscribe_cancel"));
        // Following swaps the icon for the cancel icon and records a relation to the author id,
        // not the video id.
        assertTrue(server.backend().hasRelation("1", 0, video.getAuthor_id(), 3));

        driver.tap("tv_comment");
        driver.waitFor(500);
        assertTrue(driver.describe(), driver.visibleTexts().contains(video.getComment_num() + "条评论"));
        // Closes the comment sheet so the next tap reaches the share button.
        driver.back();
        driver.tap("tv_share");
        driver.waitFor(500);
        assertTrue(driver.describe(), driver.visibleTexts().contains("取消"));
        driver.back();

        driver.tap("iv_head");
        assertEquals("AuthorHomeActivity", driver.current().getClass().getSimpleName());
        // The author page receives the video's author id as the user_id extra.
        assertEquals(video.getAuthor_id(), driver.current().getIntent().getStringExtra("user_id"));
    }

    @Test
    public void theCastButtonOpensTheDeviceSearchWithTheVideo() throws Exception {
        AppDriver driver = new AppDriver();
        LiteVideoFragment tv = openTv(driver, MainShellTest.openMain(driver, false));
        VideoDetailEntity.Detail video = shown(tv);
        com.telnevan.android.daily.dance.view.LiteDanceCoverVideo player = (com.telnevan.android.daily.dance.view.LiteDanceCoverVideo)
                tv.videoAdapter.getViewByPosition(binding(tv).viewPager.getCurrentItem(), R.id.video_item_player);
        // a tap on the video (no frame is drawn under a JVM, so the cover would take the touch)
        player.onClickUiToggle(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // Lets the UI work posted by the toggle run before the cast button is tapped.
        driver.settle();
        driver.tap("tv_project");
        assertEquals("ProjectionSearchActivity", driver.current().getClass().getSimpleName());
        Intent cast = driver.current().getIntent();
        // The search screen gets the video's URL, name and cover as extras.
        assertEquals(video.getOriginal_resolution(), cast.getStringExtra("videoUrl"));
        assertEquals(video.getName(), cast.getStringExtra("videoName"));
        assertEquals(video.getCover_image(), cast.getStringExtra("videoCover"));
    }

    @Test
    public void aLoopStartsAgainWhenPlaybackReachesItsEnd() throws Exception {
        AppDriver driver = new AppDriver();
        LiteVideoFragment tv = openTv(driver, MainShellTest.openMain(driver, false));
        com.telnevan.android.daily.dance.view.LiteDanceCoverVideo player = (com.telnevan.android.daily.dance.view.LiteDanceCoverVideo)
                tv.videoAdapter.getViewByPosition(binding(tv).viewPager.getCurrentItem(), R.id.video_item_player);
        // Turns on loop mode. Without a chapter, cycleEndTime is the full duration, as the next
        // assertion checks.
        player.cyclePlayText.performClick();
        long end = player.cycleEndTime;
        assertEquals(GSYVideoManager.instance().getDuration(), end); // no chapter: the whole video
        player.setProgressAndTime(100, 0, end, end, false); // the last tick reports the end itself
        driver.settle();
        // Playback must jump back near the start, under 500 ms; the failure message shows the
        // actual position.
        assertTrue(String.valueOf(GSYVideoManager.instance().getCurrentPosition()), GSYVideoManager.instance().getCurrentPosition() < 500);
    }

    @Test
    public void loggedOutLikeOpensLogin() throws Exception {
        AppDriver driver = new AppDriver();
        // The user is logged out (openMain with false), so the like tap sends the user to the
        // login page.
        LiteVideoFragment tv = openTv(driver, MainShellTest.openMain(driver, false));
        String likes = shown(tv).getLike_num();
        driver.tap("tv_fav");
        driver.waitFor(500);
        assertEquals("LoginActivity", driver.current().getClass().getSimpleName());
        // The like count on the entity must not change when the user is not logged in.
        assertEquals(likes, shown(tv).getLike_num());
    }

    @Test
    public void circleSearchTabsAndItemsOpenTheirPages() throws Exception {
        AppDriver driver = new AppDriver();
        MainActivity main = MainShellTest.openMain(driver, true);
        // Tab index 3 is the circle feed. Unlike openTv, the loop below keeps the last matching
        // fragment.
        MainShellTest.tapTab(driver, main, 3);
        CircleHomeFragment circle = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleHomeFragment) {
                circle = (CircleHomeFragment) f;
            }
        }
        assertNotNull(circle);
        assertTrue(circle.listAdapter.getData().size() > 2);
        assertEquals("水兵舞入门", circle.listAdapter.getData().get(0).getVideo_list().getName()); // most liked and seen

        // Switching to the other sort tab reorders the list, so a different video comes first.
        driver.tapText("最新");
        driver.waitFor(500);
        assertEquals("水兵舞队形", circle.listAdapter.getData().get(0).getVideo_list().getName());

        // The search keyword leaves a single item, an article, whose title is checked.
        driver.type("edit_text", "新买");
        driver.enter("edit_text");
        driver.waitFor(500);
        assertEquals(1, circle.listAdapter.getData().size());
        assertEquals("新买的扇子", circle.listAdapter.getData().get(0).getText_list().getTitle());

        // the article item: the route to the article page with its id
        RecyclerView list = ((FragmentHomeCircleBinding) circle.binding).rvData;
        list.getChildAt(0).performClick();
        // The article route is read from the shadow's next started intent. The short class name is
        // compared after a regex removes everything up to the last dot.
        Intent article = shadowOf(driver.app()).getNextStartedActivity();
        assertEquals("ArticleDetailActivity", article.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("2", article.getStringExtra("article_id"));

        // Clearing the search brings the full list back, so its first item is a video again and
        // has an author avatar.
        driver.type("edit_text", "");
        driver.enter("edit_text");
        driver.waitFor(500);
        driver.tap("iv_head");
        assertEquals("AuthorHomeActivity", driver.current().getClass().getSimpleName());
        driver.back();
        list.getChildAt(0).performClick();
        driver.settle();
        // Clicking the video item opens the detail page, which receives that item's id as
        // video_id.
        assertEquals("DanceVideoDetailActivity", driver.current().getClass().getSimpleName());
        assertEquals(circle.listAdapter.getData().get(0).getVideo_list().getId(), driver.current().getIntent().getStringExtra("video_id"));
    }

    @Test
    public void circleListLoadsTheNextPageAtItsEnd() throws Exception {
        // User 2 gets a session token, and each form POST below sends it in the token header.
        String token = server.backend().openSession("2");
        for (int i = 0; i < 21; i++) { // user 2 posts 21 articles to the circle
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "user/saveText").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("title=" + java.net.URLEncoder.encode("练功记录" + i, "UTF-8") + "&is_synchronize=1").getBytes("UTF-8"));
            // Each post must succeed, or the later count of 21 would be wrong.
            assertEquals(200, c.getResponseCode());
        }
        AppDriver driver = new AppDriver();
        MainActivity main = MainShellTest.openMain(driver, true);
        MainShellTest.tapTab(driver, main, 3);
        // The keyword matches only the 21 new titles, so the result counts are exact.
        driver.type("edit_text", "练功记录");
        driver.enter("edit_text");
        driver.waitFor(500);
        CircleHomeFragment circle = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleHomeFragment) {
                circle = (CircleHomeFragment) f;
            }
        }
        // The first page is limited to 20 items, leaving one for the next page.
        assertEquals(20, circle.listAdapter.getData().size());
        RecyclerView list = ((FragmentHomeCircleBinding) circle.binding).rvData;
        // Scrolling to the last item triggers the load of the next page. The page field goes from
        // 0 to 1 and the 21st article is appended.
        list.scrollToPosition(circle.listAdapter.getItemCount() - 1); // the user scrolls to the end
        driver.waitFor(1000);
        assertEquals(1, circle.page);
        assertEquals(21, circle.listAdapter.getData().size());
    }
}
