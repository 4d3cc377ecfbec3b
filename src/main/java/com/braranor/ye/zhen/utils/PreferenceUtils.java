/*
 * Stores values in one private SharedPreferences file. There are typed put/get pairs for single
 * values, Gson JSON for lists, and Gson JSON for objects keyed by their Type. Most writes use
 * commit, which blocks until the value is on disk. putList uses apply, which writes in the
 * background. getObject must be given the same Type that putObject used, because the key comes
 * from that Type.
 */
package com.braranor.ye.zhen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braranor.ye.zhen.bean.location.HistoricalRecordsBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//##store some info for persistent use(on disk)
public class PreferenceUtils {

    /**
     * Every method opens this file name; the list methods use MODE_MULTI_PROCESS but still read
     * and write the same file.
     */
    private static final String prefsFileName = "config";

    /**
     * putter
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit returns a success flag, which is ignored here.
        editor.commit();
    }

    /**
     * getter
     */
    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    // clear
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * putter
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * getter
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * The value is unboxed, so a null Long throws here; the same holds for putBoolean and for a
     * null default in getLong.
     */
    public static void putLong(Context context, String key, Long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * putter
     */
    public static void putBoolean(Context context, String key, Boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    public static <T> List<T> getList(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(prefsFileName, Context.MODE_MULTI_PROCESS);
        Gson gson = new Gson();
        List<T> totalList = new ArrayList<T>();

        String str = preferences.getString(key, null);
        // A key that was never stored yields the empty list created above, not null.
        if (str == null)
            return totalList;
        totalList = gson.fromJson(str,
                new TypeToken<List<HistoricalRecordsBean>>() {
                }.getType());
        return totalList;
    }

    /**
     * getter
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static Long getLong(Context context, String key, Long defaultValue) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }


    public static <T> void putList(Context context, String key, List<T> list) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_MULTI_PROCESS).edit();

        // A null or empty list leaves any stored value untouched, so clearing a list needs remove.
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            String str = gson.toJson(list);
            editor.putString(key, str);
            // apply returns before the write reaches disk, unlike the commit used by the other
            // setters.
            editor.apply();
        }
    }


    /**
     * 读取key对应的json字符串，并转换为对象。
     */
    public static <T> T getObject(Context context, Type type) {
        String jsonString = PreferenceUtils.getString(context, typeToKey(type), null);
        // A missing key or an empty string gives null without calling Gson.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonString, type);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 将源对象变为json字符串，保存在key对应的值中。
     */
    public static void putObject(Context context, Object object, Type type) {
        Gson gson = new Gson();
        // A null object is stored as the JSON text "null", and getObject later turns that back
        // into null.
        PreferenceUtils.putString(context, typeToKey(type), gson.toJson(object));
    }

    private static String typeToKey(Type type) {
        // For a class the key is Class.toString(), for example "class java.lang.String". For a
        // parameterized type the key includes its type arguments.
        return type.toString();
    }
}
