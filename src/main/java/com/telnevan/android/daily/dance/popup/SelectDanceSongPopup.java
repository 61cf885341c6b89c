/*
 * Song picker that takes four fifths of the screen height. It shows three tabs, hot, downloaded
 * and new, each a SelectSongFragment in a ViewPager2 bound to a MagicIndicator tab bar. selectSong
 * turns a picked item into a local audio file and hands it to SongSelectListener. It first looks
 * in the app's external "audio" folder; if no file is found, it downloads the song behind a
 * loading dialog. toggleSongPlayback previews songs with one shared MediaPlayer, tracked by
 * currentUrl and prepared. It then posts RefreshSelectSongListEvent so the lists can update their
 * play state. dismiss releases the player.
 */
package com.telnevan.android.daily.dance.popup;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.RefreshSelectSongListEvent;
import com.telnevan.android.daily.dance.module.home.publish.SelectSongFragment;
import com.telnevan.android.daily.databinding.PopupSelectDanceSongBinding;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.base.BasePagerAdapter;
import com.telnevan.common.entity.DanceMusicListEntity;

import app.network.api.DanceApiService;
import app.popup.listeners.SelectSongListener;
import app.popup.listeners.SelectSongListenerSecond;
import app.popup.listeners.SelectSongListenerThird;
import app.popup.listeners.SearchKeyListener;
import app.popup.listeners.SongPageChangeListener;
import app.popup.listeners.SongTabNavigatorAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import org.greenrobot.eventbus.EventBus;

import screen.ScreenSize;
import network.RetrofitClient;
import dialog.LoadingDialog;
import utils.FileNames;
import utils.MagicIndicatorBinder;

import razerdp.basepopup.BasePopupWindow;

public class SelectDanceSongPopup extends BasePopupWindow {

    /**
     * Inflated in the constructor. Its root becomes the popup's content view, and it gives access
     * to the search box, pager and indicator.
     */
    public PopupSelectDanceSongBinding binding;
    public SongSelectListener listener;

    public FragmentActivity activity;
    public LoadingDialog loadingDialog;
    /**
     * The only preview player. prepareAndPlay replaces it each time, and dismiss releases it and
     * sets it to null.
     */
    public MediaPlayer mediaPlayer;

    public SelectSongFragment hotFragment;
    public SelectSongFragment downloadedFragment;
    public SelectSongFragment newFragment;

    /**
     * URL of the song last started. toggleSongPlayback compares against it to choose between
     * switching tracks and pausing or resuming. dismiss does not clear it.
     */
    public String currentUrl;

    /**
     * False from the creation of a player until its onPrepared runs. While it is false, another
     * tap on the same URL leaves the player alone.
     */
    private boolean prepared;

    public SelectDanceSongPopup(FragmentActivity activity, String defaultId, SongSelectListener listener) {
        super(activity, 0, 0);

        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.popup_select_dance_song, null, false);
        setContentView(binding.getRoot());

        this.listener = listener;
        this.activity = activity;

        DisplayMetrics displayMetrics = ScreenSize.getDisplayMetrics(activity);
        // Multiplies before dividing, so integer math keeps precision. For example, 1999 px
        // becomes 1999*4/5 = 1599.
        setHeight(displayMetrics.heightPixels * 4 / 5);
        binding.pingFangEditText.setOnKeyListener(new SearchKeyListener(this));

        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("热门");
        tabList.add("已下载");
        tabList.add("新曲");

        ArrayList<BaseFragment> fragmentList = new ArrayList<>();

        // fragmentList is filled in the same order as tabList: hot, downloaded, new.
        hotFragment = SelectSongFragment.newInstance(2);
        downloadedFragment = SelectSongFragment.newInstance(1);
        newFragment = SelectSongFragment.newInstance(3);

        fragmentList.add(hotFragment);
        fragmentList.add(downloadedFragment);
        fragmentList.add(newFragment);

        // Each tab gets its own listener class. Each class receives this popup, so picks from any
        // tab come back here.
        downloadedFragment.listener = new SelectSongListenerSecond(this);
        hotFragment.listener = new SelectSongListener(this);
        newFragment.listener = new SelectSongListenerThird(this);

        BasePagerAdapter adapter = new BasePagerAdapter(activity, fragmentList);
        ViewPager2 viewPager = binding.viewPager;

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(adapter);
        //创建CommonNavigator对象
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        //设置是否需要调整模式(均分模式）
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter commonNavigatorAdapter = new SongTabNavigatorAdapter(this, tabList);
        //设置adapter
        commonNavigator.setAdapter(commonNavigatorAdapter);
        //设置导航栏
        binding.magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

