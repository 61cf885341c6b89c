package app.util3;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.entity.LocalAudioBean;
import com.telnevan.common.entity.DanceMusicListEntity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import utils.FileNames;

/**
 * The list of downloaded dance music, kept as the Gson JSON of a LocalAudioBean under
 * "local_audio" in the MMKV store "audio". Each entry's audioMd5 is the downloaded file's name
 * (MD5 of the link plus the link's extension, as MediaSaver names the file).
 */
public class LocalAudioManager {

    public static LocalAudioManager instance;
    public static MMKV store;

    public static LocalAudioManager getInstance() {
        if (instance == null) {
            synchronized (LocalAudioManager.class) {
                if (instance == null) {
                    instance = new LocalAudioManager();
                }
            }
        }
        if (store == null) {
            store = MMKV.mmkvWithID("audio");
        }
        return instance;
    }

    /** Never null: with nothing saved, a bean with an empty list. */
    public LocalAudioBean getLocalAudioBean() {
        LocalAudioBean bean = null;
        String json = store.decodeString("local_audio", "");
        if (!TextUtils.isEmpty(json)) {
            bean = new Gson().fromJson(json, LocalAudioBean.class);
        }
        if (bean == null) {
            bean = new LocalAudioBean();
        }
        if (bean.getData() == null) {
            bean.setData(new LocalAudioBean.LocalAudio());
        }
        if (bean.getData().getList() == null) {
            bean.getData().setList(new ArrayList<>());
        }
        return bean;
    }

    public LocalAudioBean getLocalAudio() {
        return getLocalAudioBean();
    }

    public LocalAudioBean getAudioBean() {
        return getLocalAudioBean();
    }

    public void put(String key, String value) {
        store.encode(key, value);
    }

    /**
     * Records one downloaded song (url = its audio link); an entry with the same id is replaced.
     */
    public void saveAudio(String id, String name, String authorName, String duration, String url, String coverImage) {
        String ext = url != null && url.lastIndexOf(".") >= 0 ? url.substring(url.lastIndexOf(".")) : "";
        DanceMusicListEntity.DanceMusicItem item = new DanceMusicListEntity.DanceMusicItem(
                id, FileNames.fromUrl(url) + ext, url, name, duration, authorName, coverImage);
        LocalAudioBean bean = getLocalAudioBean();
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            if (TextUtils.equals(id, bean.getData().getList().get(i).getId())) {
                bean.getData().getList().remove(i);
                break;
            }
        }
        bean.getData().getList().add(0, item);
        put("local_audio", new Gson().toJson(bean));
    }

    public void saveLocalAudio(String id, String name, String authorName, String duration, String url, String coverImage) {
        saveAudio(id, name, authorName, duration, url, coverImage);
    }
}
