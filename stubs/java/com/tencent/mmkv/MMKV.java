/* Stand-in for MMKV (com.tencent.mmkv), whose served build needs the native libmmkv.so: a
 * working key-value store kept in SharedPreferences, one file per mmapID ("mmkv." + id).
 * int/long/boolean/float/String/Set<String> are stored as such; double as its decimal text;
 * byte[] and Parcelable (marshalled with Parcel) as Base64 text. A decode of a missing key, or of
 * a key stored with an unconvertible type, returns the default. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static final String DEFAULT_ID = "mmkv.default";

    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final SharedPreferences prefs;

    private MMKV(String mmapID, SharedPreferences prefs) {
        this.mmapID = mmapID;
        this.prefs = prefs;
    }

    /** Returns the root directory (the app's files dir + "/mmkv"), as the library does. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode argument is ignored in this stub, and each ID is one private SharedPreferences
     * file; the library's MULTI_PROCESS_MODE lets several processes share one store.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, appContext.getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public String mmapID() {
        return mmapID;
    }

    // ---- encode ----
    public boolean encode(String key, boolean value) { return commit(prefs.edit().putBoolean(key, value)); }
    public boolean encode(String key, int value) { return commit(prefs.edit().putInt(key, value)); }
    public boolean encode(String key, long value) { return commit(prefs.edit().putLong(key, value)); }
    public boolean encode(String key, float value) { return commit(prefs.edit().putFloat(key, value)); }
    public boolean encode(String key, double value) { return commit(prefs.edit().putString(key, Double.toString(value))); }

    public boolean encode(String key, String value) {
        return value == null ? removeKey(key) : commit(prefs.edit().putString(key, value));
    }

    public boolean encode(String key, Set<String> value) {
        return value == null ? removeKey(key) : commit(prefs.edit().putStringSet(key, new HashSet<>(value)));
    }

    public boolean encode(String key, byte[] value) {
        return value == null ? removeKey(key)
                : commit(prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return removeKey(key);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    // ---- decode ----
    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).floatValue();
        }
        Double d = parseDouble(v);
        return d == null ? defaultValue : d.floatValue();
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        Double d = parseDouble(v);
        return d == null ? defaultValue : d;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    public byte[] decodeBytes(String key) { return decodeBytes(key, null); }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = get(key);
        if (!(v instanceof String)) {
            return defaultValue;
        }
        try {
            return Base64.decode((String) v, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key, null);
        if (bytes == null || tClass == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator == null ? defaultValue : creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    // ---- keys ----
    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public String[] allKeys() {
        return prefs.getAll().keySet().toArray(new String[0]);
    }

    public long count() {
        return prefs.getAll().size();
    }

    public void removeValueForKey(String key) {
        removeKey(key);
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        commit(editor);
    }

    public void clearAll() {
        commit(prefs.edit().clear());
    }

    private Object get(String key) {
        return prefs.getAll().get(key);
    }

    private boolean removeKey(String key) {
        return commit(prefs.edit().remove(key));
    }

    /**
     * apply() writes to disk in the background, so every encode and remove here returns true
     * whatever happens; the library's encode returns whether its write succeeded.
     */
    private static boolean commit(SharedPreferences.Editor editor) {
        editor.apply();
        return true;
    }

    private static Double parseDouble(Object v) {
        if (!(v instanceof String)) {
            return null;
        }
        try {
            return Double.valueOf((String) v);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
