/*
 * Every method opens the same private SharedPreferences file through sp. Writes use commit, so
 * each put returns whether the value reached disk. Objects are Java-serialized, Base64-encoded and
 * kept as strings, so getObject reads back what putObject stored under the same key. The
 * user-and-version helpers only build a longer key for the plain boolean calls.
 */
package com.daltelor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's settings and saved objects, in one SharedPreferences file. Objects are stored Java-serialized.
 */
public class PreferencesUtils {

    /**
     * Every stored value lives in this file; a different name would read none of it back.
     */
    public static final String PREFERENCE_NAME = "fate_preferences";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit writes synchronously and returns its success, unlike apply.
        return sp(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return sp(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        // The default of -1 cannot be told apart from a stored -1.
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return sp(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return sp(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return sp(context).getLong(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return sp(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }

    /**
     * A flag kept per user and per app version (e.g. a prompt shown once for each).
     */
    public static boolean putBooleanUserAndVersion(Context context, String key, boolean value, String uid, String version) {
        // For example, key "guide", uid "42" and version "2.1" give "guide_42_2.1". Another user
        // or version reads the default until its own flag is set.
        return putBoolean(context, key + "_" + uid + "_" + version, value);
    }

    public static boolean getBooleanUserAndVersion(Context context, String key, String uid, String version, boolean defaultValue) {
        return getBoolean(context, key + "_" + uid + "_" + version, defaultValue);
    }

    /**
     * Stores a Serializable object; null removes the key.
     */
    public static boolean putObject(Context context, String key, Object object) {
        if (object == null) {
            return sp(context).edit().remove(key).commit();
        }
        // An object that cannot be serialized throws inside this block; it is caught, false is
        // returned and any earlier value under the key stays.
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(object);
            // The flush moves buffered data into bos before toByteArray reads it.
            oos.flush();
            // NO_WRAP keeps the Base64 text on one line, and getObject decodes it with the same
            // flag.
            return putString(context, key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Object getObject(Context context, String key) {
        return getObject(context, key, null);
    }

    public static Object getObject(Context context, String key, Object defaultValue) {
        // A missing key returns the default without decoding.
        String text = getString(context, key);
        if (text == null) {
            return defaultValue;
        }
        // Text not written by putObject, or a stored class that no longer matches, fails to decode
        // or read, and the default is returned.
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Drops everything saved (on logout and when the consent is withdrawn).
     */
    public static void clearForKey(Context context) {
        // clear removes every key in the file, including the per-user flags.
        sp(context).edit().clear().commit();
    }

    /**
     * A step that needs a login, taken without one: the login screen opens.
     */
    public static void processLoginJump(Activity activity) {
        // greenChannel lets the login route open without going through the interceptors.
        RouterUtil.build("/user/login/activity").greenChannel().launch(activity);
    }
}
