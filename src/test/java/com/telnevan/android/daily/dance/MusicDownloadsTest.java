/*
 * Exercises the download and music features on the logged-in main screen. A video's detail page
 * downloads its song or the video, and the download lists show and delete them. The music
 * controller plays and pauses songs, and a floating window shows the player. Pages are opened with
 * driver.route and the app's route paths. Checks read the adapters, the controller singleton,
 * stored preferences and the cache folders on disk. closeThePlayer runs after each test because
 * the controller and the floating window are singletons that outlive the test's activities.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.audio.AudioPlayDetailActivity;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.module.home.video.MyDownloadAudioActivity;
import com.telnevan.android.daily.dance.module.home.video.MyDownloadVideoActivity;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import app.util3.LocalAudioManager;
import app.util3.LocalVideoStore;
import floating.FloatingViewManager;
import storage.AudioCacheDirs;
import utils.PreferenceHelper;

/** History, downloaded videos and songs, the music player. */
@RunWith(RobolectricTestRunner.class)
public class MusicDownloadsTest extends ServerTestBase {

    /** The main screen logged in as user 1, storage, camera and microphone allowed. */
    private static MainActivity start(AppDriver driver) throws Exception {
        MainActivity main = MainShellTest.openMain(driver, true);
        // Granted once the main screen is up, before any page that saves, records or films is
        // opened.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return main;
    }

    /** A song left playing and its floating player would follow the user into the next test. */
    @After
    public void closeThePlayer() {
        // Pauses only a started player, and dismisses the floating window only when one exists.
        if (MusicAudioController.Holder.INSTANCE.isStarted()) {
            MusicAudioController.Holder.INSTANCE.player.pause();
        }
        if (FloatingViewManager.getInstance().floatingView != null) {
            FloatingViewManager.getInstance().dismiss();
        }
    }

    private static void openVideo(AppDriver driver, String id) throws Exception {
        // The route path and its argument open the detail page of the given video id.
        driver.route("/dance/video/detail", Map.of("video_id", id));
        driver.waitFor(2000);
        assertTrue(driver.describe(), driver.current() instanceof DanceVideoDetailActivity);
    }

    /** The song of video 1, downloaded through its music row's "用来跳舞". */
    private static void downloadSong(AppDriver driver) throws Exception {
        openVideo(driver, "1");
        // The music row opens a menu whose tv_music action downloads the song and opens the dance
        // camera, as the next test checks.
        driver.tap("cl_music");
        driver.tap("tv_music");
        driver.waitFor(2000);
    }

    /** The downloaded song of video 1, played from 我的舞曲's 全部播放. */
    private static AppDriver playAllDownloaded() throws Exception {
        AppDriver driver = new AppDriver();
        start(driver);
        downloadSong(driver);
        // Opens the downloaded-song list, 我的舞曲.
        driver.route("/download/audio/list", Collections.emptyMap());
        driver.waitFor(1000);
        driver.tap("tv_all_play");
        driver.waitFor(1000);
        return driver;
    }

    /** Back until the main screen shows with no popup over it. */
    private static void backToMain(AppDriver driver) throws Exception {
        // At most six backs; stops once MainActivity is current and only one window shows, i.e. no
        // popup on top.
        for (int i = 0; i < 6 && !(driver.current() instanceof MainActivity && driver.windows().size() == 1); i++) {
            driver.back();
        }
    }

    @Test
    public void historyListsTheWatchedVideoAndOpensIt() throws Exception {
        AppDriver driver = new AppDriver();
        start(driver);
        openVideo(driver, "2");
        driver.back();
        driver.route("/play/history", Collections.emptyMap());
        driver.waitFor(1500);
        // After watching video 2, history lists it under the title 水兵舞入门.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("水兵舞入门"));
        driver.tapText("水兵舞入门");
        assertTrue(driver.describe(), driver.current() instanceof DanceVideoDetailActivity);
    }

    @Test
    public void songMenuDownloadsTheSongOpensTheCameraAndListsItInMyMusic() throws Exception {
        AppDriver driver = new AppDriver();
        start(driver);
        downloadSong(driver);
        assertEquals("com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity",
                driver.current().getClass().getName());
        driver.route("/download/audio/list", Collections.emptyMap());
        driver.waitFor(1000);
        MyDownloadAudioActivity music = (MyDownloadAudioActivity) driver.current();
        // One downloaded song gives one adapter row, and the title shows the count in brackets.
        assertEquals(1, music.audioAdapter.getData().size());
        assertEquals("全部播放（1）", music.binding.titleTextView.getText().toString());
    }

