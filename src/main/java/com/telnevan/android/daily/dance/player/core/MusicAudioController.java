/*
 * Keeps one shared playlist, play mode and position for an AudioPlayer, and decides which item
 * plays next or before. Callers set the list with setPlaylist, then start playback with playIndex
 * or playCurrent. playNext and playPrevious move currentIndex according to the mode and hand the
 * chosen item to player.load. The instance registers itself on the default EventBus. Completion
 * events then drive automatic advancing, load events record the current book and chapter, and
 * progress events periodically write the playback position through MmkvHelper. Holder.INSTANCE
 * holds the shared instance, and each construction registers another subscriber.
 */
package com.telnevan.android.daily.dance.player.core;

import android.util.Log;

import com.telnevan.android.daily.dance.entity.AudioIdWithChapterBean;
import com.telnevan.android.daily.dance.entity.LastAudioInfoBean;
import com.telnevan.android.daily.dance.event.AudioPlayModeEvent;
import com.telnevan.android.daily.dance.event.AudioProgressEvent;
import com.telnevan.common.entity.DanceMusicListEntity;
import com.telnevan.common.event.AudioCompleteEvent;
import com.telnevan.common.event.AudioErrorEvent;
import com.telnevan.common.event.AudioLoadEvent;

import app.audio.AudioPlayer;
import app.audio.PlayerException;
import app.util3.MmkvHelper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.PreferenceHelper;

/**
 * 播放模式控制
 */
public class MusicAudioController {
    public static class Holder {
        /**
         * Created when Holder is first accessed, so reading the preferences and registering with
         * EventBus happen on first use of INSTANCE.
         */
        public static MusicAudioController INSTANCE = new MusicAudioController();
    }

    public enum PlayMode {
        LIST, REPEAT, RANDOM, LOOP
    }

    /**
     * Wraps the AudioMediaPlayer, which is reached through its player field when the state must be
     * forced to IDLE.
     */
    public AudioPlayer player;
    public PlayMode playMode;
    public ArrayList<DanceMusicListEntity.DanceMusicItem> playlist;
    /**
     * Index into playlist of the item treated as current; getItemAt returns null when it is out of
     * range.
     */
    public int currentIndex;
    public String bookId;//当前书籍id
    /**
     * Time in milliseconds of the last progress save, 0 until the first progress event arrives; it
     * limits saves to one per five seconds.
     */
    public long lastSaveTime;
    /**
     * Set from each AudioLoadEvent and used as the chapter key for periodic progress saves.
     */
    public String lastChapterId;
    /**
     * Set from each AudioLoadEvent and used as the book key for periodic progress saves.
     */
    public String playingBookId;

    public MusicAudioController() {
        player = new AudioPlayer();
        playlist = new ArrayList<>();
        currentIndex = 0;
        // Stored codes map 0 to LOOP, 1 to REPEAT, 2 to RANDOM and 3 to LIST, which is not the
        // enum's declaration order; any other value leaves playMode null.
        int p = PreferenceHelper.getInstance().getInt("play_mode");
        if (0 == p) {
            playMode = PlayMode.LOOP;
        } else if (1 == p) {
            playMode = PlayMode.REPEAT;
        } else if (2 == p) {
            playMode = PlayMode.RANDOM;
        } else if (3 == p) {
            playMode = PlayMode.LIST;
        }
        // 音频订阅
        EventBus.getDefault().register(this);
    }

    /**
     * 获取正在播放的条目
     */
    public DanceMusicListEntity.DanceMusicItem getCurrentItem() {
        return getItemAt(currentIndex);
    }

