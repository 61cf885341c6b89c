/*
 * Robolectric tests of the home feed, the category strip and its screens, and search and its
 * results, all on a fixed 360×640 dp xhdpi screen. Each test opens the main screen through
 * MainShellTest.openMain, in either the logged-out or logged-in state, with one AppDriver per test
 * instance. It then taps texts or view ids and checks the activity that opens, together with the
 * string extra it was started with. Several asserts read the screens' own fields, such as the
 * adapters, the page counters, the load-more status and the bindings, to check paging and tab
 * state. Before each test, the Retrofit client cache is cleared, so the app's API calls go to this
 * class's backend.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.telnevan.android.daily.dance.entity.HomeVideoMutiEntity;
import com.telnevan.android.daily.dance.entity.SearchCategoryContentEntity;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.category.CategoryActivity;
import com.telnevan.android.daily.dance.module.home.category.CategoryDetailActivity;
import com.telnevan.android.daily.dance.module.home.home.HomeBottomFragment;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;
import com.telnevan.android.daily.dance.module.home.home.subject.HomeSubjectActivity;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectDanceActivity;
import com.telnevan.android.daily.dance.module.home.home.subject.SubjectTeacherActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamActivity;
import com.telnevan.android.daily.dance.module.home.search.SearchActivity;
import com.telnevan.android.daily.dance.module.home.search.SearchResultActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.network.api.DanceApiService;
import network.RetrofitClient;
import utils.PreferenceHelper;
import utils.UserManager;

/** The home feed, the category strip and its screens, search and results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest extends ServerTestBase {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own driver and
     * starts without the previous test's activities.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void freshClient() {
        RetrofitClient.getInstance().retrofitMap.clear(); // built for an earlier test class's server
    }

    private MainActivity home(boolean loggedIn) throws Exception {
        return MainShellTest.openMain(driver, loggedIn);
    }

    /**
     * Taps the first visible view showing the text, waits the given milliseconds, and returns
     * whatever activity is then in front.
     */
    private Activity tapText(String text, long wait) throws Exception {
        driver.tapText(text);
        driver.waitFor(wait);
        return driver.current();
    }

    /**
     * Finds the home tab among the main activity's attached fragments; if the home tab is not
     * attached, the test fails with "no home tab".
     */
    private static HomeFragment homeTab(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Each feed row is a HomeVideoMutiEntity that can group several videos, so this sums the
     * videos in every row rather than counting rows.
     */
    private static int videos(HomeBottomFragment feed) {
        int n = 0;
        for (Object row : feed.videoAdapter.getData()) {
            n += ((HomeVideoMutiEntity) row).getData().size();
        }
        return n;
    }

    private static String extra(Activity a, String key) {
        return a.getIntent().getStringExtra(key);
    }

    /** Taps the text and checks the screen it opens and the string extra the code passed. */
    private Activity opens(String text, Class<?> screen, String key, String value) throws Exception {
        Activity a = tapText(text, 1000);
        assertTrue(driver.describe(), screen.isInstance(a));
        // A missing extra reads as null and fails against the expected string, so both the key and
        // the value are checked.
        assertEquals(value, extra(a, key));
        return a;
    }

    @Test
    public void feedPagesOpensVideoAndAuthorAndRefreshes() throws Exception {
        HomeFragment home = homeTab(home(false));
        // Entry 0 of fragmentList is the default feed tab; with the backend's first page it holds
        // 20 videos.
        HomeBottomFragment feed = (HomeBottomFragment) home.fragmentList.get(0);
        assertEquals(20, videos(feed));
        opens("水兵舞入门", DanceVideoDetailActivity.class, "video_id", "2");
        driver.back();
        opens("月光广场舞", AuthorHomeActivity.class, "user_id", "2");
        driver.back();

        // past 20 the next page comes, and it is the last one (the server holds 21 published videos)
        driver.scrollToEnd("rv_data");
        driver.waitFor(1500);
        // The page counter starts at 0, so one load-more makes it 1. That page adds the 21st video
        // and ends the list with LoadMoreStatus.End.
        assertEquals(1, feed.page);
        assertEquals(21, videos(feed));
        assertEquals(LoadMoreStatus.End, feed.videoAdapter.getLoadMoreModule().getLoadMoreStatus());

        // back-to-top hides its badge (the smooth scroll does not animate here: the list is put at
        // the top by hand), and a pull on the refresh layout reloads the first page
        driver.tap("iv_back_to_top");
        assertEquals(android.view.View.INVISIBLE, feed.binding.ivBottom.getVisibility());
        // The list is put back at the top before the refresh, so the refreshed feed is read from
        // its start.
        feed.binding.recyclerView.scrollToPosition(0);
        driver.waitFor(500);
        home.binding.smartRefreshLayout.t0.onRefresh(home.binding.smartRefreshLayout);
        driver.waitFor(1500);
        // The refresh resets the counter to 0 and replaces the 21 videos with the first page of
        // 20.
        assertEquals(0, feed.page);
        assertEquals(20, videos(feed));
    }

    @Test
    public void newestTabShowsItsListOnItsFirstVisit() throws Exception {
        HomeFragment home = homeTab(home(false));
        // Entry 1 of fragmentList is the newest tab, which is opened by tapping its title.
        HomeBottomFragment newest = (HomeBottomFragment) home.fragmentList.get(1);
        tapText("最新", 1500);
        // each tab's loading page is its own: the list shows, not a loading page taken by a neighbour
        assertTrue(driver.describe(), newest.binding.recyclerView.isShown());
        assertTrue(driver.describe(), newest.binding.recyclerView.getChildCount() > 0);
        assertTrue(driver.describe(), driver.visibleTexts().contains("水兵舞队形")); // the newest video
    }

    @Test
    public void stripRoutesEachCategoryTypeWhereTheCodeSendsIt() throws Exception {
        home(true);
        Activity dance = tapText("广场舞", 1500); // type 3
        assertTrue(driver.describe(), dance instanceof SubjectDanceActivity);
        assertEquals("1", extra(dance, "id"));
        assertEquals("广场舞", extra(dance, "title"));
        driver.back();
        Activity team = tapText("舞团", 1500); // type 4
        assertTrue(driver.describe(), team instanceof TeamActivity);
        // getIntExtra falls back to -1 when "pos" is missing, so only an explicit 1 passes.
        assertEquals(1, team.getIntent().getIntExtra("pos", -1));
        driver.back();
        assertTrue(driver.describe(), tapText("更多分类", 1500) instanceof CategoryActivity); // type 999
        driver.back();
        Activity subject = tapText("舞蹈课堂", 1500); // any other type: the category object
        assertTrue(driver.describe(), subject instanceof HomeSubjectActivity);
        // The subject page keeps the tapped category object itself, checked here by its id "4".
        assertEquals("4", ((HomeSubjectActivity) subject).category.getId());
    }

    @Test
    public void subjectPageShowsItsTabsListsAndSearchBox() throws Exception {
        home(false);
        HomeSubjectActivity subject = (HomeSubjectActivity) tapText("舞蹈课堂", 2000);
        // The subject page's adapter holds two entries, and the first tab's list is already shown.
        assertEquals(2, subject.adapter.getData().size());
        assertTrue(driver.describe(), driver.visibleTexts().contains("健身操第二节"));
        tapText("组合动作", 1500);
        // Tapping the second tab title moves the ViewPager to index 1, where that tab's video is
        // shown and opens the detail page.
        assertEquals(1, subject.binding.viewPager.getCurrentItem());
        assertTrue(driver.describe(), driver.visibleTexts().contains("民族舞蒙古舞"));
        assertTrue(driver.describe(), tapText("民族舞蒙古舞", 1000) instanceof DanceVideoDetailActivity);
        driver.back();
        driver.tap("cl_search");
        assertTrue(driver.describe(), driver.current() instanceof SearchActivity);
    }

    @Test
    public void danceRankingListsOpenVideoDetail() throws Exception {
        home(false);
        SubjectDanceActivity dance = (SubjectDanceActivity) tapText("广场舞", 2000);
        // The first entry of the ranking page's top strip is the overall ranking; tapping a later
        // title moves the ViewPager to index 2.
        assertEquals("总榜", ((com.telnevan.android.daily.dance.entity.CategoryEntity.Category) dance.topAdapter.getData().get(0)).getName());
        tapText("民族舞", 1500);
        assertEquals(2, dance.binding.viewPager.getCurrentItem());
        opens("藏族舞基本步", DanceVideoDetailActivity.class, "video_id", "3");
    }

    @Test
    public void teacherListFromItsRouteOpensTheTeacher() throws Exception {
        home(false);
        // The teacher list is opened by its route alone, with only a title extra, rather than from
        // the home strip.
        driver.route("/subject/teacher", Collections.singletonMap("title", "名师风采"));
        driver.waitFor(1500);
        SubjectTeacherActivity teachers = (SubjectTeacherActivity) driver.current();
        assertEquals(4, teachers.teacherAdapter.getData().size());
        // The backend holds four teachers, so the second request returns nothing: the counter
        // still becomes 1, and loading ends.
        driver.scrollToEnd("rv_data"); // the next page is asked for, and it is empty
        driver.waitFor(1000);
        assertEquals(1, teachers.page);
        assertEquals(LoadMoreStatus.End, teachers.teacherAdapter.getLoadMoreModule().getLoadMoreStatus());
        opens("老王学跳舞", AuthorHomeActivity.class, "user_id", "3");
    }

    @Test
    public void shortcutsOpenSearchAndDownloads() throws Exception {
        home(false);
        driver.tap("cl_search");
        assertTrue(driver.describe(), driver.current() instanceof SearchActivity);
        driver.back();
        driver.tap("tv_download");
        assertTrue(driver.describe(), driver.current() instanceof com.telnevan.android.daily.dance.module.home.video.MyDownloadVideoActivity);
    }

    @Test
    public void categoryScreenOpensSubCategoryVideos() throws Exception {
        home(false);
        tapText("更多分类", 1500);
        tapText("民族舞", 1500);
        // The sub-category page receives the sub-category id "21" as its string extra.
        opens("藏族舞", CategoryDetailActivity.class, "id", "21");
        driver.waitFor(1000);
        assertTrue(driver.describe(), driver.visibleTexts().contains("民族舞手绢花")); // 最新: newest first
        // Switching to the hottest sort reorders the list, and an author name in it opens the
        // author's home page.
        tapText("最热", 1000);
        assertTrue(driver.describe(), tapText("老王学跳舞", 1000) instanceof AuthorHomeActivity);
    }

    @Test
    public void interstitialShowsUnlessUsagePowerIsZeroOrTheUserIsVip() throws Exception {
        home(true);
        tapText("更多分类", 500);
        assertFalse(driver.describe(), driver.visibleTexts().contains("AD · interstitial")); // usage 0
        driver.back();
        // The config changes come before restart(), so the app starts again with usage 1 and the
        // interstitial control on.
        server.backend().setConfig("usage", 1);
        server.backend().setAdConfig("insert_ad_control", 1);
        try {
            driver.restart();
            driver.waitFor(3000);
            tapText("更多分类", 500);
            assertTrue(driver.describe(), driver.visibleTexts().contains("AD · interstitial"));
            driver.waitFor(2000);
            driver.back();
            MainShellTest.tapTab(driver, (MainActivity) driver.current(), 4); // the mine tab stores the VIP state
            assertTrue(PreferenceHelper.getInstance().getLong("vip_expired_" + UserManager.getInstance().getUserId()) != 0);
            MainShellTest.tapTab(driver, (MainActivity) driver.current(), 0);
            tapText("更多分类", 500);
            assertFalse(driver.describe(), driver.visibleTexts().contains("AD · interstitial"));
        } finally {
            server.backend().setConfig("usage", 0);
            server.backend().setAdConfig("insert_ad_control", 0);
        }
    }

    /**
     * Each search types the keyword, submits it and goes back, which returns to the search page
     * with the keyword added to the history.
     */
    private void search(String keyword) throws Exception {
        driver.type("et_search", keyword);
        driver.tap("tv_search");
        driver.waitFor(1000);
        driver.back();
    }

    @Test
    public void searchHistoryKeepsTheFiveNewestAcrossStartsAndClears() throws Exception {
        home(false);
        driver.tap("cl_search");
        // Seven searches with a3 repeated: after a1 to a6 the history keeps the five newest, a6 a5
        // a4 a3 a2, and searching a3 again moves it to the front.
        for (String k : new String[]{"a1", "a2", "a3", "a4", "a5", "a6", "a3"}) {
            search(k);
        }
        // The history is stored as one string, newest first, with "@#@" after every entry,
        // including the last.
        assertEquals("a3@#@a6@#@a5@#@a4@#@a2@#@", PreferenceHelper.getInstance().getString("searchHistory"));
        driver.back();
        // After a restart, all five keywords are shown again, so the history is read back from
        // preferences; the delete button then empties the stored string.
        driver.restart();
        driver.waitFor(3000);
        driver.tap("cl_search");
        driver.waitFor(1000);
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(java.util.Arrays.asList("a3", "a6", "a5", "a4", "a2")));
        driver.tap("iv_delete");
        assertEquals("", PreferenceHelper.getInstance().getString("searchHistory"));
        assertFalse(driver.describe(), driver.visibleTexts().contains("a6"));
    }

    @Test
    public void typedKeywordShowsItsResultsAndAnEmptyOneOnlyTheHint() throws Exception {
        home(false);
        driver.tap("cl_search");
        driver.waitFor(1000);
        driver.tap("tv_search"); // a fresh page, nothing typed: the hint, and no results page
        driver.waitFor(200);
        assertEquals("搜索舞蹈视频", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.describe(), driver.current() instanceof SearchActivity);
        driver.type("et_search", "水兵舞");
        driver.tap("tv_search");
        driver.waitFor(1500);
        SearchResultActivity results = (SearchResultActivity) driver.current();
        // The first page holds 5 results. The load-more request still advances the counter to 1
        // but adds none, so the count stays 5 and loading ends.
        assertEquals(5, results.videoAdapter.getData().size());
        driver.scrollToEnd("rv_data");
        driver.waitFor(1000);
        assertEquals(1, results.page);
        assertEquals(5, results.videoAdapter.getData().size());
        assertEquals(LoadMoreStatus.End, results.videoAdapter.getLoadMoreModule().getLoadMoreStatus());
        Activity detail = tapText("水兵舞入门", 1000);
        assertEquals("2", extra(detail, "video_id"));
    }

    @Test
    public void aKeywordEnteredAfterLoadMoreReplacesTheResults() throws Exception {
        home(false);
        driver.tap("cl_search");
        driver.waitFor(1000);
        driver.type("et_search", "水兵舞");
        driver.tap("tv_search");
        driver.waitFor(1500);
        SearchResultActivity results = (SearchResultActivity) driver.current();
        driver.scrollToEnd("rv_data");
        driver.waitFor(1000);
        assertEquals(1, results.page);
        // The new keyword is submitted with the enter key while the list is on page 1. The results
        // are replaced by the one match, not appended to the earlier five.
        driver.type("et_search", "扇子");
        driver.enter("et_search");
        driver.waitFor(1500);
        assertEquals(1, results.videoAdapter.getData().size());
        for (VideoListEntity.VideoItem item : results.videoAdapter.getData()) {
            assertTrue(item.getName(), item.getName().contains("扇子"));
        }
    }

    @Test
    public void hotWordOpensResultsPagedAndTheServerCountsIt() throws Exception {
        home(false);
        driver.tap("cl_search");
        driver.waitFor(1500);
        SearchResultActivity results = (SearchResultActivity) tapText("健身操", 1500); // the hot list row
        // The hot-list row starts the results page with its search id "1" instead of typed text.
        assertEquals("1", results.searchId);
        // The same API the app uses is called directly and blocks for its first response, so the
        // stored hot word and its count are read after the tap.
        SearchCategoryContentEntity hot = RetrofitClient.getInstance().create(DanceApiService.class).getSearchContent("1").blockingFirst();
        assertEquals("健身操", hot.getData().getContent().get(0).getContent());
        assertEquals("51", String.valueOf(hot.getData().getContent().get(0).getHot_num()));
        assertEquals(4, results.videoAdapter.getData().size());
    }
}