        // Page changes are reported to SongPageChangeListener, which also holds this popup.
        binding.viewPager.registerOnPageChangeCallback(new SongPageChangeListener(this));
    }

    /**
     * Static helper that takes the popup explicitly. A local file whose name starts with
     * FileNames.fromUrl(audio_link) is handed straight to onSongReady. Otherwise the song is
     * downloaded, and SelectSongConsumer receives the popup, URL and item to finish the job.
     */
    public static void selectSong(SelectDanceSongPopup s, DanceMusicListEntity.DanceMusicItem item) {

        String path = null;
        // Any exception during the lookup is printed and treated as "not found", so the code falls
        // through to the download. Examples are getExternalFilesDir returning null or listFiles
        // returning null.
        try {
            String v = s.activity.getExternalFilesDir(null).getPath() + "/audio";
            File folder = new File(v);
            if (folder.exists()) {
                File[] files = new File(v).listFiles();
                String id = FileNames.fromUrl(item.getAudio_link());
                for (File file : files) {
                    // A prefix match is enough. The first file in listing order that matches wins,
                    // and the loop stops there.
                    if (file.getName().startsWith(id)) {
                        path = file.getAbsolutePath();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty path means no local copy was found.
        if (!TextUtils.isEmpty(path)) {
            if (s.listener != null) {
                s.listener.onSongReady(item, path);
            }
        } else {
            try {
                // The dialog is created once, made non-cancelable and kept on the popup. Later
                // downloads reuse the same instance.
                if (null == s.loadingDialog) {
                    LoadingDialog loadingDialog = new LoadingDialog();
                    loadingDialog.cancelable = false;
                    s.loadingDialog = loadingDialog;
                    loadingDialog.setMessage("正在加载");
                }
                // A failure to show the dialog is only printed. The download below still starts.
                s.loadingDialog.show(s.activity.getFragmentManager(), "actLoading1");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String download_url = item.getAudio_link();
            // The download runs on an IO thread. Success and failure are both delivered on the
            // main thread.
            RetrofitClient.getInstance().create(DanceApiService.class)
                    .fetchByUrl(download_url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new SelectSongConsumer(s, download_url, item),
                            new SelectSongErrorConsumer(s)
                    );
        }
    }

    /**
     * Decides the next player state for a tap on url; url must not be null. A new URL switches
     * tracks. For the same URL: a playing song pauses, an unprepared player is left alone, a
     * prepared paused player resumes, and a missing player is prepared again. Example: tap A posts
     * (A, true). Tap A while playing pauses and posts (A, false). Tap A again resumes and posts
     * (A, true).
     */
    public static void toggleSongPlayback(SelectDanceSongPopup s, String url) {
        boolean iv;
        if (!url.equals(s.currentUrl)) {
            s.currentUrl = url;
            s.prepareAndPlay();
            iv = true;
        } else {
            if (s.mediaPlayer != null && s.mediaPlayer.isPlaying()) {
                s.mediaPlayer.pause();
                iv = false;
            } else if (s.mediaPlayer != null && !s.prepared) {
                // Still preparing. Nothing is touched, and the flag stays true so the list keeps
                // showing the song as starting.
                iv = true;
            } else if (s.mediaPlayer != null && !s.mediaPlayer.isPlaying()) {
                s.mediaPlayer.start();
                iv = true;
            } else {
                s.prepareAndPlay();
                iv = true;
            }
        }
        // iv is true when the song is playing or about to play, and false only after a pause.
        EventBus.getDefault().post(new RefreshSelectSongListEvent(url, iv));
    }

    @Override
    public void dismiss() {
        // The player is released after the window is dismissed. Reopening the popup and tapping
        // the same URL therefore takes the re-prepare branch.
        super.dismiss();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Callers must set currentUrl first, because it is the data source. Any previous player is
     * released before a new looping one is made. Playback starts later, from onPrepared, once
     * asynchronous preparation finishes.
     */
    public final void prepareAndPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();
        // Reset for the new player, so a tap before onPrepared does not call start on an
        // unprepared player.
        prepared = false;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mediaPlayer.start();
            }
        });
        // A failing setDataSource is printed and the player is released.
        try {
            mediaPlayer.setDataSource(currentUrl);
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            // With mediaPlayer left null, the next toggle on the same URL falls to the last branch
            // and tries again.
            return;
        }
        // Returns at once. prepared and playback are set only when the prepared callback fires.
        mediaPlayer.prepareAsync();
    }

    /**
     * onSongReady receives the picked item and the absolute path of its local audio file.
     */
    public interface SongSelectListener {

        void onSongReady(DanceMusicListEntity.DanceMusicItem item, String localPath);
    }
}