    /**
     * 下一曲
     *
     * @param isManual true-手动切换下一首, false-播放完成后自动切换下一首
     */
    public void playNext(boolean isManual) {
        if (playlist == null || playlist.size() == 0) {
            return;
        }
        DanceMusicListEntity.DanceMusicItem danceMusicItem = null;
        boolean fulfil = false;

        // Each branch sets danceMusicItem to what should play next, or to null to stop, and every
        // branch sets fulfil.
        switch (playMode) {
            case LOOP:
                // Wraps around: with 3 items at index 2, (2 + 1) % 3 = 0 returns to the first
                // item.
                danceMusicItem = getItemAt((currentIndex + 1) % playlist.size());
                currentIndex = (currentIndex + 1) % playlist.size();
                fulfil = true;

                break;
            case REPEAT:
                // A manual skip advances and stops at the last item; an automatic advance after
                // completion replays the current item.
                if (isManual) {
                    if (currentIndex + 1 >= playlist.size()) {
                        if (currentIndex == playlist.size() - 1) {
                            danceMusicItem = null;
                            fulfil = true;
                        } else {
                            danceMusicItem = getItemAt((currentIndex + 1) % playlist.size());
                            currentIndex = (currentIndex + 1) % playlist.size();
                            fulfil = true;
                        }
                    } else {
                        danceMusicItem = getItemAt((currentIndex + 1) % playlist.size());
                        currentIndex = (currentIndex + 1) % playlist.size();
                        fulfil = true;
                    }
                } else {
                    danceMusicItem = getCurrentItem();
                    fulfil = true;
                }
                break;
            case RANDOM:
                // Picks any index with equal chance, including the current one, so the same item
                // can play twice in a row.
                currentIndex = new Random().nextInt(playlist.size()) % playlist.size();
                danceMusicItem = getItemAt(currentIndex);
                fulfil = true;
                break;
            case LIST:
                // At the last item the list ends and nothing is loaded; otherwise manual and
                // automatic advancing both step forward by one.
                if (currentIndex == playlist.size() - 1) {
                    danceMusicItem = null;
                    fulfil = true;
                } else {
                    if (!isManual) {
                        danceMusicItem = getItemAt((currentIndex + 1) % playlist.size());
                        currentIndex = (currentIndex + 1) % playlist.size();
                        fulfil = true;
                    } else {
                        danceMusicItem = getItemAt((currentIndex + 1) % playlist.size());
                        currentIndex = (currentIndex + 1) % playlist.size();
                        fulfil = true;
                    }
                }
                break;
        }
        if (fulfil) {
            if (danceMusicItem != null) {
                // An item whose id contains "article" becomes the current bookId, which is passed
                // to load and used when saving progress on completion.
                if (danceMusicItem.getId().contains("article")) {
                    bookId = danceMusicItem.getId();
                }
                player.load(danceMusicItem, bookId);
            } else {
                // When automatic advancing reaches the end, the core state is forced to IDLE so
                // isIdle reports that playback stopped; a manual skip at the end leaves the state
                // untouched.
                if (!isManual) {
                    AudioMediaPlayer playerCore = player.player;
                    if (playerCore != null) {
                        playerCore.state = AudioMediaPlayer.PlayState.IDLE;
                    }
                }
            }
        }
    }

    /**
     * 播放当前
     */
    public void playCurrent() {
        // Loads whatever sits at currentIndex; an out-of-range index passes null to player.load.
        player.load(getItemAt(currentIndex), bookId);
    }

