/*
 * Wraps the MMKV instance with ID "video" behind a lazily created singleton. The static store is
 * opened inside getInstance, so getInstance must run before getLocalVideo or putValue, which both
 * use store directly. getLocalVideo parses JSON stored under "local_video" with Gson, while
 * putValue writes single values under any key using MMKV's typed encoders.
 */
package app.util3;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.entity.LocalVideoBean;
import com.tencent.mmkv.MMKV;

public class LocalVideoStore {
    public static MMKV store;
    public static LocalVideoStore instance;
    public LocalVideoBean getLocalVideo(){
        // A missing key yields the default "", and Gson parses an empty string to null, so this
        // returns null when nothing is stored.
        String json = store.decodeString("local_video","");
        Gson gson = new Gson();
        LocalVideoBean videoBean = gson.fromJson(json, LocalVideoBean.class);
        return videoBean;
    }

    public static LocalVideoStore getInstance() {
        if (instance == null) {
            synchronized (LocalVideoStore.class) {
                if (instance == null) {
                    instance = new LocalVideoStore();
                }
            }
        }
        // Opened separately from instance creation, outside the lock, on any call that finds store
        // still null.
        if (store==null) {
            store = MMKV.mmkvWithID("video");
        }
        return instance;
    }
    /**
     * 存储数据
     *
     * @param key   键
     * @param value 要保存的值
     */
    public void putValue(String key, Object value) {
        // Dispatches on the runtime type to the matching MMKV encode overload. A null value fails
        // every instanceof test and reaches value.toString(), which throws NullPointerException.
        if (value instanceof String) {
            store.encode(key, (String) value);
        } else if (value instanceof Integer) {
            store.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            store.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            store.encode(key, (Float) value);
        } else if (value instanceof Long) {
            store.encode(key, (Long) value);
        } else if (value instanceof Double) {
            store.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            store.encode(key, (byte[]) value);
        } else {
            // 若都不是,则转换为String
            store.encode(key, value.toString());
        }
    }


}
