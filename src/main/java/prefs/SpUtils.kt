package prefs

import android.content.Context

/** Small string preferences in the app's default preferences file. */
object SpUtils {
    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