    /**
     * 播放上一首
     *
     * @param isManual true-手动切换上一首
     */
    public void playPrevious(boolean isManual) {
        if (playlist == null || playlist.size() == 0) {
            return;
        }
        DanceMusicListEntity.DanceMusicItem danceMusicItem = null;
        boolean fulfil = false;

        switch (playMode) {
            case LOOP:
                // Adding size before the modulo keeps the result non-negative: with 3 items at
                // index 0, (0 + 3 - 1) % 3 = 2, whereas Java gives -1 % 3 = -1.
                danceMusicItem = getItemAt((currentIndex + playlist.size() - 1) % playlist.size());
                currentIndex = (currentIndex + playlist.size() - 1) % playlist.size();
                fulfil = true;
                break;
            case REPEAT:
                // Mirrors playNext: a manual step goes back and stops at index 0, and an automatic
                // step replays the current item.
                if (!isManual) {
                    danceMusicItem = getCurrentItem();
                    fulfil = true;
                } else {
                    if (currentIndex - 1 < 0) {
                        if (currentIndex == 0) {
                            danceMusicItem = null;
                            fulfil = true;
                        } else {
                            currentIndex = (currentIndex + playlist.size() - 1) % playlist.size();
                            danceMusicItem = getItemAt(currentIndex);
                            fulfil = true;
                        }
                    } else {
                        currentIndex = currentIndex - 1;
                        danceMusicItem = getItemAt(currentIndex);
                        fulfil = true;
                    }
                }
                break;
            case RANDOM:
                currentIndex = new Random().nextInt(playlist.size()) % playlist.size();
                danceMusicItem = getItemAt(currentIndex);
                fulfil = true;
                break;
            case LIST:
                if (currentIndex == 0) {
                    danceMusicItem = null;
                    fulfil = true;
                } else {
                    currentIndex = (currentIndex + playlist.size() - 1) % playlist.size();
                    danceMusicItem = getItemAt(currentIndex);
                    fulfil = true;
                }
                break;
        }
        // Unlike playNext, a null choice here does nothing, and bookId is never updated.
        if (fulfil) {
            if (danceMusicItem != null) {
                player.load(danceMusicItem, bookId);
            }
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        // Only a PAUSED player is restarted; an idle or already started player is left alone.
        if (player.getState() == AudioMediaPlayer.PlayState.PAUSED) {
            player.startPlayback();
        }
    }

    /**
     * 播放指定
     */
    public void playIndex(int index) {
        if (playlist == null) {
            throw new PlayerException("当前播放队列为空,请先设置播放队列.", 0);
        }
        // The index is not range-checked; an invalid value becomes currentIndex and makes
        // playCurrent load null.
        currentIndex = index;
        playCurrent();
    }

    public boolean isIdle() {
        return AudioMediaPlayer.PlayState.IDLE == getPlayerState();
    }

    public boolean isStarted() {
        return AudioMediaPlayer.PlayState.STARTED == getPlayerState();
    }

    public boolean isPaused() {
        return AudioMediaPlayer.PlayState.PAUSED == getPlayerState();
    }

    public final AudioMediaPlayer.PlayState getPlayerState() {
        return player.getState();
    }

    public final DanceMusicListEntity.DanceMusicItem getItemAt(int index) {
        // Returns null instead of throwing for an empty list or an index outside 0 to size - 1.
        return (playlist == null || playlist.isEmpty()) || index < 0 || index >= playlist.size()
                ? null : playlist.get(index);
    }

    /**
     * 设置播放模式
     */
    public void setPlayMode(PlayMode mode) {
        this.playMode = mode;
        // Listeners learn of the new mode through AudioPlayModeEvent; the play_mode preference
        // read by the constructor is not written here.
        EventBus.getDefault().post(new AudioPlayModeEvent(playMode));
        Log.e("AudioControllerMusic","AudioPlayModeEvent " + playMode.name());
    }

    public void setPlaylist(ArrayList<DanceMusicListEntity.DanceMusicItem> audioItems, String bookId, LastAudioInfoBean lastAudioInfoBean) {
        this.bookId = bookId;
        // Contents are copied into the existing list, so references to playlist stay valid, and
        // the position restarts at the first item.
        playlist.clear();
        playlist.addAll(audioItems);
        currentIndex = 0;
        // 存储最后播放的信息
        Objects.requireNonNull(MmkvHelper.getInstance());
        // Stored under last_audio_info so the last playback information can be read back later.
        MmkvHelper.mmkv.encode("last_audio_info", lastAudioInfoBean);
    }

    // 音频监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCompleteEvent(AudioCompleteEvent event) {
        Log.e("AudioControllerMusic","onAudioCompleteEvent");
        int progress = event.progress;
        int maxLength = event.maxLength;
        if (playlist != null) {
            DanceMusicListEntity.DanceMusicItem danceMusicItem = getCurrentItem();
            if (danceMusicItem != null) {
                Log.d("AudioControllerMusic", "music finished:" + progress + " " + maxLength);
                // Saves the finished item's final position under bookId before playNext moves
                // currentIndex, so the progress is recorded against the item that just ended.
                MmkvHelper.getInstance().saveProgress(bookId, danceMusicItem.getId(), progress, maxLength);
            }
        }
        if (player != null) {
            AudioMediaPlayer playerCore = player.player;
            if (playerCore != null) {
                // Because the core is marked IDLE before playNext, the player already reports
                // stopped if no next item is loaded.
                playerCore.state = AudioMediaPlayer.PlayState.IDLE;
            }
        }

        // Both branches call playNext(false), so completion always advances according to the
        // current mode.
        if (playlist != null) {
            if (currentIndex == playlist.size() - 1) {
                playNext(false);
            } else {
                playNext(false);
            }
        } else {
            playNext(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioErrorEvent(AudioErrorEvent event) {
        Log.e("AudioControllerMusic","onAudioErrorEvent");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLoadEvent(AudioLoadEvent event) {
        // Remembers which book and chapter are loaded; onAudioProgressEvent uses these as its save
        // keys.
        playingBookId = event.playingBookId;
        lastChapterId = event.mAudioBean.getId();
        Log.e("AudioControllerMusic","onAudioLoadEvent:" + lastChapterId);
        Objects.requireNonNull(MmkvHelper.getInstance());
        // Stored under last_book_with_chapter together with the item's name, so the last chapter
        // can be read back later.
        MmkvHelper.mmkv.encode("last_book_with_chapter", new AudioIdWithChapterBean(event.playingBookId, event.mAudioBean.getName(), event.mAudioBean.getId()));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent event) {
        long now = System.currentTimeMillis();
        // The first event only stamps the clock. Example: with a stamp at 0, an event at 3000 ms
        // is skipped and one at 5200 ms saves and restamps, so the next save waits until 10200 ms.
        if (lastSaveTime == 0) {
            lastSaveTime = now;
        } else {
            if (now - lastSaveTime >= 5000) {
                Log.d("AudioControllerMusic", "prepare save the chapter process");
                // Without a loaded chapter the stamp is not moved, so the next progress event
                // tries to save again at once.
                if (this.lastChapterId == null) {
                    Log.d("AudioControllerMusic", "lastChapterId为空");
                } else {
                    Log.d("AudioControllerMusic", "保存:" + lastChapterId + " 进度" + event.progress);
                    lastSaveTime = now;
                    MmkvHelper.getInstance().saveProgress(playingBookId, lastChapterId, event.progress, event.maxLength);
                }
            }
        }
    }
}
