package app.util3;

import com.tencent.mmkv.MMKV;

/**
 * The music player's MMKV store ("audio"): the last playlist info, the last book and chapter, and
 * the playing progress of each chapter ("id_<book>_<chapter>" = "<position>_<duration>", and
 * "id_<book>" = "<chapter>_<position>_<duration>" for the chapter played last).
 */
public class MmkvHelper {

    public static MmkvHelper instance;
    public static MMKV mmkv;

    public static MmkvHelper getInstance() {
        if (instance == null) {
            synchronized (MmkvHelper.class) {
                if (instance == null) {
                    instance = new MmkvHelper();
                }
            }
        }
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID("audio");
        }
        return instance;
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * Saves a chapter's position; the chapter is also recorded as the book's last played one.
     */
    public void saveProgress(String bookId, String chapterId, int progress, int duration) {
        mmkv.encode("id_" + bookId + "_" + chapterId, progress + "_" + duration);
        mmkv.encode("id_" + bookId, chapterId + "_" + progress + "_" + duration);
    }
}
