/*
 * Exercises article detail and author home pages through the UI driver against the shared test
 * server, always starting logged in as user 1 on the circle tab. openArticle taps an article by
 * its title; openAuthor goes one step further through the author's name, so "新买的扇子" leads to user
 * 2's page and "今天的晨练" to user 1's own. Each test checks both what the screen shows and what the
 * backend recorded. Because the server keeps its state across tests, the follow test reads the
 * current relation first and restores it at the end. The fixed screen qualifiers keep layouts the
 * same from run to run.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.common.DisplayImageGalleryActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorIntroActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Articles and author pages, reached from the circle tab as a user does (logged in as user 1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleAuthorTest extends ServerTestBase {

    /** Logged in as user 1: the circle tab, then the article with that title. */
    private static ArticleDetailActivity openArticle(AppDriver driver, String title) throws Exception {
        // Opens the main shell via MainShellTest's helpers and switches to tab index 3, the circle
        // tab.
        MainActivity main = MainShellTest.openMain(driver, true);
        MainShellTest.tapTab(driver, main, 3);
        driver.tapText(title);
        driver.waitFor(1500);
        // Checking the type first makes a failed navigation report driver.describe() instead of
        // throwing a ClassCastException on the cast.
        assertTrue(driver.describe(), driver.current() instanceof ArticleDetailActivity);
        return (ArticleDetailActivity) driver.current();
    }

    /** The author page of the article's author ("今天的晨练" is user 1's own). */
    private static AuthorHomeActivity openAuthor(AppDriver driver, String articleTitle) throws Exception {
        openArticle(driver, articleTitle);
        // On the author's own article this opens user 1's page, which shows edit controls in place
        // of a follow button.
        driver.tap("tv_author_name");
        driver.waitFor(2000);
        assertTrue(driver.describe(), driver.current() instanceof AuthorHomeActivity);
        return (AuthorHomeActivity) driver.current();
    }

    private static String text(AppDriver driver, String id) {
        // Only for ids known to be on screen: find returns null for a missing view, and the cast
        // would then throw.
        return String.valueOf(((TextView) driver.find(id)).getText());
    }

    @Test
    public void articleLikeCommentAndFollowAreKeptByTheServer() throws Exception {
        AppDriver driver = new AppDriver();
        openArticle(driver, "新买的扇子");
        assertTrue(driver.visibleTexts().contains("下周跳扇子舞。"));

        driver.tap("tv_like");
        driver.waitFor(500);
        // The like must reach the server, not just change the label; the label then shows the new
        // count as text.
        assertTrue(server.backend().hasRelation("1", 2, "2", 1));
        assertEquals("7", text(driver, "tv_like"));

        driver.tap("tv_comment");
        driver.type("et_content", "扇子真好看");
        driver.tap("tv_send");
        driver.waitFor(1000);
        // The comment has to be stored on the server, appear in the list, and update the header
        // count to one.
        assertTrue(server.backend().commentTexts(2, "2").contains("扇子真好看"));
        assertTrue(driver.describe(), driver.visibleTexts().contains("扇子真好看"));
        assertTrue(driver.visibleTexts().contains("全部评论（1）"));

        driver.tap("tv_follow");
        driver.waitFor(500);
        // Following is checked the same way: the server relation first, then the button label
        // switching to "已关注".
        assertTrue(server.backend().hasRelation("1", 0, "2", 3));
        assertEquals("已关注", text(driver, "tv_follow"));

        driver.tap("tv_author_name");
        driver.waitFor(1500);
        // The author name leads to user 2's page, the article's author.
        assertEquals("2", ((AuthorHomeActivity) driver.current()).userId);
    }

    @Test
    public void bannerImageOpensTheGalleryAndSaveStoresTheImage() throws Exception {
        AppDriver driver = new AppDriver();
        openArticle(driver, "今天的晨练");
        driver.tap("image");
        driver.waitFor(1000);
        assertTrue(driver.describe(), driver.current() instanceof DisplayImageGalleryActivity);
        // The counter reads current position over image count: page index 0 of 2 images gives
        // "1/2", index 1 gives "2/2".
        assertEquals("1/2", text(driver, "image_cur_tv"));
        ((ViewPager) driver.find("viewpager")).setCurrentItem(1);
        driver.waitFor(200);
        assertEquals("2/2", text(driver, "image_cur_tv"));

        driver.tap("save_tv"); // storage not granted yet: the system asks, nothing is stored
        driver.waitFor(500);
        // The fake media store must still be empty after the refused save.
        assertTrue(driver.mediaStore.rows().isEmpty());

        // Once the permission is granted through the shadow, the same tap must store exactly one
        // row with a positive size.
        shadowOf(driver.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.tap("save_tv");
        driver.waitFor(1500);
        List<ContentValues> saved = driver.mediaStore.rows();
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getAsLong("_size") > 0);
    }

    @Test
    public void otherAuthorPageFollowIsKeptAndTogglesBack() throws Exception {
        AppDriver driver = new AppDriver();
        openAuthor(driver, "新买的扇子");
        assertEquals("月光广场舞", text(driver, "tv_nickname"));
        assertEquals("归属地：杭州", text(driver, "tv_city"));
        assertTrue(driver.visibleTexts().contains("视频 2"));
        // Another author's page hides the edit and add controls.
        assertNull(driver.find("tv_edit"));
        assertNull(driver.find("iv_add"));

        boolean followed = server.backend().hasRelation("1", 0, "2", 3); // another test may have followed
        // The expected label follows the server's current state, so the test passes whether or not
        // the article test ran first.
        assertEquals(followed ? "已关注" : "关注", text(driver, "tv_follow"));
        driver.tap("tv_follow");
        driver.waitFor(500);
        assertEquals(!followed, server.backend().hasRelation("1", 0, "2", 3));
        assertEquals(followed ? "关注" : "已关注", text(driver, "tv_follow"));
        // The second tap restores the starting relation, leaving the server as other tests expect
        // it.
        driver.tap("tv_follow");
        driver.waitFor(500);
        assertEquals(followed, server.backend().hasRelation("1", 0, "2", 3));
        assertEquals(followed ? "已关注" : "关注", text(driver, "tv_follow"));
    }

    @Test
    public void authorListsOpenTheirDetailPages() throws Exception {
        AppDriver driver = new AppDriver();
        openAuthor(driver, "新买的扇子");
        assertNull(driver.find("rv_status")); // another author's page has no status chips
        AuthorVideoFragment videos = null;
        // Keeps the last AuthorVideoFragment among the attached fragments; if there is none,
        // videos stays null and the next line fails.
        for (androidx.fragment.app.Fragment f : ((AuthorHomeActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            videos = f instanceof AuthorVideoFragment ? (AuthorVideoFragment) f : videos;
        }
        assertEquals("广场舞队形变化", videos.videoAdapter.getData().get(0).getName()); // 最新 first
        // Switching the sort to "最热" must reorder the same adapter, putting a different video
        // first.
        driver.tapText("最热");
        driver.waitFor(1000);
        assertEquals("水兵舞入门", videos.videoAdapter.getData().get(0).getName());
        driver.tapText("水兵舞入门");
        driver.waitFor(1000);
        // Compared by simple name, since the video detail class is not imported here.
        assertEquals(driver.describe(), "DanceVideoDetailActivity", driver.current().getClass().getSimpleName());
        driver.back();
        driver.waitFor(500);

        // "图文" switches to the article list, where "新买的扇子" must open article id "2".
        driver.tapText("图文");
        driver.waitFor(1000);
        driver.tapText("新买的扇子");
        driver.waitFor(1000);
        assertEquals("2", ((ArticleDetailActivity) driver.current()).articleId);
    }

    @Test
    public void ownRejectedWorkOpensTheEditorAndDeleteAsksFirst() throws Exception {
        AppDriver driver = new AppDriver();
        openAuthor(driver, "今天的晨练");
        // User 1's own page shows the edit control and no follow button.
        assertNotNull(driver.find("tv_edit"));
        assertNull(driver.find("tv_follow"));
        driver.tapText("未通过");
        driver.waitFor(1000);
        driver.tapText("扇子舞合练");
        driver.waitFor(1000);
        Activity editor = driver.current();
        assertEquals(driver.describe(), "PublishVideoActivity", editor.getClass().getSimpleName());
        // The editor gets the rejected video's id and the refusal reason as intent extras.
        assertEquals("31", editor.getIntent().getStringExtra("video_id"));
        assertEquals("画面太暗，请重新拍摄", editor.getIntent().getStringExtra("reason"));
        driver.back();
        driver.waitFor(500);

        driver.tap("iv_delete");
        assertTrue(driver.visibleTexts().contains("确定要删除该视频吗?"));
        // The left popup button cancels, so the work must still be on the server.
        driver.tap("popup_left");
        driver.waitFor(500);
        assertTrue(server.backend().hasWork(1, "31"));
        driver.tap("iv_delete");
        // The right button confirms; the work must then be gone from both the server and the list.
        driver.tap("popup_right");
        driver.waitFor(1000);
        assertFalse(server.backend().hasWork(1, "31"));
        assertFalse(driver.visibleTexts().contains("扇子舞合练"));
    }

    @Test
    public void anOwnRejectedArticleIsEditedAndPublishedUnderItsId() throws Exception {
        AppDriver driver = new AppDriver();
        openAuthor(driver, "今天的晨练");
        driver.tapText("图文");
        driver.waitFor(1000);
        driver.tapText("未通过");
        driver.waitFor(1000);
        driver.tapText("队服选好了");
        driver.waitFor(1500);
        assertEquals(driver.describe(), "PublishArticleActivity", driver.current().getClass().getSimpleName());
        // The editor opens filled with the refused article's title and shows the refusal reason.
        assertEquals("队服选好了", text(driver, "et_title"));
        assertTrue(driver.visibleTexts().contains("图片不清晰")); // the reason it was refused
        driver.type("et_title", "队服选好了（改）");
        driver.tap("cl_publish");
        driver.tapText("同意并发布");
        driver.waitFor(2000);
        for (java.util.Map<String, Object> work : server.backend().worksOf("1")) {
            if ("21".equals(work.get("id"))) {
                assertEquals("队服选好了（改）", work.get("title"));
                assertEquals("text/t21a.jpg", String.valueOf(work.get("images")).replaceAll(".*/(text/)", "$1"));
                // Returns once article 21 is found; if the loop ends without it, the error below
                // fails the test.
                return;
            }
        }
        throw new AssertionError("article 21 is gone");
    }

    @Test
    public void ownCoverComesFromTheGalleryAndPlusOpensPublish() throws Exception {
        AppDriver driver = new AppDriver();
        openAuthor(driver, "今天的晨练");
        // All storage and media permissions are granted first so picking from the gallery is not
        // interrupted by a system request.
        shadowOf(driver.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        String before = server.backend().userField("1", "background_image");
        driver.tap("iv_top_bg");
        assertTrue(driver.visibleTexts().contains("修改背景图"));
        driver.tap("tv_gallery");
        driver.waitFor(500);
        // Adds an 800×600 image to the fake media store and hands it back as the gallery result.
        driver.pick(driver.mediaStore.addImage("cover.jpg", 800, 600));
        driver.waitFor(2000);
        String after = server.backend().userField("1", "background_image");
        // The server value must be non-empty and different from before, showing the upload
        // replaced the cover.
        assertFalse(after.isEmpty() || after.equals(before));
        assertTrue(driver.current() instanceof AuthorHomeActivity);

        driver.tap("iv_add");
        driver.tap("tv_add_image");
        driver.waitFor(500);
        assertEquals(driver.describe(), "PublishActivity", driver.current().getClass().getSimpleName());
        // The add-image choice opens the publish screen with action_type "2".
        assertEquals("2", driver.current().getIntent().getStringExtra("action_type"));
    }

    @Test
    public void authorInfoSavesNicknameAndIntroAndRefreshesThePage() throws Exception {
        AppDriver driver = new AppDriver();
        openAuthor(driver, "今天的晨练");
        driver.tapText("编辑资料");
        driver.waitFor(1000);
        assertTrue(driver.describe(), driver.current() instanceof AuthorIntroActivity);
        assertEquals("每天早上跳一小时", text(driver, "et_intro"));

        driver.tap("rl_normal_sign");
        driver.tap("tv_commit"); // empty: refused, the popup stays
        assertNotNull(driver.find("edit_nick_name"));
        // The refused empty commit must leave the server nickname as it was.
        assertEquals("晨曦舞队", server.backend().userField("1", "nickname"));
        driver.type("edit_nick_name", "晨曦新队");
        driver.tap("tv_commit");
        driver.waitFor(1000);
        // A non-empty nickname is saved to the server as soon as it is committed.
        assertEquals("晨曦新队", server.backend().userField("1", "nickname"));

        driver.type("et_intro", "周末也跳");
        driver.tap("tv_save");
        driver.waitFor(1500);
        // Saving the intro writes it to the server and returns to the author page.
        assertEquals("周末也跳", server.backend().userField("1", "introduce"));
        assertTrue(driver.describe(), driver.current() instanceof AuthorHomeActivity);
        // The returned page must show both new values, so it reloaded rather than kept its old
        // data.
        assertEquals("晨曦新队", text(driver, "tv_nickname"));
        assertTrue(driver.visibleTexts().contains("周末也跳"));
    }
}
