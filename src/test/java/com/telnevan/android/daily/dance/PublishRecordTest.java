/*
 * Exercises the publish flow, from the popup on the main screen's third tab to the saved work.
 * Most tests begin in openPublishChoice, logged in as user 1 with the camera permissions granted
 * or not, then tap into the hub's video or image-text page. answerPermission plays the system's
 * part in each permission request, so tests can walk the storage, camera and microphone chain one
 * step at a time. Recording, cover cropping and image compression run in real time, so tests wait
 * fixed spans or poll fields. Results are checked in toasts, activity fields and the backend's
 * stored works, which lastWork and worksOf read.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.mine.personal.PermissionManageActivity;
import com.telnevan.android.daily.dance.module.home.publish.PublishActivity;
import com.telnevan.android.daily.dance.module.home.publish.VideoPublishFragment;
import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;
import com.telnevan.android.daily.dance.module.home.video.ShotVideoCoverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import network.RetrofitClient;
import utils.PreferenceHelper;

/** Choosing what to publish, the publish hub, recording, the forms and the camera extras. */
@RunWith(RobolectricTestRunner.class)
public class PublishRecordTest extends ServerTestBase {

    /**
     * The order matches the request chain checked in hubAsksStorageThenCameraThenMicrophone, and
     * hubAsksOnlyForThePermissionStillMissing grants the first two by index, so reordering breaks
     * both.
     */
    private static final String[] CAMERA_PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    /**
     * Assigned by openPublishChoice or directly by a test; every helper reads it, so it must be
     * set before any of them runs.
     */
    private AppDriver driver;

    @Before
    public void freshClient() {
        RetrofitClient.getInstance().retrofitMap.clear(); // built for an earlier test class's server
    }

    /** Logged in as user 1 on the main screen; the 发布 tab's popup is open. */
    private void openPublishChoice(boolean grantCamera) throws Exception {
        driver = new AppDriver();
        if (grantCamera) {
            // Granted before the main screen opens, so the video page finds them already held and
            // asks for nothing.
            shadowOf(driver.app()).grantPermissions(CAMERA_PERMISSIONS);
        }
        MainActivity main = MainShellTest.openMain(driver, true);
        MainShellTest.tapTab(driver, main, 2);
    }

