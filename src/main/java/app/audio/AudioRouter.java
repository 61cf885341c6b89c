/*
 * Decides whether a play request for an audio toggles what is already playing or opens the detail
 * page. If the shared controller is already playing that audio and the same chapter, the request
 * pauses it. Every other case goes to "/audio/play/detail". The chapter passed there is the one
 * given, or else the last book-and-chapter pair saved in MMKV, or else none.
 */
package app.audio;

import android.text.TextUtils;

import app.util.RouterHelper;
import app.util3.MmkvHelper;

import com.telnevan.android.daily.dance.entity.AudioIdWithChapterBean;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;

import router.Router;

public class AudioRouter {
    public static void playOrOpen(String audioId, String lastChapterId, boolean justOpen) {
        if(justOpen) {
            openDetail(audioId, lastChapterId, true);
        } else if (!MusicAudioController.Holder.INSTANCE.isIdle()
                && audioId.equals(MusicAudioController.Holder.INSTANCE.bookId)
                && (TextUtils.isEmpty(lastChapterId)
                || MusicAudioController.Holder.INSTANCE.getCurrentItem() == null
                || lastChapterId.equals(MusicAudioController.Holder.INSTANCE.getCurrentItem().getId()))
                && !MusicAudioController.Holder.INSTANCE.isPaused()) {
            // A paused or stopped player in this branch is left as it is; only a started one is
            // paused.
            if (MusicAudioController.Holder.INSTANCE.isStarted()) {
                MusicAudioController.Holder.INSTANCE.player.pause();
            }
        } else {
            openDetail(audioId, lastChapterId, false);
        }
    }
    public static void openDetail(String audioId, String lastChapterId, boolean justOpen) {
        if (!TextUtils.isEmpty(lastChapterId)) {
            Router.getInstance().build("/audio/play/detail")
                    .withString("audioId", audioId)
                    .withString("lastChapterId", lastChapterId)
                    .withBoolean("justOpen", justOpen)
                    .navigation();
        } else {
            // With no chapter given, the last saved chapter is used. Only its chapter id is taken;
            // the stored book id is ignored in favour of audioId.
            AudioIdWithChapterBean idWithChapter = MmkvHelper.getInstance().mmkv.decodeParcelable("last_book_with_chapter", AudioIdWithChapterBean.class);
            if (idWithChapter != null) {
                RouterHelper.createPostcard("/audio/play/detail", "audioId", audioId)
                        .withString("lastChapterId", idWithChapter.getChapterId())
                        .withBoolean("justOpen", justOpen)
                        .navigation();
            } else {
                RouterHelper.createPostcard("/audio/play/detail", "audioId", audioId)
                        .withBoolean("justOpen", justOpen)
                        .navigation();
            }
        }
    }
}
