/*
 * Drives the app through AppDriver against the class-wide in-process server. It covers the share
 * popup of the Little TV tab and its report entry, the report form and what it stores on the
 * server, and the invite poster of the Mine tab with its save to the gallery. Casting starts from
 * the cast button of a playing video and picks the renderer that the server offers on the device
 * search page. Each control used on ProjectionActivity is then checked against the renderer's own
 * uri, play state, position and volume. The last test builds a UPnP action by hand to see how the
 * renderer answers an action it does not know.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;
import android.widget.SeekBar;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.common.ContentReportActivity;
import com.telnevan.android.daily.dance.module.home.video.ProjectionActivity;
import com.telnevan.android.daily.dance.module.home.video.ProjectionSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messaging.MessageSink;
import upnp.Action;
import upnp.search.DeviceSearcher;
import upnp.search.SettingsHolder;

/** Share, report, invite poster, and casting to the replacement renderer. */
@RunWith(RobolectricTestRunner.class)
public class ShareCastTest extends ServerTestBase {

    /** The Little TV tab of a started app. */
    private static MainActivity littleTv(AppDriver driver, boolean loggedIn) throws Exception {
        MainActivity main = MainShellTest.openMain(driver, loggedIn);
        // Tab index 1 is the Little TV tab.
        MainShellTest.tapTab(driver, main, 1);
        return main;
    }

    /** The cast button of the playing Little TV video (a tap on the video shows the controls). */
    private static void cast(AppDriver driver) throws Exception {
        driver.tap("video_item_player");
        driver.tap("tv_project");
        // Gives the device search page time to open and list the renderer that the server offers.
        driver.waitFor(1500);
    }

    @Test
    public void sharePopupOffersTheChannelsAndItsReportOpensTheReportPageForTheVideo() throws Exception {
        AppDriver driver = new AppDriver();
        littleTv(driver, false);
        driver.tap("tv_share");
        List<String> texts = driver.visibleTexts();
        // containsAll is used, so the popup may show more texts than these five.
        assertTrue(texts.toString(), texts.containsAll(List.of("微信好友", "朋友圈", "QQ", "举报", "取消")));
        driver.tap("ll_report");
        ContentReportActivity report = (ContentReportActivity) driver.current();
        // The report page opens for the playing video, so it gets a non-empty id and "1" as its
        // source.
        assertFalse(report.reportId == null || report.reportId.isEmpty());
        assertEquals("1", report.reportSource);
    }

