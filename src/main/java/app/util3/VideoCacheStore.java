/*
 * Provides a lazily created singleton whose only effect is opening the MMKV instance with ID
 * "video_cache" into the static cache field, which callers then use directly.
 */
package app.util3;

import com.tencent.mmkv.MMKV;

public class VideoCacheStore {
    public static VideoCacheStore instance;
    public static MMKV cache;
    public static VideoCacheStore getInstance(){
        if (instance == null){
            synchronized (VideoCacheStore.class){
                if (instance == null){
                    instance = new VideoCacheStore();
                }
            }
        }
        // Opened on any getInstance call that finds it null, apart from instance creation.
        if (cache == null){
            cache=MMKV.mmkvWithID("video_cache");
        }
        return instance;
    }

}
