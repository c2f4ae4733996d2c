/*
 * Stores and reads boolean values in one SharedPreferences file held in static fields. init, or
 * the first get or put when init was never called, opens the file named prefsName in private mode;
 * that name defaults to the package name from x.app().
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

import app.base.BaseApplication;

public class PreferenceUtils {
    public static String prefsName = x.app().getPackageName();
    private static SharedPreferences preferences;
    private static Context context;

    private PreferenceUtils(Context context, String preferencesName) {
        this.context = context;
        preferences = context.getSharedPreferences(
                preferencesName, Context.MODE_PRIVATE);
    }



    /**
     * 初始化
     */
    public static void init(Context context, String prefsName) {
        PreferenceUtils.prefsName = prefsName;
        new PreferenceUtils(context, prefsName);
    }

    public static void putBoolean(String key, boolean value) {

        if (preferences == null) init(BaseApplication.getAppContext(), prefsName);
        // commit writes on the calling thread, and its result is ignored.
        preferences.edit().putBoolean(key, value).commit();
    }


    public static boolean getBoolean(String key, boolean defaultValue) {

        if (preferences == null) init(BaseApplication.getAppContext(), prefsName);
        return preferences.getBoolean(key, defaultValue);

    }

}