    /** The system's answer to the permission request the screen in front made last. */
    private String answerPermission(boolean grant) throws Exception {
        // The front activity must be the one that asked; its shadow remembers the last request
        // made.
        Activity activity = driver.current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission asked", request);
        if (grant) {
            // Granting in the application's shadow keeps later permission checks in step with the
            // result delivered below.
            shadowOf(driver.app()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        // One result per requested permission, all the same, so a request for several is answered
        // as a whole.
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // as the system's dispatch does: the request is over before the app hears the answer
        java.lang.reflect.Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
        pending.setAccessible(true);
        pending.setBoolean(activity, false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Lets the page's reaction to the answer, such as the next request or hiding the hint,
        // take effect before the test continues.
        driver.settle();
        // Only the first name is returned; the chain tests expect one permission per request and
        // compare it to check the order.
        return request.requestedPermissions[0];
    }

    private VideoPublishFragment videoPage() {
        // Reads the hub in front each time, so it fails once another activity has replaced it.
        return ((PublishActivity) driver.current()).videoFragment;
    }

    /** Records a take of {@code seconds} on the recording page in front (countdown included). */
    private void record(int seconds) throws Exception {
        driver.tapText("点击录制");
        // For example, record(4) waits 5000 + 4000 = 9000 ms before stopping.
        driver.waitFor(5000 + seconds * 1000L); // the ReadyGo countdown, then the take
        driver.tapText("点击停止");
        // After stopping, the video form opens and becomes the current activity.
        driver.waitFor(1000);
    }

    @Test
    public void publishTabOffersVideoAndImageText() throws Exception {
        openPublishChoice(true);
        assertTrue(driver.visibleTexts().containsAll(List.of("拍视频", "发图文", "发布有礼：优质作品领现金奖励 >")));
        driver.tap("view_publish_article");
        PublishActivity hub = (PublishActivity) driver.current();
        // The image-text tile sets action type "2"; after the pager settles, its second page
        // (index 1) is selected.
        assertEquals("2", hub.actionType);
        driver.waitFor(500);
        assertEquals(1, hub.binding.viewPager.getCurrentItem());
    }

    @Test
    public void hubAsksStorageThenCameraThenMicrophone() throws Exception {
        openPublishChoice(false);
        driver.tap("view_publish_video");
        // The hint shows while permissions are missing and must be gone once all three are
        // granted.
        assertEquals(View.VISIBLE, videoPage().binding.permissionHintText.getVisibility());
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", answerPermission(true));
        assertEquals("android.permission.CAMERA", answerPermission(true));
        assertEquals("android.permission.RECORD_AUDIO", answerPermission(true));
        assertEquals(View.GONE, videoPage().binding.permissionHintText.getVisibility());
        assertTrue(driver.visibleTexts().contains("点击录制"));
    }

    @Test
    public void hubAsksOnlyForThePermissionStillMissing() throws Exception {
        driver = new AppDriver();
        // With storage and camera already held, the only request made is for the microphone.
        shadowOf(driver.app()).grantPermissions(CAMERA_PERMISSIONS[0], CAMERA_PERMISSIONS[1]);
        MainShellTest.tapTab(driver, MainShellTest.openMain(driver, true), 2);
        driver.tap("view_publish_video");
        assertEquals("android.permission.RECORD_AUDIO", answerPermission(true));
        assertTrue(driver.visibleTexts().contains("点击录制"));
    }

    @Test
    public void deniedPermissionExplainsAndLinksToPermissionManagement() throws Exception {
        openPublishChoice(false);
        driver.tap("view_publish_video");
        answerPermission(true);
        answerPermission(false); // camera refused: the chain stops
        // The page keeps the hint state in a field, checked here after the chain stopped.
        assertTrue(videoPage().permissionHintShown);
        driver.tap("ll_dance_song");
        // With a permission missing, the song button refuses with a toast instead of opening the
        // picker.
        assertEquals("请先开启相关权限", ShadowToast.getTextOfLatestToast());
        // Kept before leaving, since videoPage() reads whatever activity is in front and would not
        // reach the hub afterwards.
        VideoPublishFragment page = videoPage();
        driver.tapText("去开启");
        assertTrue(driver.describe(), driver.current() instanceof PermissionManageActivity);
        // Either the fragment is detached or its hub is finishing once the permission screen
        // opens.
        assertTrue(page.getActivity() == null || page.getActivity().isFinishing()); // the hub closed
    }

    @Test
    public void recordChooseCoverFrameAndPublishVideo() throws Exception {
        openPublishChoice(true);
        driver.tap("view_publish_video");
        record(4);
        PublishVideoActivity form = (PublishVideoActivity) driver.current();
        // The recorder must have written a non-empty file to the path handed to the form.
        assertTrue(new File(form.videoPath).length() > 0);
        driver.tap("tv_change");
        ShotVideoCoverActivity cover = (ShotVideoCoverActivity) driver.current();
        // For the 4-second take, the frame slider on the cover page allows at least 3.
        assertTrue(cover.binding.progressBar.getMax() >= 3);
        driver.tap("tv_confirm");
        driver.waitUntil(5000, () -> form.coverPath != null); // the crop library cuts it on its own thread
        assertTrue(driver.describe(), driver.current() instanceof PublishVideoActivity);
        assertNotNull(form.coverPath);
        driver.type("et_title", "小苹果广场舞");
        driver.tap("et_category");
        // The same id confirms the category picker here and the cover page earlier.
        driver.tap("tv_confirm");
        driver.tap("cl_privacy");
        driver.tap("cl_publish");
        driver.waitFor(3000);
        // The newest video of user 1, after the form has returned to the main screen.
        Map<String, Object> saved = lastWork("1");
        assertEquals("小苹果广场舞", saved.get("name"));
        assertFalse(String.valueOf(saved.get("cover_image")).isEmpty());
        assertTrue(String.valueOf(saved.get("video_720")).endsWith(".mp4"));
        // The backend stores the flag as a Long, so the expected value must be 0L; an int 0 would
        // box to Integer and not equal it.
        assertEquals(0L, saved.get("is_draft"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }

    /** 存草稿 takes one tap a second (a NoMultiClickTextView). */
    private void draft() throws Exception {
        // 1100 ms is past the one-second guard, so back-to-back draft() calls each register a tap.
        driver.waitFor(1100);
        driver.tap("tv_draft");
    }

    @Test
    public void videoFormAsksForTitleCoverAndAgreementAndKeepsADraft() throws Exception {
        openPublishChoice(true);
        driver.tap("view_publish_video");
        record(3);
        PublishVideoActivity form = (PublishVideoActivity) driver.current();
        // Counted first, so the refused agreement can be shown to have saved nothing.
        int before = server.backend().worksOf("1").size();
        draft();
        // Checks come in order: title first, then cover, then the agreement dialog.
        assertEquals("请填写作品标题", ShadowToast.getTextOfLatestToast());
        driver.type("et_title", "晨练");
        draft();
        assertEquals("请先选择封面图", ShadowToast.getTextOfLatestToast());
        driver.tap("tv_change");
        driver.tap("tv_confirm");
        driver.waitUntil(5000, () -> form.coverPath != null); // the crop library cuts it on its own thread
        draft();
        assertTrue(driver.visibleTexts().contains("同意并保存"));
        driver.tapText("不同意");
        assertEquals(before, server.backend().worksOf("1").size());
        draft();
        driver.tapText("同意并保存");
        driver.waitFor(3000);
        assertEquals(1L, lastWork("1").get("is_draft"));
        // Accepting once stores the agreement in preferences.
        assertTrue(PreferenceHelper.getInstance().getBoolean("agree_publish_privacy"));
    }

    @Test
    public void recordingStopsAtTheMaximumTime() throws Exception {
        openPublishChoice(true);
        driver.tap("view_publish_video");
        // The limit is passed as a string of seconds.
        videoPage().applyMaxRecordTime("5");
        driver.tapText("点击录制");
        // 5 s of countdown plus 6 s is one second past the 5 s limit, so reaching the form without
        // tapping stop shows the limit ended the take.
        driver.waitFor(5000 + 6000);
        assertTrue(driver.describe(), driver.current() instanceof PublishVideoActivity);
    }

    @Test
    public void songIsSearchedDownloadedAndHandedToTheRecorder() throws Exception {
        openPublishChoice(true);
        driver.tap("view_publish_video");
        driver.tap("ll_dance_song");
        driver.waitFor(1500);
        android.widget.EditText search = (android.widget.EditText) driver.find("ping_fang_edit_text");
        search.setText("小苹果");
        // Only a key-up event for Enter is sent to start the search.
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        driver.waitFor(1500);
        // The results are filtered by the query, so an unmatched song is not shown.
        assertFalse(driver.visibleTexts().contains("荷塘月色"));
        driver.tapText("试听");
        // While the preview plays, its button reads "暂停".
        assertTrue(driver.visibleTexts().contains("暂停"));
        driver.tapText("使用");
        driver.waitFor(2000);
        VideoPublishFragment page = videoPage();
        assertEquals("小苹果", page.binding.selectSongText.getText().toString());
        // The chosen song is downloaded to a local file, and its id is kept for the recording.
        assertTrue(new File(page.localAudioPath).length() > 0);
        assertEquals("2", page.selectedAudioId);
    }

    @Test
    public void aSongDownloadThatFailsClosesItsDialogAndSaysSo() throws Exception {
        openPublishChoice(true);
        driver.tap("view_publish_video");
        driver.tap("ll_dance_song");
        driver.waitFor(1500);
        // The server is shared with later tests, so the finally block restarts it whatever the
        // assertions do.
        server.stop(); // the network goes away
        try {
            driver.tapText("使用");
            driver.waitFor(2000);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
            // The download's loading dialog, found by its tag in the framework fragment manager,
            // must be dismissed.
            assertTrue(driver.current().getFragmentManager().findFragmentByTag("actLoading1") == null);
        } finally {
            startServer();
        }
    }

    @Test
    public void cameraButtonsOpenTheEffectsAndSetTheChoice() throws Exception {
        openPublishChoice(true);
        driver.tap("view_publish_video");
        // Taken from the hub in front before any panel opens.
        CustomCameraView camera = camera(driver.current());
        driver.tapText("滤镜");
        ((androidx.recyclerview.widget.RecyclerView) driver.find("rv_data")).getChildAt(1).performClick();
        driver.settle();
        assertEquals(1, camera.A);
        assertTrue(camera.o.getFilter() instanceof fd.a_2);
        driver.back();
        driver.tapText("背景");
        ((androidx.recyclerview.widget.RecyclerView) driver.find("rv_data")).getChildAt(1).performClick();
        driver.settle();
        assertEquals(1, camera.B);
        driver.back();
        driver.tapText("曝光");
        // The exposure panel shows its "关闭" option.
        assertTrue(driver.visibleTexts().contains("关闭"));
    }

    @Test
    public void danceCameraRecordsAndItsPreviewConfirmsToTheForm() throws Exception {
        openPublishChoice(true);
        // Closes the popup so the route is opened from the main screen.
        driver.back();
        driver.route("/dance/camera", java.util.Collections.emptyMap());
        record(3);
        PublishVideoActivity form = (PublishVideoActivity) driver.current();
        String recording = form.videoPath;
        driver.route("/preview/camera", Map.of("video_path", recording, "audio_id", ""));
        driver.waitFor(1000);
        // The preview plays through the shared GSYVideoManager player.
        assertTrue(com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying());
        driver.tap("tv_confirm");
        PublishVideoActivity next = (PublishVideoActivity) driver.current();
        // Confirming opens a new form carrying the same recording path.
        assertEquals(recording, next.videoPath);
    }

    @Test
    public void rewardIsClaimedAndPublishOpensTheChoice() throws Exception {
        openPublishChoice(true);
        driver.tap("cl_reward");
        driver.waitFor(1000);
        assertTrue(driver.visibleTexts().contains("健身操第一节（精品）"));
        driver.tap("tv_get_reward");
        driver.waitFor(1000);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The claim button hides after a successful claim.
        assertEquals(View.GONE, driver.current().findViewById(R.id.tv_get_reward).getVisibility());
        driver.tap("tv_publish_video");
        assertTrue(driver.current() instanceof MainActivity);
        assertTrue(driver.visibleTexts().contains("拍视频"));
        // Publishing from the reward page returns to main with the plain choice popup, without the
        // reward banner.
        assertFalse(driver.visibleTexts().contains("发布有礼：优质作品领现金奖励 >"));
    }

    @Test
    public void imageTextPostNeedsTitleImagesAndContentThenIsSaved() throws Exception {
        openPublishChoice(true);
        driver.tap("view_publish_article");
        driver.waitFor(500);
        com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment page = null;
        // Finds the article page among the hub's fragments; if several matched, the last one would
        // be kept.
        for (androidx.fragment.app.Fragment f : ((PublishActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment) page = (com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment) f;
        }
        driver.tap("cl_publish");
        assertEquals("请填写作品标题", ShadowToast.getTextOfLatestToast());
        driver.type("et_title", "晨练心得");
        driver.tap("cl_publish");
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        // two camera photos picked in the app's picture selector, compressed by Luban
        driver.mediaStore.addImage("a.jpg", 2000, 1500);
        driver.mediaStore.addImage("b.jpg", 2000, 1500);
        // Granted so the picture selector can list the two images just added.
        shadowOf(driver.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        driver.tap("iv_add");
        driver.waitFor(1000);
        driver.tap("btnCheck#1");
        driver.tap("btnCheck#2");
        driver.tap("ps_tv_complete");
        // Polls up to 20 times at 500 ms, about 10 s, stopping as soon as three items are present.
        for (int i = 0; i < 20 && page.photoAdapter.getData().size() < 3; i++) {
            driver.waitFor(500); // Luban compresses on its own thread, in real time
        }
        assertEquals(3, page.photoAdapter.getData().size()); // the two photos before the add tile
        driver.tap("cl_publish");
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        driver.type("et_content", "今天跳了小苹果");
        driver.tap("cl_publish");
        driver.tapText("同意并发布");
        driver.waitFor(3000);
        Map<String, Object> saved = null;
        for (Map<String, Object> work : server.backend().worksOf("1")) {
            if ("晨练心得".equals(work.get("title"))) saved = work;
        }
        assertNotNull(saved);
        // The backend keeps images as one comma-joined string, so two photos give two parts.
        assertEquals(2, String.valueOf(saved.get("images")).split(",").length);
        assertEquals("今天跳了小苹果", saved.get("content"));
        assertTrue(driver.current() instanceof MainActivity);
    }

    @Test
    public void editingAWorkLoadsItFirstAndSavesUnderItsId() throws Exception {
        openPublishChoice(true);
        driver.back();
        // Opening the form with an existing video id loads that work before editing.
        driver.route("/publish/video", Map.of("video_id", "1"));
        driver.waitFor(1000);
        PublishVideoActivity form = (PublishVideoActivity) driver.current();
        assertEquals("健身操第一节", form.binding.titleInput.getText().toString());
        // A loaded work already has a cover, so its cover button reads "更换".
        assertEquals("更换", form.binding.tvChange.getText().toString());
        driver.type("et_title", "健身操第一节（改）");
        driver.tap("cl_privacy");
        driver.tap("cl_publish");
        driver.waitFor(2000);
        // The first of user 1's works now has the new name, so the edit replaced it instead of
        // adding a new work.
        assertEquals("健身操第一节（改）", server.backend().worksOf("1").get(0).get("name"));
    }

    /** The user's video saved last. */
    private static Map<String, Object> lastWork(String userId) {
        // Keeps the last entry in the backend's order that has a video_type key, so image-text
        // posts are skipped; null if the user has no video.
        Map<String, Object> last = null;
        for (Map<String, Object> work : server.backend().worksOf(userId)) {
            if (work.containsKey("video_type")) last = work;
        }
        return last;
    }

    static CustomCameraView camera(Activity activity) {
        // Looks the camera view up by its id in the given activity's layout.
        return activity.findViewById(R.id.flowCamera);
    }
}