    @Test
    public void reportWithoutTypeIsRefusedAndWithTypeAndTextIsStored() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, true);
        Map<String, String> extras = new HashMap<>();
        extras.put("id", "2");
        extras.put("source", "1");
        // Opens the report page directly by its route, with the target id and source that the form
        // will send.
        driver.route("/content/report", extras);
        driver.waitFor(1500);
        driver.tap("tv_commit");
        // Submitting with no type chosen stops at this toast and stores nothing.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        driver.waitFor(600);
        driver.tapText("其他");
        driver.type("et_content", "画面不适");
        driver.tap("tv_commit");
        driver.waitFor(1500);
        List<Map<String, Object>> reports = server.backend().reports();
        // No other test of this class submits a report, so the shared server holds exactly this
        // one, with the id from the route and the typed text.
        assertEquals(1, reports.size());
        assertEquals("2", reports.get(0).get("target_id"));
        assertEquals("画面不适", reports.get(0).get("desc"));
        // Once the report is stored, the page closes and the app returns to the main screen.
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
    }

    @Test
    public void invitePosterShowsTheQrCodeAndSavesToTheGallery() throws Exception {
        AppDriver driver = new AppDriver();
        MainActivity main = MainShellTest.openMain(driver, true);
        // Tab index 4 is the Mine tab.
        MainShellTest.tapTab(driver, main, 4);
        com.telnevan.android.daily.dance.module.home.mine.MineFragment mine = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.telnevan.android.daily.dance.module.home.mine.MineFragment) {
                mine = (com.telnevan.android.daily.dance.module.home.mine.MineFragment) f;
            }
        }
        assertNotNull(mine);
        // Finds the grid entry of type 5, taking the last one if there are several. The position
        // stays -1 if no entry matches.
        int invite = -1;
        for (int i = 0; i < mine.serverAdapter.getData().size(); i++) {
            if (mine.serverAdapter.getData().get(i).getType() == 5) {
                invite = i;
            }
        }
        androidx.recyclerview.widget.RecyclerView grid = mine.serverAdapter.getRecyclerView();
        // Clicks the laid-out row of that entry, which takes the same path as a user's tap.
        grid.findViewHolderForAdapterPosition(invite).itemView.performClick();
        driver.settle();
        assertNotNull(driver.find("iv_qr_code"));
        assertTrue(driver.text("tv_hint"), driver.text("tv_hint").startsWith("邀请说明：")); // the operator's hint from user info
        driver.tap("ll_save_photo");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The poster was written through the content resolver as a new row of the external images
        // collection, which is how it reaches the gallery.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(main.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void castButtonFindsTheRendererAndTheControlsReachIt() throws Exception {
        AppDriver driver = new AppDriver();
        littleTv(driver, false);
        cast(driver);
        assertTrue(driver.current() instanceof ProjectionSearchActivity);
        // The search page lists the server's renderer under this name.
        driver.tapText("本地电视");
        driver.waitFor(1500);
        ProjectionActivity cast = (ProjectionActivity) driver.current();
        // The renderer received the page's video url and is playing it.
        assertEquals("PLAYING", server.renderer().state());
        assertEquals(cast.videoUrl, server.renderer().uri());
        assertFalse("00:00:00".equals(cast.binding.durationText.getText().toString())); // the renderer's track duration

        SeekBar bar = cast.binding.progressBar;
        // Calling setProgress from code does not call onStopTrackingTouch. The test calls the
        // listener itself so the page seeks, as it would when a user releases the thumb.
        bar.setProgress(bar.getMax() / 2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        driver.waitFor(1000);
        // The bar counts seconds: with a max of 120, the renderer is sought to 60 seconds.
        assertEquals(bar.getMax() / 2, server.renderer().positionSeconds());
        int volume = server.renderer().volume();
        driver.tap("tv_voice_up");
        driver.waitFor(1500);
        // Only a rise in volume is checked, not the size of the step.
        assertTrue(server.renderer().volume() > volume);
        driver.tap("tv_stop");
        driver.waitFor(1500);
        assertEquals("STOPPED", server.renderer().state());
    }

    @Test
    public void aClaritySwitchCastsThatFileAndReadsItsDuration() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, true);
        driver.route("/dance/video/detail", Map.of("video_id", "1")); // the video with a file per clarity
        driver.waitFor(3000);
        // A tap on the cover of the detail page's video shows the cast button tapped next.
        driver.tap("video_cover");
        driver.tap("tv_project");
        driver.waitFor(1500);
        driver.tapText("本地电视");
        driver.waitFor(1500);
        ProjectionActivity cast = (ProjectionActivity) driver.current();
        driver.tap("tv_clarity");
        driver.tapText("标清");
        driver.waitFor(1500);
        // Choosing 标清 sends the renderer the 480 file of video 1, and playback goes on.
        assertTrue(server.renderer().uri(), server.renderer().uri().endsWith("/video/v1_480.mp4"));
        assertEquals("PLAYING", server.renderer().state());
        assertEquals("00:00:15", cast.binding.durationText.getText().toString()); // the renderer's track duration
    }

    @Test
    public void rendererAnswersAnUnknownActionWithAFault() throws Exception {
        AppDriver driver = new AppDriver();
        littleTv(driver, false);
        cast(driver);
        // The UPnP message sink is taken from the settings that DeviceSearcher's listener holds.
        MessageSink sink = ((SettingsHolder) DeviceSearcher.INSTANCE.listener).settings;
        // Uses the chosen device if there is one, otherwise the first device found on the search
        // page, where cast() leaves the test.
        Action action = sink.createAction(DeviceSearcher.INSTANCE.currentDevice == null
                ? ((ProjectionSearchActivity) driver.current()).devices.get(0) : DeviceSearcher.INSTANCE.currentDevice,
                ProjectionActivity.AV_TRANSPORT, "Rewind");
        // The renderer does not answer Rewind, so execution fails and the action's status holds
        // the fault code 401.
        assertFalse(action.execute());
        assertEquals(401, action.status.code);
    }
}
