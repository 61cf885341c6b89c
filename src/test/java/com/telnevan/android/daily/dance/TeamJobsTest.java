/*
 * Walks through the dance team pages as a user would, through AppDriver against the in-process
 * server that ServerTestBase shares across the class. The helpers build on each other.
 * openTeamHome logs a user in by opening a server session and starting or restarting the app, then
 * follows the Mine tab's 舞队 entry. openOwnTeamDetail and searchAndOpen go one step further, to a
 * team detail page. openFromTeamDetail always opens user "1"'s detail of 晨曦舞队 and follows one
 * entry from it. Each test then checks the screen and the server's stored rows (teams, members,
 * coins, votes, music). Server data lasts across the class, so the tests compare coin and vote
 * counts with values read first.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.MineFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.CreateTeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.EditTeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.SelectAudioActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.ShareAudioActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamMemberActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamPopularRankActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamSearchActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamVideoActivity;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import utils.PreferenceHelper;
import utils.UserManager;

/** Dance teams and the team share card, reached as a user reaches them, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamJobsTest extends ServerTestBase {

    /** Logged in as the user: Mine tab, then its 舞队 entry. */
    static TeamActivity openTeamHome(AppDriver driver, String userId) throws Exception {
        // Consent is stored so the start skips the consent popup.
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        // The session is opened on the server for this user and its token stored before the start,
        // so the app comes up logged in as that user.
        UserManager.getInstance().setToken(server.backend().openSession(userId));
        // A driver with no activity is launched. One already in use is restarted, which lets a
        // single test switch users on the same driver.
        if (driver.current() == null) {
            driver.launch();
        } else {
            driver.restart(); // another user on the same phone
        }
        driver.waitFor(3000);
        MainActivity main = (MainActivity) driver.current();
        // Tab index 4 is the Mine tab, whose fragment is then looked up among the main screen's
        // fragments.
        MainShellTest.tapTab(driver, main, 4);
        MineFragment mine = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        // Confirms that the entry at index 1 is 舞队 before the click below relies on that index.
        assertEquals("舞队", mine.serverAdapter.getData().get(1).getName());
        // Calls the grid's item click listener directly for position 1, as a tap on that entry
        // would.
        mine.serverAdapter.getOnItemClickListener().onItemClick(mine.serverAdapter, new View(main), 1);
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.current() instanceof TeamActivity);
        return (TeamActivity) driver.current();
    }

    /** The user's own team detail, by the team card on the team home. */
    static TeamDetailActivity openOwnTeamDetail(AppDriver driver, String userId, String teamName) throws Exception {
        openTeamHome(driver, userId);
        // The team home shows the team's card with its name, which tapText finds.
        driver.tapText(teamName);
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.current() instanceof TeamDetailActivity);
        return (TeamDetailActivity) driver.current();
    }

    /** Another team's detail, found by name on the team search page. */
    static TeamDetailActivity searchAndOpen(AppDriver driver, String userId, String name) throws Exception {
        openTeamHome(driver, userId);
        driver.tap("iv_search");
        driver.waitFor(500);
        assertTrue(driver.describe(), driver.current() instanceof TeamSearchActivity);
        driver.type("et_search", name);
        driver.tap("tv_search");
        // Polls at most 30 times, 100 ms apart (about 3 seconds), until the name is shown at least
        // twice: once in the search box and once in a result.
        for (int k = 0; k < 30 && java.util.Collections.frequency(driver.visibleTexts(), name) < 2; k++) {
            driver.waitFor(100); // the result row under the typed name
        }
        driver.tapText(name);
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.current() instanceof TeamDetailActivity);
        return (TeamDetailActivity) driver.current();
    }

    /** A page of the leader's own team (晨曦舞队), by the entry with this id on the team detail. */
    static <T extends Activity> T openFromTeamDetail(AppDriver driver, String id, Class<T> page) throws Exception {
        openOwnTeamDetail(driver, "1", "晨曦舞队");
        driver.tap(id);
        driver.waitFor(1500);
        assertTrue(driver.describe(), page.isInstance(driver.current()));
        // page.cast returns the page with the type the caller asked for; the isInstance check
        // above fails the test first if the page is wrong.
        return page.cast(driver.current());
    }

    @Test
    public void teamHomeShowsOwnTeamAndRankingByRegion() throws Exception {
        AppDriver driver = new AppDriver();
        openTeamHome(driver, "1");
        assertTrue(driver.describe(), driver.visibleTexts().contains("编辑我的舞队"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("晨曦舞队"));
        // The popularity ranking first lists teams of every region, 月光舞团 among them.
        driver.tapText("舞队人气榜");
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.visibleTexts().contains("月光舞团"));
        driver.tapText("切换地区");
        driver.waitFor(500);
        // Picking a province in the region picker narrows the ranking to 上海市, where only one team
        // is left.
        driver.tap("tv_province");
        driver.waitFor(1000);
        assertEquals("上海市", driver.text("popular_text"));
        assertFalse(driver.describe(), driver.visibleTexts().contains("月光舞团"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("该地区共1支舞队"));
        driver.tapText("晨曦舞队");
        driver.waitFor(1500);
        TeamDetailActivity detail = (TeamDetailActivity) driver.current();
        // The ranking row opens the detail of 晨曦舞队, whose team id is "1".
        assertEquals("1", detail.teamId);
        assertEquals(2, detail.adapter.getData().size()); // the team's video and its article
    }

    @Test
    public void loggedOutUserOpensTeamsFromHomeAndLeaves() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, false);
        // While logged out, the home tab's 舞团 entry still opens the team home, which offers to
        // create a team.
        driver.tapText("舞团");
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.current() instanceof TeamActivity);
        assertTrue(driver.describe(), driver.visibleTexts().contains("晨曦舞队")); // the ranking
        assertTrue(driver.describe(), driver.visibleTexts().contains("创建我的舞队"));
        driver.back();
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }

    @Test
    public void searchFindsTeamsByNameAndShowsEmptyViewWithoutMatch() throws Exception {
        AppDriver driver = new AppDriver();
        TeamDetailActivity detail = searchAndOpen(driver, "1", "月光舞团");
        // The search result for 月光舞团 is team "2".
        assertEquals("2", detail.teamId);
        driver.back();
        TeamSearchActivity search = (TeamSearchActivity) driver.current();
        driver.waitUntil(5000, () -> search.page == 1 // on resume the page searches again from page 0, then loads its next page
                && search.adapter.getLoadMoreModule().getLoadMoreStatus() == com.chad.library.adapter.base.loadmore.LoadMoreStatus.End);
        driver.type("et_search", "没有这个舞队");
        driver.tap("tv_search");
        driver.waitUntil(5000, () -> driver.visibleTexts().contains("暂无舞队")); // the server's answer comes in real time
        assertTrue(driver.describe(), driver.visibleTexts().contains("暂无舞队"));
    }

    @Test
    public void newUserCreatesTeamWithRegionAndIntro() throws Exception {
        AppDriver driver = new AppDriver();
        openTeamHome(driver, "3");
        // User "3" starts with no team on the server.
        assertNull(server.backend().teamOfUser("3"));
        driver.tapText("创建我的舞队");
        assertTrue(driver.describe(), driver.current() instanceof CreateTeamActivity);
        driver.tap("tv_create");
        driver.waitFor(300);
        // Creating with an empty name is refused with this toast.
        assertEquals("请输入舞队名称", String.valueOf(ShadowToast.getTextOfLatestToast()));
        driver.type("et_name", "夕阳红舞队");
        driver.tap("tv_select_area");
        // Confirming the area picker without changing it gives 北京市 followed by a second part.
        driver.tapText("确定");
        assertTrue(driver.text("tv_select_area"), driver.text("tv_select_area").startsWith("北京市 "));
        driver.type("et_desc", "周末在公园跳");
        // The image permissions are granted first, so the cover tap goes straight to picking an
        // image.
        org.robolectric.Shadows.shadowOf(driver.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        driver.tap("iv_cover");
        driver.waitFor(500);
        // An 800x600 image is added to the driver's media store and picked as the cover.
        driver.pick(driver.mediaStore.addImage("cover.png", 800, 600));
        driver.waitFor(1500);
        driver.waitFor(1000); // the button takes one tap a second
        driver.tap("tv_create");
        driver.waitFor(1500);
        // The server now links user "3" to a new team. Its row holds the typed name, the picked
        // province, a .png cover and the introduction.
        String team = server.backend().teamOfUser("3");
        assertNotNull(team);
        assertEquals("夕阳红舞队", server.backend().teamRow(team).get("name"));
        assertEquals("北京市", server.backend().teamRow(team).get("province"));
        assertTrue(String.valueOf(server.backend().teamRow(team).get("cover")), String.valueOf(server.backend().teamRow(team).get("cover")).endsWith(".png"));
        assertEquals("周末在公园跳", server.backend().teamRow(team).get("introduction"));
        // After creating the team, the app is back on the team home, which now shows the new team
        // and the edit entry.
        assertTrue(driver.describe(), driver.current() instanceof TeamActivity);
        assertTrue(driver.describe(), driver.visibleTexts().contains("夕阳红舞队"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("编辑我的舞队"));
    }

    @Test
    public void leaderEditsIntroAndJoinModeAndShowsShareCard() throws Exception {
        AppDriver driver = new AppDriver();
        openTeamHome(driver, "1");
        driver.tapText("编辑我的舞队");
        driver.waitFor(1000);
        assertTrue(driver.describe(), driver.current() instanceof EditTeamActivity);
        // The edit page starts from the team's stored region.
        assertEquals("上海市 上海市", driver.text("tv_select_area"));
        driver.type("et_desc", "早上七点公园见");
        driver.tap("tv_select_apply");
        driver.waitFor(300);
        // In the join mode options, tv_need_apply selects 领队审核, which the server stores as
        // join_status 2.
        driver.tap("tv_need_apply");
        assertEquals("领队审核", driver.text("tv_select_apply"));
        driver.tap("tv_share");
        driver.waitFor(500);
        // The share card shows the team name and is closed before saving.
        assertEquals("晨曦舞队", driver.text("tv_name"));
        driver.tap("tv_cancel");
        driver.waitFor(300);
        driver.tap("tv_save");
        driver.waitFor(1500);
        // Saving sends the typed introduction and the join mode to team "1".
        assertEquals("早上七点公园见", server.backend().teamRow("1").get("introduction"));
        assertEquals(2L, server.backend().teamRow("1").get("join_status"));
        assertTrue(driver.describe(), driver.current() instanceof TeamActivity);
    }

    @Test
    public void joinRequestWaitsForTheLeaderWhoRejectsOrApproves() throws Exception {
        AppDriver driver = new AppDriver();
        // User "2" looks up 月光舞团 (team "2"), which they do not belong to.
        searchAndOpen(driver, "2", "月光舞团");
        assertEquals("申请加入", driver.text("tv_apply"));
        driver.waitFor(1000); // the button takes one tap a second
        driver.tap("tv_apply");
        driver.waitFor(1000);
        // The request stays pending: the button text changes, and the server does not yet list
        // user "2" as a member.
        assertEquals("待审核通过", driver.text("tv_apply"));
        assertFalse(server.backend().teamMemberIds("2").contains("2"));

        // the leader rejects: no member
        TeamDetailActivity detail = openOwnTeamDetail(driver, "4", "月光舞团");
        assertEquals(View.VISIBLE, detail.headerBinding.manageView.getVisibility()); // the leader's 编辑舞队
        driver.tap("tv_member");
        driver.waitFor(1000);
        assertTrue(driver.describe(), driver.current() instanceof TeamMemberActivity);
        // tv_deal opens the choice for the pending request.
        driver.tap("tv_deal");
        driver.tapText("拒绝");
        driver.waitFor(1000);
        assertFalse(server.backend().teamMemberIds("2").contains("2"));
        // After the rejection, user "2" is still not a member and the request row is gone.
        assertFalse(driver.describe(), driver.visibleTexts().contains("处理申请"));

        // asked again, the leader approves: the member list gains the user
        searchAndOpen(driver, "2", "月光舞团");
        driver.waitFor(1000); // the button takes one tap a second
        driver.tap("tv_apply");
        driver.waitFor(1000);
        openOwnTeamDetail(driver, "4", "月光舞团");
        driver.tap("tv_member");
        driver.waitFor(1000);
        driver.tap("tv_deal");
        driver.tapText("同意");
        driver.waitFor(1000);
        assertTrue(server.backend().teamMemberIds("2").contains("2"));
        // The member page now lists the new member (月光广场舞) and a count of 2.
        assertTrue(driver.describe(), driver.visibleTexts().contains("月光广场舞"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("全部成员（2人）"));

        // a member has no manage entry and may leave
        TeamDetailActivity member = openOwnTeamDetail(driver, "2", "月光舞团");
        // The manage entry is hidden for a member.
        assertEquals(View.INVISIBLE, member.headerBinding.manageView.getVisibility());
        driver.tap("tv_member");
        driver.waitFor(1000);
        // Leaving is confirmed in a dialog. The server then drops user "2" and the member page
        // closes.
        driver.tap("tv_exit");
        driver.tapText("确定");
        driver.waitFor(1000);
        assertFalse(server.backend().teamMemberIds("2").contains("2"));
        assertFalse(driver.current() instanceof TeamMemberActivity);
    }

    @Test
    public void clockInAddsCoinsOnceADay() throws Exception {
        AppDriver driver = new AppDriver();
        // Coins are read from the server first, because earlier tests of the class may have
        // changed them.
        long coins = Long.parseLong(server.backend().userField("1", "coins"));
        openOwnTeamDetail(driver, "1", "晨曦舞队");
        assertEquals("得10金币", driver.text("tv_sign_earn"));
        driver.tap("tv_sign");
        driver.waitFor(1000);
        // One clock-in adds exactly 10 coins, changes the label and disables the button.
        assertEquals(coins + 10, Long.parseLong(server.backend().userField("1", "coins")));
        assertEquals("今日已打卡", driver.text("tv_sign_earn"));
        assertFalse(driver.find("tv_sign").isEnabled());

        // When the page is reopened, it keeps the clocked-in state from the server.
        openOwnTeamDetail(driver, "1", "晨曦舞队");
        assertEquals("今日已打卡", driver.text("tv_sign_earn"));
        driver.tap("tv_sign"); // a second request the same day is refused
        driver.waitFor(1000);
        assertEquals(coins + 10, Long.parseLong(server.backend().userField("1", "coins")));
        // The second request leaves the coins unchanged, and the server's refusal shows as a
        // toast.
        assertEquals("今天已经打过卡了", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void popularityRankingHasThreeScopesAndTakesVotes() throws Exception {
        AppDriver driver = new AppDriver();
        TeamPopularRankActivity rank = openFromTeamDetail(driver, "view_rank_click", TeamPopularRankActivity.class);
        // There are three ranking scopes, one of them 全国排名.
        assertEquals(3, rank.rankNames.size());
        assertTrue(driver.describe(), driver.visibleTexts().contains("全国排名"));
        // The team's weekly vote count on the server before voting.
        Object before = server.backend().teamRow("1").get("week_ticket");
        driver.tap("tv_go_rank");
        driver.waitFor(1000);
        androidx.recyclerview.widget.RecyclerView options = (androidx.recyclerview.widget.RecyclerView) driver.find("rv_ticket");
        // Clicks the first vote option; any rise in week_ticket passes.
        options.getChildAt(0).performClick();
        driver.waitFor(1000);
        assertTrue(((Number) server.backend().teamRow("1").get("week_ticket")).longValue() > ((Number) before).longValue());
    }

    @Test
    public void myContributionCountsMyVotesForTheTeamOnly() throws Exception {
        AppDriver driver = new AppDriver();
        searchAndOpen(driver, "1", "月光舞团");
        assertEquals("我的人气票贡献：0", driver.text("tv_my_popular")); // not a member
        openOwnTeamDetail(driver, "1", "晨曦舞队");
        // The user's current contribution, parsed from the label after its prefix.
        int mine = Integer.parseInt(driver.text("tv_my_popular").replace("我的人气票贡献：", ""));
        driver.tap("tv_popular_rank");
        driver.waitFor(1000);
        ((androidx.recyclerview.widget.RecyclerView) driver.find("rv_ticket")).getChildAt(1).performClick(); // 投5票
        driver.waitFor(1000);
        // The label grows by exactly the 5 votes cast.
        assertEquals("我的人气票贡献：" + (mine + 5), driver.text("tv_my_popular"));
    }

    @Test
    public void learningVideosOpenTheAuthor() throws Exception {
        AppDriver driver = new AppDriver();
        openFromTeamDetail(driver, "tv_video", TeamVideoActivity.class);
        // The learning video list of 晨曦舞队 shows 健身操第一节, and tapping its author name opens the
        // author's home page.
        assertTrue(driver.describe(), driver.visibleTexts().contains("健身操第一节"));
        driver.tap("tv_nickname");
        driver.waitFor(1000);
        assertEquals("AuthorHomeActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void songAddedToTeamMusicPlaysAndOpensThePlayer() throws Exception {
        // a fresh process: the player singleton holds no song another test class left playing
        MusicAudioController controller = MusicAudioController.Holder.INSTANCE;
        if (controller.player != null && controller.player.player != null) {
            // If a player exists, its state is forced to IDLE before the test starts.
            controller.player.player.state = com.telnevan.android.daily.dance.player.core.AudioMediaPlayer.PlayState.IDLE;
        }
        AppDriver driver = new AppDriver();
        openFromTeamDetail(driver, "tv_share", ShareAudioActivity.class);
        // 小苹果 is not yet in the team's music.
        assertFalse(driver.describe(), driver.visibleTexts().contains("小苹果"));
        driver.tap("tv_select_audio");
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.current() instanceof SelectAudioActivity);
        driver.tapText("添加"); // the one song not yet in the team's music
        driver.tap("tv_save");
        driver.waitFor(1500);
        // After saving, the server lists three songs for team "1", and the page shows 小苹果.
        assertEquals(3, server.backend().teamMusicIds("1").size());
        assertTrue(driver.describe(), driver.current() instanceof ShareAudioActivity);
        assertTrue(driver.describe(), driver.visibleTexts().contains("小苹果"));
        ShareAudioActivity music = (ShareAudioActivity) driver.current();
        // Clicks every song list row whose tv_name is 小苹果.
        for (int k = 0; k < music.binding.songList.getChildCount(); k++) { // a tap on the song's row
            View row = music.binding.songList.getChildAt(k);
            if ("小苹果".contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                row.performClick();
            }
        }
        // The click makes 小苹果 the player's current item, and after a short wait the mini player
        // shows its name.
        assertEquals("小苹果", MusicAudioController.Holder.INSTANCE.getCurrentItem().getName());
        driver.waitFor(300);
        assertEquals(MusicAudioController.Holder.INSTANCE.getCurrentItem().getName(), driver.text("chapter_name_text"));
        // Tapping the mini player opens the full player, with the current song's id as audioId.
        driver.tap("cl_control");
        driver.waitFor(1000);
        Activity player = driver.current();
        assertEquals("AudioPlayDetailActivity", player.getClass().getSimpleName());
        assertEquals(MusicAudioController.Holder.INSTANCE.getCurrentItem().getId(), player.getIntent().getStringExtra("audioId"));
    }

    @Test
    public void shareCardShowsTeamQrCodeAndSavesIt() throws Exception {
        AppDriver driver = new AppDriver();
        openOwnTeamDetail(driver, "1", "晨曦舞队");
        driver.tap("tv_invite");
        driver.waitFor(1000);
        if (driver.find("iv_qr_code") == null) {
            driver.tap("tv_invite"); // the first tap loads the own team
            driver.waitFor(1000);
        }
        // The card's QR image has a drawable and the card shows the team name. Saving it ends with
        // the gallery toast.
        assertNotNull(((ImageView) driver.find("iv_qr_code")).getDrawable());
        assertEquals("晨曦舞队", driver.text("tv_name"));
        driver.tap("ll_save_photo");
        driver.waitFor(500);
        assertEquals("已保存至相册", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