    @Test
    public void myMusicPlaysInThePlayerAndFloatsOnTheMainScreenThenDeletesFileAndRecord() throws Exception {
        AppDriver driver = playAllDownloaded();
        assertTrue(MusicAudioController.Holder.INSTANCE.isStarted());
        // The control bar opens the full player page.
        driver.tap("cl_control");
        assertTrue(driver.describe(), driver.current() instanceof AudioPlayDetailActivity);
        driver.tap("iv_list"); // the play list marks the playing song with its animation
        driver.waitFor(500);
        assertNotNull(((com.airbnb.lottie.LottieAnimationView) driver.find("view_lottie")).getComposition());
        driver.back();
        driver.tap("iv_status");
        // iv_status toggles playback, here from playing to paused.
        assertTrue(MusicAudioController.Holder.INSTANCE.isPaused());
        backToMain(driver);
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        // On the main screen the floating player is attached to a window; its close button clears
        // the manager's reference.
        assertNotNull(FloatingViewManager.getInstance().floatingView.getParent());
        driver.tap("iv_close");
        assertNull(FloatingViewManager.getInstance().floatingView);

        driver.route("/download/audio/list", Collections.emptyMap());
        driver.waitFor(1000);
        MyDownloadAudioActivity music = (MyDownloadAudioActivity) driver.current();
        // The md5 names the song's file in the cache folder; it is used after deletion to check
        // the file is gone.
        String md5 = music.audioAdapter.getData().get(0).getAudioMd5();
        // iv_delete enters selection mode, the row click selects the song, and tv_delete_bottom
        // deletes it.
        driver.tap("iv_delete");
        MyListsTest.row(music.audioAdapter, 0).performClick();
        driver.tap("tv_delete_bottom");
        assertEquals(0, music.audioAdapter.getData().size());
        // Folder 2 of AudioCacheDirs is checked for the song here; folder 1 is checked for the
        // video in the last test.
        assertFalse(new File(AudioCacheDirs.getDir(music, 2), md5).exists());
        // The local record may end with no data at all or with an empty list.
        assertTrue(LocalAudioManager.getInstance().getAudioBean().getData() == null
                || LocalAudioManager.getInstance().getAudioBean().getData().getList().isEmpty());
    }

    @Test
    public void floatingPlayerOpensThePlayerOnTheSongThatPlays() throws Exception {
        AppDriver driver = playAllDownloaded();
        // The playing song's name is kept so the player opened from the floating window can be
        // compared with it.
        String playing = MusicAudioController.Holder.INSTANCE.getCurrentItem().getName();
        backToMain(driver);
        driver.tap("iv_left");
        assertTrue(driver.describe(), driver.current() instanceof AudioPlayDetailActivity);
        assertEquals(playing, driver.text("tv_chapter_name"));
        assertTrue(MusicAudioController.Holder.INSTANCE.isStarted());
    }

    @Test
    public void aTransientFocusLossPausesAndTheFocusGainResumes() throws Exception {
        playAllDownloaded();
        app.audio.AudioFocusHandler focus = MusicAudioController.Holder.INSTANCE.player.focusHandler;
        // A listener never registered with the audio manager, used only as a marker.
        android.media.AudioManager.OnAudioFocusChangeListener marker = change -> { };
        focus.am.abandonAudioFocus(marker); // nothing has let focus go after this
        focus.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT); // a call rings
        assertTrue(MusicAudioController.Holder.INSTANCE.isPaused());
        assertTrue(marker == shadowOf(focus.am).getLastAbandonedAudioFocusListener()); // else no gain would come
        // The gain after the transient loss must restart playback.
        focus.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(MusicAudioController.Holder.INSTANCE.isStarted());
    }

    @Test
    public void playModesChooseTheNextSongAsStored() throws Exception {
        AppDriver driver = new AppDriver();
        start(driver);
        downloadSong(driver);
        driver.route("/audio/play/detail", Map.of("audioId", "1"));
        driver.waitFor(1000);
        driver.tap("iv_loop");
        // Each tap moves play_mode from 0 to 1, to 2 and back to 0.
        assertEquals(1, PreferenceHelper.getInstance().getInt("play_mode"));
        driver.tap("iv_loop");
        assertEquals(2, PreferenceHelper.getInstance().getInt("play_mode"));
        driver.tap("iv_loop");
        assertEquals(0, PreferenceHelper.getInstance().getInt("play_mode"));
    }

    @Test
    public void downloadedVideoWithItsMusicIsListedAndDeletesFileAndRecord() throws Exception {
        AppDriver driver = new AppDriver();
        start(driver);
        openVideo(driver, "1");
        driver.tap("tv_download");
        driver.tap("tv_download"); // the popup's button: the clarity playing now, with its music
        driver.waitFor(3000);
        driver.tap("tv_go_download_page");
        MyDownloadVideoActivity videos = (MyDownloadVideoActivity) driver.current();
        // One downloaded video with its music gives this subtitle and a single row.
        assertEquals("已下载1首舞曲", videos.binding.subtitleTextView.getText().toString());
        BaseQuickAdapter<?, ?> list = MyListsTest.list(driver);
        assertEquals(1, list.getData().size());
        driver.tap("iv_delete");
        MyListsTest.row(list, 0).performClick();
        driver.tap("tv_delete_bottom");
        // settle lets the deletion's work finish before the list and folder are checked.
        driver.settle();
        assertEquals(0, list.getData().size());
        // The video cache folder must be empty once the only download is deleted.
        assertEquals(0, new File(AudioCacheDirs.getDir(videos, 1)).list().length);
        assertTrue(LocalVideoStore.getInstance().getLocalVideo() == null
                || LocalVideoStore.getInstance().getLocalVideo().getData().getList().isEmpty());
    }
}
